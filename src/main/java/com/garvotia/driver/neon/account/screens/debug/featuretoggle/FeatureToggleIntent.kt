/*
 * Intents the feature toggle screen sends to its model: enable every toggle, filter by search
 * text, or hand over the inflated view binding.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import com.garvotia.driver.databinding.FragmentFeatureToggleBinding
import com.garvotia.mvi.intent.MviIntent

sealed class FeatureToggleIntent : MviIntent {
    object EnableAllToggles : FeatureToggleIntent()
    data class SearchIntent(val searchText: String) : FeatureToggleIntent()
    data class BindingIntent(val binding: FragmentFeatureToggleBinding) : FeatureToggleIntent()
}
