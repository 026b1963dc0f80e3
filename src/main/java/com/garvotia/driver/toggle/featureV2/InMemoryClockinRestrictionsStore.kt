/*
 * Declares an abstract toggle with no members of its own; it extends SessionBaseToggle, and its
 * annotation lists a state without a key with value false and a ToggleKey.ALL state with value
 * true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle

@ToggleInfo(
        description = "Persist session clockin restrictions store issues to prevent constant hitting endpoints",
        owners = ["dpatel"],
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
abstract class InMemoryClockinRestrictionsStore: SessionBaseToggle()
