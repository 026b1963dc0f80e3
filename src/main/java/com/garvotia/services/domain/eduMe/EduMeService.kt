/*
 * Creates and updates the driver's EduMe user by turning Retrofit callback calls into suspend
 * results. Both methods read the stored driver from the repository and build a request from the
 * same driver fields. They then enqueue the call and resume the coroutine from whichever Retrofit
 * callback fires. Network failures and a missing driver surface as exceptions. A non-successful
 * HTTP response surfaces as a null body.
 */
package com.garvotia.services.domain.eduMe

import android.content.Context
import com.garvotia.api.eduMe.EduMeApi
import com.garvotia.api.eduMe.model.CreateEduMeUserModel
import com.garvotia.api.eduMe.model.EduMeUserResponseModel
import com.garvotia.api.eduMe.model.UpdateEduMeUserModel
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.services.domain.BaseWorkerService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EduMeService(context: Context,
                   private val eduMeApi: EduMeApi,
                   private val driverRepo: IDriverRepository) : BaseWorkerService(context),
        IEduMeService {

    override suspend fun createUser(teamId: String): EduMeUserResponseModel? {
        return suspendCoroutine { continuation ->
            runBlocking {
                val driver = driverRepo.fetch()

                if (driver != null) {
                    // Prefers chosenName over firstName; the last name is sent as an initial, e.g.
                    // "Smith" becomes "S.". An empty lastName is sent as an empty string.
                    val call = eduMeApi
                            .createUser("", teamId,
                                    CreateEduMeUserModel(driver.chosenName ?: driver.firstName,
                                            driver.lastName.firstOrNull()?.let { "$it." } ?: "",
                                            driver.email,
                                            driver.phone,
                                            if (driver.employer.id == 4) "ExampleCo" else "Contractor",
                                            false))

                    // enqueue returns at once. The continuation is resumed later, and only once,
                    // by either onFailure or onResponse.
                    call.enqueue(object : Callback<EduMeUserResponseModel> {
                        override fun onFailure(call: Call<EduMeUserResponseModel>, t: Throwable) {
                            continuation.resumeWithException(t)
                        }

                        override fun onResponse(call: Call<EduMeUserResponseModel>, response: Response<EduMeUserResponseModel>) {
                            // Retrofit's body() is null for non-2xx responses, so HTTP errors
                            // reach the caller as a null result, not as an exception.
                            continuation.resume(response.body())
                        }
                    })
                } else {
                    // Failing with an exception keeps a missing driver distinct from the null
                    // result that an HTTP error produces.
                    continuation.resumeWithException(IllegalStateException("Missing driver"))
                }
            }
        }
    }

    override suspend fun updateUser(teamId: String): EduMeUserResponseModel? {
        return suspendCoroutine { continuation ->
            runBlocking {
                val driver = driverRepo.fetch()

                if (driver != null) {
                    // This uses the same name, email, phone and employer mapping as createUser.
                    // The user is addressed by the driver's courierId, and there is no trailing
                    // boolean.
                    val call = eduMeApi
                            .updateUser("", driver.courierId,
                                    UpdateEduMeUserModel(driver.chosenName ?: driver.firstName,
                                            driver.lastName.firstOrNull()?.let { "$it." } ?: "",
                                            driver.email,
                                            driver.phone,
                                            if (driver.employer.id == 4) "ExampleCo" else "Contractor"))

                    call.enqueue(object : Callback<EduMeUserResponseModel> {
                        override fun onFailure(call: Call<EduMeUserResponseModel>, t: Throwable) {
                            continuation.resumeWithException(t)
                        }

                        override fun onResponse(call: Call<EduMeUserResponseModel>, response: Response<EduMeUserResponseModel>) {
                            continuation.resume(response.body())
                        }
                    })
                } else {
                    continuation.resumeWithException(IllegalStateException("Missing driver"))
                }
            }
        }
    }
}
