/*
 * Renders a contact screen with two variants, picked by the isContactFree flag in the given UI
 * state, and turns every tap into a DeliveryCodeContactIntent sent through the listener.
 * DeliveryCodeContactScreen builds a scrolling body, with a header section chosen by the flag
 * above a row of text and call buttons, and a fixed bottom bar with the enter-code button and the
 * problem link. The screen keeps no state of its own: it reads uiState.value while composing, so
 * the owner of that MutableState decides which variant shows. Two preview functions call the
 * screen with a fixed flag and a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.intent.DeliveryCodeContactIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The body reads uiState.value in one composition, so the header choice and the button layout
 * always use the same flag value. Changing the flag recomposes the body and swaps both at once.
 */
@Composable
fun DeliveryCodeContactScreen(
    uiState: MutableState<DeliveryCodeContactUiState>,
    listener: ComposeIntentListener<DeliveryCodeContactIntent>,
) {
    // This outer padding surrounds both the content and the bottom bar. The paddingValues the
    // Scaffold passes in are applied to the body column so scrolling content ends above the bottom
    // bar instead of under it.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        content = { paddingValues ->
            Column(
                modifier =
                Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement =
                    Arrangement.spacedBy(
                        CookbookSpacingRawValues.cookbookSpacing6,
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                if (uiState.value.isContactFree) {
                    ContactFreeHeaderSection()
                } else {
                    ContactHeaderSection()
                }
                // The flag is passed down again so the button block can drop its "can't find
                // customer" text and the top links that depend on it.
                ContactButtons(
                    isContactFree = uiState.value.isContactFree,
                    listener = listener,
                )
            }
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The screen does not navigate by itself. It only publishes
                // EnterDeliveryCodeClickedIntent, and whatever receives intents from the listener
                // decides what happens next.
                LocalCookbookButton(
                    onClick = {
                        listener.publishIntent(DeliveryCodeContactIntent.EnterDeliveryCodeClickedIntent)
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier.testTag("enterDeliveryCodeButton").padding(
                        CookbookSpacingRawValues.cookbookSpacing2,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.delivery_code_contact_enter_delivery_code),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                // The problem link publishes TapClickedIntent through the same listener as the
                // other actions.
                TheresAProblem(onClick = {
                    listener.publishIntent(DeliveryCodeContactIntent.TapClickedIntent)
                })
            }
        },
    )
}

/**
 * Header for the variant where the flag is false: a centred image, a heading and an info banner.
 * Its test tags differ from the contact-free header so UI tests can tell which variant is on
 * screen.
 */
@Composable
private fun ContactHeaderSection() {
    Column(
        verticalArrangement =
            Arrangement.spacedBy(
                CookbookSpacingRawValues.cookbookSpacing2,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription makes accessibility services skip the image as decorative.
        // align(CenterHorizontally) overrides the column's Start alignment for this child only.
        Image(
            painter =
                painterResource(
                    id = R.drawable.delivery_code_contact_header,
                ),
            contentDescription = null,
            modifier =
                Modifier.testTag("contactHeaderImage")
                    .align(Alignment.CenterHorizontally)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4),
        )
        Text(
            text = stringResource(R.string.delivery_code_contact_contact_header),
            modifier = Modifier.testTag("contactHeader").fillMaxWidth(1f),
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center,
        )
        // The banner's top padding is added to the column's spacedBy gap, so it sits further below
        // the heading than the image does above it.
        Banner(
            modifier =
                Modifier.testTag("contactBanner").padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .fillMaxWidth(1f),
            bannerData =
                BannerData(
                    BannerType.INFO,
                    stringResource(R.string.delivery_code_contact_contact_banner_title),
                    stringResource(R.string.delivery_code_contact_contact_banner_body),
                ),
        )
    }
}

/**
 * Same layout as ContactHeaderSection, with its own drawable, banner strings and test tags. It
 * shows the same heading string.
 */
@Composable
private fun ContactFreeHeaderSection() {
    Column(
        verticalArrangement =
            Arrangement.spacedBy(
                CookbookSpacingRawValues.cookbookSpacing2,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter =
                painterResource(
                    id = R.drawable.delivery_code_contact_free_header,
                ),
            contentDescription = null,
            modifier =
                Modifier.testTag("contactFreeHeaderImage")
                    .align(Alignment.CenterHorizontally)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4),
        )
        Text(
            text = stringResource(R.string.delivery_code_contact_contact_header),
            modifier = Modifier.testTag("contactFreeHeader").fillMaxWidth(1f),
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Center,
        )
        Banner(
            modifier =
                Modifier.testTag("contactFreeBanner").padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .fillMaxWidth(1f),
            bannerData =
                BannerData(
                    BannerType.INFO,
                    stringResource(R.string.delivery_code_contact_contact_free_banner_title),
                    stringResource(R.string.delivery_code_contact_contact_free_banner_body),
                ),
        )
    }
}

