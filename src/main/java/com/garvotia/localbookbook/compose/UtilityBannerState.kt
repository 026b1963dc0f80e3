/*
 * Holds the display data for a utility banner: an optional drawable icon, text resources that
 * default to empty, a close flag that defaults to false, and a required action identifier.
 */
package com.garvotia.localbookbook.compose

import androidx.annotation.DrawableRes
import com.garvotia.common.models.string.StringResource

data class UtilityBannerState(
    @DrawableRes val icon: Int? = null,
    val iconDescription: StringResource = StringResource.empty(),
    val title: StringResource = StringResource.empty(),
    val body: StringResource = StringResource.empty(),
    val isCloseable: Boolean = false,
    val actionButtonText: StringResource = StringResource.empty(),
    val actionButtonIdentifier: String,
)
