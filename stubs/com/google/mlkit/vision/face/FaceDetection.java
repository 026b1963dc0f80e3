// Stand-in for ML Kit face detection's entry point (com.google.mlkit.vision.face, from
// com.google.mlkit:face-detection, which no registry serves).
package com.google.mlkit.vision.face;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
