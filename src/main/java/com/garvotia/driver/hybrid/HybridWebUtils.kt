package com.garvotia.driver.hybrid

import android.net.Uri

public val Uri.hybridScheme get() = Scheme.from(scheme)

/**
 * Only SMS, phone, garvotia and mailto URIs return true. Every other scheme returns false.
 */
public fun Uri.shouldProcessLocally(): Boolean =
    when (Scheme.from(scheme)) {
        Scheme.SMS, Scheme.PHONE, Scheme.GARVOTIA, Scheme.MAILTO -> true
        else -> false
    }
