package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent
import kotlinx.parcelize.Parcelize

/** The government-id step's screens' parts: the camera page and the overlay drawn over the camera for a side. */
object Screen {
    /** The camera page of the chosen id; a camera that can't be opened is reported through [onCameraError]. */
    class CameraScreen(val onCameraError: (Throwable) -> Unit)

    sealed class Overlay : Parcelable {
        /** The server's own picture, at url. */
        @Parcelize
        internal data class Custom(val icon: RemoteImageComponent, val url: RemoteImage) : Overlay()

        @Parcelize
        data object Rectangle : Overlay()

        @Parcelize
        data object CornersOnly : Overlay()

        @Parcelize
        data object GenericFront : Overlay()

        @Parcelize
        data object Barcode : Overlay()

        @Parcelize
        data object Passport : Overlay()
    }
}
