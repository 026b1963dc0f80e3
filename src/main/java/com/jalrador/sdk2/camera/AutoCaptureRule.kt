package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a frame must show for the id capture to take it on its own; a required rule must pass. */
sealed class AutoCaptureRule : Parcelable {
    abstract val isRequired: Boolean

    @Parcelize
    data class FrontRule(override val isRequired: Boolean) : AutoCaptureRule()

    @Parcelize
    data class FrontOrBackRule(override val isRequired: Boolean) : AutoCaptureRule()

    @Parcelize
    data class BarcodePdf417Rule(override val isRequired: Boolean) : AutoCaptureRule()

    @Parcelize
    data class MrzRule(override val isRequired: Boolean) : AutoCaptureRule()

    @Parcelize
    data class TextExtractionRule(override val isRequired: Boolean) : AutoCaptureRule()
}

/** The rules one side's auto capture checks. */
@Parcelize
data class AutoCaptureRuleSet(val rules: List<AutoCaptureRule>) : Parcelable
