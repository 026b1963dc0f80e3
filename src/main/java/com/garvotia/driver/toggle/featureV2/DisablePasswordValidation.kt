package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * If present and set to true, the driver app will disable the password validation
 */
abstract class DisablePasswordValidation : BaseToggle()
