package com.melbenix.payment.tool

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The purchase event report: its answer is not needed, the body is closed. */
class ConsumeGooglePayCallback3 : Callback {
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) = response.close()
}
