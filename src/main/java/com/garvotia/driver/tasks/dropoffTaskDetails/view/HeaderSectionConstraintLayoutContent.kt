/*
 * Builds a header inside a constraint layout scope: a bold name, an address and a tag row stacked
 * at the left, with a clickable card pinned top-right that publishes a contact intent. The
 * tracker, composition source, start and end sets and channel all come from the caller. Each
 * invoke resets the scope, declares four refs and their constraints, then registers a side effect
 * that is given the same scope, states and channel.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.views.compose.Tag
import com.garvotia.driver.views.compose.TagsSection
import com.garvotia.mvi.view.ComposeIntentListener

import kotlinx.coroutines.channels.Channel

class HeaderSectionConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val name: String,
    private val address: String,
    private val tags: List<Tag>,
    private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>
) {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    operator fun invoke() {
        // Written on each composition before anything else, so code observing this state is tied
        // to this content's recompositions.
        contentTracker.value = Unit
        // Only a still-Unknown source is changed, so a source set earlier is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears refs and constraints from the previous pass so the declarations below start fresh
        // instead of adding to old ones.
        scope.reset()
        with(scope) {
            // All four refs are created up front so the text items can link to phoneIconRef before
            // the card is declared.
            val (nameRef, addressRef, tagsRef, phoneIconRef) = scope.createRefs()
            Text(
                modifier = Modifier
                    .testTag("name")
                    .constrainAs(nameRef) {
                        top.linkTo(parent.top, CookbookSpacingRawValues.cookbookSpacing4)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(phoneIconRef.start, 0.dp)
                        // With start and end both linked, fillToConstraints sets the width to the
                        // gap between parent start and the card, so long names stay clear of it.
                        width = Dimension.fillToConstraints
                    },
                text = name,
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.headingXXLarge,
            )
            Text(
                modifier = Modifier
                    .testTag("address")
                    .constrainAs(addressRef) {
                        top.linkTo(nameRef.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                        start.linkTo(parent.start, 0.dp)
                        // Address and tags keep a cookbookSpacing4 gap before the card, whereas
                        // the name ends right at it.
                        end.linkTo(phoneIconRef.start, CookbookSpacingRawValues.cookbookSpacing4)
                        width = Dimension.fillToConstraints
                    },
                text = address,
                style = CookbookTheme.typography.copyMassiveLead
            )
            TagsSection(
                modifier = Modifier
                    .testTag("mainTags")
                    .constrainAs(tagsRef) {
                        top.linkTo(addressRef.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(phoneIconRef.start, CookbookSpacingRawValues.cookbookSpacing4)
                        width = Dimension.fillToConstraints
                    },
                tags = tags
            )
            // Padding is applied before clickable, so the top padding lies outside the click area;
            // the card has no content.
            CookbookCard(
                modifier = Modifier
                    .testTag("phoneIcon")
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable {
                        listener.publishIntent(DropoffTaskDetailsIntent.ContactDinerIntent)
                    }
                    .constrainAs(phoneIconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                shape = CookbookDimensions.dimension_3,
                content = {}
            )
        }
        // SideEffect runs only after this composition is applied, so the callback sees the
        // constraints declared above.
        SideEffect(
            HeaderSectionConstraintLayoutSideEffect(scope, start, end, channel)
        )
    }
}
