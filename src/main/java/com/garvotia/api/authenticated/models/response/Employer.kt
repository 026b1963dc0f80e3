/*
 * Employer id and name; Gson matches the JSON keys to the property names.
 */
package com.garvotia.api.authenticated.models.response

data class Employer(
    val id: Int,
    val employerName: String
)
