/*
 * Lets a session and its step-up metadata be stored in an Android Parcel through a custom parceler
 * that Parcelize uses instead of generated code. Each value is turned into JSON text with the
 * default Json instance and decoded back the same way.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.response.AuthenticatedSession

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json

@Parcelize
data class AuthenticatedSessionInformation(
    val authenticatedSession: AuthenticatedSession,
    val authenticatedSessionStepUpMetadata: AuthenticatedSessionStepUpMetadata
) : Parcelable {
    // Both fields travel through the parcel as JSON strings.
    companion object : Parceler<AuthenticatedSessionInformation> {
        /**
         * Reads the two strings in the order write puts them, session first and metadata second. A
         * null string throws IllegalStateException with the given message, and malformed JSON
         * makes the decoder throw.
         */
        override fun create(parcelIn: Parcel): AuthenticatedSessionInformation {
            val json = Json.Default
            return AuthenticatedSessionInformation(
                json.decodeFromString(AuthenticatedSession.serializer(), parcelIn.readString() ?: error("AuthenticatedSession is missing")),
                json.decodeFromString(AuthenticatedSessionStepUpMetadata.serializer(), parcelIn.readString() ?: error("AuthenticatedSessionStepUpMetadata is missing")))
        }

        /**
         * This field order must stay in step with create, because the parcel is read back by
         * position and carries no field names.
         */
        override fun AuthenticatedSessionInformation.write(parcel: Parcel, flags: Int) {
            val json = Json.Default
            parcel.writeString(json.encodeToString(AuthenticatedSession.serializer(), authenticatedSession))
            parcel.writeString(json.encodeToString(AuthenticatedSessionStepUpMetadata.serializer(), authenticatedSessionStepUpMetadata))
        }
    }
}
