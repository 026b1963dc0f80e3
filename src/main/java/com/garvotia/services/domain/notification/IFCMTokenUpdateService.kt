/*
 * Declares a suspending device token update that reports a Boolean.
 */
package com.garvotia.services.domain.notification

interface IFCMTokenUpdateService {
    suspend fun updateFCMToken(deviceToken: String): Boolean
}
