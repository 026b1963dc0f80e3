/*
 * Builds the header's ConstraintLayout in two stages. invoke emits five children, each bound to a
 * reference and a remembered constraint lambda, and then records a side effect. That side effect,
 * the second class, runs after composition is applied. It wraps the scope's container object in a
 * RawConstraintSet and either seeds the start and end states or sends the set through the channel.
 * Remembered values live in composer slots read in call order, so adding, removing or reordering a
 * remember block or a changed() call shifts every later slot.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.CardKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Utils_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimension
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.`ShopAndPayItem$$ExternalSyntheticOutline0`
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

// Content of the header's ConstraintLayout: title, restaurant name, contact card and pick-up time
class `PickupTaskDetailsScreenKt$HeaderSection$$inlined$ConstraintLayout$1`(
    contentTracker: MutableState<Any?>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any?>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    restaurantName: String?,
    listener: ComposeIntentListener?,
    pickUpByTime: String?,
    contactImageRes: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Written with Unit at the start of each composition that is not skipped.
     */
    @JvmField val `$contentTracker`: MutableState<Any?> = contentTracker
    /**
     * Changed only from Unknown to Content; any other value is left as it is.
     */
    @JvmField val `$compositionSource`: Ref<CompositionSource> = compositionSource
    /**
     * Reset before references are created, so each pass starts its reference sequence afresh.
     */
    @JvmField val `$scope`: ConstraintLayoutScope = scope
    @JvmField val `$channel`: Channel<Any?> = channel
    @JvmField val `$start`: MutableState<Any?> = start
    @JvmField val `$end`: MutableState<Any?> = end
    @JvmField val `$restaurantName$inlined`: String? = restaurantName
    @JvmField val `$listener$inlined`: ComposeIntentListener? = listener
    @JvmField val `$pickUpByTime$inlined`: String? = pickUpByTime
    @JvmField val `$contactImageRes$inlined`: Int = contactImageRes

    override fun invoke(first: Any?, second: Any?): Any? {
        invoke(first as Composer, (second as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both conditions: the low two bits of changed equal 2, and the composer
        // allows skipping. For example, changed=2 with skipping allowed skips, while changed=3
        // gives 3 and always runs the body.
        if ((changed and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        `$contentTracker`.value = Unit
        val ref = `$compositionSource`
        if (ref.value == CompositionSource.Unknown) {
            ref.value = CompositionSource.Content
        }
        // Without this reset, references from the previous pass would remain and the createRef
        // calls below would not line up with the same children.
        `$scope`.reset()
        val scope = `$scope`
        // This group must be closed by the endReplaceGroup call after the last Text. Any early
        // return between the two would leave the group unbalanced.
        composer.startReplaceGroup(-1180193609)
        val refScope = scope.createRefs().mScrollEventAdapter as ConstraintLayoutScope
        // The five references are created in a fixed order (title, name, card, pick-up-by label,
        // time), and the constraint lambdas below capture them.
        val headerTitle = refScope.createRef()
        val businessName = refScope.createRef()
        val contactCard = refScope.createRef()
        val pickUpByHeader = refScope.createRef()
        val pickUpByTimeRef = refScope.createRef()
        val headerText = CardKt.stringResource(composer, com.garvotia.driver.R.string.pickup_pickup_header)
        val weight = FontWeight.Bold
        val theme = CookbookTheme.INSTANCE
        val themeFlags = CookbookTheme.`$stable`
        val headingXXLarge = theme.getTypography(composer, themeFlags).getHeadingXXLarge()
        val companion = Modifier.Companion
        val headerModifier = TestTagKt.testTag(companion, "pickUpHeader")
        // Each constraint block is remembered until the references it depends on change
        val policy = Composer.Empty
        // The title's constraints depend only on the contact card reference.
        val headerChanged = composer.changed(contactCard)
        var headerConstraints = composer.rememberedValue()
        if (headerChanged || headerConstraints === policy) {
            headerConstraints = `PickupTaskDetailsScreenKt$HeaderSection$1$1$1`(contactCard)
            composer.updateRememberedValue(headerConstraints)
        }
        TextKt.Text__4IGK_g(headerText, ConstraintLayoutScope.constrainAs(headerModifier, headerTitle,
                headerConstraints as Function1<Any?, Unit>), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, headingXXLarge, composer, 196608, 0, 65500)
        val headingH1 = theme.getTypography(composer, themeFlags).getHeadingH1()
        val restaurantModifier = TestTagKt.testTag(companion, "restaurantName")
        // Uses `or` rather than `||` so that both changed() calls always run. Each call consumes a
        // slot, and short-circuiting would shift later slots.
        val restaurantChanged = composer.changed(headerTitle) or composer.changed(contactCard)
        var restaurantConstraints = composer.rememberedValue()
        if (restaurantChanged || restaurantConstraints === policy) {
            restaurantConstraints = `PickupTaskDetailsScreenKt$HeaderSection$1$2$1`(headerTitle, contactCard)
            composer.updateRememberedValue(restaurantConstraints)
        }
        val restaurantConstrained = ConstraintLayoutScope.constrainAs(restaurantModifier, businessName,
                restaurantConstraints as Function1<Any?, Unit>)
        // The restaurant name is shown as passed, including when it is null.
        TextKt.Text__4IGK_g(`$restaurantName$inlined`, restaurantConstrained, 0L, 0L, null, weight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, headingH1, composer, 196608, 0, 65500)
        val contactModifier = OffsetKt.padding_3ABfNKs(TestTagKt.testTag(companion, "contactCard"),
                CookbookSpacingRawValues.INSTANCE.getCookbookSpacing2_D9Ej5fM())
        // Compared by instance, so passing a different listener object rebuilds the click lambda
        // even if it behaves the same.
        val listenerChanged = composer.changedInstance(`$listener$inlined`)
        var onContactClick = composer.rememberedValue()
        if (listenerChanged || onContactClick === policy) {
            onContactClick = `PickupTaskDetailsScreenKt$HeaderSection$1$3$1`(`$listener$inlined`)
            composer.updateRememberedValue(onContactClick)
        }
        val contactClickable = ClickableKt.`clickable_XHw0xAI$default`(contactModifier, false, null, null,
                onContactClick as Function0<Unit>, 7)
        // The card is constrained only relative to the restaurant name reference.
        val cardChanged = composer.changed(businessName)
        var cardConstraints = composer.rememberedValue()
        if (cardChanged || cardConstraints === policy) {
            cardConstraints = `PickupTaskDetailsScreenKt$HeaderSection$1$4$1`(businessName)
            composer.updateRememberedValue(cardConstraints)
        }
        // The card's content is a remembered composable lambda, keyed by a fixed group number,
        // that captures the contact image resource.
        CookbookCard.CookbookCard(ConstraintLayoutScope.constrainAs(contactClickable, contactCard,
                cardConstraints as Function1<Any?, Unit>),
                CookbookDimensions.INSTANCE.getDimension_3(), null, null,
                Utils_jvmKt.rememberComposableLambda(-555957346,
                `PickupTaskDetailsScreenKt$HeaderSection$1$5`(`$contactImageRes$inlined`), composer), composer,
                (CookbookDimension.`$stable` shl 3) or 0x6000, 12)
        val pickUpByText = CardKt.stringResource(composer, com.garvotia.driver.R.string.pickup_pickup_by)
        val headingH6 = theme.getTypography(composer, themeFlags).getHeadingH6()
        val pickUpByColor = `ShopAndPayItem$$ExternalSyntheticOutline0`.`m$3`(theme, composer, themeFlags)
        val pickUpByModifier = TestTagKt.testTag(companion, "pickUpBy")
        // The pick-up-by label is placed relative to the restaurant name and the contact card.
        val pickUpByChanged = composer.changed(businessName) or composer.changed(contactCard)
        var pickUpByConstraints = composer.rememberedValue()
        if (pickUpByChanged || pickUpByConstraints === policy) {
            pickUpByConstraints = `PickupTaskDetailsScreenKt$HeaderSection$1$6$1`(businessName, contactCard)
            composer.updateRememberedValue(pickUpByConstraints)
        }
        TextKt.Text__4IGK_g(pickUpByText, ConstraintLayoutScope.constrainAs(pickUpByModifier, pickUpByHeader,
                pickUpByConstraints as Function1<Any?, Unit>), pickUpByColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, headingH6, composer, 0, 0, 65528)
        val copyLead = theme.getTypography(composer, themeFlags).getCopyLead()
        val pickUpByTimeColor = `ShopAndPayItem$$ExternalSyntheticOutline0`.`m$3`(theme, composer, themeFlags)
        val pickUpByTimeModifier = TestTagKt.testTag(companion, "pickUpByTime")
        // The time is anchored to the pick-up-by label and the contact card, so it follows the
        // label's position.
        val pickUpByTimeChanged = composer.changed(pickUpByHeader) or composer.changed(contactCard)
        var pickUpByTimeConstraints = composer.rememberedValue()
        if (pickUpByTimeChanged || pickUpByTimeConstraints === policy) {
            pickUpByTimeConstraints = `PickupTaskDetailsScreenKt$HeaderSection$1$7$1`(pickUpByHeader, contactCard)
            composer.updateRememberedValue(pickUpByTimeConstraints)
        }
        val pickUpByTimeConstrained = ConstraintLayoutScope.constrainAs(pickUpByTimeModifier, pickUpByTimeRef,
                pickUpByTimeConstraints as Function1<Any?, Unit>)
        TextKt.Text__4IGK_g(`$pickUpByTime$inlined`, pickUpByTimeConstrained, pickUpByTimeColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, copyLead, composer, 0, 0, 65528)
        // Closes the group opened before the references were created.
        composer.endReplaceGroup()
        // The side effect is rebuilt only when the scope or channel instance changes. start and
        // end are captured but are not keys.
        val effectChanged = composer.changedInstance(`$scope`) or composer.changedInstance(`$channel`)
        val effectScope = `$scope`
        val start = `$start`
        val end = `$end`
        val channel = `$channel`
        var sideEffect = composer.rememberedValue()
        if (effectChanged || sideEffect === policy) {
            sideEffect = `PickupTaskDetailsScreenKt$HeaderSection$$inlined$ConstraintLayout$1$1`(effectScope, start,
                    end, channel)
            composer.updateRememberedValue(sideEffect)
        }
        // A recorded side effect runs after the composition is applied, so the set is built only
        // once every child above has registered its constraints.
        composer.recordSideEffect(sideEffect as Function0<Unit>)
    }
}

// Side effect that hands the freshly built constraint set to the layout
class `PickupTaskDetailsScreenKt$HeaderSection$$inlined$ConstraintLayout$1$1`(
    scope: ConstraintLayoutScope,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    channel: Channel<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The source of the constraint set. Its container object is cloned on each run.
     */
    @JvmField val `$scope`: ConstraintLayoutScope = scope
    @JvmField val `$start`: MutableState<Any?> = start
    @JvmField val `$end`: MutableState<Any?> = end
    @JvmField val `$channel`: Channel<Any?> = channel

    override fun invoke(): Any? {
        publishConstraintSet()
        return Unit
    }

    fun publishConstraintSet() {
        // The set wraps a clone of the container object as it stands when the effect runs.
        val set = RawConstraintSet(`$scope`.containerObject.clone())
        // The first set fills both states; later ones are sent through the channel
        if (`$start`.value != null && `$end`.value != null) {
            // trySend returns without suspending, and its result is not inspected here.
            `$channel`.trySend_JP2dKIU(set)
            return
        }
        `$start`.value = set
        // end takes the same instance just stored in start, so both states begin from one set.
        `$end`.value = `$start`.value
    }
}
