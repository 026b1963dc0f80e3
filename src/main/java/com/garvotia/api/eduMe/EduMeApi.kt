/*
 * Declares Retrofit calls that create or update a user on an external service. Each call sends the
 * key as the X-API-KEY header, fills its URL from a path argument and serializes a model as the
 * request body.
 */
package com.garvotia.api.eduMe

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.eduMe.model.CreateEduMeUserModel
import com.garvotia.api.eduMe.model.EduMeUserResponseModel
import com.garvotia.api.eduMe.model.UpdateEduMeUserModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EduMeApi {

    /**
     * The URL is absolute, so any Retrofit base URL is ignored; the user is created under the team
     * given by teamId.
     */
    @POST("https://edume-api.herokuapp.com/public/team/{teamId}/user")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun createUser(
        @Header("X-API-KEY") xApiKey: String,
        @Path("teamId") teamId: String,
        @Body createEduMeUserModel: CreateEduMeUserModel
    ): Call<EduMeUserResponseModel>

    /**
     * Updating is also a POST, addressed by user id rather than by team.
     */
    @POST("https://edume-api.herokuapp.com/public/users/{userId}")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun updateUser(
        @Header("X-API-KEY") xApiKey: String,
        @Path("userId") userId: String,
        @Body updateEduMeUserModel: UpdateEduMeUserModel
    ): Call<EduMeUserResponseModel>
}
