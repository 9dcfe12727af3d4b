/*
 * Fetches the Firebase Cloud Messaging registration token in the background and passes it to
 * callback. Assign callback before calling getToken: the token arrives later in a completion
 * listener, and if callback is null the token is dropped.
 */
package com.melbenix.businesslayerlib.tool

import com.google.firebase.messaging.FirebaseMessaging
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.config.tool.print

object FilebaseTool {
    var callback: ((String) -> Unit)? = null
    //获取firebase的token
    fun getToken(i:Int) {
        // Passing 1 also sets DeployBean.pushJiXuGuanKan before the fetch starts; any other value
        // leaves it unchanged.
        if (i == 1){
            DeployBean.pushJiXuGuanKan = true
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                print("Fetching FCM registration token failed")
                return@addOnCompleteListener
            }
            val token = task.result
            try {
                // Get new FCM registration token
                print("FirebaseToken: " + token)
                callback?.invoke(token)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
