/*
 * Shows a screen for changing the driver's profile photo, driven by a
 * MutableState<EditPhotoUiState> that is passed in and reporting user actions through the onIntent
 * callback. Data flows in from the state: photoUrl sets the avatar image, its opacity and whether
 * the intro header appears, lastAvatarUpdatedTimestamp keys the image cache, and isLoading shows
 * the overlay loader. Control flows out as intents: a back press, the capture button and the
 * choose button each send one intent. The shown code never writes uiState, so the owner of the
 * state must apply any change. Two previews render the screen with a default state and with a
 * loading state.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * The caller keeps the MutableState, so replacing its value from outside recomposes this screen
 * with the new photo, timestamp or loading flag.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EditPhotoScreen(
    modifier: Modifier = Modifier,
    uiState: MutableState<EditPhotoUiState>,
    onIntent: (EditPhotoIntent) -> Unit
) {
    // Reading value during composition subscribes this composable to the state, so any later
    // assignment to uiState.value triggers recomposition.
    val state = uiState.value

    // Back is handled only once; afterwards the handler is disabled
    var isBackHandlerEnabled by remember { mutableStateOf(true) }

    // The flag is remembered, so it stays false across recompositions after the first press. Once
    // it is disabled, later back presses go to whichever back handler is next in line, not to
    // onIntent. It becomes true again only if this composable leaves composition and returns.
    BackHandler(enabled = isBackHandlerEnabled) {
        // The intent is sent before the flag is cleared, so the first press always reaches the
        // caller.
        onIntent(EditPhotoIntent.OnBackPressed)
        isBackHandlerEnabled = false
    }

    // The Box stacks its children in order, so the loader declared after the Scaffold is drawn on
    // top of the whole screen, bottom bar included.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing3,
                            end = CookbookSpacingRawValues.cookbookSpacing3,
                            bottom = CookbookSpacingRawValues.cookbookSpacing6,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The primary button sends OnCapturePhotoClicked on each tap and has no check
                    // on isLoading.
                    LocalCookbookButton(
                        buttonIdentifier = "TODO",
                        onClick = {
                            onIntent(EditPhotoIntent.OnCapturePhotoClicked)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("CapturePhotoButton"),
                        content = {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // LocalContentColor.current takes the content color the button
                                // provides, so the label follows the button's appearance and is
                                // not fixed here.
                                Text(
                                    stringResource(R.string.edit_photo_capture),
                                    modifier = Modifier.testTag("CapturePhotoButtonText"),
                                    style = CookbookTheme.typography.headingH6,
                                    color = LocalContentColor.current,
                                )
                            }
                        },
                    )
                    // Adds a small vertical gap between the two stacked, full-width buttons.
                    SpacerXSmall()
                    // Uses the secondary appearance to set this button apart from the capture
                    // button above. Otherwise it mirrors that button and sends
                    // OnChoosePhotoClicked.
                    LocalCookbookButton(
                        buttonIdentifier = "TODO",
                        appearance = ButtonFlavor.Interactive.secondaryAppearance,
                        onClick = {
                            onIntent(EditPhotoIntent.OnChoosePhotoClicked)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("ChoosePhotoButton"),
                        content = {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Text(
                                    stringResource(R.string.edit_photo_choose),
                                    modifier = Modifier.testTag("ChoosePhotoButtonText"),
                                    style = CookbookTheme.typography.headingH6,
                                    color = LocalContentColor.current,
                                )
                            }
                        }
                    )
                }
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Adds a small gap at the top of the scrolling column.
                SpacerXSmall()

                // The signature ObjectKey(lastAvatarUpdatedTimestamp) becomes part of Glide's
                // cache key. A new timestamp with the same photoUrl forces a fresh load, while an
                // unchanged pair reuses the cached image. When photoUrl is null the image is drawn
                // at 0.75 alpha, and a failed load shows the default profile icon.
                GlideImage(
                    model = state.photoUrl,
                    contentDescription = "Avatar photo",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .testTag("AvatarImage")
                        .size(160.dp)
                        .clip(CircleShape)
                        .border(2.dp, CookbookTheme.colors.lines.normal.light, CircleShape)
                        .alpha(if (state.photoUrl != null) 1f else 0.75f),
                    failure = placeholder(R.drawable.default_profile_icon),
                    requestBuilderTransform = { it.signature(ObjectKey(state.lastAvatarUpdatedTimestamp)) }
                )
                // This check is broader than the alpha check above it, which only tests for null.
                // For photoUrl = "" the avatar keeps full alpha but the intro header still
                // appears. For null both the dimming and the header apply.
                if (state.photoUrl.isNullOrBlank()) {
                    Text(
                        stringResource(R.string.photo_intro_header),
                        modifier = Modifier
                            .testTag("IntroHeader")
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
                        style = CookbookTheme.typography.headingLarge,
                        textAlign = TextAlign.Center,
                    )
                }
                // The body text is shown in every state, below the header when there is one.
                Text(
                    stringResource(R.string.edit_photo_body),
                    modifier = Modifier
                        .testTag("EditPhotoBody")
                        .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
                    style = CookbookTheme.typography.copyBody,
                )
            }
        }

        // The loader stays in the tree at all times, and state.isLoading turns it on or off.
        FullScreenLoader(
            modifier = Modifier.testTag("LoadingProgressIndicator"),
            enabled = state.isLoading
        )
    }
}

/**
 * Builds the state with mutableStateOf and no remember, which the lint suppression allows for a
 * preview. Each recomposition therefore gets a fresh default EditPhotoUiState.
 */
@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnrememberedMutableState")
@Composable
fun PreviewEditPhotoScreen() {
    // onIntent is a no-op, so buttons and back presses do nothing in the preview.
    EditPhotoScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape),
        uiState = mutableStateOf(EditPhotoUiState()),
        onIntent = {}
    )
}

/**
 * Differs from the default preview only in isLoading = true, so the full-screen loader is drawn
 * over the rest of the screen.
 */
@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnrememberedMutableState")
@Composable
fun PreviewEditPhotoScreenLoading() {
    EditPhotoScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(color = CookbookTheme.colors.semantics.backgroundBase, shape = RectangleShape),
        uiState = mutableStateOf(EditPhotoUiState(isLoading = true)),
        onIntent = {}
    )
}
