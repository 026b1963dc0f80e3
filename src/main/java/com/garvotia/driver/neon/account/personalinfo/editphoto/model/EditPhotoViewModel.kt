/*
 * Maps personal-info intents to edit-photo states, or to leaving the screen, for the view that
 * observes this model. publish turns OpenCamera and PickPhoto into one-time stage payloads and
 * LoadProfileImage into a reload stage carrying the driver's photo URL and the intent's force-load
 * flag. CloseEditPhotoScreen starts HomeActivity instead of emitting a state, and all other
 * intents are ignored. driverProperties must be assigned before any LoadProfileImage arrives.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.model

import android.content.Intent
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.account.personalinfo.EditPhotoStage
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class EditPhotoViewModel(val driverCache: DriverCache) :
    BaseModel<PersonalInfoIntents, PersonalInfoStates.EditPhotoState>(),
    CoroutineScope {
    private var job: CompletableJob = Job()

    /**
     * The getter builds a new context on each access from the IO dispatcher and the one shared
     * job, so cancelling that job cancels every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Read only in the LoadProfileImage branch; publishing that intent before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var driverProperties: DriverProperties

    override fun publish(intent: PersonalInfoIntents) {
        when (intent) {
            is PersonalInfoIntents.OpenCamera -> {
                dispatchStates(
                    PersonalInfoStates.EditPhotoState(
                        MviMessage.packageOneTimePayload(EditPhotoStage.OPEN_CAMERA)
                    )
                )
            }

            is PersonalInfoIntents.PickPhoto -> {
                dispatchStates(
                    PersonalInfoStates.EditPhotoState(
                        MviMessage.packageOneTimePayload(EditPhotoStage.OPEN_PHOTO_CHOOSER)
                    )
                )
            }

            is PersonalInfoIntents.LoadProfileImage -> {
                // Unlike the other stages, this state also carries the photo URL read at publish
                // time and forceLoad copied straight from the intent.
                dispatchStates(
                    PersonalInfoStates.EditPhotoState(
                        MviMessage.packageOneTimePayload(EditPhotoStage.RELOAD_PROFILE_IMAGE),
                        driverProperties.photoUrl,
                        intent.forceLoad
                    )
                )
            }

            is PersonalInfoIntents.CloseEditPhotoScreen -> finishActivity()
            else -> Unit
        }
    }

    private fun finishActivity() {
        // Clearing the task makes HomeActivity the new root, so back navigation from home cannot
        // return to the edit-photo screen.
        val intent = Intent(activity, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }
}
