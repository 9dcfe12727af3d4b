/*
 * Checks getLocalTime against GMT: +08:00 reads eight hours ahead and -05:00 five hours behind,
 * within one second between calls.
 */
package com.melbenix.config.tool

import org.junit.Assert.assertEquals
import org.junit.Test

class ExpandTest {

    @Test
    fun theLocalTimeIsTheWallClockOfTheGivenZone() {
        val utc = getLocalTime("GMT")
        assertEquals(8 * 3_600_000.0, (getLocalTime("GMT+08:00") - utc).toDouble(), 1_000.0)
        assertEquals(-5 * 3_600_000.0, (getLocalTime("GMT-05:00") - utc).toDouble(), 1_000.0)
    }
}
