/*
 * Builds view models by reflection through the requested class's public constructor that takes a
 * configuration and a coordinator, as HybridViewModel has.
 */
package com.garvotia.android.platform.hybrid.hybridflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModel] factory for [HybridViewModel].
 */
class HybridViewModelFactory(
    private val configuration: HybridFlowConfiguration,
    private val coordinator: HybridFlowCoordinator
) : ViewModelProvider.Factory {

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The result already has type T because it comes from modelClass's own constructor; a
        // class lacking exactly these two parameter types makes getConstructor throw.
        return modelClass.getConstructor(
            HybridFlowConfiguration::class.java,
            HybridFlowCoordinator::class.java
        )
            .newInstance(
                configuration,
                coordinator
            )
    }
}
