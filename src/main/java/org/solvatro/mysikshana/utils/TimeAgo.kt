package org.solvatro.mysikshana.utils

/**
 * Turns a past time into text such as "5 minutes ago".
 */
class TimeAgo {
    companion object {
        private const val MINUTE = 60 * 1000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
    }

    /**
     * time is in milliseconds since the epoch. A time in the future counts as "just now".
     */
    fun getTimeAgo(time: Long): String {
        val diff = System.currentTimeMillis() - time
        return when {
            diff < MINUTE -> "just now"
            diff < 2 * MINUTE -> "a minute ago"
            diff < HOUR -> "${diff / MINUTE} minutes ago"
            diff < 2 * HOUR -> "an hour ago"
            diff < DAY -> "${diff / HOUR} hours ago"
            diff < 2 * DAY -> "yesterday"
            else -> "${diff / DAY} days ago"
        }
    }
}
