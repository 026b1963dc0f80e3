/*
 * Callback that receives an Action to carry out a navigation.
 */
package com.garvotia.driver.neon.global.model

interface NavigationListener {
    fun onNav(action: Action)
}
