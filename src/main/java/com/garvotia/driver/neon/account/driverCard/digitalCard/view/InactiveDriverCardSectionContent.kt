/*
 * Builds the inactive card section as a ConstraintLayout content lambda: header text, info text
 * below it, then the card image below that, each placed by its own constraint object. Every
 * composition first marks the tracker and composition source, then rebuilds the scope's
 * references, and finally registers an effect that receives the scope, the start and end states
 * and the channel.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R

import kotlinx.coroutines.channels.Channel

class InactiveDriverCardSectionContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every composition, so each run of the content is recorded in this state.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // reset runs before createRefs so each composition starts its references from a
            // cleared scope instead of adding to the previous pass.
            reset()
            val (header, info, card) = createRefs()
            Text(
                modifier = Modifier
                    .testTag("inactiveHeader")
                    .constrainAs(header, InactiveHeaderConstraints),
                text = stringResource(id = R.string.driver_card_digital_card_inactive_header),
                style = CookbookTheme.typography.headingH5,
            )
            Text(
                modifier = Modifier
                    .testTag("inactiveInfo")
                    .constrainAs(
                        info,
                        remember(header) {
                            // Keyed on header, so a new constraint object is built only when the
                            // header reference changes, and the same instance is kept otherwise.
                            InactiveInfoConstraints(header)
                        },
                    ),
                text = stringResource(id = R.string.driver_card_digital_card_inactive_info),
                style = CookbookTheme.typography.copyBody,
            )
            Image(
                modifier = Modifier
                    .testTag("inactiveCard")
                    .constrainAs(
                        card,
                        remember(info) {
                            InactiveCardConstraints(info)
                        },
                    ),
                painter = painterResource(id = R.drawable.inactive_driver_card),
                contentDescription = null,
            )
            // Remembered per scope and channel only, so the start and end states captured on first
            // creation are kept until the scope or channel changes.
            SideEffect(remember(scope, channel) {
                InactiveDriverCardSectionEffect(scope, start, end, channel)
            })
        }
    }
}
