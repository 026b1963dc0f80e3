package com.jalrador.sdk2.inquiry.steps.ui.styling

/** The parts of a text style that a caller of TextView.style can leave unapplied. */
internal enum class TextStyleElements {
    LineHeight,
}
