/*
 * The single hybrid sandbox intent, which asks to open the given URL.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import com.garvotia.mvi.intent.MviIntent

sealed class HybridSandboxIntent : MviIntent {
    data class OpenUrlClicked(val url: String) : HybridSandboxIntent()
}
