/*
 * Builds the content of a constraint layout that shows a 207 dp hand-scanner photo in the
 * top-start corner and a 65 dp green check seal in the top-end corner. On each composition it
 * first updates the shared tracker and composition source. It then resets the scope, recreates two
 * references and attaches the photo and the seal to them through the start and end constraint
 * objects. Last, it schedules an effect that receives the scope, the start and end reference
 * holders and the channel, so the layout's constraints can be passed on after composition.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

import kotlinx.coroutines.channels.Channel

class UseHandScannerImageConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSetForInlineDsl>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is written on every composition of this content, so anything that reads this shared
        // state is tied to when the content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; a source that is already set is left
        // alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // The scope is cleared before createRefs so each recomposition builds its references
            // from scratch instead of adding to those from the last pass.
            reset()
            val (
                imageRef,
                imageSealRef,
            ) = createRefs()

            Image(
                modifier = Modifier
                    .size(
                        207.dp,
                    )
                    .border(
                        border = BorderStroke(
                            width = CookbookSpacingRawValues.cookbookSpacing2,
                            color = colorResource(id = R.color.cookbook_success_normal)
                        ),
                        shape = RoundedCornerShape(
                            size = CookbookSpacingRawValues.cookbookSpacing6
                        )
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            size = CookbookSpacingRawValues.cookbookSpacing8
                        )
                    )
                    .constrainAs(
                        ref = imageRef,
                        constrainBlock = remember { UseHandScannerImageStartConstraints }
                    )
                    .testTag(R.drawable.snp_use_hand_scanner.toString()),
                painter = painterResource(id = R.drawable.snp_use_hand_scanner),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Box(
                modifier = Modifier
                    .offset(x = CookbookSpacingRawValues.cookbookSpacing4, y = -CookbookSpacingRawValues.cookbookSpacing4)
                    .constrainAs(imageSealRef, remember { UseHandScannerImageEndConstraints })
                    .size(65.dp)
                    .clip(CircleShape)
                    .background(
                        color = colorResource(id = R.color.cookbook_success_normal),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(CookbookSpacingRawValues.cookbookSpacing12),
                    painter = painterResource(id = R.drawable.cookbook_icon_check),
                    contentDescription = null,
                    colorFilter = BlendModeColorFilter(
                        color = colorResource(id = R.color.cookbook_white),
                        blendMode = BlendMode.SrcIn
                    )
                )
            }
        }
        SideEffect(
            effect = remember(scope, channel) {
                UseHandScannerImageConstraintLayoutEffect(scope, start, end, channel)
            }
        )
    }
}
