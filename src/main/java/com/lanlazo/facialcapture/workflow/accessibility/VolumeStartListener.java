package com.lanlazo.facialcapture.workflow.accessibility;

import android.media.MediaPlayer;

/**
 * An {@link MediaPlayer.OnPreparedListener} that sets the volume of the {@link
 * MediaPlayer} and starts playing. The given volume is used for both the left and
 * right channel.
 */
public final class VolumeStartListener implements MediaPlayer.OnPreparedListener {
    public final int volume;

    /**
     * No range check; the value reaches setVolume unchanged.
     */
    public VolumeStartListener(int volume) {
        super();
        this.volume = volume;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The int widens to float. Volume is set before start so playback begins at that level.
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
    }
}
