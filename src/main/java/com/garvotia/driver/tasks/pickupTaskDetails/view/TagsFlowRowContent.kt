/*
 * FlowRow content lambda written directly against the Composer: for each TagData in orderData.tags
 * it emits a Tag with cookbookSpacing2 top padding, so wrapped rows stay spaced apart.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.views.compose.Tag
import com.garvotia.driver.views.compose.TagData

internal class TagsFlowRowContent(
    private val orderData: OrderData
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override operator fun invoke(flowRowScope: FlowRowScope, composer: Composer, i: Int) {
        // When shouldExecute returns false, skipToGroupEnd reuses the tags emitted earlier instead
        // of running the loop again.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            for (data: TagData in orderData.tags) {
                Tag(
                    Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                    data,
                    false,
                    null,
                    composer, 0, 12
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
