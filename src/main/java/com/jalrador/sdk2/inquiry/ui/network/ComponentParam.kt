package com.jalrador.sdk2.inquiry.ui.network

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A value a component of a UI step sends with the step's answer. */
sealed interface ComponentParam : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ComponentString(val value: String?) : ComponentParam
}
