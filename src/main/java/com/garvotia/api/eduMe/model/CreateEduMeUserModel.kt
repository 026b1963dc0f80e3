/*
 * Request body for creating a user; sendInvite defaults to false, and the contact fields may be
 * null.
 */
package com.garvotia.api.eduMe.model

data class CreateEduMeUserModel(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?,
    val employeeId: String?,
    val sendInvite: Boolean? = false
)
