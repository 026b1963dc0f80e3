/*
 * Gson maps the is_eligible JSON key onto a single Boolean flag.
 */
package com.garvotia.api.tasks.model.response

import com.google.gson.annotations.SerializedName

data class MissingOrderCancelEligibility(@SerializedName("is_eligible") val isEligible: Boolean)
