package com.alvotia.internal;

// Written from its caller (DetectorListSupplier): the third of IntConstants' entries, beside DeviceProbe and
// DefaultState; nothing else in the tree names it.
public final class TertiaryDetector extends IntConstants {
    public static final TertiaryDetector INSTANCE = new TertiaryDetector();
}
