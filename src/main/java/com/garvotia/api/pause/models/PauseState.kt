/*
 * Lists pause lifecycle states; Pause holds its state as a plain string.
 */
package com.garvotia.api.pause.models

enum class PauseState {
    ACTIVE,
    PENDING,
    CANCELLED,
    EXPIRED
}
