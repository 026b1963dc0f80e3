package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import com.garvotia.localbookbook.compose.CircleSequenceIndicator
import kotlinx.coroutines.channels.Channel

class OrderCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Int>,
    private val start: MutableState<Int>,
    private val end: MutableState<Int>,
    private val orderData: OrderData,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, i: Int) {
        // Reruns when i's low two bits are not 0x2 or the composer can't skip; otherwise previous
        // output is kept.
        if (i and 0x3 != 0x2 || !composer.skipping) {
            // Written on every run of the content, before any layout work starts.
            contentTracker.value = Unit
            // Only the first run sets the source; a value already set is left alone.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Reset before children are declared so this pass builds its references afresh.
            scope.reset()
            composer.startReplaceGroup(204010721)
            val themeStable = CookbookTheme.`$stable`
            val bordered = Modifier.fillMaxWidth()
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .border(1.dp, CookbookTheme.getColors(composer, themeStable).value.borderStatic, CookbookTheme.getShapes(composer, themeStable).roundedMedium)
            // Disabled orders are dimmed; only enabled ones react to clicks
            var dimBlock = composer.rememberedValue()
            // The dim lambda captures nothing, so it is remembered once and never rebuilt.
            if (dimBlock === Composer.Empty) {
                dimBlock = { _: Modifier -> Modifier.alpha(0.7f) }
                composer.updateRememberedValue(dimBlock)
            }
            val dimmed = bordered.conditional(orderData.isDisabled, dimBlock as Modifier.() -> Modifier)
            val clickChanged = composer.changed(onClick)
            var clickBlock = composer.rememberedValue()
            // Rebuilt whenever onClick changes, so the card never keeps calling an outdated
            // handler.
            if (clickChanged || clickBlock === Composer.Empty) {
                clickBlock = { _: Modifier ->
                    Modifier.clickable { onClick() }
                }
                composer.updateRememberedValue(clickBlock)
            }
            CookbookCard(
                dimmed.conditional(!orderData.isDisabled, clickBlock as Modifier.() -> Modifier),
                null,
                null,
                null,
                rememberComposableLambda(893503952, { composer2: Composer, i2: Int ->
                    if (i2 and 0x3 != 0x2 || !composer2.skipping) {
                        OrderCardContent(orderData, composer2, 0)
                    } else {
                        composer2.skipToGroupEnd()
                    }
                }, composer),
                composer, 24576, 14)
            composer.endReplaceGroup()
            // Only the scope and channel instances are keys; a change to either rebuilds the side
            // effect, while start and end are not checked.
            val changedInstance = composer.changedInstance(scope) or composer.changedInstance(channel)
            var rememberedValue = composer.rememberedValue()
            if (changedInstance || rememberedValue === Composer.Empty) {
                rememberedValue = OrderCardConstraintSideEffect(scope, start, end, channel)
                composer.updateRememberedValue(rememberedValue)
            }
            // Recorded on every run, so it fires after each applied composition of this content.
            composer.recordSideEffect(rememberedValue as () -> Unit)
        } else {
            // Skipping keeps the previous card and side effect.
            composer.skipToGroupEnd()
        }
    }
}
