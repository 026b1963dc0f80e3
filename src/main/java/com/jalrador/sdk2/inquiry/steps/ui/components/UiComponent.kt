package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcelable
import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

/** A component of a UI step, built from its config and kept (parcelled) in the step's state. */
internal interface UiComponent : Parcelable {
    val name: String
}

/** A component whose `hidden` rule can hide it, together with the views registered with it. */
internal interface HideableComponent {
    val hidden: JsonLogicBoolean?
    val associatedViews: ArrayList<View>
}

/** A component whose `disabled` rule can disable it. */
internal interface DisableableComponent {
    val disabled: JsonLogicBoolean?
}

/** A button of a UI step; it may submit itself after a countdown. */
internal interface ButtonComponent : UiComponent, DisableableComponent, HideableComponent {
    var wasTapped: Boolean
    val autoSubmitCountdownText: String?
    val autoSubmitIntervalSeconds: Int?
}
