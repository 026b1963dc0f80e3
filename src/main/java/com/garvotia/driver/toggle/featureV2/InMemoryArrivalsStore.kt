/*
 * Declares an abstract, bodiless toggle built on SessionBaseToggle rather than BaseToggle,
 * annotated with a state without a key set to false and a ToggleKey.ALL state set to true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle

@ToggleInfo(
    description = "Persist store arrival status across process death and configuration changes",
    owners = ["nwalker"],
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
abstract class InMemoryArrivalsStore: SessionBaseToggle()
