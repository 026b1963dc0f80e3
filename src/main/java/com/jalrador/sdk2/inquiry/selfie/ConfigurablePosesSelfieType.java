/*
 * Singleton selfie mode that prints as "ConfigurablePoses" and keeps a fixed hash code.
 */
package com.jalrador.sdk2.inquiry.selfie;

public final class ConfigurablePosesSelfieType extends SelfieType {
    public static final ConfigurablePosesSelfieType INSTANCE = new ConfigurablePosesSelfieType();

    @Override
    public final String toString() {
        return "ConfigurablePoses";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class rather than identity, so an instance made apart from INSTANCE still
        // equals it.
        return this == obj || (obj instanceof ConfigurablePosesSelfieType);
    }

    @Override
    public final int hashCode() {
        return -1488281957;
    }
}
