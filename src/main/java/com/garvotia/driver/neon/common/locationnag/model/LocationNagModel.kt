/*
 * Tracks whether the location nag's action succeeded and reacts to intents. ActionIntent either
 * runs the permission requests or, once they have succeeded, emits a one-time dismiss.
 * RecheckPermsIntent reads the location permission again. Each change is a copy of the cached last
 * state passed to dispatchStates, so callbacks build on whatever state is cached when they fire.
 */
package com.garvotia.driver.neon.common.locationnag.model

import android.os.Build
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.PermissionsRequest
import com.garvotia.driver.location.utils.LocationServiceAssistant
import com.garvotia.driver.neon.common.locationnag.intent.LocationNagIntents
import com.garvotia.driver.neon.common.locationnag.intent.LocationNagIntents.ActionIntent
import com.garvotia.driver.neon.common.locationnag.intent.LocationNagIntents.RecheckPermsIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class LocationNagModel(private val locationServiceAssistant: LocationServiceAssistant): BaseModel<LocationNagIntents, LocationNagState>() {
    override fun publish(intent: LocationNagIntents) {
        when (intent) {
            is ActionIntent -> handleActionClick()
            is RecheckPermsIntent -> recheckPerms()
        }
    }

    override fun getInitialStates(): List<LocationNagState> {
        return listOf(LocationNagState())
    }

    override fun onAllViewsUnregistered() {
        PermissionsRequest.reset()
    }

    /**
     * Tries to start the location service every time but dispatches only on a change. If the
     * cached value is false and permission is now granted, a state with true is dispatched. If
     * both are true, nothing is dispatched.
     */
    private fun recheckPerms() {
        val last = lastState
        val wasActionSuccess = last.actionSuccess
        val isActionSuccess = PermissionsHelper.hasLocationPermission(context)

        locationServiceAssistant.attemptStart()

        if (wasActionSuccess != isActionSuccess) {
            dispatchStates(last.copy(actionSuccess = isActionSuccess))
        }
    }

    private fun handleActionClick() {
        if (lastState.actionSuccess == false) {
            // Both callbacks read lastState when they fire, not at click time.
            PermissionsHelper.assertClockinPermissions(activity, callback = this, {
                onAssertSuccess()
            }, {
                onAssertFailure()
            })
        } else {
            dismiss()
        }
    }

    private fun onAssertSuccess() {
        // On API 30 and up, background location is requested separately. Its success re-enters
        // this method, so true is set only once that permission is held.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && PermissionsHelper.hasBackgroundLocationPermission(activity) == false) {

            PermissionsHelper.assertBackgroundLocationPermission(activity, this, { onAssertSuccess() }, { onAssertFailure()})

        } else {
            dispatchStates(lastState.copy(actionSuccess = true))
        }
    }

    private fun onAssertFailure() {
        dispatchStates(lastState.copy(actionSuccess = false))
    }

    private fun dismiss() {
        dispatchStates(lastState.copy(dismiss = MviMessage.packageOneTimePayload(DismissOp)))
    }

    /**
     * Falls back to a fresh default state when nothing is cached.
     */
    private val lastState: LocationNagState
        get() = getFromCache(LocationNagState::class) ?: LocationNagState()
}
