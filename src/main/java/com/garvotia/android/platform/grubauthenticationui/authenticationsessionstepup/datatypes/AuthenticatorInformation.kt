/*
 * Lets the authenticator's base url and client id be stored in an Android Parcel through a custom
 * parceler that Parcelize uses instead of generated code. Create reads the two strings back in the
 * same order that write stores them.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.android.platform.api.configuration.ClientId

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json

@Parcelize
data class AuthenticatorInformation(val authenticatorBaseUrl: String, val authenticatorClientId: ClientId) : Parcelable {
    // The base url is written as is, the client id as a JSON string.
    companion object : Parceler<AuthenticatorInformation> {
        override fun create(parcelIn: Parcel): AuthenticatorInformation {
            // A null string at either position throws IllegalStateException. The second string is
            // decoded into a ClientId with the default Json instance.
            return AuthenticatorInformation(parcelIn.readString() ?: error("base url is missing"), Json.Default.decodeFromString(ClientId.serializer(), parcelIn.readString() ?: error("ClientId is missing")))
        }

        override fun AuthenticatorInformation.write(parcel: Parcel, flags: Int) {
            parcel.writeString(authenticatorBaseUrl)
            parcel.writeString(Json.Default.encodeToString(ClientId.serializer(), authenticatorClientId))
        }
    }
}
