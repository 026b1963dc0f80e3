/*
 * Declares an abstract, bodiless BaseToggle subclass annotated with two states, one without a key
 * set to false and one keyed ToggleKey.INTERNAL set to true; the annotation is its only content
 * beyond the parent.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "Enable Showing the ACH Deposit Cards on the Earnings Tab",
        owners = ["tkim"],
        states = [
            ToggleState(
                    description = "Default state for live builds",
                    value = false
            ),
            ToggleState(
                    description = "Default state for internal builds",
                    value = true,
                    key = ToggleKey.INTERNAL
            )
        ]
)
abstract class EnableEarningsACHCard : BaseToggle()
