/*
 * Wraps an android.hardware.Camera behind the IFrameGenerator interface, opening the first device
 * whose facing matches the front or back camera parameter. Each public operation is synchronized
 * on the wrapper and does nothing, or returns null, unless isReady sees an opened camera.
 * openCameraInstance must therefore run first, with appContextHolder and cameraParamMgr already
 * set. The wrapper registers itself as the platform's preview, picture and autofocus callback and
 * forwards each event to the callback stored by the matching request, cast to CameraManager or
 * MiSnapCamera.
 */
package com.lanlazo.misnap.camera;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;

public final class CameraWrapper implements IFrameGenerator, Camera.PreviewCallback, Camera.PictureCallback, Camera.AutoFocusCallback {
    public AppContextHolder appContextHolder;
    public Camera camera;
    public CameraParamMgr cameraParamMgr;
    /**
     * release clears this flag while the camera field stays set, so isReady depends on the flag as
     * well as on camera.
     */
    public volatile boolean cameraOpened;
    public ICameraRequirements cameraRequirements;
    /**
     * Index of the opened device, which is also copied to Utils.openedCameraId.
     */
    public int openedCameraId;
    /**
     * Stored by the requesting methods and used when the camera later calls back into this
     * wrapper.
     */
    public AutoFocusCallback autoFocusCallback;
    public PictureCallback pictureCallback;
    public PreviewCallback previewCallback;

    @Override
    public final synchronized void autoFocus(final AutoFocusCallback callback) {
        if (isReady()) {
            autoFocusCallback = callback;
            camera.autoFocus(this);
        } else {
            ((CameraManager) callback).onAutoFocus();
        }
    }

    @Override
    public final synchronized void cancelAutoFocus() {
        if (isReady()) {
            camera.cancelAutoFocus();
        }
    }

    @Override
    public final synchronized ICameraRequirements getCameraRequirements() {
        return cameraRequirements;
    }

    /**
     * @brief getCurrentOpenedCameraId method is used to get the current opened camera id
     *
     * @return current opened camera id
     */
    @Override
    public final synchronized int getCurrentOpenedCameraId() {
        return openedCameraId;
    }

