/*
 * Stand-in for the video-player SDK's key derivation (not served by Maven Central), written from
 * its one caller, proxy.a.b, which needs a 16-byte AES key from a seed: the first 16 bytes of the
 * SHA-256 digest of the seed (this stand-in's own plain derivation).
 */
package com.netease.neliveplayer.proxy.c;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class b {

    public static byte[] a(byte[] seed) {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
