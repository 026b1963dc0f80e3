/*
 * Declares an abstract, bodiless BaseToggle subclass whose annotation lists a single state, keyed
 * ToggleKey.ALL with value true, and no state without a key.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "Show digital card related views and tabs in wallet",
        owners = ["rlopez"],
        states = [
            ToggleState(
                    description = "on for assembly android",
                    key = ToggleKey.ALL,
                    value = true
            )
        ]
)
abstract class DigitalCards : BaseToggle()
