package com.garvotia.android.platform.hybrid.hybridflow

import androidx.lifecycle.ViewModel

/**
 * A utility implementation of ViewModel that
 * allows creating a dependency on a HybridFlow
 * implementation that can be retained in the event
 * that the HybridFragment is recreated after its
 * view is destroyed, allowing that object to last
 * the entire flow, even on back navigation.
 */
class HybridViewModel(
    configuration: HybridFlowConfiguration,
    coordinator: HybridFlowCoordinator
) : ViewModel() {
    /**
     * Created once per ViewModel, so the flow survives recreation of the fragment's view.
     */
    val hybridFlow = HybridFlow(
        configuration,
        coordinator
    )
}
