/*
 * Declares an abstract toggle that relies fully on BaseToggle for behavior.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

abstract class MissionsRedesign : BaseToggle()
