/*
 * Shows the Amazon Key unlock screen from one UI state snapshot and turns button taps into
 * intents. The public composable reads the state inside the theme and passes its fields to private
 * helpers. HeaderImage and HeaderSection fill the scrollable body. ButtonFooter and the powered-by
 * mark sit in the Scaffold's bottom bar. Nothing here keeps state: each tap only publishes an
 * intent, and the screen changes only when a new value is written into the MutableState.
 */
package com.garvotia.driver.tasks.amazon_key.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState.AmazonKeyUnlockUIState
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState.BodyTextType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.PoweredByAmazonKey
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The caller passes the state holder rather than a plain value, so it can swap in a new
 * AmazonKeyUnlockUIState without calling this function again with new arguments.
 */
@Composable
fun AmazonKeyUnlockScreen(
    uiState: MutableState<AmazonKeyUnlockUIState>,
    listener: ComposeIntentListener<AmazonKeyUnlockIntent>
) {
    ThemedCompose {
        // Reading value during composition subscribes this scope to the holder, so any new
        // assignment recomposes both the footer and the body from the same snapshot.
        val amazonKeyUnlockUIState = uiState.value
        // Spacing is applied twice: once around the whole Scaffold, and again inside the bottom
        // bar's column.
        Scaffold(
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
            bottomBar = {
                with(amazonKeyUnlockUIState) {
                    // The footer sits outside the scrolling column, so its buttons stay visible
                    // however long the body text grows.
                    Column(
                        modifier = Modifier
                            .padding(CookbookSpacingRawValues.cookbookSpacing4)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both click lambdas only publish an intent object and never check
                        // isLoading or the enabled flag. Any guarding against repeated taps is
                        // left to the button components and to whatever handles the intents.
                        ButtonFooter(
                            ctaText = ctaText,
                            continueWithoutAmazonKeyButtonEnabled = continueWithoutAmazonKeyEnabled,
                            isLoading = isLoading,
                            onCtaClicked = {
                                listener.publishIntent(
                                    AmazonKeyUnlockIntent.CTAClickedIntent
                                )
                            },
                            onContinueWithoutAmazonKeyClicked = {
                                listener.publishIntent(
                                    AmazonKeyUnlockIntent.ContinueWithoutAmazonKeyClickedIntent
                                )
                            }
                        )

                        // The top padding separates the attribution from the secondary button
                        // above it.
                        PoweredByAmazonKey(
                            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing6)
                        )
                    }
                }
            },
            content = { padding ->
                with(amazonKeyUnlockUIState) {
                    // The column applies the Scaffold's inner padding, which keeps the last lines
                    // of body text from ending up under the bottom bar. The vertical scroll lets
                    // tall content scroll within the space that remains.
                    Column(
                        modifier = Modifier
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // HeaderImage decides between its two nullable sources itself, so this
                        // call passes both unchanged.
                        HeaderImage(photoUrl, headerImageId)
                        // The heading and body text share one nested column, so they keep their
                        // own spacing apart from the image's spacing.
                        HeaderSection(headerText, bodyText)
                    }
                }
            }
        )
    }
}

@Composable
private fun HeaderSection(
    headerText: String,
    bodyText: BodyTextType
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = headerText,
            style = CookbookTheme.typography.headingH4,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        BodyText(bodyText)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun HeaderImage(
    photoUrl: String?,
    headerImageId: Int?
) {
    // A local drawable id takes priority over photoUrl, and the bundled placeholder is used only
    // when both are null. For example, with headerImageId = null and photoUrl = "u", Glide loads
    // "u". With both set, the URL is ignored.
    if (headerImageId != null) {
        // Unlike the other two branches, this one sets no width modifier or content scale, so the
        // drawable is drawn at its own size.
        Image(painter = painterResource(id = headerImageId), contentDescription = null)
    } else {
        if (photoUrl != null) {
            // The minimum height reserves 150 dp for the image even before it has a size of its
            // own, and FillWidth scales it to the screen width.
            GlideImage(
                photoUrl,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 150.dp),
                contentScale = ContentScale.FillWidth
            )
        } else {
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(id = R.drawable.amazon_key_placeholder_photo),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun ButtonFooter(
    ctaText: String,
    continueWithoutAmazonKeyButtonEnabled: Boolean,
    isLoading: Boolean,
    onCtaClicked: () -> Unit,
    onContinueWithoutAmazonKeyClicked: () -> Unit
) {
    // The CTA and the secondary button are stacked with a smaller gap than the body sections.
    Column(
        modifier = Modifier
            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // The loading flag goes to the CTA only. The "continue without" button instead follows its
        // own enabled flag from the state.
        CookbookButtonWithLoading(
            modifier = Modifier.fillMaxWidth(),
            loading = isLoading,
            onClick = onCtaClicked,
            content = { Text(text = ctaText) }
        )

        LocalCookbookButton(
            buttonIdentifier = "TODO",
            enabled = continueWithoutAmazonKeyButtonEnabled,
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            onClick = onContinueWithoutAmazonKeyClicked
        ) {
            // The label fills the button and is centred, because the column aligns its children to
            // the start.
            Text(
                text = stringResource(R.string.amazon_key_interstitial_continue_without_amazon_key),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun BodyText(bodyText: BodyTextType) {
    // Because when is used here as an expression, it must cover every BodyTextType. Adding a new
    // enum value will stop compilation until a branch is written for it.
    val annotatedText = when (bodyText) {
        BodyTextType.INIT -> buildAnnotatedString {
            append(stringResource(R.string.amazon_key_unlock_info_pre_bold))
            // Only the middle string is bold. The separating spaces are added in code, so pre "A",
            // bold "B" and post "C" render as "A B C" with just B bold.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    " " + stringResource(R.string.amazon_key_unlock_info_bold)
                )
            }
            append(" " + stringResource(R.string.amazon_key_unlock_info_post_bold))
        }
        // The success and error cases each use a single plain resource with no styled span.
        BodyTextType.SUCCESS -> buildAnnotatedString {
            append(stringResource(R.string.amazon_key_unlock_success_info))
        }
        BodyTextType.ERROR -> buildAnnotatedString {
            append(stringResource(R.string.amazon_key_unlock_error_info))
        }
    }

    // The annotated text carries the bold span, while the theme's body style provides the base
    // look for every case.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = annotatedText,
        style = CookbookTheme.typography.copyBody,
        textAlign = TextAlign.Center
    )
}
