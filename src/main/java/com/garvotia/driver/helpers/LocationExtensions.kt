/*
 * Formats a Location as "address1, city zip" for navigation.
 */
package com.garvotia.driver.helpers

import com.garvotia.data.entities.Location

fun Location.getNavigationAddress() = String.format("%s, %s %s", address1, city, zip)
