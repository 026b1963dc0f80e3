package com.lanlazo.misnap.camera;

/**
 * The side of the document workflow's camera that an IFrameGenerator hands its frames to: each
 * NV21 preview frame, and the JPEG of a picture taken. That workflow is not in the tree, so
 * nothing here extends it.
 */
public abstract class MiSnapCamera implements PreviewCallback, PictureCallback {

    public abstract void onPreviewFrame(byte[] data);

    public abstract void onPictureTaken(byte[] data);
}
