/*
 * Declares an abstract, bodiless BaseToggle subclass whose annotation has a single state, keyed
 * ToggleKey.ALL with value false, and no other state.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "UCO supports Albertsons shift creation",
        owners = ["cmorgan"],
        states = [
            ToggleState(
                    description = "off in assembly android",
                    key = ToggleKey.ALL,
                    value = false
            )
        ]
)
abstract class UCOAlbertsons : BaseToggle()
