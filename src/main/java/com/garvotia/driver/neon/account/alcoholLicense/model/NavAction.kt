/*
 * Navigation targets the list can request; only showing a license exists.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model

enum class NavAction {
    SHOW_LICENSE
}