    @Override
    public final synchronized CameraParametersWrapper getParameters() {
        // Returns null when the camera is not ready or when the platform throws while reading
        // parameters.
        if (isReady()) {
            try {
                return new CameraParametersWrapper(camera.getParameters());
            } catch (final RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final synchronized boolean isReady() {
        return (camera != null && cameraOpened);
    }

    @Override
    public final void onAutoFocus(final boolean success, final Camera camera) {
        ((CameraManager) autoFocusCallback).onAutoFocus();
    }

    @Override
    public final void onPictureTaken(final byte[] data, final Camera camera) {
        if (camera != null) {
            ((MiSnapCamera) pictureCallback).onPictureTaken(data);
        }
    }

    @Override
    public final void onPreviewFrame(final byte[] data, final Camera camera) {
        // Frames go to the callback last passed to setPreviewCallback, which must be a
        // MiSnapCamera.
        if (camera != null) {
            ((MiSnapCamera) previewCallback).onPreviewFrame(data);
        }
    }

    /**
     * @brief openCameraInstance method is used to open the camera - look for the desired front or back camera based on the getUseFrontCamera value
     */
    @Override
    public final synchronized void openCameraInstance() {
        try {
            // When a camera is already open, returns without touching the current device or
            // requirements.
            if (cameraOpened) {
                return;
            }
            // A value equal to CAMERA_FACING_BACK selects the back requirements; any other value
            // selects the front ones.
            cameraRequirements = (cameraParamMgr.getUseFrontCamera() == Camera.CameraInfo.CAMERA_FACING_BACK) ? new BackCameraRequirements() : new FrontCameraRequirements();
            // Camera Object Creation with the correct ID
            if (appContextHolder.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                // A leftover camera reference is released before searching.
                if (camera != null) {
                    camera.release();
                    camera = null;
                    cameraOpened = false;
                }
                // Open the Camera using the correct Camera ID
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    final Camera.CameraInfo info = new Camera.CameraInfo();

                    Camera.getCameraInfo(i, info);

                    // Takes the first matching index that opens; an open failure moves on to the
                    // next matching camera.
                    if (info.facing == cameraRequirements.getFacingDirection()) {
                        try {
                            camera = Camera.open(i);
                            openedCameraId = i;
                            Utils.openedCameraId = i;
                            cameraOpened = true;
                            break;
                        } catch (final Exception e) {
                            if (camera != null) {
                                camera.release();
                                camera = null;
                                cameraOpened = false;
                            }
                        }
                    }
                }
                // Reached when no matching camera opened, including on a device with zero cameras.
                if (null == camera) {
                    throw new Exception("MiSnap: Trouble starting native Camera");
                }
            } else {
                throw new Exception("MiSnap: Camera Hardware does not exist");
            }
        } catch (final Throwable throwable) {
            // Checked exceptions, including the two thrown above, leave the method unchanged even
            // though it has no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final synchronized void release() {
        // cameraOpened is cleared before release and the camera field is kept, so later calls see
        // isReady as false until openCameraInstance runs again.
        if (isReady()) {
            cameraOpened = false;
            camera.release();
        }
    }

    @Override
    public final synchronized void setDisplayOrientation(final int orientation) {
        if (isReady()) {
            camera.setDisplayOrientation(orientation);
        }
    }

    @Override
    public final synchronized void setParameters(final CameraParametersWrapper paramsWrapped) {
        if (isReady()) {
            // Starts from the device's current parameters so that settings not held in the wrapper
            // keep their values; previewSize and pictureSize must be non-null.
            final Camera.Parameters params = camera.getParameters();

            params.setPreviewSize(paramsWrapped.previewSize.width, paramsWrapped.previewSize.height);
            params.setPictureSize(paramsWrapped.pictureSize.width, paramsWrapped.pictureSize.height);

            params.setPreviewFormat(paramsWrapped.previewFormat);
            params.setPictureFormat(paramsWrapped.pictureFormat);
            params.setJpegQuality(paramsWrapped.jpegQuality);

            // A null flash or focus mode leaves the device's current mode in place.
            if (paramsWrapped.flashMode != null) {
                params.setFlashMode(paramsWrapped.flashMode);
            }
            if (paramsWrapped.focusMode != null) {
                params.setFocusMode(paramsWrapped.focusMode);
            }

            final Iterator<String> keyIterator = paramsWrapped.extraParams.keys();
            // Each extra key is set as an integer; a value that is not an int is logged and
            // skipped, and the rest still apply.
            while (keyIterator.hasNext()) {
                final String key = keyIterator.next();
                try {
                    params.set(key, paramsWrapped.extraParams.getInt(key));
                } catch (final JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            // All changes reach the device in one call.
            camera.setParameters(params);
        }
    }

    @Override
    public final synchronized void setPreviewCallback(final PreviewCallback callback) {
        if (isReady()) {
            if (callback == null) { // stop requesting callbacks
                // The previously stored previewCallback is left in its field.
                camera.setPreviewCallback(null);
            } else {
                previewCallback = callback;
                camera.setPreviewCallback(this);
            }
        }
    }

    @Override
    public final synchronized void setPreviewDisplay(final SurfaceHolder holder) throws IOException {
        if (isReady()) {
            camera.setPreviewDisplay(holder);
        }
    }

    @Override
    public final synchronized void startPreview() {
        if (isReady()) {
            camera.startPreview();
        }
    }

    @Override
    public final synchronized void stopPreview() {
        if (isReady()) {
            camera.stopPreview();
        }
    }

    @Override
    public final synchronized void takePicture(final PictureCallback callback) {
        if (isReady()) {
            pictureCallback = callback;
            // Only the JPEG callback is registered; the shutter, raw and postview callbacks are
            // null.
            camera.takePicture(null, null, null, this);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The erased cast lets any Throwable be thrown as-is; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
