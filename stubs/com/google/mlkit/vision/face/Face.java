// Stand-in for ML Kit's Face (face-detection, not served by any registry): one detected face. The
// stand-in detector finds none, so none is ever made.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public abstract class Face {

    public abstract Rect getBoundingBox();

    public abstract float getHeadEulerAngleX();

    public abstract float getHeadEulerAngleY();

    public abstract float getHeadEulerAngleZ();

    public abstract Float getLeftEyeOpenProbability();

    public abstract Float getRightEyeOpenProbability();

    public abstract Float getSmilingProbability();
}
