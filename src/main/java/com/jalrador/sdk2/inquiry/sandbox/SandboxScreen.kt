package com.jalrador.sdk2.inquiry.sandbox

/**
 * A step's screen in a sandbox inquiry, with the sandbox controls: reload the current step, publish
 * the navigation state, and (when simulated) fail the NFC scan.
 */
class SandboxScreen(
    val backStackScreen: Any,
    val onStartStepWorkflow: () -> Unit,
    val onMockNavigation: () -> Unit,
    val simulateGovIdNfc: Boolean,
    val onPromptNfcFailure: () -> Unit,
)
