/*
 * Tracks whether the device is connected to a car by observing CarConnection's type for the
 * lifetime of a given owner. init must run before isConnected can return true; until then
 * currentState stays 0, CarConnection's not-connected type.
 */
package com.garvotia.driver.services

import android.content.Context

import androidx.car.app.connection.CarConnection
import androidx.lifecycle.LifecycleOwner

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.testing_common.ExposeForTestSpy

class AndroidAutoConnectionService {

    private var connection: CarConnection? = null
    private var currentState = 0

    @ExposeForTestSpy
    private fun observe(newState: Int) {
        currentState = newState
    }

    @ExposeForTestSpy(key = "setup")
    @ExcludeFromJacocoGeneratedReport(reason = "This is for unit tests only")
    private fun overrideCarConnection(connection: CarConnection) {
        this.connection = connection
    }

    fun init(appContext: Context, owner: LifecycleOwner) {
        // Keeps a connection set through overrideCarConnection; otherwise creates one from the app
        // context.
        connection = connection ?: CarConnection(appContext)
        with (connection!!) {
            with(type) {
                observe(owner, this@AndroidAutoConnectionService::observe)
            }
        }
    }

    fun isConnected(): Boolean = currentState > 0
}
