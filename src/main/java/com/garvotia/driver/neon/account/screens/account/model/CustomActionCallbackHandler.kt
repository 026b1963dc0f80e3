/*
 * A callback contract that receives a CustomAction; each implementation decides what every
 * constant does.
 */
package com.garvotia.driver.neon.account.screens.account.model

interface CustomActionCallbackHandler {
    fun handleCustomAction(action: CustomAction)
}
