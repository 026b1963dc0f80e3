/*
 * Parcelable action button with a name, JsonLogic hidden and disabled conditions, and auto-submit
 * countdown settings.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ActionButtonComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?,
    override val autoSubmitCountdownText: String?,
    override val autoSubmitIntervalSeconds: Int?,
) : ButtonComponent {
    /**
     * These are body properties, so equals, copy and parcelling skip the tap flag and the linked
     * views.
     */
    override var wasTapped: Boolean = false

    override val associatedViews: ArrayList<View> = arrayListOf()
}
