package com.melbenix.network.tool

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES scheme of the responses' `source`: UTF-8 JSON, AES-128 in CBC mode with PKCS5 padding,
 * as Base64 text. The server encrypts with the same settings.
 */
object AesEncryptUtils {
    const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    const val KEY = "StandInAesKey128"
    const val IV = "StandInAesIv0016"

    @JvmStatic
    fun decryptAes(cipher: String): String = String(
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
        }.doFinal(Base64.decode(cipher, Base64.DEFAULT))
    )
}
