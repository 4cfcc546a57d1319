/*
 * Checks whether a video source carries metadata that matches a given key, and fetches and unwraps
 * a key from a remote service. The static entry a(String, byte[]) sorts the input by scheme, opens
 * a local file or an HTTP(S) stream, and hands that stream to the FLV parser, which returns an
 * integer status. The instance side works from public string fields set by callers: a is both
 * searched as a query string and sent as the transfer token, while c and b feed the key
 * unwrapping. The key request records the response code in i, flags connection failures in h, and
 * keeps its result in l.
 */
package com.netease.neliveplayer.proxy.a;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private static final String j = b.class.getSimpleName();
    /**
     * Base64 text of the last transferKey received; set only on a 200 reply.
     */
    private String k;
    /**
     * Result of the last key request; reset to null on every failure exit.
     */
    private byte[] l;
    /**
     * Set to true when the key request hits an IOException; nothing here resets it.
     */
    public boolean h;
    /**
     * Response code of the last key request whose reply was parsed.
     */
    public int i;
    public String d;
    /**
     * Query-style string, searched by a(String) and sent as transferToken.
     */
    public String a;
    public String e;
    public String f;
    public String g;
    /**
     * Its bytes are the input from which the AES key is produced.
     */
    public String c;
    /**
     * Parsed as a long to rearrange the decrypted key; a non-numeric value makes the key request
     * return null.
     */
    public String b;

    /**
     * Returns the lowercase hex SHA-1 of data, two digits per byte. Adding 256 forces a
     * three-digit base-16 string, and substring(1) drops its leading 1; for example, byte 0x0A
     * gives 266, then "10a", then "0a". Null input returns null, and a missing algorithm is
     * rethrown unchecked.
     */
    private static String a(byte[] data) {
        if (data == null) {
            return null;
        } else {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                messageDigest.update(data);
                byte[] digest = messageDigest.digest();
                String str = "";
                for (int i = 0; i < digest.length; ++i) {
                    str += Integer.toString((digest[i] & 255) + 256, 16).substring(1);
                }

                return str;
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }

    /**
     * Returns 4 for a live-stream host, a null key, a null or empty url, or a missing local file,
     * and 2 for a scheme other than http or https; otherwise it returns whatever the file or URL
     * helper reports.
     */
    public static int a(String url, byte[] key) {

        // The host check runs before the key check, so such URLs return 4 even when a key is
        // given.
        if (url != null && url.contains(".live.126.net")) {
            com.netease.neliveplayer.util.a.a.b(j, "直播视频不支持解密接口，请勿调用!");
            return 4;
        }
        if (key == null) {
            com.netease.neliveplayer.util.a.a.b(j, "key is null!");
            return 4;
        } else if (url != null && !url.isEmpty()) {
            Uri uri = Uri.parse(url);
            // A url with no scheme is treated as a filesystem path and must exist before it is
            // opened.
            if (uri.getScheme() == null) {
                return !(new File(url)).exists() ? 4 : b(url, key);
            }

            if (uri.getScheme().equalsIgnoreCase("http") || uri.getScheme().equalsIgnoreCase("https")) {
                return c(url, key);
            }

            com.netease.neliveplayer.util.a.a.b(j, "the protocal " + uri.getScheme() + " unsupport");

            return 2;


        } else {
            com.netease.neliveplayer.util.a.a.b(j, "the input url is null!");
            return 4;
        }
    }

    /**
     * Opens the path and parses it; a missing file gives 4, and a failure to close turns any
     * result into 6. Other throwables are rethrown after the stream is closed, or become 4 if the
     * stream never opened.
     */
    private static int b(String path, byte[] key) {
        FileInputStream inputStream = null;
        int res;

        try {
            inputStream = new FileInputStream(new File(path));
            res = a(inputStream, key);
        } catch (FileNotFoundException e) {
            res = 4;
        } catch (Throwable e) {
            if (inputStream == null) {
                return 4;
            }
            try {
                inputStream.close();
            } catch (IOException e1) {
                return 6;
            }
            throw e;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                return 6;
            }
        }

        return res;
    }

    /**
     * Works like the file helper but over a URL connection. A failure before the stream exists
     * gives 4, an IOException after it exists gives 6, and a close failure also gives 6.
     */
    private static int c(String url, byte[] key) {
        BufferedInputStream inputStream = null;

        int res;
        try {
            URLConnection urlConnection = (new URL(url)).openConnection();
            inputStream = new BufferedInputStream(urlConnection.getInputStream());
            res = a(inputStream, key);
        } catch (MalformedURLException e) {
            if (inputStream == null) {
                com.netease.neliveplayer.util.a.a.b(j, "the url cannot connected");
                return 4;
            }
            res = 4;
        } catch (IOException e) {
            if (inputStream == null) {
                com.netease.neliveplayer.util.a.a.b(j, "the url cannot connected");
                return 4;
            }
            res = 6;
        } catch (Throwable e) {
            if (inputStream == null) {
                com.netease.neliveplayer.util.a.a.b(j, "the url cannot connected");
                return 4;
            }
            try {
                inputStream.close();
            } catch (IOException e1) {
                return 6;
            }
            throw e;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                return 6;
            }
        }
        return res;
    }


    // Reads the FLV header and the first script tag, then compares ntsprivatedata with the SHA1 of the key
    private static int a(InputStream inputStream, byte[] key) {


        // The parser returns 0 when the header flags no script tag. It returns 1 when ntsversion
        // is 0 and ntsprivatedata equals the key's SHA-1 hex, 3 when it differs, and 8 for any
        // other numeric version. Any layout the checks below reject gives 7, and a read failure or
        // early end of stream gives 6.
        try {
            DataInputStream input = new DataInputStream(inputStream);
            byte[] flvheader = new byte[9];
            input.readFully(flvheader);
            // The first three bytes must hold the FLV signature; anything else returns 4, not 7.
            if (flvheader[0] != 70 || flvheader[1] != 76 || flvheader[2] != 86) {
                com.netease.neliveplayer.util.a.a.b(j, "只有点播flv文件才能调用该接口");
                return 4;
            }
            // Bit 2 of the flags byte at offset 4; when it is clear, there is no script tag to
            // check and 0 is returned.
            int hasScriptTag = 2 & flvheader[4];
            if (hasScriptTag != 2) {
                return 0;
            }
            // Skips the 4-byte previous-tag-size field after the 9-byte header, so the next read
            // starts at the first tag header.
            input.skipBytes(4);

            byte[] scripetagheader = new byte[11];
            input.readFully(scripetagheader);
            // Only the low five bits are the tag type; the first tag must be of type 18, else 7.
            int type = scripetagheader[0] & 31;
            if (type == 18) {
                // Data size is a 24-bit big-endian value in bytes 1-3; for example, 0x00, 0x01,
                // 0x2C gives 300. Anything under 100 returns 7, because exactly 100 bytes are read
                // next and all parsing stays inside them.
                int size = (scripetagheader[1] & 255) << 16 | (scripetagheader[2] & 255) << 8 | scripetagheader[3] & 255;
                if (size < 100) {
                    return 7;
                } else {
                    byte[] scripetagData = new byte[100];
                    input.readFully(scripetagData);
                    // "onMetaData" string followed by an ECMA array marker
                    if (scripetagData[0] == 2 && ((scripetagData[1] & 255) << 8 | scripetagData[2] & 255) == 10) {
                        if (scripetagData[3] == 111 && scripetagData[4] == 110 && scripetagData[5] == 77 && scripetagData[6] == 101 && scripetagData[7] == 116 && scripetagData[8] == 97 && scripetagData[9] == 68 && scripetagData[10] == 97 && scripetagData[11] == 116 && scripetagData[12] == 97 && scripetagData[13] == 8) {
                            // Bytes 14-17 hold the array's entry count as a 32-bit big-endian int,
                            // and at least two entries are required.
                            int totallArrayLen = (scripetagData[14] & 255) << 24 | (scripetagData[15] & 255) << 16 | (scripetagData[16] & 255) << 8 | scripetagData[17] & 255;
                            String version = "";
                            String publickey = "";
                            if (totallArrayLen < 2) {
                                return 7;
                            } else {
                                // offset counts the bytes consumed after position 18, where the
                                // first property name's 2-byte length sits.
                                int offset = 0;

                                // Only the first two properties are examined, and ntsversion must
                                // come before ntsprivatedata. Finding ntsprivatedata breaks out of
                                // the loop, so if it comes first, version stays empty and the
                                // method returns 7.
                                for (int i = 0; i < 2; ++i) {
                                    int parseInt = (scripetagData[18 + offset] & 255) << 8 | scripetagData[18 + offset + 1] & 255;

                                    offset += 2;
                                    byte[] divider = new byte[parseInt];
                                    // Bounds check against the 100-byte buffer before copying the
                                    // name; for example, a name length of 10 read at offset 0
                                    // needs 18 + 2 + 10 = 30 bytes.
                                    if (18 + offset + parseInt > 100) {
                                        return 7;
                                    }

                                    System.arraycopy(scripetagData, 18 + offset, divider, 0, parseInt);
                                    offset += parseInt;
                                    String tmpString = new String(divider);
                                    if (tmpString.equals("ntsversion")) {
                                        // The value must be a string marker 2 followed by a 2-byte
                                        // length. For a first property named ntsversion, the
                                        // marker sits at index 30, the length at 31-32 and the
                                        // text from 33.
                                        if (scripetagData[18 + offset] != 2) {
                                            return 7;
                                        }

                                        parseInt = (scripetagData[18 + offset + 1] & 255) << 8 | scripetagData[18 + offset + 2] & 255;
                                        offset += 3;
                                        if (18 + offset + parseInt > 100) {
                                            return 7;
                                        }

                                        divider = new byte[parseInt];
                                        System.arraycopy(scripetagData, 18 + offset, divider, 0, parseInt);
                                        offset += parseInt;
                                        version = new String(divider);
                                    } else if (tmpString.equals("ntsprivatedata")) {
                                        if (scripetagData[18 + offset] != 2) {
                                            return 7;
                                        }

                                        // Unlike in the ntsversion branch, offset is not advanced
                                        // here; the 3 marker-and-length bytes are added inline,
                                        // because the loop ends right after.
                                        parseInt = (scripetagData[18 + offset + 1] & 255) << 8 | scripetagData[18 + offset + 2] & 255;
                                        if (18 + offset + 3 + parseInt > 100) {
                                            return 7;
                                        }

                                        divider = new byte[parseInt];
                                        System.arraycopy(scripetagData, 18 + 3 + offset, divider, 0, parseInt);
                                        publickey = new String(divider);
                                        break;
                                    }
                                }

                                int versionNumber;
                                try {
                                    versionNumber = Integer.parseInt(version);
                                } catch (NumberFormatException e) {
                                    // No numeric ntsversion among the first two properties.
                                    return 7;
                                }
                                // Only version 0 is handled: its private data is compared with the
                                // lowercase hex SHA-1 of the key, giving 1 on a match and 3
                                // otherwise. Any other version gives 8.
                                if (versionNumber <= 0) {
                                    if (versionNumber == 0) {
                                        return a(key).equals(publickey) ? 1 : 3;
                                    } else {
                                        return 8;
                                    }
                                } else {
                                    return 8;
                                }
                            }
                        } else {
                            return 7;
                        }
                    } else {
                        return 7;
                    }
                }
            } else {
                return 7;
            }
        } catch (IOException e) {
            return 6;
        }
    }

    /**
     * Returns the text after name in this.a, up to the next ampersand or to the end if none
     * follows, and null when name is absent. For example, with a = "x=1&vid=42&y=2" and name
     * "vid=", output becomes "vid=42&y=2", the loop stops with idx 7 after reading the ampersand
     * at 6, and the result is "42". indexOf matches name anywhere in the string.
     */
    public final String a(String name) {

        int pos = this.a.indexOf(name);
        String output = null;
        if (pos != -1) {
            output = this.a.substring(pos);
            char startFlag = output.charAt(0);

            if (output.indexOf(38) == -1) {
                output = output.substring(name.length());
            } else {
                int idx;
                for (idx = 0; startFlag != '&'; startFlag = output.charAt(idx++)) {
                }
                output = output.substring(name.length(), idx - 1);
            }
        }

        return output;
    }

    /**
     * POSTs {"transferToken": this.a} with accid, Token and AppKey headers, then unwraps the key
     * that comes back. It returns the unwrapped bytes on code 200 and null on every listed error
     * code, on a parse failure or on an exception; the same value is kept in l. For any non-200
     * reply, the msg field is passed to util.a.a.a before the code-specific checks.
     */
    public final byte[] a(String accountId, String token, String appKey) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        long shiftSeed;
        try {
            String keyUrl = "https://vcloud.163.com//app/vod/encrypt/getKey";
            urlConnection = (HttpURLConnection) (new URL(keyUrl)).openConnection();
            // Only the connect phase is bounded, at 2000 ms; no read timeout is set here.
            urlConnection.setConnectTimeout(2000);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            urlConnection.setRequestProperty("accid", accountId);
            urlConnection.setRequestProperty("Token", token);
            urlConnection.setRequestProperty("AppKey", appKey);

            JSONObject request = new JSONObject();
            try {
                request.put("transferToken", this.a);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            // JSONObject escapes slashes as \/; this restores them so the token is sent as given.
            String body = request.toString().replace("\\/", "/");
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(body.getBytes());

            inputStream = urlConnection.getInputStream();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token. An empty body yields an empty string, which then fails JSON
            // parsing and returns null.
            Scanner scanner = (new Scanner(inputStream)).useDelimiter("\\A");
            String response = scanner.hasNext() ? scanner.next() : "";
            if (response == null) {
                com.netease.neliveplayer.util.a.a.b(j, "get key response is null");
                this.l = null;
                return this.l;
            }

            JSONObject result = new JSONObject(response);
            // optInt yields 0 when code is missing; like any unlisted non-200 code, it reaches the
            // final else and returns null.
            int code = result.optInt("code");
            this.i = code;
            com.netease.neliveplayer.util.a.a.a(j, "code = " + this.i);

            if (code != 200) {
                String msg = result.optString("msg");
                com.netease.neliveplayer.util.a.a.a(j, "msg: " + msg);
            }

            if (code == 400) {
                com.netease.neliveplayer.util.a.a.b(j, "请求报文格式错误，报文构造不正确或者没有完整发送");
                this.l = null;
                return this.l;

            }

            if (code == 700) {
                com.netease.neliveplayer.util.a.a.b(j, "服务器内部出现错误，请稍后重试或者将完整错误信息发送给客服人员帮忙解决");
                this.l = null;
                return this.l;
            }
            if (code == 710) {
                com.netease.neliveplayer.util.a.a.b(j, "权限认证失败，请参考文档中的接口鉴权部分");
                this.l = null;
                return this.l;


            }
            if (code == 711) {
                com.netease.neliveplayer.util.a.a.b(j, "请求参数非法");
                this.l = null;
                return this.l;


            }
            if (code == 720) {
                com.netease.neliveplayer.util.a.a.b(j, "访问失败，余额不足");
                this.l = null;
                return this.l;


            }
            if (code == 721) {
                com.netease.neliveplayer.util.a.a.b(j, "服务未开通，请前往开通页面申请服务开通");
                this.l = null;
                return this.l;

            }
            if (code == 722) {
                com.netease.neliveplayer.util.a.a.b(j, "服务开通审核中，请联系客服人员开通服务");
                this.l = null;
                return this.l;
            }
            if (code == 723) {
                com.netease.neliveplayer.util.a.a.b(j, "请求的次数超过了配额限制");
                this.l = null;
                return this.l;
            }
            if (code == 724) {
                com.netease.neliveplayer.util.a.a.b(j, "transferToken无效");
                this.l = null;
                return this.l;
            }
            if (code == 727) {
                com.netease.neliveplayer.util.a.a.b(j, "accid参数或token参数错误");
                this.l = null;
                return this.l;
            }
            if (200 == code) {
                String ret = result.optString("ret");


                if (ret != null) {
                    // ret is itself a JSON string, so it is parsed again to reach transferKey.
                    result = new JSONObject(ret);
                    this.k = result.optString("transferKey");

                    new a();
                    new com.netease.neliveplayer.proxy.c.a();
                    byte[] seedBytes = this.c.getBytes();
                    // A non-numeric this.b throws here, and the general catch returns null.
                    shiftSeed = Long.parseLong(this.b);

                    // the transfer key is AES/ECB encrypted with a key derived from the seed
                    byte[] encryptedKey = Base64.decode(this.k, 0);
                    // The Base64 text is decoded with the default flags. The bytes of this.c go
                    // through c.b.a, whose result serves as the AES key and is also passed to
                    // c.a.a along with the decrypted bytes.
                    byte[] aesKey = com.netease.neliveplayer.proxy.c.b.a(seedBytes);
                    String transformation = "AES/ECB/PKCS5Padding".toUpperCase();
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                    // transformation comes from the same constant, so this check always passes and
                    // ECB is used without an IV.
                    if (!transformation.contains("ECB")) {
                        throw new Exception("AES/ECB/PKCS5Padding" + " requires iv");
                    }
                    cipher.init(Cipher.DECRYPT_MODE, keySpec);
                    byte[] decrypted = cipher.doFinal(encryptedKey);
                    com.netease.neliveplayer.proxy.c.a.a(decrypted, aesKey);
                    Log.i("NEEncrypt", "shift-srcLen = " + decrypted.length);

                    // rearrange the decrypted key by the shift seed
                    if (decrypted.length != 0 && shiftSeed > 0L) {
                        int shift = (int) (shiftSeed % decrypted.length);
                        int split = decrypted.length - shift;
                        if (split != 0) {
                            com.netease.neliveplayer.proxy.c.a.a(decrypted, 0, split - 1);
                            com.netease.neliveplayer.proxy.c.a.a(decrypted, split, decrypted.length - 1);
                            com.netease.neliveplayer.proxy.c.a.a(decrypted, 0, decrypted.length - 1);
                        }
                    }
                    this.l = decrypted;

                } else {
                    return this.l;

                }
            } else {
                this.l = null;

            }

            inputStream.close();
            urlConnection.disconnect();
            return this.l;
        } catch (IOException e) {
            // Any IOException, including a connect timeout or an HTTP error status raised by
            // getInputStream, sets h and returns null.
            com.netease.neliveplayer.util.a.a.b(j, "get key timeout");
            this.h = true;
            this.l = null;

            return this.l;
        } catch (Exception e) {
            this.l = null;
            return this.l;

        }


    }
}
