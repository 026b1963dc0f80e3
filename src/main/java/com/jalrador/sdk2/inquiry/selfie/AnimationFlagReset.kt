/*
 * Runnable that clears one of the runner's animation flags, picked by classId.
 */
package com.jalrador.sdk2.inquiry.selfie

internal class AnimationFlagReset(
    private val runner: CameraScreenRunner,
    private val classId: Int,
) : Runnable {
    override fun run() {
        // Any classId outside 0 to 3 clears the hint title animating-in flag.
        when (classId) {
            0 -> runner.isFinalizingCoverAnimatingIn = false
            1 -> runner.isHintBodyAnimatingOut = false
            2 -> runner.isHintBodyAnimatingIn = false
            3 -> runner.isHintTitleAnimatingOut = false
            else -> runner.isHintTitleAnimatingIn = false
        }
    }
}
