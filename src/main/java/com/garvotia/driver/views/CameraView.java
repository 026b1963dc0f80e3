package com.garvotia.driver.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A CameraX preview that takes still pictures: the front camera first (a profile photo), switchable to the back one,
 * with the flash on or off. Bound to the lifecycle it is started with.
 */
public class CameraView extends FrameLayout {

    private static final String TAG = "CameraView";

    private final PreviewView mPreviewView;
    private final ImageCapture mImageCapture = new ImageCapture.Builder().build();
    private int mLensFacing = CameraSelector.LENS_FACING_FRONT;
    private LifecycleOwner mOwner;
    private ProcessCameraProvider mCameraProvider;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreviewView = new PreviewView(context);
        addView(mPreviewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(LifecycleOwner owner) {
        mOwner = owner;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getContext());
        future.addListener(() -> {
            try {
                mCameraProvider = future.get();
                bind();
            } catch (Exception e) {
                // no camera to show: the preview stays empty
                Log.e(TAG, "Camera unavailable", e);
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    private void bind() {
        if (mCameraProvider == null) return;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        mCameraProvider.unbindAll();
        mCameraProvider.bindToLifecycle(mOwner, new CameraSelector.Builder().requireLensFacing(mLensFacing).build(), preview, mImageCapture);
    }

    public void switchCamera() {
        mLensFacing = mLensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        try {
            bind();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "No such camera", e);
        }
    }

    public void setFlash(boolean on) {
        mImageCapture.setFlashMode(on ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
    }

    /**
     * Hands the picture, upright, to the consumer on the main thread; null when none could be taken.
     */
    public void takePicture(Consumer<Bitmap> onTaken) {
        mImageCapture.takePicture(ContextCompat.getMainExecutor(getContext()), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                Bitmap bitmap = image.toBitmap();
                Matrix rotation = new Matrix();
                rotation.postRotate(image.getImageInfo().getRotationDegrees());
                image.close();
                onTaken.accept(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "Picture not taken", exception);
                onTaken.accept(null);
            }
        });
    }
}
