/*
 * Sealed set of MVI intents for the personal-info screen, so a when over them can be exhaustive.
 */
package com.garvotia.driver.neon.account.personalinfo

import com.garvotia.mvi.intent.MviIntent

sealed class PersonalInfoIntents : MviIntent {
    object Init : PersonalInfoIntents()
    data class VerifyIdentity(val operation: Operation) : PersonalInfoIntents()
    /**
     * forceLoad is false when omitted, so a plain LoadProfileImage() requests an ordinary load.
     */
    data class LoadProfileImage(val forceLoad: Boolean = false) : PersonalInfoIntents()
    object OpenCamera : PersonalInfoIntents()
    object CloseEditPhotoScreen : PersonalInfoIntents()
    object PickPhoto : PersonalInfoIntents()
    object ContactCare : PersonalInfoIntents()
}
