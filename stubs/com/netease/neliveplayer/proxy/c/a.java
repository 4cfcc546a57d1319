/*
 * Stand-in for the video-player SDK's byte helpers (not served by Maven Central), written from
 * its one caller, proxy.a.b, which uses them on the decrypted key: a(data, key) mixes the key
 * into the data in place (XOR with the key bytes, repeated over the data; this stand-in's own
 * choice), and a(data, from, to) reverses data[from..to] (both inclusive) in place, which b
 * applies three times to rotate the key bytes. b also creates an instance and uses nothing of it.
 */
package com.netease.neliveplayer.proxy.c;

public class a {

    public static void a(byte[] data, byte[] key) {
        if (data == null || key == null || key.length == 0) {
            return;
        }
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
    }

    public static void a(byte[] data, int from, int to) {
        while (from < to) {
            byte t = data[from];
            data[from++] = data[to];
            data[to--] = t;
        }
    }
}
