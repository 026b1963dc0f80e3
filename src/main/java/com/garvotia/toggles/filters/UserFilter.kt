/*
 * Marker with no members, implemented by the contractor and courier ID filters but not the version
 * filter.
 */
package com.garvotia.toggles.filters

internal interface UserFilter
