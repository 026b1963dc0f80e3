/*
 * Declares an abstract, bodiless toggle that extends SessionBaseToggle and implements
 * IRegionBoundaryRepositoryHelper.InMemoryToggle, so it fits where that helper's toggle type is
 * expected; its annotation lists a false state without a key and a true ToggleKey.ALL state.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle
import com.garvotia.services.util.IRegionBoundaryRepositoryHelper

@ToggleInfo(
        description = "Persist session region store issues to prevent constant hitting endpoints",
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
abstract class InMemoryRegionStore: SessionBaseToggle(), IRegionBoundaryRepositoryHelper.InMemoryToggle
