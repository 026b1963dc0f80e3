package com.garvotia.driver.neon.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

/**
 * The complete state for the crop photo screen.
 */
sealed class CropPhotoStates : MviState {

    /**
     * [CropPhotoState] is the general view state.
     *
     * The [stage] state represents the current crop photo stage,
     * [thumbnailUri] the uri of the photo thumbnail.
     */
    @Parcelize
    data class CropPhotoState(
        val stage: MviMessage<CropPhotoStage>,
        val thumbnailUri: Uri? = null
    ) : Parcelable, CropPhotoStates()

}
