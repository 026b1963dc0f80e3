package com.garvotia.driver.helpers

import android.content.Context

/**
 * The two device lookups the startup event carries (StartupAnalyticsHelper). What they read is
 * not in the tree: shield answers nothing (the event then says "Unavailable") and duralumin an
 * empty value.
 */
object CaptainAmerica {

    fun shield(context: Context): String? = null

    fun duralumin(context: Context): String = ""
}
