/*
 * Parcelable step data pairing a step name with component parameters kept in insertion order.
 */
package com.jalrador.sdk2.inquiry.ui.network

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UiStepData(
    val stepName: String,
    val componentParams: LinkedHashMap<String, Parcelable>
) : StepData, Parcelable
