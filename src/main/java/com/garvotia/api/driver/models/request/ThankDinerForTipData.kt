/*
 * Holds an optional delivery id and driver name; the annotations target the backing fields, so
 * Gson writes them as snake_case keys.
 */
package com.garvotia.api.driver.models.request

import com.google.gson.annotations.SerializedName

class ThankDinerForTipData(@field:SerializedName("delivery_id")
                           val deliveryId: String? = null, @field:SerializedName("driver_name")
                           val driverName: String? = null)
