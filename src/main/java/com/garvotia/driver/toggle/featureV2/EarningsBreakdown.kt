package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * Determines if the earnings breakdown feature toggle is on
 */
abstract class EarningsBreakdown : BaseToggle()
