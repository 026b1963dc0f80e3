package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources
import android.util.DisplayMetrics

/** A length in dp as pixels at the screen's density. */
val Double.dpToPx: Double
    get() = this * Resources.getSystem().displayMetrics.density

/** The screen's display metrics. */
val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics
