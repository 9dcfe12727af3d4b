// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/** The ids and hashes the requests carry. */
final class HashUtils {
    private static String userId;

    private HashUtils() {
    }

    /** MD5 hex of s. */
    static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Identifies the app to the server by the hash of its package name. */
    static String getApkSign() {
        return hash(AppContextHolder.getContext().getPackageName());
    }

    /** A random id made once per install. */
    static synchronized String getUserId() {
        if (userId == null) {
            SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("pssdk", Context.MODE_PRIVATE);
            userId = prefs.getString("user_id", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                prefs.edit().putString("user_id", userId).apply();
            }
        }
        return userId;
    }

    static String getDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
