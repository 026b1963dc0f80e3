// Stand-in for the MiSnap SDK's camera manager and its camera session view (the part that opens the
// device's camera and runs the preview), which the tree's copy does not hold. There is no camera
// here: no session is opened, so no preview or captured frame is ever delivered.
package com.lanlazo.misnap.camera

import android.content.Context
import android.widget.FrameLayout
import com.lanlazo.misnap.IFrameHandler
import com.lanlazo.misnap.params.CameraParamMgr

class CameraMgr(context: Context, params: CameraParamMgr) {

    /** No camera: no session. */
    val cameraSession: CameraSession? = null
}

/** The camera preview view, handing its frames to [frameHandlers] (the type only). */
abstract class CameraSession(context: Context) : FrameLayout(context) {
    val frameHandlers: MutableList<IFrameHandler> = mutableListOf()
}
