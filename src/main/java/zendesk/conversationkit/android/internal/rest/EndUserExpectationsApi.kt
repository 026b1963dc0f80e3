/*
 * Retrofit service that reads wait-time data for a single conversation through one suspending GET
 * request.
 */
package zendesk.conversationkit.android.internal.rest

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import zendesk.conversationkit.android.model.WaitTimeDataResponse

internal interface EndUserExpectationsApi {
    @Headers(
        "Content-Type:application/json"
    )
    /**
     * The conversation id fills the path placeholder, and the Authorization value is sent exactly
     * as the caller supplies it.
     */
    @GET("api/services/end_user_connector/wait_time/conversations/{conversationId}")
    suspend fun getWaitTimeData(
        @Header("Authorization") authorization: String,
        @Path("conversationId") conversationId: String
    ): WaitTimeDataResponse
}
