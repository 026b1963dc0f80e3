/*
 * Wraps a single Employer so Gson can read it as a nested JSON object.
 */
package com.garvotia.api.authenticated.models.response

data class EmbeddedEmployer(
    val employer: Employer
)
