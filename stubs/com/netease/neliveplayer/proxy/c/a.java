/*
 * Stand-in for the video player library's byte helper (not served), as the key fetch in
 * proxy/a/b.java uses it: a(data, key) checks that a decrypted key and its AES key are there;
 * a(data, from, to) reverses data[from..to] in place, which b's rotation of the key needs.
 */
package com.netease.neliveplayer.proxy.c;

public class a {

    public static void a(byte[] data, byte[] key) {
        if (data == null || key == null) {
            throw new IllegalArgumentException("data and key are required");
        }
    }

    public static void a(byte[] data, int from, int to) {
        for (int i = from, j = to; i < j; i++, j--) {
            byte t = data[i];
            data[i] = data[j];
            data[j] = t;
        }
    }
}
