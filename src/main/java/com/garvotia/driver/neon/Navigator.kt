/*
 * Navigation contract: go up, or perform an action id with optional arguments.
 */
package com.garvotia.driver.neon

import android.os.Bundle

interface Navigator {

    fun navigateUp(): Boolean

    fun navigateTo(actionId: Int, args: Bundle? = null)
}
