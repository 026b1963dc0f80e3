/*
 * Parcelable screen state; navAction carries a one-time navigation payload and is null when no
 * navigation is pending.
 */
package com.garvotia.driver.tasks.alcohol.failure.model

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlcoholFailureState constructor(
    val restaurantName: String = "",
    val navAction: MviMessage<NavAction>? = null
) : MviState
