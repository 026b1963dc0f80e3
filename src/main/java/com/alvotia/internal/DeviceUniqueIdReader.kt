/*
 * Returns the MediaDrm deviceUniqueId property bytes, encoded by Base642 with option 2.
 */
package com.alvotia.internal

import android.media.MediaDrm

object DeviceUniqueIdReader : (MediaDrm) -> String? {
    override fun invoke(drm: MediaDrm): String? =
        Base642.encodeToString(2, drm.getPropertyByteArray("deviceUniqueId"))
}
