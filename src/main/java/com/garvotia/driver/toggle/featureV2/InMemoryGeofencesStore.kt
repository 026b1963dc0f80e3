package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle

/**
 * Determines if in-memory store for Geofences response is used in addition to persistent db
 */
abstract class InMemoryGeofencesStore : SessionBaseToggle()
