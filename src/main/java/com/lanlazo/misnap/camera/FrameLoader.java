/*
 * Serves one still image through the IFrameGenerator camera interface as preview frames and
 * pictures. openCameraInstance loads the image into mRawNv21, the NV21 frame handed to the preview
 * callback, and into mBitmap, a screen-sized copy that takePicture encodes. The image comes from
 * an asset holding raw NV21 bytes, an encoded image asset, or a drawable resource. startPreview
 * then posts that same frame on the main thread every 500 ms until stopPreview clears the handler.
 * getParameters reports the loaded image size as the only preview and picture size, and
 * resetCalculationFlags clears the size calculation flags in shared preferences at construction
 * and on release.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanlazo.imaging.PreviewFrameConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lanlazo.imaging.JPEGProcessor;
import org.json.JSONObject;


public class FrameLoader implements IFrameGenerator {
    /**
     * Width and height of the NV21 frame in mRawNv21, not of the screen-scaled mBitmap;
     * getParameters reports them as the only preview and picture size.
     */
    public int mImageWidth;
    public int mImageHeight;
    public final int mFileType;
    public final int mFileLocation;
    public String mInjectedFileName;
    /**
     * Display-sized bitmap; takePicture encodes it and release recycles it.
     */
    public Bitmap mBitmap;

    /**
     * Frame bytes handed unchanged to onPreviewFrame on every preview turn.
     */
    public byte[] mRawNv21;

    public final boolean mIsBackCamera;
    /**
     * Held weakly so the loader does not keep the activity alive; each method that needs it
     * returns early, unscaled or false once it has been collected.
     */
    public final WeakReference<Context> mActivityContext;
    /**
     * Result of the last load; it gates isReady and startPreview.
     */
    public boolean mDrawableLoaded;
    public SurfaceHolder mRenderSurface;
    public PreviewCallback mPreviewCallback;

    public final int mOrientation;

    /**
     * Bound to the main looper, so preview frames are delivered on the main thread.
     */
    public final Handler mUiHandler;

    /**
     * Reads width and height from a name that must end in imgsize<width>x<height>.yuv, matched
     * against the whole string; for example "scan_imgsize640x480.yuv" gives {640, 480}. A name
     * without that ending, or digits too large for an int, raise an exception.
     */
    public static int[] parseImageSize(String context) throws Exception {
        Pattern p;
        Matcher m;

        p = Pattern.compile(".*imgsize(\\d+)x(\\d+)\\.yuv");
        m = p.matcher(context);
        if (!m.matches()) {
            throw new Exception("Your asset filename " + context + " doesn't include \"imgsize<width>x<height>\" at the end of the filename.");
        }
        return new int[]{
                Integer.valueOf(m.group(1)),
                Integer.valueOf(m.group(2))
        };
    }

    public FrameLoader(FragmentActivity activity, String injectedFileName, final int fileType, final int fileLocation, final boolean isBackCamera, final int orientation) {
        super();
        mInjectedFileName = injectedFileName;
        mFileType = fileType;
        mFileLocation = fileLocation;
        mIsBackCamera = isBackCamera;
        mOrientation = orientation;
        mActivityContext = new WeakReference<>((Context) activity);
        mUiHandler = new Handler(Looper.getMainLooper());

        // Clearing here makes the size calculation flags start false for this loader.
        resetCalculationFlags();
    }

    /**
     * Sets three calculation-done flags to false in the back or front camera preferences file,
     * chosen by mIsBackCamera; commit writes each one synchronously. Nothing is written if the
     * context has been collected.
     */
    public final void resetCalculationFlags() {
        final Context context = mActivityContext.get();
        if (null != context) {
            final Context appContext = context.getApplicationContext().getApplicationContext();
            String preferenceName;
            if (mIsBackCamera) {
                preferenceName = "MiSnapSettingsBackCamera";
            } else {
                preferenceName = "MiSnapSettingsFrontCamera";
            }

            // Clear all the calculation states.
            SharedPreferences sp;
            SharedPreferences.Editor edit;
            if (appContext != null) {
                sp = appContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
                if (sp != null) {
                    edit = sp.edit();
                    if (edit != null) {
                        edit.putBoolean("PREF_PREVIEW_SIZE_CALCULATION_DONE_KEY", false);
                        edit.commit();
                    }
                }
                sp = appContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
                if (sp != null) {
                    edit = sp.edit();
                    if (edit != null) {
                        edit.putBoolean("PREF_PICTURE_SIZE_CALCULATION_DONE_KEY", false);
                        edit.commit();
                    }
                }
                sp = appContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
                if (sp != null) {
                    edit = sp.edit();
                    if (edit != null) {
                        edit.putBoolean("PREF_RESO_CALCULATION_DONE_KEY", false);
                        edit.commit();
                    }
                }
            }
        }
    }

    /**
     * Rotates by -90 degrees, so a w×h bitmap comes back h×w.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        final Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
    }

    /**
     * Stretches to the display's full pixel width and height without keeping the aspect ratio; if
     * the context is gone, the bitmap is returned unscaled.
     */
    public final Bitmap scaleToScreen(Bitmap src) {
        final Context context = mActivityContext.get();
        if (null != context) {
            return Bitmap.createScaledBitmap(
                    src,
                    context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels,
                    true);
        }
        return src;
    }

    public final void loadFromBitmap(Bitmap bitmap) {
        // With orientation 1 the NV21 frame is built landscape and the display bitmap portrait. A
        // 1920×1080 bitmap is converted as is and then rotated to 1080×1920; a 1080×1920 bitmap
        // stays and is converted after rotating to 1920×1080. Either way mImageWidth is 1920 and
        // mImageHeight 1080.
        if (1 == mOrientation) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // Landscape image for portrait mode, maybe mistake
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bitmap);
                bitmap = rotateBitmap(bitmap);
            } else {
                // Portrait image for portait mode
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(rotateBitmap(bitmap));
            }
            // Taken swapped from the portrait bitmap so they describe the landscape NV21 frame.
            mImageWidth = bitmap.getHeight();
            mImageHeight = bitmap.getWidth();
        } else {
            // Landscape mode
            mImageWidth = bitmap.getWidth();
            mImageHeight = bitmap.getHeight();
            mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(bitmap);
        }
        // Scaling comes last, after the size fields are taken from the unscaled bitmap.
        mBitmap = scaleToScreen(bitmap);
    }

    /**
     * Chooses the source from the location and type codes: 201 with 101 reads raw NV21 from an
     * asset, 201 with 100 decodes an image asset, 200 with 100 decodes a drawable resource by
     * name. Any other pair, or a collected context, returns false.
     */
    public boolean loadImageAndSetInternalVariables() {
        final Context context = mActivityContext.get();

        if (null == context) {
            return false;
        }

        int fileType = mFileType;
        final int fileLocation = mFileLocation;

        if (201 == fileLocation) {
            if (101 == fileType) {

                byte[] bytes;
                bytes = null;
                InputStream is = null;
                String filename;
                filename = mInjectedFileName;
                ByteArrayOutputStream ous = new ByteArrayOutputStream();
                try {
                    is = context.getAssets().open(filename);
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    // Copies the whole asset in 16 KB chunks until read returns -1 at end of
                    // stream.
                    while (-1 != (read = is.read(buffer, 0, buffer.length))) {
                        ous.write(buffer, 0, read);
                    }
                    bytes = ous.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    try {
                        ous.close();
                        if (null != is) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The bytes are stored before the size is parsed, so a bad file name still leaves
                // them in mRawNv21 while the method returns false.
                mRawNv21 = bytes;

                int[] imageSize = null;
                try {
                    imageSize = parseImageSize(mInjectedFileName);
                } catch (Exception e) {
                    Toast t = Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                    t.show();
                    return false;
                }

                // The NV21 data is encoded to JPEG at quality 100 over the whole frame and decoded
                // again to get a Bitmap for display.
                YuvImage yuvImage = new YuvImage(mRawNv21, ImageFormat.NV21, imageSize[0], imageSize[1], null);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                yuvImage.compressToJpeg(new Rect(0, 0, imageSize[0], imageSize[1]), 100, outputStream);
                byte[] jpegbyte = outputStream.toByteArray();
                mBitmap = BitmapFactory.decodeByteArray(jpegbyte, 0, jpegbyte.length);
                // Only the display bitmap is rotated; mImageWidth and mImageHeight keep the size
                // from the file name, as the NV21 bytes are not rotated.
                if (1 == mOrientation) {
                    mBitmap = rotateBitmap(mBitmap);
                }
                mImageWidth = imageSize[0];
                mImageHeight = imageSize[1];
                mBitmap = scaleToScreen(mBitmap);
                return true;
            } else if (100 == fileType) {
                Bitmap bitmap = null;
                String filename;
                filename = mInjectedFileName;
                try (InputStream is = context.getAssets().open(filename)) {
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                loadFromBitmap(bitmap);
                return true;
            }
        } else if (200 == fileLocation && 100 == fileType) {
            // getIdentifier returns 0 when no drawable has that name, which falls through to
            // return false.
            int result = context.getResources().getIdentifier(mInjectedFileName, "drawable", context.getPackageName());
            if (result != 0) {
                Resources res = context.getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(res, result);
                loadFromBitmap(bitmap);
                return true;
            }

        }
        return false;
    }

    // ===========================================================
    // == IFrameGenerator interface ==============================
    // ===========================================================

    @Override
    public void openCameraInstance() {
        // The load result is kept so isReady and startPreview know whether a frame exists.
        mDrawableLoaded = loadImageAndSetInternalVariables();
    }

    @Override
    public void release() {
        // Clears the surface, frees the display bitmap's pixels and resets the preference flags;
        // posted preview tasks are removed only by stopPreview.
        mRenderSurface = null;
        if (null != mBitmap) {
            mBitmap.recycle();
        }
        resetCalculationFlags();
    }

    @Override
    public void setPreviewCallback(final PreviewCallback previewCallback) {
        mPreviewCallback = previewCallback;
    }

    @Override
    public boolean isReady() {
        return mDrawableLoaded;
    }

    @Override
    public void setPreviewDisplay(final SurfaceHolder surfaceHolder) {
        mRenderSurface = surfaceHolder;
    }

    @Override
    public void startPreview() {
        // Preview runs only after a successful load and once a callback is set; the callback must
        // be a MiSnapCamera, as it is cast before each frame.
        if (mDrawableLoaded && mPreviewCallback != null) {
            // The posted task runs on the main thread 500 ms later, and stopPreview drops it if it
            // is still queued.
            // Like a live preview, the frame is handed on again and again until stopPreview.
            mUiHandler.postDelayed(() -> {
                ((MiSnapCamera) mPreviewCallback).onPreviewFrame(mRawNv21);
                startPreview();
            }, 500);
        }
    }

    @Override
    public void stopPreview() {
        // A null token removes every pending runnable and message on this handler, including the
        // self-reposting one in SequentialFrameLoader.
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setDisplayOrientation(final int orientation) {
        // No-op
    }

    /**
     * Encodes the screen-scaled mBitmap, not the NV21 frame, as a JPEG at quality 50 and hands it
     * at once to the callback, which must be a MiSnapCamera.
     */
    @Override
    public void takePicture(final PictureCallback pictureCallback) {
        byte[] jpegByteArray = JPEGProcessor.convertBitmapToJpeg(mBitmap, 50);
        ((MiSnapCamera) pictureCallback).onPictureTaken(jpegByteArray);
    }

    @Override
    public int getCurrentOpenedCameraId() {
        // Always reports camera id 0.
        return 0;
    }

    /**
     * Builds a new wrapper on each call: the loaded image size is the only preview and picture
     * size, five focus modes with auto first, and torch as the only flash mode. Each selected
     * value is the first list entry, so focus starts as auto and flash as torch.
     */
    @Override
    public CameraParametersWrapper getParameters() {
        final ArrayList<CameraSize> previewSizes = new ArrayList<>();
        final ArrayList<CameraSize> pictureSizes = new ArrayList<>();

        final List<String> flashModes = new ArrayList<>();
        final List<String> focusModes = new ArrayList<>();

        previewSizes.add(new CameraSize(mImageWidth, mImageHeight));
        pictureSizes.add(new CameraSize(mImageWidth, mImageHeight));

        focusModes.add(Camera.Parameters.FOCUS_MODE_AUTO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        focusModes.add(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        focusModes.add(Camera.Parameters.FOCUS_MODE_FIXED);
        focusModes.add(Camera.Parameters.FOCUS_MODE_INFINITY);

        flashModes.add("torch");

        final CameraParametersWrapper parametersWrapper = new CameraParametersWrapper();
        parametersWrapper.extraParams = new JSONObject();
        parametersWrapper.previewSizes = previewSizes;
        parametersWrapper.pictureSizes = pictureSizes;
        parametersWrapper.flashModes = flashModes;
        parametersWrapper.focusModes = focusModes;

        if (!flashModes.isEmpty()) {
            parametersWrapper.flashMode = flashModes.get(0);
        }
        if (!focusModes.isEmpty()) {
            parametersWrapper.focusMode = focusModes.get(0);
        }
        if (!previewSizes.isEmpty()) {
            parametersWrapper.previewSize = previewSizes.get(0);
        }
        if (!pictureSizes.isEmpty()) {
            parametersWrapper.pictureSize = pictureSizes.get(0);
        }

        return parametersWrapper;
    }

    /**
     * Settings passed here are dropped; getParameters keeps returning the values it builds.
     */
    @Override
    public void setParameters(final CameraParametersWrapper cameraParametersWrapper) {
        // No-op
    }

    /**
     * Returns a new back or front requirements object on each call, following mIsBackCamera.
     */
    @Override
    public ICameraRequirements getCameraRequirements() {
        if (mIsBackCamera) {
            return new BackCameraRequirements();

        } else {
            return new FrontCameraRequirements();

        }
    }

    /**
     * Reports focus done at once by calling the callback, which must be a CameraManager, on the
     * calling thread.
     */
    @Override
    public void autoFocus(final AutoFocusCallback onAutoFocus) {
        ((CameraManager) onAutoFocus).onAutoFocus();
    }

    /**
     * Nothing to cancel, since autoFocus completes synchronously.
     */
    @Override
    public void cancelAutoFocus() {
    }
}
