package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * Returns if we should filter disbursements
 */
abstract class DisbursementFilter : BaseToggle()
