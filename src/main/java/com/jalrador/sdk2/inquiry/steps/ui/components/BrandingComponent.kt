/*
 * Parcelable UI component carrying a name and a branding-visibility flag.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BrandingComponent(
    override val name: String,
    val showBranding: Boolean
) : UiComponent {
}
