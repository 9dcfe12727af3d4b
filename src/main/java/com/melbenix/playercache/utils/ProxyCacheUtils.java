/*
 * Holds one shared, mutable cache configuration and an MD5 helper; every caller of getConfig gets
 * the same Config, so a setUseOkHttp call is seen by all later readers.
 */
package com.melbenix.playercache.utils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ProxyCacheUtils {

    /** Where the cache keeps its files and how it fetches them. */
    public static class Config {
        private final File mCacheRoot = new File(System.getProperty("java.io.tmpdir"), "video-cache");
        private boolean mUseOkHttp;

        public File getCacheRoot() {
            return mCacheRoot;
        }

        public boolean useOkHttp() {
            return mUseOkHttp;
        }

        public void setUseOkHttp(boolean useOkHttp) {
            mUseOkHttp = useOkHttp;
        }
    }

    private static final Config sConfig = new Config();

    private ProxyCacheUtils() {
    }

    public static Config getConfig() {
        return sConfig;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes, 32 characters. */
    public static String computeMD5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) reads the digest as positive, and %032x restores the leading zeros
            // it drops, so a digest starting with byte 0x0a still yields 32 characters beginning
            // "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run; the checked
            // exception is rewrapped so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
