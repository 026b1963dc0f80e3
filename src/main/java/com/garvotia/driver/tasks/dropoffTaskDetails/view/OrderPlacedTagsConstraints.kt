/*
 * Supplies a ConstraintLayout constraint block that places an element below the tags section when
 * there are tags, and otherwise below the order-placed text. The element spans the parent width
 * with equal side spacing.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.views.compose.TagData

internal class OrderPlacedTagsConstraints(private val tags: List<TagData>,
                                          private val tagsSection: ConstrainedLayoutReference,
                                          private val orderPlacedText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Only whether the tags list is empty matters: zero tags links the top to
        // orderPlacedText.bottom, and one or more link it to tagsSection.bottom, both with
        // cookbookSpacing4.
        top.linkTo(if (tags.isNotEmpty()) tagsSection.bottom else orderPlacedText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
        start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
        end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
    }
}
