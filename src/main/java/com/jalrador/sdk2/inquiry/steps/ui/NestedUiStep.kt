package com.jalrador.sdk2.inquiry.steps.ui

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles

/** A page of ui components shown inside another step (as a sheet or page of its own), turned into a screen by [to]. */
internal interface NestedUiStep {
    val components: List<Parcelable>?
    val componentConfigs: List<Parcelable>
    val styles: StepStyles.UiStepStyle?
}
