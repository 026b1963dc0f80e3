/*
 * Navigation event; the model sets reassign only for SHOW_REASSIGN_OPTIONS and leaves it null
 * otherwise.
 */
package com.garvotia.driver.help.chooseDiner.model

import com.garvotia.driver.model.Reassign

data class NavData(val navAction: NavAction, val reassign: Reassign? = null)
