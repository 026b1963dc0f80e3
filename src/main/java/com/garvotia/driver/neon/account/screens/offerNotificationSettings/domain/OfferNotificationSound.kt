/*
 * Defines the two offer notification sounds, each tying a persisted key string to a label string
 * resource and a raw sound resource. Parcelable lets either object travel in Android bundles or
 * intents.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain

import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.garvotia.driver.R
import kotlinx.parcelize.Parcelize

sealed class OfferNotificationSound(
    val key: String,
    @StringRes val labelResource: Int,
    @RawRes val soundResource: Int,
) : Parcelable {
    /**
     * Renaming a key leaves existing stored values unrecognised: the repository then returns null
     * for the channel sound or Digital for the selected sound.
     */
    @Parcelize
    data object Classic : OfferNotificationSound(
        key = "classic",
        labelResource = R.string.app_settings_offer_notification_sound_classic,
        soundResource = R.raw.offer_notification_sound_classic,
    )

    @Parcelize
    data object Digital : OfferNotificationSound(
        key = "digital",
        labelResource = R.string.app_settings_offer_notification_sound_digital,
        soundResource = R.raw.offer_notification_sound_digital,
    )
}
