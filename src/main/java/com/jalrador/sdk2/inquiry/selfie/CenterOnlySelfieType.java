/*
 * Singleton selfie mode that prints as "CenterOnly", equals any instance of its class, and returns
 * one fixed hash code.
 */
package com.jalrador.sdk2.inquiry.selfie;

public final class CenterOnlySelfieType extends SelfieType {
    public static final CenterOnlySelfieType INSTANCE = new CenterOnlySelfieType();

    @Override
    public final String toString() {
        return "CenterOnly";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CenterOnlySelfieType);
    }

    @Override
    public final int hashCode() {
        return -1563560561;
    }
}
