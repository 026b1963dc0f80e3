/*
 * Holds one banner's kind, title, subtitle, optional call-to-action label and its handler, made
 * parcelable via Parcelize.
 */
package com.garvotia.driver.views.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerData(
    val type: BannerType,
    val title: String,
    val subtitle: String,
    val ctaText: String? = null,
    val ctaHandler: () -> Unit = {},
) : Parcelable
