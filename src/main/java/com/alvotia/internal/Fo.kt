package com.alvotia.internal

import android.media.MediaDrm
import kotlin.jvm.internal.Lambda

internal object Fo : Lambda<String?>(1), Function1<MediaDrm, String?> {
    override fun invoke(_drm: MediaDrm): String? {
        val _ret = _drm.getPropertyString(
            LazyStrings.mediaDrmPropertyName.value
        )
        return _ret
    }
}
