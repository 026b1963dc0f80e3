package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * This toggle is to control whether car advise is enabled or not
 */
abstract class CarAdvise : BaseToggle()
