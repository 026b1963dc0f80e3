/*
 * Saves whether the notifications volume-off banner has been seen, replacing any flag stored
 * before.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setNotificationsVolumeOffBannerSeen(notificationsVolumeOffBannerSeen: Boolean) {
    set(AppDataStore.PreferenceKeys.NOTIFICATIONS_VOLUME_OFF_BANNER_SEEN, notificationsVolumeOffBannerSeen)
}
