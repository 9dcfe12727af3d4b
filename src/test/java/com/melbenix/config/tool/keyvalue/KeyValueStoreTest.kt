/*
 * Checks MmkvKeyValueMgr through its KeyValueMgr interface. A language stored under
 * LanguageType.TYPE_LANGUAGE is what the language helpers then read, ints and booleans round-trip,
 * and a missing key returns the given default.
 */
package com.melbenix.config.tool.keyvalue

import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.LanguageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun aStoredLanguageIsReadBackByTheLanguageRules() {
        val store: KeyValueMgr = MmkvKeyValueMgr
        store.put(LanguageType.TYPE_LANGUAGE, "ja")

        // The stored "ja" reads back as ja for the language type, jp for subtitles and 6 for
        // languageSls. It is also kept in the mmkv shared preferences under Language.
        assertEquals("ja", ActivityMgr.getLanguageType())
        assertEquals("jp", LanguageType.getCurrentLanguageTypeForSubtitle())
        assertEquals(6, ActivityMgr.languageSls)
        assertEquals("ja", RuntimeEnvironment.getApplication().getSharedPreferences("mmkv", 0).getString("Language", null))
    }

    @Test
    fun keepsIntsAndBooleansAndAnswersTheDefaultForAMissingKey() {
        MmkvKeyValueMgr.put("showAdPayDialogTimes", 3)
        MmkvKeyValueMgr.put("showSplashAd", false)

        assertEquals(3, MmkvKeyValueMgr.get<Int>("showAdPayDialogTimes", 0))
        assertEquals(false, MmkvKeyValueMgr.get("showSplashAd", true))
        assertEquals("en", MmkvKeyValueMgr.get("Language", "en"))
    }
}
