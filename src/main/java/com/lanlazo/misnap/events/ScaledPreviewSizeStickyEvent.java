package com.lanlazo.misnap.events;

/*
 * @brief Sticky event with the size the camera preview was scaled to, for overlays to match it.
 */
public final class ScaledPreviewSizeStickyEvent {
    public final int w;
    public final int h;

    public ScaledPreviewSizeStickyEvent(final int w, final int h) {
        this.w = w;
        this.h = h;
    }
}
