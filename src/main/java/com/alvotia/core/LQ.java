package com.alvotia.core;

import java.util.Collection;

// Written from its caller (ConsentDialogOptions.Builder.build): whether a field is null or empty.
public final class LQ {
    public static boolean PLr(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean PLr(Collection<?> value) {
        return value == null || value.isEmpty();
    }
}
