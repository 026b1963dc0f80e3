/*
 * Request body for updating a user: the create fields without sendInvite.
 */
package com.garvotia.api.eduMe.model

data class UpdateEduMeUserModel(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?,
    val employeeId: String?
)
