/*
 * Declares an abstract, bodiless BaseToggle subclass whose annotation has one state, keyed
 * ToggleKey.ALL with value true, and no state without a key.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "User can pay with digital card attached to account",
        owners = ["rlopez"],
        states = [
            ToggleState(
                    description = "on in assembly android",
                    key = ToggleKey.ALL,
                    value = true
            )
        ]
)
abstract class PayWithDigitalCard : BaseToggle()
