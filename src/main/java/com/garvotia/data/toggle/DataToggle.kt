/*
 * Declares a single yes-or-no check on whether a feature is on.
 */
package com.garvotia.data.toggle

interface DataToggle {

    fun featureIsOn(): Boolean

}
