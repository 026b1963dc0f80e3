/*
 * Replays a folder of numbered frame assets as a preview. Each load picks the asset named
 * frame_<three-digit index> with a yuv or jpg ending, advances the index and lets FrameLoader
 * decode it. startPreview hands on each frame and then loads the next, spacing turns so the whole
 * folder plays over about ten seconds. When no matching frame is found, a ShutdownEvent is posted
 * on the EventBus.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lanlazo.misnap.events.ShutdownEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public final class SequentialFrameLoader extends FrameLoader {
    /**
     * Next frame number, starting at 0 and increased on each load, even when no frame is found.
     */
    public int mFrameIndex;
    /**
     * Entry count of the folder listing from the last load, including entries that are not frames;
     * it sets the replay delay.
     */
    public int mFrameCount;
    public String mFrameFolder;

    public SequentialFrameLoader(FragmentActivity activity, String injectedFileName, final int fileType, final int fileLocation, final boolean isBackCamera, final int orientation) {
        super(activity, injectedFileName, fileType, fileLocation, isBackCamera, orientation);
    }

    @Override
    public final boolean loadImageAndSetInternalVariables() {
        // Find next frame
        String extension;
        if (mFileType == 101) {
            extension = "yuv";
        } else {
            extension = "jpg";
        }
        // Zero-pads to three digits: 7 gives "007", while 1000 gives "1000".
        final String indexString = String.format("%03d", mFrameIndex++);

        String frame = null;
        final Context context = mActivityContext.get();
        if (null != context) {
            try {
                final String[] items = context.getAssets().list(mFrameFolder);
                mFrameCount = items.length;
                for (String item : items) {
                    // The first listed entry with that prefix and ending wins; the ending test has
                    // no dot, so type 101 needs a name ending in yuv and any other type one ending
                    // in jpg.
                    if (item.startsWith("frame_" + indexString) && item.endsWith(extension)) {
                        frame = mFrameFolder + "/" + item;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // On a miss the name becomes null and the base load still runs with it.
        mInjectedFileName = frame;
        if (null == frame) {
            // A miss posts shutdown code 5 with the replay-finished message.
            EventBus.getDefault().post(new ShutdownEvent(5, "RESULT_ERROR_REPLAY_FINISHED"));
        }
        // Leaves decoding and field setup to FrameLoader, which reads the found frame name from
        // mInjectedFileName.
        return super.loadImageAndSetInternalVariables();
    }

    @Override
    public final void startPreview() {
        if (mDrawableLoaded && mPreviewCallback != null) {
            final int previewDelay;
            // The delay is fixed once when preview starts, by integer division: 40 entries give
            // 250 ms a turn, about 10 s for the folder; an empty listing falls back to 500 ms.
            if (0 < mFrameCount) {
                previewDelay = 10000 / mFrameCount;
            } else {
                previewDelay = 500;
            }
            // Each turn hands on the current frame, loads the next one and comes back after the same
            // delay; the replay stops once no next frame loads.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MiSnapCamera) mPreviewCallback).onPreviewFrame(mRawNv21);
                    // openCameraInstance runs the overridden load, so this moves to the next frame
                    // and updates mDrawableLoaded.
                    openCameraInstance();
                    if (mDrawableLoaded) {
                        mUiHandler.postDelayed(this, previewDelay);
                    }
                }
            }, previewDelay);
        }
    }
}
