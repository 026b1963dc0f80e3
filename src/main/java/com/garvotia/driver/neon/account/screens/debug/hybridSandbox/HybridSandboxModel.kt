/*
 * Answers an OpenUrlClicked intent by dispatching a state whose URL is wrapped as a one-time
 * payload, which the fragment's render unwraps to launch the web activity.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class HybridSandboxModel : BaseModel<HybridSandboxIntent, HybridSandboxState>() {
    override fun publish(intent: HybridSandboxIntent) {
        when (intent) {
            is HybridSandboxIntent.OpenUrlClicked -> launchHybrid(intent.url)
        }
    }

    private fun launchHybrid(url: String) {
        dispatchStates(HybridSandboxState(MviMessage.CREATOR.packageOneTimePayload(url)))
    }
}