/**
 * Lays out two buttons of equal width side by side. When the flag is false, a centred "can't find
 * customer" line sits above them.
 */
@Composable
private fun ContactButtons(
    isContactFree: Boolean,
    listener: ComposeIntentListener<DeliveryCodeContactIntent>,
) {
    val contentPadding = CookbookSpacingRawValues.cookbookSpacing2
    ConstraintLayout(Modifier.fillMaxWidth(1f)) {
        // All three references are created every time. The constraints below refer to
        // cantFindCustomer only when the flag is false, which is exactly when that text is
        // composed.
        val (textButton, callButton, cantFindCustomer) = createRefs()
        // Splits the row so the two buttons share the width equally
        val centerGuideline = createGuidelineFromStart(0.5f)

        // The text spans the parent width minus contentPadding on each side and has no top
        // constraint, so it sits at the top of the layout.
        if (!isContactFree) {
            Text(
                text = stringResource(R.string.delivery_code_contact_cant_find_customer),
                modifier =
                    Modifier.testTag("cantFindCustomer").fillMaxWidth(1f)
                        .constrainAs(cantFindCustomer) {
                            start.linkTo(parent.start, contentPadding)
                            end.linkTo(parent.end, contentPadding)
                        },
                style = CookbookTheme.typography.headingH5,
                textAlign = TextAlign.Center,
            )
        }
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(DeliveryCodeContactIntent.TextButtonClickedIntent)
            },
            buttonIdentifier = "TODO",
            modifier =
                Modifier.testTag("textButton")
                    .constrainAs(textButton) {
                        // With the flag true, the button gets no vertical constraint and sits at
                        // the top of the ConstraintLayout. With it false, the button is placed
                        // cantFindCustomer.bottom plus cookbookSpacing4.
                        if (!isContactFree) {
                            top.linkTo(
                                cantFindCustomer.bottom,
                                CookbookSpacingRawValues.cookbookSpacing4,
                            )
                        }
                        // Example: with layout width W, the guideline sits at W/2. This button
                        // spans from contentPadding to W/2 minus contentPadding, so its width is
                        // W/2 - 2·contentPadding. The gap between the two buttons is
                        // 2·contentPadding.
                        start.linkTo(parent.start, contentPadding)
                        end.linkTo(centerGuideline, contentPadding)
                        // fillToConstraints makes the button stretch between its start and end
                        // anchors. Without it, the button would wrap its content and be centred
                        // between them, and the two widths would no longer match.
                        width = Dimension.fillToConstraints
                    },
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
        ) {
            // BlendMode.SrcIn keeps the icon's shape and paints it entirely in the primary text
            // colour, whatever colours the drawable has.
            Image(
                painter = painterResource(R.drawable.icn_speech_bubble),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
            )
            Text(
                text = stringResource(R.string.delivery_code_contact_text),
                modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
            )
        }
        // This button mirrors the text button's constraints. It runs from the guideline plus
        // contentPadding to the parent end minus contentPadding, so both halves come out the same
        // width.
        CookbookButton(
            onClick = {
                listener.publishIntent(DeliveryCodeContactIntent.CallButtonClickedIntent)
            },
            modifier =
                Modifier.testTag("callButton")
                    .constrainAs(callButton) {
                        if (!isContactFree) {
                            top.linkTo(
                                cantFindCustomer.bottom,
                                CookbookSpacingRawValues.cookbookSpacing4,
                            )
                        }
                        start.linkTo(centerGuideline, contentPadding)
                        end.linkTo(parent.end, contentPadding)
                        width = Dimension.fillToConstraints
                    },
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
        ) {
            Image(
                painter = painterResource(R.drawable.icn_phone),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.primary, BlendMode.SrcIn)
            )
            Text(
                text = stringResource(R.string.delivery_code_contact_call),
                modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewContactContactScreen() {
    // Preview of the variant with the flag false. remember keeps the same MutableState across
    // recompositions, and the anonymous listener discards every intent.
    val uiState = remember { mutableStateOf(DeliveryCodeContactUiState(false)) }
    DeliveryCodeContactScreen(uiState, object : ComposeIntentListener<DeliveryCodeContactIntent> {
        override fun publishIntent(intent: DeliveryCodeContactIntent) {}
    })
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun previewContactFreeContactScreen() {
    // Preview of the contact-free variant, where the flag is true. It has no "can't find customer"
    // line, so both buttons sit at the top of the row.
    val uiState = remember { mutableStateOf(DeliveryCodeContactUiState(true)) }
    DeliveryCodeContactScreen(uiState, object : ComposeIntentListener<DeliveryCodeContactIntent> {
        override fun publishIntent(intent: DeliveryCodeContactIntent) {}
    })
}
