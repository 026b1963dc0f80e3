/*
 * Hosts the crop-photo fragment on a full-screen page and defines how callers start it and read
 * its result. getLaunchIntent puts the photo URI, thumbnail URI and gallery-picker flag into
 * intent extras. onCreate then hands those same extras to the fragment as its arguments. The
 * contract builds its launch intent through getLaunchIntent and reduces the returned result to one
 * Boolean.
 */
package com.garvotia.driver.neon.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.neon.photo.view.CropPhotoFragment

class CropPhotoFullScreenActivity : GHActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersiveModeHelper.hideSystemBars(window)
        setContentView(R.layout.activity_neon_crop_photo)

        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores the existing fragment and adding another would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.container, CropPhotoFragment().apply {
                    arguments = intent.extras
                })
                .commit()
    }

    /**
     * This is the contract's input, and each field maps one-to-one onto a launch extra.
     */
    data class CropPhotoLaunchData(
            val photoUri: Uri,
            val thumbnailUri: Uri,
            val isGalleryPicker: Boolean
    )

    companion object {
        const val EXTRA_PICKED_PHOTO_URI = "EXTRA_PICKED_PHOTO_URI"
        const val EXTRA_THUMBNAIL_FILE_URI = "EXTRA_THUMBNAIL_FILE_URI"
        const val EXTRA_IS_GALLERY_PICKER = "EXTRA_IS_GALLERY_PICKER"
        /**
         * parseResult reads this key from the result intent, but nothing in this class writes it.
         */
        const val EXTRA_IS_PHOTO_UPLOADED = "EXTRA_IS_PHOTO_UPLOADED"

        @JvmStatic
        fun getLaunchIntent(context: Context,
                            photoUri: Uri,
                            thumbnailUri: Uri,
                            isGalleryPicker: Boolean) =
                Intent(context, CropPhotoFullScreenActivity::class.java).apply {
                    putExtra(EXTRA_PICKED_PHOTO_URI, photoUri)
                    putExtra(EXTRA_THUMBNAIL_FILE_URI, thumbnailUri)
                    putExtra(EXTRA_IS_GALLERY_PICKER, isGalleryPicker)
                }

        class CropPhotoActivityContract : ActivityResultContract<CropPhotoLaunchData, Boolean>() {

            override fun createIntent(context: Context, input: CropPhotoLaunchData) =
                    getLaunchIntent(context, input.photoUri, input.thumbnailUri, input.isGalleryPicker)

            /**
             * The result is true only when resultCode is RESULT_OK and the returned intent has
             * EXTRA_IS_PHOTO_UPLOADED set to true. A cancelled result, a null intent or a missing
             * extra all yield false.
             */
            override fun parseResult(resultCode: Int, intent: Intent?) =
                    resultCode == Activity.RESULT_OK && intent?.getBooleanExtra(EXTRA_IS_PHOTO_UPLOADED, false) ?: false

        }
    }
}
