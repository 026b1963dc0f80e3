/*
 * Declares the Retrofit call that fetches the brands for one channel, sent as the channel_id query
 * parameter.
 */
package zendesk.guidekit.android.internal.rest

import retrofit2.http.GET
import retrofit2.http.Query
import zendesk.guidekit.android.internal.rest.model.BrandsDto

internal interface BrandsApi {

    @GET("/embeddable/brands.json")
    suspend fun getBrands(@Query("channel_id") channelId: String): BrandsDto
}
