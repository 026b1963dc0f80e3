package com.alvotia.internal;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerHolder {
    public final AudioManager audioManager;

    public AudioManagerHolder(Context context) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }
}
