/*
 * Reports whether the calling app process currently ranks as foreground or visible. It asks the
 * platform to fill a process info record, then checks that record's importance.
 */
package com.garvotia.common.util

import android.app.ActivityManager
import android.content.Context

object ActivityManagerUtil {
    /**
     * Returns list of fully-qualified activities owned by the app process; currently always empty
     */
    fun getAllActivities(appContext: Context): List<String> {
        return emptyList()
    }

    @Suppress("DEPRECATION")
    fun isAppInForeground(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Fills appProcessInfo in place with this process's own state, including the importance
        // that is read below.
        ActivityManager.getMyMemoryState(appProcessInfo)
        val foregroundImportances = listOf(
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)

        return foregroundImportances.any { it == appProcessInfo.importance }
    }
}
