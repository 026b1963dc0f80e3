package com.garvotia.driver.barcodescanner.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.IOException

/** The layout that shows a [CameraSource]'s preview. */
class CameraSourcePreview(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var cameraSource: CameraSource? = null

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        cameraSource.start()
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
    }
}
