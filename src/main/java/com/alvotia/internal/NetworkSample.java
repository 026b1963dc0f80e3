package com.alvotia.internal;

public final class NetworkSample {
    public final String displayId;
    public final String resolution;
    public final Integer densityDpi;
    public final Float density;

    public NetworkSample(String displayId, String resolution, Integer densityDpi, Float density) {
        this.displayId = displayId;
        this.resolution = resolution;
        this.densityDpi = densityDpi;
        this.density = density;
    }
}
