/*
 * Declares an abstract BaseToggle subclass with no members of its own, annotated with two states:
 * one without a key set to false, and one keyed ToggleKey.PREPROD set to true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "Show digital card notification tab",
        owners = ["#assembly"],
        states = [
            ToggleState(
                    description = "Off by default",
                    value = false
            ),
            ToggleState(
                    description = "On for preprod",
                    value = true,
                    key = ToggleKey.PREPROD
            )
        ]
)
abstract class DigitalCardsNotification : BaseToggle()
