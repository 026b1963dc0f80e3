package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * Determines if the push connection should be established
 */
abstract class DirectOfferPush : BaseToggle()
