/*
 * Turns personal-info photo intents into EditPhotoState updates that tell the view which stage it
 * is in and, where needed, an activity intent to launch. Loading reuses the driver's stored photo
 * URL. The camera path first checks for a camera feature and a camera app, then prepares an output
 * file. The gallery path builds a content-picker intent. Each stage and intent is wrapped as a
 * one-time payload, and the model never starts an activity itself.
 */
package com.garvotia.driver.neon.account.personalinfo.data

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.account.personalinfo.EditPhotoStage
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.File

class EditPhotoViewModel : BaseModel<PersonalInfoIntents, PersonalInfoStates.EditPhotoState>() {

    /**
     * This must be assigned before a LoadProfileImage intent arrives, because it is read there and
     * an unset lateinit throws.
     */
    lateinit var driverProperties: DriverProperties

    override fun publish(intent: PersonalInfoIntents) {
        when (intent) {
            is PersonalInfoIntents.LoadProfileImage -> {
                // The state carries the reload stage, the stored photo URL and the intent's
                // forceLoad flag, so the view decides whether to refetch a cached image.
                dispatchStates(
                    PersonalInfoStates.EditPhotoState(
                        MviMessage.packageOneTimePayload(EditPhotoStage.RELOAD_PROFILE_IMAGE),
                        driverProperties.photoUrl,
                        intent.forceLoad
                    )
                )
            }
            is PersonalInfoIntents.OpenCamera -> {
                // As of now, this does not throw an ActivityNotFoundException, because we `resolveActivity`.
                // If that changes in the future, be sure to add handling for such an exception.
                val activity = activity
                val packageManager = activity?.packageManager
                // A missing activity, a missing package manager and a device without any camera
                // all give the same NO_CAMERA_FEATURE stage, and no intent or file is created.
                if (activity == null || packageManager == null || !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    dispatchStates(
                        PersonalInfoStates.EditPhotoState(MviMessage.packageOneTimePayload(EditPhotoStage.NO_CAMERA_FEATURE))
                    )
                } else {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                        // Create the File where the photo should go
                        val photoFile: File = PhotoFile.createFile(activity, "profile", "profile.jpg")
                        photoFile.also {
                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile throws instead of returning a content URI.
                            val photoURI = FileProvider.getUriForFile(
                                activity,
                                "com.garvotia.driver.tasks.FileProvider",
                                it
                            )
                            // With EXTRA_OUTPUT set, the camera app writes the full-size image to
                            // the prepared file instead of returning only a small thumbnail in the
                            // result.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        }
                        // The intent travels inside the state as a one-time payload, so the view
                        // launches it once and does not relaunch it on a later redelivery of the
                        // same state.
                        dispatchStates(
                            PersonalInfoStates.EditPhotoState(
                                MviMessage.packageOneTimePayload(EditPhotoStage.OPEN_CAMERA),
                                activityLaunchIntent = MviMessage.packageOneTimePayload(takePictureIntent)
                            )
                        )
                    } else {
                        dispatchStates(
                            PersonalInfoStates.EditPhotoState(MviMessage.packageOneTimePayload(EditPhotoStage.NO_CAMERA_APP))
                        )
                    }
                }
            }
            is PersonalInfoIntents.PickPhoto -> {
                // The picker asks for any image type and, with EXTRA_LOCAL_ONLY, only for content
                // already on the device. Unlike the camera path, no file is prepared here.
                val getPictureIntent = Intent(Intent.ACTION_GET_CONTENT)
                getPictureIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                getPictureIntent.type = "image/*"
                try {
                    dispatchStates(
                        PersonalInfoStates.EditPhotoState(
                            MviMessage.packageOneTimePayload(EditPhotoStage.OPEN_PHOTO_CHOOSER),
                            activityLaunchIntent = MviMessage.packageOneTimePayload(getPictureIntent)
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    dispatchStates(
                        PersonalInfoStates.EditPhotoState(MviMessage.packageOneTimePayload(EditPhotoStage.NO_PHOTO_CHOOSER_APP))
                    )
                }
            }
        }
    }
}
