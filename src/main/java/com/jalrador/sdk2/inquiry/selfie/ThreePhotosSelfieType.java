/*
 * Singleton selfie mode that prints as "ThreePhotos", equals any instance of its class, and uses a
 * fixed hash code.
 */
package com.jalrador.sdk2.inquiry.selfie;

public final class ThreePhotosSelfieType extends SelfieType {
    public static final ThreePhotosSelfieType INSTANCE = new ThreePhotosSelfieType();

    @Override
    public final String toString() {
        return "ThreePhotos";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ThreePhotosSelfieType);
    }

    @Override
    public final int hashCode() {
        return 2033787281;
    }
}
