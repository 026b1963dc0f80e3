package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources

/** A length in dp as pixels at the screen's density. */
val Double.dpToPx: Double
    get() = this * Resources.getSystem().displayMetrics.density
