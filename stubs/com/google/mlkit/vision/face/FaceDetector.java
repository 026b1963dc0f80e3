// Stand-in for ML Kit's FaceDetector (face-detection, not served by any registry). Detection runs an
// ML model that is not there: every frame's task fails with MlKitException UNAVAILABLE. No face is
// made up.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public class FaceDetector {

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forException(new MlKitException("The face detection model is not available",
                MlKitException.UNAVAILABLE));
    }
}
