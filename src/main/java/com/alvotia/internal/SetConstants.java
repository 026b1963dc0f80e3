/*
 * Holds a default label and a read-only set of allowed labels, both read once from LazyRegistry
 * when the class initializes. Each instance keeps only the JsonStringLists it was given.
 */
package com.alvotia.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetConstants {
    public static final Set ALLOWED_LABELS;
    public static final String DEFAULT_LABEL;
    public final JsonStringLists helper;

    static {
        DEFAULT_LABEL = (String) LazyRegistry.defaultLabel.getValue();
        // setOf drops duplicates, so the set has fewer than four members if any of the four
        // registry values are equal.
        ALLOWED_LABELS = SetsKt.setOf((Object[]) new String[]{(String) LazyRegistry.allowedLabel1.getValue(), (String) LazyRegistry.allowedLabel2.getValue(), (String) LazyRegistry.allowedLabel3.getValue(), (String) LazyRegistry.allowedLabel4.getValue()});
    }

    public SetConstants(JsonStringLists helper) {
        this.helper = helper;
    }
}
