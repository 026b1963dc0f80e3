/*
 * Renders the drop-off photo step as a Compose screen that reads one MutableState of
 * DropoffPhotosUiState and reports every tap as a DropoffPhotosIntent through a
 * ComposeIntentListener. DropoffPhotosScreen reads the state and hands single fields to private
 * composables: an instructions card, a header image, how-to text, three numbered steps and a photo
 * slot in a scrolling column. A footer holds the main button and a secondary action picked by
 * secondaryButtonState. None of these composables writes to the state; they only publish intents,
 * so the screen changes only when whoever owns uiState replaces its value.
 */
package com.garvotia.driver.tasks.dropoff_photos.view

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.DropoffPhotoSecondaryButtonState
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.DropoffPhotoSecondaryButtonState.HAND_TO_DINER_DISMISS
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.DropoffPhotoSecondaryButtonState.HAND_TO_DINER_SHOW_DIALOG
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.DropoffPhotosUiState
import com.garvotia.driver.views.compose.BulletListItem
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.RemovableImage
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DropoffPhotosScreen(uiState: MutableState<DropoffPhotosUiState>, listener: ComposeIntentListener<DropoffPhotosIntent>) =
    ThemedCompose {
        // Reading through the delegate inside composition subscribes this scope to uiState, so
        // assigning a new DropoffPhotosUiState to uiState.value recomposes the screen with the new
        // fields.
        val state by uiState
        // The footer sits in bottomBar rather than in the scrolling column, so the buttons stay
        // reachable however long the instructions text is.
        Scaffold(
            bottomBar = {
                ButtonFooter(
                    actionButtonTextId = state.actionButtonTextId,
                    ctaEnabled = state.ctaEnabled,
                    state = state.secondaryButtonState,
                    listener = listener
                )
            }
        ) {
            // Applying the Scaffold's content padding keeps the end of the scrolled content from
            // being hidden behind the bottom bar.
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For an unresponsive diner the instructions card is skipped entirely. The same
                // flag switches the heading and body strings in HowToDeliverSection, so both
                // places must change together.
                if (!state.isUnresponsiveDiner) {
                    DeliveryInstructionsCard(instructionsText = state.dropoffInstructionsText)
                }
                // The header drawable comes from state as a resource id. A null contentDescription
                // marks the image as decorative for accessibility services.
                Image(
                    painterResource(state.dropoffHeaderImageId),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(all = CookbookSpacingRawValues.cookbookSpacing4),
                    contentDescription = null
                )
                HowToDeliverSection(
                    modifier = Modifier
                        .padding(
                            horizontal = CookbookSpacingRawValues.cookbookSpacing4
                        ),
                    isUnresponsiveDiner = state.isUnresponsiveDiner
                )
                BulletList()
                // A null thumbnailUri means no photo has been taken yet, and UploadPhotoSection
                // then shows the camera placeholder instead of the photo.
                UploadPhotoSection(uri = state.thumbnailUri, listener = listener)
            }
        }
        // Emitted after the Scaffold inside the same ThemedCompose block, with its visibility
        // driven only by isLoading in state.
        FullScreenLoader(enabled = state.isLoading)
    }

/**
 * Shows the diner's drop-off instructions in a bordered card, with a fixed bold title and the text
 * taken from state as is. An empty string still renders the card and title.
 */
@Composable
private fun DeliveryInstructionsCard(
    instructionsText: String
) {
    CookbookCard(
        modifier = Modifier
            .padding(all = CookbookSpacingRawValues.cookbookSpacing4)
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedMedium),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing6,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing6
                    )
                )
        ) {
            // The bag icon leads, the bold title sits beside it and the instructions follow under
            // the title.
            val (icon, title, instructions) = createRefs()
            Image(
                painterResource(R.drawable.icn_contact_free_shopping_bag),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            )
            Text(
                text = stringResource(R.string.contact_free_delivery_delivery_instructions),
                modifier = Modifier.constrainAs(title) {
                    // The title starts spacing2 past the icon's end edge and shares its top edge,
                    // so a taller icon does not push the title down.
                    start.linkTo(icon.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    top.linkTo(icon.top)
                },
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.headingH6
            )
            Text(
                text = instructionsText,
                modifier = Modifier.constrainAs(instructions) {
                    // Aligning the instructions with the title's start rather than the parent
                    // keeps every line indented past the icon, leaving the area below the icon
                    // blank.
                    start.linkTo(title.start)
                    top.linkTo(title.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                },
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Builds three fixed numbered steps. Each step pairs a bold lead phrase with a normal-weight
 * continuation, and both come from string resources. buildAnnotatedString and withStyle are
 * inline, which is why the composable stringResource call can run inside their lambdas.
 */
@Composable
private fun BulletList() {
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing8,
                end = CookbookSpacingRawValues.cookbookSpacing4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BulletListItem(
            number = 1,
            bulletText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(R.string.contact_free_delivery_take_photo_bullet_bold))
                }
                // The leading space is added here, not in the resource, so the bold and plain
                // parts do not run together, as in "Take a photo" + " of the bag".
                append(" ${stringResource(R.string.contact_free_delivery_take_photo_bullet_not_bold)}")
            }
        )
        BulletListItem(
            number = 2,
            bulletText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(R.string.contact_free_delivery_text_photo_bullet_bold))
                }
                append(" ${stringResource(R.string.contact_free_delivery_text_photo_bullet_not_bold)}")
            }
        )
        BulletListItem(
            number = 3,
            bulletText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(R.string.contact_free_delivery_complete_delivery_bullet_bold))
                }
                append(" ${stringResource(R.string.contact_free_delivery_complete_delivery_bullet_not_bold)}")
            }
        )
    }
}

