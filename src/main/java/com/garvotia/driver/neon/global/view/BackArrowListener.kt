/*
 * Declares a callback reporting whether a back-arrow press was handled.
 */
package com.garvotia.driver.neon.global.view

interface BackArrowListener {
    fun onBackArrowSelected(): Boolean
}
