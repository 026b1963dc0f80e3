/*
 * Holds the parcelable interstitial state: the message, its parent id and an index defaulting to
 * 0, plus optional MviMessage values wrapping a link Intent and a dismiss flag, both null by
 * default.
 */
package com.garvotia.driver.neon.announcement.fullscreen.model

import android.content.Intent
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterstitialState(
    val index: Int = 0,
    val parentId: String,
    val message: FullscreenMessage,
    val linkIntent: MviMessage<Intent>? = null,
    val dismissAction: MviMessage<Boolean>? = null
) : MviState
