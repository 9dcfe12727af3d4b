/*
 * Maps the language code saved under the "Language" key to the code used for subtitles, giving
 * "en" for any value it does not recognize.
 */
package com.melbenix.config.tool

import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr

class LanguageType {
    companion object {
        const val TYPE_LANGUAGE = "Language"
        const val TYPE_CN = "cn"
        const val TYPE_EN = "en"
        const val TYPE_HI = "hi"
        const val TYPE_AR = "ar"
        const val TYPE_ES = "es"
        const val TYPE_FR = "fr"
        const val TYPE_IN = "in"
        const val TYPE_PT = "pt"
        const val TYPE_JP = "ja"
        const val TYPE_DE = "de"
        const val TYPE_TH = "th"

        /**
         * 获取当前选择语言对应的字幕语言类型
         */
        fun getCurrentLanguageTypeForSubtitle(): String {
            // Passes TYPE_EN as the default for the lookup, so the else branch only catches
            // unrecognized stored values.
            return when (MmkvKeyValueMgr.get(TYPE_LANGUAGE, TYPE_EN)) {
                TYPE_EN -> "en"
                TYPE_CN -> "cn"
                TYPE_HI -> "hi"
                TYPE_AR -> "ar"
                TYPE_ES -> "es"
                TYPE_FR -> "fr"
                // Stored and subtitle codes differ here: "in" becomes "id".
                TYPE_IN -> "id"
                TYPE_PT -> "pt"
                // Likewise "ja" becomes "jp"; the other listed codes pass through unchanged.
                TYPE_JP -> "jp"
                TYPE_DE -> "de"
                TYPE_TH -> "th"
                else -> "en"
            }
        }
    }
}
