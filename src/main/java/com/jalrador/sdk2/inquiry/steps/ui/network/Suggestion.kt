/*
 * Parcelable address suggestion with an id and address text, parsed by Moshi.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
internal class Suggestion(
    val id: String,
    val address: String,
) : Parcelable {
    /**
     * Renders as the address text alone.
     */
    override fun toString(): String {
        return address
    }
}
