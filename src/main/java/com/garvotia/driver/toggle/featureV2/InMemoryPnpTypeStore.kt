package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * Determines if in-memory store for PnpType response is used in addition to persistent db
 */
abstract class InMemoryPnpTypeStore : BaseToggle()
