/*
 * Holds the app-wide constants: the app name sent with every request, Adjust event keys, links to
 * legal and subscription pages, and the server base addresses. getUrl and getFeedBackUrl each turn
 * an environment number into a base address. Both first check the JVM system property
 * melbenix.api.url and return it when it is set, so one property redirects both the main server
 * and the feedback server, whatever environment is passed.
 */
package com.melbenix.businesslayerlib.tool

/**
 *  app常量配置
 */
class AppConfig {
    companion object {

        /**
         * app
         */
        const val APP_NAME = "Hishort"

        /**
         * Adjust
         */
        const val ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"
        const val ADJUST_EVENT_START_UP = "YOUR_ADJUST_EVENT_START_UP"
        const val ADJUST_EVENT_CLICK_PLAY = "YOUR_ADJUST_EVENT_CLICK_PLAY"
        const val ADJUST_EVENT_ORDER = "YOUR_ADJUST_EVENT_ORDER"
        const val ADJUST_EVENT_SELECT_PLAY = "YOUR_ADJUST_EVENT_SELECT_PLAY"

        const val SUBTITLE_URL =
            "https://oss.storage.example/privacy_agreement/Shorts/shorts_TOS.html"
        const val SRT_URL = "https://media.cdn.example/sourcevideo/srt/"
        const val PRIVACY_URL =
            "https://oss.storage.example/privacy_agreement/Shorts/shorts_privacy.html"

        const val GOOGLE_MANAGE_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions"

        const val auto_renewal_agreemen = "https://oss.storage.example/privacy_agreement/Shorts/shorts_autorenew.html"

        const val membership_service_agreement = "https://oss.storage.example/privacy_agreement/Shorts/shorts_vip_service.html"

        const val PLATFORM_EXPLAIN_URL = "https://image.cdn.example/FN-Privacy-agreement/platform_explainEn.html"

        /**
         * 网络请求
         */
        private const val BASE_URL_FOR_TEST = "https://dev.api.example/shortserver/"
        private const val BASE_URL_FOR_FEEDBACK2 = "https://pro.api.example/shortserver/"
        private const val BASE_URL_FOR_FEEDBACK = "https://dev.api.example/shortserver/"
       private const val BASE_URL_FOR_PRE = "https://pro.api.example/shortserver/"
        private const val BASE_URL_FOR_RELEASE = "https://pro.api.example/shortserver/"


        /**
         * Environment 1 gives the test server, 2 the pre-release server and 3 the release server.
         * Any other number, including 0 or a negative one, falls back to the test server.
         */
        fun getUrl(environment: Int): String {
            // -Dmelbenix.api.url points every environment at another server (the API stand-in).
            System.getProperty("melbenix.api.url")?.let { return it }
            return when (environment) {
                1 -> BASE_URL_FOR_TEST
                2 -> BASE_URL_FOR_PRE
                3 -> BASE_URL_FOR_RELEASE
                else -> BASE_URL_FOR_TEST
            }
        }


        /**
         * Uses the same property override as getUrl, but for the feedback server. Environment 1
         * and any unknown number give the dev address, while 2 and 3 both give the production
         * address.
         */
        fun getFeedBackUrl(environment: Int): String {
            System.getProperty("melbenix.api.url")?.let { return it }
            return when (environment) {
                1 -> BASE_URL_FOR_FEEDBACK
                2 -> BASE_URL_FOR_FEEDBACK2
                3 -> BASE_URL_FOR_FEEDBACK2
                else -> BASE_URL_FOR_FEEDBACK
            }
        }
    }
}
