/*
 * Releases a MediaPlayer once playback completes. One shared, stateless instance serves every
 * player.
 */
package com.lanlazo.facialcapture.workflow.accessibility;

import android.media.MediaPlayer;

/**
 * An {@link MediaPlayer.OnCompletionListener} that releases the {@link
 * MediaPlayer}'s resources.
 */
public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ReleaseOnCompletionListener instance = new ReleaseOnCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // After release, this player must not be reused.
        mediaPlayer.release();
    }
}
