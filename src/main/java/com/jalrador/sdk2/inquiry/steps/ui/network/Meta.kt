/*
 * Moshi-parsed wrapper holding the list of address suggestion predictions.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class Meta(
    val predictions: List<Suggestion>,
)
