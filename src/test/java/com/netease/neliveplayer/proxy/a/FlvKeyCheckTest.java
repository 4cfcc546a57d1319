/*
 * The player proxy's FLV key check b.a(url, key) on FLV files made here (a local path and a
 * local http server), and the token parameter lookup b.a(name). The key fetch is not run.
 */
package com.netease.neliveplayer.proxy.a;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;

import cn.dorretro.easytrain.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Builds small FLV files in memory, puts them in temporary files or serves them from a local
 * HttpServer, and checks the integer b.a(url, key) returns for each. Variants differ in header
 * flags, the ntsversion string, whether a duration property comes first, and the key whose SHA-1
 * is embedded. A second test sets the proxy's field a to a query string and reads parameters back
 * with b.a(name).
 */
public class FlvKeyCheckTest extends AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The hex SHA-1 of this key is written into ntsprivatedata; passing a different key gives a
     * different result (3 instead of 1).
     */
    private static final byte[] KEY = "secret-key".getBytes();

    /** FLV header with the flags, then a script tag: AMF0 "onMetaData" and an ECMA array of the two properties. */
    private static byte[] flv(int flags, String version, String privateData) throws IOException {
        return flv(flags, version, privateData, false);
    }

    /** The same, with a number property "duration" first when durationFirst. */
    private static byte[] flv(int flags, String version, String privateData, boolean durationFirst) throws IOException {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        DataOutputStream m = new DataOutputStream(meta);
        // 2 is the AMF0 string marker. writeUTF writes a two-byte big-endian length and then the
        // bytes, which for these ASCII names is the AMF0 string form.
        m.writeByte(2);
        m.writeUTF("onMetaData");
        // 8 marks an AMF0 ECMA array, followed by its four-byte count.
        m.writeByte(8);
        m.writeInt(2);
        if (durationFirst) {
            m.writeUTF("duration");
            // 0 marks an AMF0 number, followed by an eight-byte big-endian double.
            m.writeByte(0);
            m.writeDouble(10.0);
        }
        m.writeUTF("ntsversion");
        m.writeByte(2);
        m.writeUTF(version);
        m.writeUTF("ntsprivatedata");
        m.writeByte(2);
        m.writeUTF(privateData);
        // An empty name followed by 9 is the AMF0 object end.
        m.write(new byte[]{0, 0, 9});
        while (meta.size() < 120) m.writeByte(0);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        // FLV file header: signature, version 1, flags, header length 9, then a first previous-tag
        // size of 0.
        o.writeBytes("FLV");
        o.writeByte(1);
        o.writeByte(flags);
        o.writeInt(9);
        o.writeInt(0);
        // 18 is the script-data tag type. Its 24-bit data size is written as a zero byte plus a
        // short, which holds only while the body stays under 65536 bytes.
        o.writeByte(18);
        o.writeByte(0);
        o.writeShort(meta.size());
        // Zero timestamp, extended timestamp and stream id.
        o.write(new byte[7]);
        o.write(meta.toByteArray());
        return out.toByteArray();
    }

    private static String sha1(byte[] data) throws Exception {
        // BigInteger(1, …) reads the digest as positive, and %040x left-pads with zeros, so a
        // digest starting with byte 0x0a still yields 40 characters beginning "0a".
        return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(data)));
    }

    private String file(byte[] bytes) throws IOException {
        // Each call makes a new file in the rule's folder, which is removed after the test.
        File f = folder.newFile();
        Files.write(f.toPath(), bytes);
        return f.getPath();
    }

    @Test
    public void flvKeyCheck() throws Exception {
        byte[] encrypted = flv(0x07, "0", sha1(KEY));
        // The expected codes per input: text that is not FLV gives 4, flags 0x05 give 0, flags
        // 0x07 with the matching key give 1, another key gives 3, version "1" gives 8, a leading
        // duration gives 7, and an rtmp URL gives 2.
        assertEquals(4, b.a(file("plain text, no video".getBytes()), KEY));
        assertEquals(0, b.a(file(flv(0x05, "0", sha1(KEY))), KEY));
        assertEquals(1, b.a(file(encrypted), KEY));
        assertEquals(3, b.a(file(encrypted), "other-key".getBytes()));
        assertEquals(8, b.a(file(flv(0x07, "1", sha1(KEY))), KEY));
        assertEquals(7, b.a(file(flv(0x07, "0", sha1(KEY), true)), KEY));
        assertEquals(2, b.a("rtmp://127.0.0.1/vod/a.flv", KEY));

        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // The declared length equals the body, so the client receives the whole file.
            ex.sendResponseHeaders(200, encrypted.length);
            ex.getResponseBody().write(encrypted);
            ex.close();
        });
        http.start();
        try {
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            // Served over http, the same bytes give the same 1 as the local file.
            assertEquals(1, b.a(base + "vod/a.flv", KEY));
            // the same file, refused by its name alone
            assertEquals(4, b.a(base + "v.live.126.net/a.flv", KEY));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            http.stop(0);
        }
    }

    @Test
    public void tokenParameter() {
        b proxy = new b();
        proxy.a = "accid=u1&token=t2&vid=3";
        // The lookup returns the text after the given name up to the next '&', or to the end for
        // the last parameter, as "vid=" shows.
        assertEquals("u1", proxy.a("accid="));
        assertEquals("t2", proxy.a("token="));
        assertEquals("3", proxy.a("vid="));
        // A name absent from the string gives null.
        assertNull(proxy.a("appkey="));
    }
}
