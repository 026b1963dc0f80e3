package com.jalrador.sdk2.inquiry.sandbox

/**
 * The sandbox environment's debug switches: whether sandbox controls wrap the steps, whether the
 * government-id NFC scan is simulated, and which status a sandbox inquiry is forced to end in.
 */
class SandboxFlags(
    var isSandboxModeEnabled: Boolean = false,
    var simulateGovIdNfc: Boolean = false,
    var debugForcedStatus: ForcedStatus = ForcedStatus.Passed,
) {
    enum class ForcedStatus {
        Passed,
        Failed,
    }
}
