package com.alvotia.internal;

public final class ResultPair2 {
    public ResultPair2(FeatureFlags3 flags, ClockTime clock) {
        this.flags = flags;
        this.clock = clock;
    }
    public final FeatureFlags3 flags;
    public final ClockTime clock;
}
