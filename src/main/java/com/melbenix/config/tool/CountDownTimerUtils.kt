package com.melbenix.config.tool

import android.os.CountDownTimer
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Counts a "get code" button down: while running the button is disabled and shows the seconds
 * left; when done it is enabled again with the "again" text.
 */
class CountDownTimerUtils(private val textView: TextView, private val millis: Long) {
    private var timer: CountDownTimer? = null

    fun startCountDown(@StringRes againText: Int, @StringRes countdownFormat: Int,
                       @ColorRes enabledColor: Int, @ColorRes countingColor: Int) {
        val context = textView.context
        textView.isEnabled = false
        textView.setTextColor(ContextCompat.getColor(context, countingColor))
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = context.getString(countdownFormat, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                textView.isEnabled = true
                textView.setTextColor(ContextCompat.getColor(context, enabledColor))
                textView.text = context.getString(againText)
            }
        }.start()
    }

    fun finishCountDown() {
        timer?.cancel()
        timer = null
    }
}
