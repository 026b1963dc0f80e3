package com.jalrador.sdk2.camera

/** A selfie the camera took, and the pose the face held in it. */
class SelfiePhoto private constructor() {
    sealed class Pose {
        object Center : Pose()

        object Left : Pose()

        object Right : Pose()
    }
}
