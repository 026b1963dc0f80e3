/*
 * Integer.hashCode(a) is a, so scale(2, 3, 4) gives (3 + 2) * 4 = 20. Overflow wraps around.
 */
package com.alvotia.internal;

public abstract class IntScaler {
    public static int scale(int a, int b, int v) { return (b + Integer.hashCode(a)) * v; }
}
