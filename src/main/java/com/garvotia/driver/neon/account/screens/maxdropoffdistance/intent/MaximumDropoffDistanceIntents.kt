/*
 * Sealed MviIntent hierarchy, so a when over it is exhaustive without an else. Two cases carry
 * data (a view binding and a nullable distance), and two are data-free singletons.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.intent

import com.garvotia.driver.databinding.FragmentMaximumDropoffDistanceBinding
import com.garvotia.mvi.intent.MviIntent

sealed class MaximumDropoffDistanceIntents : MviIntent {
    data class Bind(val binding: FragmentMaximumDropoffDistanceBinding) : MaximumDropoffDistanceIntents()
    object UpdateMaxDistance : MaximumDropoffDistanceIntents()
    object AbortDistanceScreen : MaximumDropoffDistanceIntents()
    data class CacheSelectedDistance(val newDistance: Double?) : MaximumDropoffDistanceIntents()
}
