package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CompleteButtonComponent(
    override val name: String,

    /**
     * If this evaluates to true, the component should be
     * hidden.
     */
    override val hidden: JsonLogicBoolean?,

    /**
     * If this evaluates to true, the component should be
     * disabled.
     */
    override val disabled: JsonLogicBoolean?,

    override val autoSubmitCountdownText: String?,
    override val autoSubmitIntervalSeconds: Int?,
) : ButtonComponent {
    /**
     * Declared in the body, so it is left out of equals, copy and the parcel, and reads false
     * after restore.
     */
    override var wasTapped: Boolean = false

    /**
     * Views cannot be parceled; the list starts empty after restore.
     */
    @IgnoredOnParcel
    override val associatedViews = arrayListOf<View>()
}
