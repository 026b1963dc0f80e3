package com.garvotia.mvi.model

import com.garvotia.mvi.intent.MviIntent

/**
 * The contract for writing data to the flow.  This is the controller
 * interface for the MVI architecture.
 */
interface MviModel<in I : MviIntent> {
    /**
     * This model will receive an [MviIntent].
     *
     * @param intent for which the model should process
     *
     */
    fun publish(intent: I)
}
