package com.jalrador.sdk2.inquiry.internal

/**
 * How a check for the next step is shown: in the background the step stays usable, blocking shows
 * it as transitioning.
 */
enum class PollingMode {
    Background,
    Blocking,
}
