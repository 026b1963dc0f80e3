/*
 * Supplies a constraint block with the same tags-or-order-placed-text top anchor, but with the
 * start edge flush against the parent.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.views.compose.TagData

internal class TagsOrderPlacedTextConstraints(private val tags: List<TagData>,
                                              private val tagsSection: ConstrainedLayoutReference,
                                              private val orderPlacedText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The anchor is picked each time the block runs, based on whether tags is empty then.
        top.linkTo(if (tags.isNotEmpty()) tagsSection.bottom else orderPlacedText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
        // A zero start margin aligns this element flush with the parent start, while the end edge
        // keeps cookbookSpacing4.
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
    }
}
