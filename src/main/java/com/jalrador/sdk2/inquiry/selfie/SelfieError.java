/*
 * Fixed set of reasons a selfie capture can fail. They cover face placement, distance and count,
 * pose mismatch, missing face-detection support, and a catch-all Other.
 */
package com.jalrador.sdk2.inquiry.selfie;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelfieError {
    FaceNotCentered,
    FaceTooClose,
    FaceTooFar,
    MultipleFaces,
    IncompleteFace,
    FaceNotFound,
    IncorrectPose,
    FaceDetectionUnsupported,
    Other;
    
    /**
     * The entries list is built once from values(), so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelfieError> getEntries() {
        return $ENTRIES;
    }
}
