package com.lanlazo.facialcapture.controller.params;

import com.lanlazo.facialcapture.controller.api.IqaCheck;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Constants holder. DEFAULT_REQUIRED_IQA_CHECKS holds IqaCheck values in the order they are
 * passed to listOf.
 */
public abstract class FacialCaptureControllerApiConstants {
    /**
     * The {@link IqaCheck}s that facial capture requires.
     *
     * @see IqaCheck
     */
    public static final List<IqaCheck> DEFAULT_REQUIRED_IQA_CHECKS = CollectionsKt.listOf(
            IqaCheck.FACE_PRESENT,
            IqaCheck.SINGLE_FACE,
            IqaCheck.STRAIGHT_FACE,
            IqaCheck.FACE_CLOSE_ENOUGH,
            IqaCheck.FACE_WITHIN_BOUNDS
    );
}
