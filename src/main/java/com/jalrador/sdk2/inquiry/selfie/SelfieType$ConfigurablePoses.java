package com.jalrador.sdk2.inquiry.selfie;

public final class SelfieType$ConfigurablePoses extends SelfieType {
    public static final SelfieType$ConfigurablePoses INSTANCE = new SelfieType$ConfigurablePoses();

    @Override
    public final String toString() {
        return "ConfigurablePoses";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any instance equals INSTANCE.
        return this == obj || (obj instanceof SelfieType$ConfigurablePoses);
    }

    @Override
    public final int hashCode() {
        return -1488281957;
    }
}
