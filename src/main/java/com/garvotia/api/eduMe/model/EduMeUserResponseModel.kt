/*
 * Returned by both the create and update calls; only email, employeeId and phone are nullable.
 */
package com.garvotia.api.eduMe.model

data class EduMeUserResponseModel(
    val activated: Boolean,
    val createdAt: String,
    val customerId: Long,
    val deleted: Boolean,
    val email: String?,
    val employeeId: String?,
    val firstName: String,
    val id: Long,
    val language: String,
    val lastName: String,
    val phone: String?
)
