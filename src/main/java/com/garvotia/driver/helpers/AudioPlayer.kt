/*
 * Plays a raw audio resource once through a fresh MediaPlayer that releases itself when playback
 * completes, and records any failure as a MediaPlayerException instead of letting it propagate.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.garvotia.common.exceptions.MediaPlayerException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil

class AudioPlayer(private val appContext: Context, private val degradedPerformanceUtil: DegradedPerformanceUtil) {
    fun playAudio(@RawRes audioResource: Int) {
        try {
            // Release happens only in the completion listener, so each call keeps its own player
            // alive until its clip finishes, and overlapping calls play at the same time.
            MediaPlayer.create(appContext, audioResource).apply {
                setOnCompletionListener {
                    it.release()
                }
                start()
            }
        } catch (throwable: Throwable) {
            val mediaPlayerException = MediaPlayerException(throwable)
            degradedPerformanceUtil.recordException(mediaPlayerException)
        }
    }
}
