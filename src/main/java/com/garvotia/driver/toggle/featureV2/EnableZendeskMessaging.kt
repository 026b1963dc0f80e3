package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle

/**
 * Driver support messaging setting is only visible to drivers if this toggle is enabled
 */
abstract class EnableZendeskMessaging : SessionBaseToggle()
