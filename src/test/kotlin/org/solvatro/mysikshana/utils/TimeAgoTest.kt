package org.solvatro.mysikshana.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The notification list's "time ago" text, across each of its boundaries. */
class TimeAgoTest {
    @Test
    fun eachSpanGetsItsWording() {
        val minute = 60_000L
        val ago = { span: Long -> TimeAgo().getTimeAgo(System.currentTimeMillis() - span) }
        assertEquals("just now", TimeAgo().getTimeAgo(System.currentTimeMillis() + minute))
        assertEquals("a minute ago", ago(minute + 1000))
        assertEquals("59 minutes ago", ago(59 * minute + 1000))
        assertEquals("an hour ago", ago(60 * minute + 1000))
        assertEquals("23 hours ago", ago(23 * 60 * minute + 1000))
        assertEquals("yesterday", ago(24 * 60 * minute + 1000))
        assertEquals("3 days ago", ago(3 * 24 * 60 * minute + 1000))
    }
}
