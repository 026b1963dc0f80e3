/*
 * Carries a new password, which toString masks so printed output omits it.
 */
package com.garvotia.android.platform.api.request

data class PasswordUpdate(
    val newPassword: String
) : CredentialUpdate() {
    override fun toString(): String = "PasswordUpdate(newPassword=***)"
}
