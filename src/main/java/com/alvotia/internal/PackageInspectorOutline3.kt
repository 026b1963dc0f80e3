/*
 * Builds a MediaRecorder bound to the given context; this Context constructor requires API level
 * 31.
 */
package com.alvotia.internal

import android.content.Context
import android.media.MediaRecorder

internal object PackageInspectorOutline3 {
    fun create(context: Context): MediaRecorder {
        val mediaRecorder = MediaRecorder(context)
        return mediaRecorder
    }
}
