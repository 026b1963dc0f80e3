package com.garvotia.services.domain.eduMe

import com.garvotia.api.eduMe.model.EduMeUserResponseModel

/**
 * Both methods suspend until EduMe answers, and they return null when no response body comes back.
 */
interface IEduMeService {
    suspend fun createUser(teamId: String):EduMeUserResponseModel?
    suspend fun updateUser(userId: String):EduMeUserResponseModel?
}
