package com.alvotia.internal;

public final class ResultPair2 {
    public ResultPair2(FeatureFlags3 flags, Clock2 clock) {
        this.flags = flags;
        this.clock = clock;
    }
    public final FeatureFlags3 flags;
    public final Clock2 clock;
}
