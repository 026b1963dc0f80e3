/*
 * Three key strings taken from LazyRegistry lazies, which are forced when this class first
 * initializes.
 */
package com.alvotia.internal;

public final class StringKeysA {
    public static final String keyFirst = (String) LazyRegistry.stringKeysAFirst.getValue();
    public static final String keySecond = (String) LazyRegistry.stringKeysASecond.getValue();
    public static final String keyThird = (String) LazyRegistry.stringKeysAThird.getValue();
}
