package com.lanlazo.misnap.camera;

/**
 * The side of the document workflow's camera manager that an IFrameGenerator tells when a focus
 * run has ended. That workflow is not in the tree, so nothing here extends it.
 */
public abstract class CameraManager implements AutoFocusCallback {

    public abstract void onAutoFocus();
}
