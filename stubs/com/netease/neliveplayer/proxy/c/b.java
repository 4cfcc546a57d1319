/*
 * Stand-in for the video player library's key derivation (not served): a(seed) gives the 16-byte
 * AES key for a seed, here the MD5 digest of the seed.
 */
package com.netease.neliveplayer.proxy.c;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {

    public static byte[] a(byte[] seed) {
        try {
            return MessageDigest.getInstance("MD5").digest(seed);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
