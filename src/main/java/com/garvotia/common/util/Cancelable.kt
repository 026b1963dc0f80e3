package com.garvotia.common.util

/**
 * A task that can be canceled
 */
interface Cancelable {
    /**
     * This contract leaves repeat calls up to each implementation.
     */
    fun cancel()
}
