/*
 * A parcelable screen model that groups UI components, their configs and optional step styling so
 * it can be placed in bundles.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UiComponentScreen(
    val components: List<Parcelable>?,
    val componentConfigs: List<Parcelable>,
    val styles: StepStyles.UiStepStyle?
) : Parcelable
