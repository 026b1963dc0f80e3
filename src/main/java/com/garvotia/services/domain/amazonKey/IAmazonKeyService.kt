/*
 * Declares the suspending Amazon Key operations: looking up access points, unlocking, and checking
 * unlock status.
 */
package com.garvotia.services.domain.amazonKey

import com.garvotia.api.amazonKey.models.AmazonKeyAccessBody
import com.garvotia.api.amazonKey.models.AmazonKeyAccessResponse
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockBody
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockResponse

interface IAmazonKeyService {
    suspend fun getAccessPoints(amazonKeyAccessBody: AmazonKeyAccessBody): AmazonKeyAccessResponse

    suspend fun unlock(amazonKeyUnlockBody: AmazonKeyUnlockBody): AmazonKeyUnlockResponse

    /**
     * In AmazonKeyService this throws UnlockFailedException when the status is not SUCCESS, which
     * unlock does not do.
     */
    suspend fun getUnlockStatus(accessSessionId: String): AmazonKeyUnlockResponse
}
