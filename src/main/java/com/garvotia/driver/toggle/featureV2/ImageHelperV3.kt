/*
 * Declares an abstract BaseToggle subclass with no members, annotated with two states, one without
 * a key and one keyed ToggleKey.ALL; both states carry the value false, and nothing is added
 * beyond the annotation.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

@ToggleInfo(
        description = "Upgrades ImageHelperV2 to manage ImageView dispose in a more flexible way.",
        owners = ["bgarcia"],
        states = [
            ToggleState(
                    description = "Its off by default",
                    value = false
            ),
            ToggleState(
                    description = "Turn On",
                    value = false,
                    key = ToggleKey.ALL
            )
        ]
)
abstract class ImageHelperV3 : BaseToggle()
