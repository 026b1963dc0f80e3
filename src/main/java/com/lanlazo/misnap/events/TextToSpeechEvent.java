package com.lanlazo.misnap.events;

/*
 * @brief Event asking the accessibility speaker to read a text resource aloud after a delay.
 */
public final class TextToSpeechEvent {
    public final int spokenTextId;
    public final String spokenTextString;
    public final int delayMs;

    public TextToSpeechEvent(final int spokenTextId, final int delayMs) {
        this.spokenTextId = spokenTextId;
        this.spokenTextString = null;
        this.delayMs = delayMs;
    }
}
