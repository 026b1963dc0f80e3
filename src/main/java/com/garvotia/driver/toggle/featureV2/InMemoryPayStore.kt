/*
 * Declares an abstract, bodiless toggle that extends plain BaseToggle, not SessionBaseToggle, with
 * a state without a key set to false and a ToggleKey.ALL state set to true.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
    description = "Persist last shift paid across process death and configuration changes",
    owners = ["lfoster"],
    states = [
        ToggleState(
                description = "Off by default",
                value = false
        ),
        ToggleState(
                description = "Turn On, global configuration",
                value = true,
                key = ToggleKey.ALL
        )
    ]
)
abstract class InMemoryPayStore : BaseToggle()
