package com.garvotia.driver.onboarding.screens.deliveryregion.model

import java.util.ArrayList

internal class FetchActiveFunnelsDetailsSuccess(private val outer: FetchActiveFunnelsDetailsContext) {
    fun run() {
        // A null or empty cache dispatches MISSING_FUNNELS_ERROR instead.
        if (outer.model.cachedFunnelsList != null && outer.model.cachedFunnelsList!!.size != 0) {
            val onboardingBackendStateNamesList: MutableList<String> = ArrayList()
            for (fundnel in outer.model.cachedFunnelsList!!) {
                val stateCode = outer.model.getStateCodeFromFunnelTitle(fundnel.title)
                // The code and name arrays are parallel by index, and unknown codes are skipped.
                val idx = outer.usStateCodesArray.indexOf(stateCode)
                if (idx != -1) {
                    // For example, name "X" with code "XY" gives "X (XY)".
                    val name = outer.usStateNamesArray[idx] + " (" + stateCode + ")"
                    // Several funnels can map to one state, so each state is kept once.
                    if (!onboardingBackendStateNamesList.contains(name)) {
                        onboardingBackendStateNamesList.add(name)
                    }
                }
            }

            onboardingBackendStateNamesList.sort()
            outer.model.usStateNamesList.addAll(onboardingBackendStateNamesList)
            onboardingBackendStateNamesList.clear()

            // Index 0 is the first state in sorted order.
            outer.model.changeSelectedState(0)
        } else {
            outer.model.dispatchStates(DeliveryRegionState(DeliveryRegionStage.MISSING_FUNNELS_ERROR))
        }
    }
}
