/*
 * Turns action, cancel and recheck intents into new copies of the cached LocationInfoState. The
 * action intent asks PermissionsHelper for clock-in permissions. On Android R and later, success
 * then chains a separate background-location request that re-enters the same success handler until
 * background access is held. A grant runs the shared companion callback and marks the action done,
 * while a refusal re-enables cancel. State updates are skipped while no state is cached.
 */
package com.garvotia.driver.neon.common.locationinfo.model

import android.os.Build
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.neon.common.locationinfo.intent.LocationInfoIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class LocationInfoModel : BaseModel<LocationInfoIntents, LocationInfoState>() {

    public override fun publish(intent: LocationInfoIntents) {
        when (intent) {
            LocationInfoIntents.CancelIntent -> handleCancelClick()
            LocationInfoIntents.ActionIntent -> handleActionClick()
            LocationInfoIntents.SoftCheckIntent -> softCheck()
        }
    }

    private fun dismiss() {
        val dismiss = MviMessage.packageOneTimePayload(DismissOp)
        // Only the dismiss field changes; both button flags carry over from the cached state.
        lastState?.copy(dismiss = dismiss)?.run { dispatchStates(this) }
    }


    private val lastState: LocationInfoState? get() = getFromCache(LocationInfoState::class) as? LocationInfoState

    private fun handleActionClick() {
        lastState?.let {
            // Once the action has succeeded, a further press closes the screen instead of asking
            // for permissions again.
            if (!it.actionSuccess) {
                PermissionsHelper.assertClockinPermissions(
                    activity,
                    this,
                    ::onAssertSuccess,
                    ::onAssertFailure
                )
            } else {
                dismiss()
            }
        }
    }

    private fun handleCancelClick() {
        dismiss()
    }

    private fun onAssertFailure() {
        lastState?.copy(cancelEnabled = true, actionSuccess = false)?.run { dispatchStates(this) }
    }

    private fun onAssertSuccess() {
        // if we're on a device that needs the BG permission but doesn't have it, try to get it explicitly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !PermissionsHelper.hasBackgroundLocationPermission(
                activity
            )
        ) {
            PermissionsHelper.assertBackgroundLocationPermission(
                activity,
                this,
                ::onAssertSuccess,
                ::onAssertFailure
            )
            // Returning here holds back the callback and the success state until this handler runs
            // again with background access granted.
            return
        }
        callback?.let { it() }
        lastState?.copy(cancelEnabled = false, actionSuccess = true)?.run { dispatchStates(this) }
    }

    private fun softCheck() {
        // Both foreground and background access are required; otherwise nothing is dispatched and
        // the current state stays.
        if (PermissionsHelper.hasForegroundLocationPermission(activity) &&
            PermissionsHelper.hasBackgroundLocationPermission(activity)
        ) {
            lastState?.copy(actionSuccess = true)?.run { dispatchStates(this) }
            callback?.let { it() }
        }
    }

    override fun getInitialStates(): List<LocationInfoState> {
        return listOf(LocationInfoState())
    }

    override fun onAllViewsUnregistered() {
        LocationInfoModel.clean()
    }

    companion object {
        /**
         * Static, so it outlives any single model instance; clean() drops it when the model's last
         * view unregisters.
         */
        var callback: (() -> Unit)? = null

        fun clean() {
            callback = null
        }
    }
}