/**
 * Heading and body text chosen by isUnresponsiveDiner. The caller's modifier goes only on the
 * Column, and each Text adds its own top spacing: spacing4 before the heading and spacing2 between
 * heading and body.
 */
@Composable
private fun HowToDeliverSection(
    modifier: Modifier,
    isUnresponsiveDiner: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            text = stringResource(
                if (isUnresponsiveDiner)
                    R.string.contact_free_delivery_unresponsive_diner_header_text
                else
                    R.string.contact_free_delivery_header_text
            ),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.headingH1
        )
        Text(
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2),
            text = stringResource(
                if (isUnresponsiveDiner)
                    R.string.contact_free_delivery_unresponsive_diner_info_text
                else
                    R.string.contact_free_delivery_info_text
            ),
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * The null default for uri is never relied on here, because the screen always passes
 * state.thumbnailUri, null or not.
 */
@Composable
private fun UploadPhotoSection(uri: Uri? = null, listener: ComposeIntentListener<DropoffPhotosIntent>) {
    Column(
        modifier = Modifier.padding(
            horizontal = CookbookSpacingRawValues.cookbookSpacing4,
            vertical = CookbookSpacingRawValues.cookbookSpacing6
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // With a photo, removing it publishes RemovePhotoIntent. Clearing the image depends on the
        // handler setting thumbnailUri back to null.
        if (uri != null) {
            RemovableImage(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing3),
                uri = uri,
                removeOnClick = { listener.publishIntent(DropoffPhotosIntent.RemovePhotoIntent) }
            )
        } else {
            // The placeholder publishes CameraButtonIntent on tap. The padding comes after size,
            // so the 100dp box includes the spacing3 top gap and the drawable gets what is left.
            // Because clickable follows padding, only that inner area responds, not the top gap.
            Image(
                painterResource(R.drawable.upload_thumbnail),
                modifier = Modifier
                    .size(100.dp)
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing3)
                    .clickable { listener.publishIntent(DropoffPhotosIntent.CameraButtonIntent) },
                contentDescription = null
            )
        }
    }
}

/**
 * Footer with a divider, the main call-to-action and an optional secondary action. Its label
 * resource, enabled flag and secondary mode all arrive as plain values from state.
 */
@Composable
private fun ButtonFooter(
    actionButtonTextId: Int,
    ctaEnabled: Boolean,
    state: DropoffPhotoSecondaryButtonState,
    listener: ComposeIntentListener<DropoffPhotosIntent>
) = Column(
    modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4),
    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
    horizontalAlignment = Alignment.Start
) {

    Divider()
    // The label is the string resource with id actionButtonTextId, so state must hold a valid
    // string id. When ctaEnabled is false the button is drawn but taps publish nothing.
    LocalCookbookButton(
        buttonIdentifier = "TODO",
        content = {
            Text(
                text = stringResource(actionButtonTextId),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        onClick = { listener.publishIntent(DropoffPhotosIntent.CTAClickedIntent) },
        enabled = ctaEnabled
    )
    // Four modes give three outcomes: HIDDEN draws nothing, TAP shows the problem link, and both
    // HAND_TO_DINER values share one button.
    when (state) {
        DropoffPhotoSecondaryButtonState.HIDDEN -> Unit
        DropoffPhotoSecondaryButtonState.TAP -> {
            TheresAProblem { listener.publishIntent(DropoffPhotosIntent.TheresAProblemIntent) }
        }
        HAND_TO_DINER_DISMISS,
        HAND_TO_DINER_SHOW_DIALOG -> {
            // The same button serves both hand-to-diner modes. onClick checks the state captured
            // when this footer was composed and publishes HandedToDinerShowDialogIntent for
            // HAND_TO_DINER_SHOW_DIALOG, otherwise HandedToDinerDismissIntent.
            LocalCookbookButton(
                buttonIdentifier = "TODO",
                content = {
                    BulletListItem(
                        bulletText = stringResource(
                            id = R.string.hand_to_diner_fallback_button_text
                        ).toAnnotatedString()
                    )
                },
                onClick = {
                    listener.publishIntent(
                        if (state == HAND_TO_DINER_SHOW_DIALOG) {
                            DropoffPhotosIntent.HandedToDinerShowDialogIntent
                        } else {
                            DropoffPhotosIntent.HandedToDinerDismissIntent
                        }
                    )
                },
                appearance = ButtonFlavor.Interactive.secondaryAppearance
            )
        }
    }
}

/**
 * Wraps a plain string in an AnnotatedString with no spans, so plain text can be passed to
 * BulletListItem's bulletText.
 */
private fun String.toAnnotatedString() = AnnotatedString(this)
