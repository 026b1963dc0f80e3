/*
 * Carries a requested new email address; its toString prints the address unmasked.
 */
package com.garvotia.android.platform.api.request

data class EmailAddressUpdate(
    val newEmailAddress: String
) : CredentialUpdate() {
    override fun toString(): String = "EmailAddressUpdate(newEmailAddress=$newEmailAddress)"
}
