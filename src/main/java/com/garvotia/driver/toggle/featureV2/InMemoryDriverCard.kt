/*
 * Declares an abstract, bodiless toggle that extends SessionBaseToggle and also implements
 * IDriverCardRepositoryHelper.InMemoryToggle, so it can be passed where that helper's toggle type
 * is expected; its annotation lists a false state without a key and a true ToggleKey.ALL state.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle
import com.garvotia.services.util.IDriverCardRepositoryHelper

@ToggleInfo(
        description = "Persist driver card status across process death and configuration changes",
        owners = ["tkim"],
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
abstract class InMemoryDriverCard : SessionBaseToggle(), IDriverCardRepositoryHelper.InMemoryToggle
