/*
 * Holds one selectable option's label, submitted value and optional description, read from JSON by
 * Moshi and passable as a Parcelable.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
internal class OptionWithDescription(
    val text: String,
    val value: String,
    val descriptionText: String?
) : Parcelable
