/*
 * Holds an intent listener and a numeric id, and on each call runs one of four screen actions
 * chosen by that id.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener

private class DropoffTaskDetailsCallback(
    private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
    private val classId: Int
) :
    () -> Unit {
    /**
     * Ids 0, 1 and 2 select the first three actions; any other id, negative ones included, runs
     * screenAction4.
     */
    override fun invoke(): Unit = when (this.classId) {
        0 -> screenAction1(listener)
        1 -> screenAction2(listener)
        2 -> screenAction3(listener)
        else -> screenAction4(listener)
    }
}
