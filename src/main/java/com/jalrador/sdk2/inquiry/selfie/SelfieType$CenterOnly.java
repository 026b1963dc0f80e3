package com.jalrador.sdk2.inquiry.selfie;

public final class SelfieType$CenterOnly extends SelfieType {
    public static final SelfieType$CenterOnly INSTANCE = new SelfieType$CenterOnly();

    @Override
    public final String toString() {
        return "CenterOnly";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this type counts as equal, matching the constant hashCode.
        return this == obj || (obj instanceof SelfieType$CenterOnly);
    }

    @Override
    public final int hashCode() {
        return -1563560561;
    }
}
