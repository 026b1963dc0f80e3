package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * This toggle is to control whether or not hide item name and quantity on order offer.
 */
abstract class HideItemInfo : BaseToggle()
