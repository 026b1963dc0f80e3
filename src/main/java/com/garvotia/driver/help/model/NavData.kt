/*
 * Pairs a NavAction with an optional Reassign, which the model sets only for
 * SHOW_REASSIGN_OPTIONS.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.model.Reassign

data class NavData(val navAction: NavAction, val reassign: Reassign? = null)
