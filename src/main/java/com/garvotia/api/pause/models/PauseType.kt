/*
 * Lists pause types; createPause and Pause both pass the type as a plain string.
 */
package com.garvotia.api.pause.models

enum class PauseType {
    COURIER_IMMEDIATE,
    COURIER_UPCOMING
}
