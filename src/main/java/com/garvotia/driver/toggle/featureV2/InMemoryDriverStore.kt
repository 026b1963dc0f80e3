/*
 * Declares an abstract toggle with no members of its own on top of SessionBaseToggle; its
 * annotation gives a state without a key set to false and a ToggleKey.ALL state set to true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle

@ToggleInfo(
        description = "Persist session driver store issues to prevent hitting endpoints multiple times",
        owners = ["sbrooks"],
        states = [
            ToggleState(
                    description = "Off by default",
                    value = false
            ),
            ToggleState(
                    description = "Turn On",
                    value = true,
                    key = ToggleKey.ALL
            )
        ]
)
abstract class InMemoryDriverStore: SessionBaseToggle()
