/*
 * Composes one order detail row inside a ConstraintLayout from seven references: quantity, photo
 * or placeholder, name, optional cost, an optional dashed line with a row for the replaced
 * original item, and a divider. Each child gets a constraints object that is kept in the composer
 * and rebuilt only when the references or flags it captures change. After the content, a
 * SideEffectAction built from scope, start, end and channel is recorded. Each conditional branch
 * opens and closes its own replace group, so the composer's slots line up whether a branch emits
 * UI or not.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState
import com.garvotia.driver.tasks.shopAndPay.common.SNPDashedLine

import kotlinx.coroutines.channels.Channel

/**
 * Content of the ConstraintLayout that shows one order detail item: quantity, photo, name, cost and,
 * when the item replaced an original one, a row describing the original item.
 */
class SNPOrderDetailListItemLayout(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Unit>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val item: SNPDropoffOrderDetailsState.SNPOrderDetailItem
) : Function2<Composer, Int, Unit> {
    /**
     * The casts apply to values read from rememberedValue, and at each site that slot is filled
     * with the constraints or action object built beside it.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class, ExperimentalGlideComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed are 0b10 and the composer is skipping.
        // For example, changed = 0b0110 masks to 0b10, so if skipping is true the group is
        // skipped. Kotlin's infix and binds tighter than !=, so the mask is applied before the
        // comparison.
        if (changed and 0b11 != 0b10 || !composer.skipping) {
            contentTracker.value = Unit
            // Only an Unknown source is replaced; any other recorded source is left unchanged.
            if ((compositionSource.value === CompositionSource.Unknown)) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is reset before createRefs so that this pass builds its references from a
            // cleared scope.
            scope.reset()
            composer.startReplaceGroup(-358464598)
            with(scope) {
                // The references come in a fixed order. Photo and placeholder both use photoRef,
                // so constraints anchored on the photo hold whichever one is drawn.
                val (quantityRef, photoRef, nameRef, costRef, dashedLineRef, rowRef, dividerRef) = createRefs()
                // True only when the original name, cost and quantity are all present. If any of
                // them is null, the dashed line and original-item row are left out and the divider
                // gets false.
                val marginBoolList: Boolean =
                    (((item.originalName != null) && (item.originalCost != null)) && (item.originalQuantity != null))
                val headingH4 = CookbookTheme.typography.headingH4
                // Remember pattern used for every child: compare the captured inputs, then build
                // and store a new constraints object only if one changed or the slot is still
                // Composer.Empty on the first pass. Here only photoRef is captured, giving the
                // one-argument PhotoConstraints that places the quantity left of the photo.
                val quantityChanged = composer.changed(photoRef)
                var quantityConstraints = composer.rememberedValue()
                if (quantityChanged || quantityConstraints === Composer.Empty) {
                    quantityConstraints = PhotoConstraints(photoRef)
                    composer.updateRememberedValue(quantityConstraints)
                }
                Text(
                    text = (item.quantity ?: "?"),
                    modifier = Modifier.constrainAs(quantityRef, quantityConstraints as (ConstrainScope) -> Unit),
                    textAlign = TextAlign.Start,
                    style = headingH4
                )
                // Without a photo URL the placeholder image is shown instead
                val photoShown: Boolean
                // photoUrl decides between the photo and the placeholder. The null branch still
                // opens and closes an empty group, so both branches take the same group position.
                val photoUrl = item.photoUrl
                if (photoUrl == null) {
                    composer.startReplaceGroup(-357794628)
                    composer.endReplaceGroup()
                    photoShown = false
                } else {
                    composer.startReplaceGroup(-357794627)
                    val uri = item.photoUrl
                    val modifier2 =
                        Modifier.clip(RoundedCornerShape(8.dp))
                    // The non-short-circuiting or runs every changed() call on each pass, so each
                    // input is recorded and the slot sequence stays the same whatever the earlier
                    // results are.
                    val photoChanged = composer.changed(quantityRef) or composer.changed(nameRef) or
                        composer.changed(marginBoolList) or composer.changed(dashedLineRef) or
                        composer.changed(dividerRef)
                    var photoConstraints = composer.rememberedValue()
                    if (photoChanged || photoConstraints === Composer.Empty) {
                        photoConstraints =
                            PhotoImageConstraints(quantityRef, nameRef, marginBoolList, dashedLineRef, dividerRef)
                        composer.updateRememberedValue(photoConstraints)
                    }
                    GlideImage(
                        model = uri,
                        contentDescription = "",
                        modifier = modifier2.constrainAs(photoRef, photoConstraints as (ConstrainScope) -> Unit),
                        contentScale = ContentScale.Fit
                    )
                    composer.endReplaceGroup()
                    photoShown = true
                }
                // photoShown from the branches above picks the placeholder. The empty else group
                // keeps the slots aligned when the photo was drawn.
                if (!photoShown) {
                    composer.startReplaceGroup(-356997648)
                    val painterResource2 = painterResource(R.drawable.ic_snp_unknown_item)
                    val modifier3 =
                        Modifier.clip(RoundedCornerShape(8.dp))
                    val placeholderChanged = composer.changed(quantityRef) or composer.changed(nameRef) or
                        composer.changed(marginBoolList) or composer.changed(dashedLineRef) or
                        composer.changed(dividerRef)
                    var placeholderConstraints = composer.rememberedValue()
                    if (placeholderChanged || placeholderConstraints === Composer.Empty) {
                        placeholderConstraints =
                            PlaceholderImageConstraints(quantityRef, nameRef, marginBoolList, dashedLineRef, dividerRef)
                        composer.updateRememberedValue(placeholderConstraints)
                    }
                    Image(
                        painter = painterResource2,
                        contentDescription = null,
                        modifier = modifier3.constrainAs(photoRef, placeholderConstraints as (ConstrainScope) -> Unit),
                        contentScale = ContentScale.Fit
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-842825838)
                    composer.endReplaceGroup()
                }
                // A missing name falls back to the unknown-item string. A group is started in
                // either branch and ended once afterwards, so the stringResource call sits inside
                // its own group.
                var name = item.name
                if (name == null) {
                    composer.startReplaceGroup(-842772876)
                    name = stringResource(R.string.snp_item_unknown)
                } else {
                    composer.startReplaceGroup(-842773713)
                }
                composer.endReplaceGroup()
                val copyBody = CookbookTheme.typography.copyBody
                // The item is compared as an instance because NameConstraints captures it. A new
                // item object therefore rebuilds the constraints even when photoRef and costRef
                // are unchanged.
                val nameChanged = composer.changed(photoRef) or composer.changedInstance(item) or
                    composer.changed(costRef)
                var nameConstraints = composer.rememberedValue()
                if (nameChanged || nameConstraints === Composer.Empty) {
                    nameConstraints = NameConstraints(photoRef, item, costRef)
                    composer.updateRememberedValue(nameConstraints)
                }
                Text(
                    text = name,
                    modifier = Modifier.constrainAs(nameRef, nameConstraints as (ConstrainScope) -> Unit),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = copyBody
                )
                // The cost text and its constraints exist only when the item has a cost; otherwise
                // costRef gets no constraints.
                if (item.cost == null) {
                    composer.startReplaceGroup(-355471116)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-355471115)
                    val uri3 = item.cost
                    val copyBody1 = CookbookTheme.typography.copyBody
                    val costChanged = composer.changed(nameRef) or composer.changed(photoRef)
                    var costConstraints = composer.rememberedValue()
                    if (costChanged || costConstraints === Composer.Empty) {
                        costConstraints = CostConstraints(nameRef, photoRef)
                        composer.updateRememberedValue(costConstraints)
                    }
                    Text(
                        text = uri3,
                        modifier = Modifier.constrainAs(costRef, costConstraints as (ConstrainScope) -> Unit),
                        fontWeight = FontWeight.Bold,
                        style = copyBody1
                    )
                    composer.endReplaceGroup()
                }
                // The dashed line and the original-item row appear together. The line captures
                // photoRef and rowRef, and the row captures dashedLineRef and dividerRef.
                if (marginBoolList) {
                    composer.startReplaceGroup(-354849255)
                    val dashedLineChanged = composer.changed(photoRef) or composer.changed(rowRef)
                    var dashedLineConstraints = composer.rememberedValue()
                    if (dashedLineChanged || dashedLineConstraints === Composer.Empty) {
                        dashedLineConstraints = DashedLineConstraints(photoRef, rowRef)
                        composer.updateRememberedValue(dashedLineConstraints)
                    }
                    SNPDashedLine(
                        Modifier.constrainAs(dashedLineRef, dashedLineConstraints as (ConstrainScope) -> Unit)
                    )
                    val spacedBy = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3)
                    val modifier6 = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    )
                    val rowChanged = composer.changed(dashedLineRef) or composer.changed(dividerRef)
                    var rowConstraints = composer.rememberedValue()
                    if (rowChanged || rowConstraints === Composer.Empty) {
                        rowConstraints = RowConstraints(dashedLineRef, dividerRef)
                        composer.updateRememberedValue(rowConstraints)
                    }
                    Row(
                        modifier = modifier6.constrainAs(rowRef, rowConstraints as (ConstrainScope) -> Unit),
                        horizontalArrangement = spacedBy,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The original quantity, name and cost are shown in caption style in the
                        // line-dark colour. The name takes weight 1 to fill the width left by the
                        // other two and is cut to one line with an ellipsis.
                        val txt = item.originalQuantity ?: "?"
                        val copyCaption = CookbookTheme.typography.copyCaption
                        Text(
                            text = txt,
                            color = colorResource(R.color.cookbook_line_dark),
                            style = copyCaption
                        )
                        var originalName = item.originalName
                        if (originalName == null) {
                            composer.startReplaceGroup(1180658197)
                            originalName = stringResource(R.string.snp_item_unknown)
                        } else {
                            composer.startReplaceGroup(1180657112)
                        }
                        composer.endReplaceGroup()
                        val copyCaption1 = CookbookTheme.typography.copyCaption
                        val color2 = colorResource(R.color.cookbook_line_dark)
                        Text(
                            text = originalName,
                            modifier = Modifier.weight(1.0f, true),
                            color = color2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = copyCaption1
                        )
                        val price = item.originalCost ?: "n/a"
                        val copyCaption2 = CookbookTheme.typography.copyCaption
                        Text(
                            text = price,
                            color = colorResource(R.color.cookbook_line_dark),
                            style = copyCaption2
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-363728740)
                    composer.endReplaceGroup()
                }
                // The divider is always drawn. Its constraints are rebuilt when the flag or the
                // row or photo reference changes, since DividerConstraints captures all three.
                val dividerChanged = composer.changed(marginBoolList) or composer.changed(rowRef) or
                    composer.changed(photoRef)
                var dividerConstraints = composer.rememberedValue()
                if (dividerChanged || dividerConstraints === Composer.Empty) {
                    dividerConstraints = DividerConstraints(marginBoolList, rowRef, photoRef)
                    composer.updateRememberedValue(dividerConstraints)
                }
                Divider(
                    modifier = Modifier.constrainAs(dividerRef, dividerConstraints as (ConstrainScope) -> Unit)
                )
            }
            composer.endReplaceGroup()
            // The action is rebuilt only when a different scope or channel instance arrives. start
            // and end are passed along without being compared.
            val sideEffectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var sideEffect = composer.rememberedValue()
            if (sideEffectChanged || sideEffect === Composer.Empty) {
                sideEffect = SideEffectAction(scope, start, end, channel)
                composer.updateRememberedValue(sideEffect)
            }
            // recordSideEffect defers the call until this pass's changes are applied, so the
            // action does not run during composition itself.
            composer.recordSideEffect(sideEffect as () -> Unit)
        } else {
            // Nothing relevant changed and skipping is allowed, so the group's previous content is
            // kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
