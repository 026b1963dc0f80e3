/*
 * Shows a cashier-checkout screen with a QR code image loaded from a URL in the UI state, above a
 * footer with two buttons. The top composable puts the body and the footer into a Scaffold and
 * passes the same intent listener to both. Each tap becomes an intent published on that listener
 * instead of being handled here. The body keeps a local flag for whether the last Glide load
 * failed, and a tap on the image asks for a reload only while that flag is set. A full-screen
 * loader follows the state's loading flag, and a preview wires default state to a listener that
 * ignores intents.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import android.graphics.drawable.Drawable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.SNPCashierCheckoutScanQrCodeUIState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The caller owns the MutableState, and BodyView reads its value, so a change to that state
 * recomposes the body.
 */
@Composable
fun SNPCashierCheckoutScanQrCodeScreen(
    uiState: MutableState<SNPCashierCheckoutScanQrCodeUIState>,
    listener: ComposeIntentListener<SNPCashierCheckoutScanQrCodeIntents>,
) {
    // The innerPadding that Scaffold hands to the content includes the bottom bar's height, which
    // keeps the body from sitting under the footer buttons.
    Scaffold(
        bottomBar = {
            ButtonFooter(listener = listener)
        },
        content = { innerPadding ->
            BodyView(
                padding = innerPadding,
                uiState = uiState,
                listener = listener,
            )
        }
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPCashierCheckoutScanQrCodeUIState>,
    listener: ComposeIntentListener<SNPCashierCheckoutScanQrCodeIntents>
) {
    // remember keeps the failure flag across recompositions. It starts false, so taps before Glide
    // reports any result do nothing. It is not keyed on the URL, so a new URL inherits the old
    // flag until its own load finishes.
    val imageLoadError = remember { mutableStateOf(false) }

    // With verticalScroll and a centred arrangement, the content is centred when it fits and
    // scrolls when it is taller than the space left by the padding.
    Column(
        modifier = Modifier
            .padding(paddingValues = padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the heading above the QR code, 56dp from the top of the scrollable column.
        Text(
            text = stringResource(id = R.string.snp_cashier_checkout_payment_method),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    top = 56.dp,
                    bottom = CookbookSpacingRawValues.cookbookSpacing16,
                )
                .testTag("payment method"),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingXLarge
        )

        // A change to qrCodePhotoUrl starts a new Glide request. The placeholder drawable shows
        // while the request is in flight.
        GlideImage(
            model = uiState.value.qrCodePhotoUrl,
            contentDescription = null,
            loading = placeholder(R.drawable.icn_snp_qr_code_placeholder),
            modifier = Modifier
                .height(262.dp)
                .width(262.dp)
                .testTag("qr code")
                .animateContentSize()
                .then(
                    Modifier
                        .clickable {
                            // Tapping the image retries only after a failed load
                            if (imageLoadError.value) {
                                // Nothing here resets the flag after publishing. It goes back to
                                // false only when a later load succeeds, so repeated taps during a
                                // retry each publish another intent.
                                listener.publishIntent(
                                    SNPCashierCheckoutScanQrCodeIntents.OnReloadQRCodeTappedIntent
                                )
                            }
                        }
                ),
            requestBuilderTransform = {
                it.listener(object : RequestListener<Drawable> {
                    // This clears the failure flag so that taps on a visible code don't publish
                    // reload intents.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoadError.value = false
                        // Returning false leaves Glide to deliver the drawable to its target as it
                        // normally would.
                        return false
                    }

                    // This marks the failure, which turns the image into a retry button for the
                    // next tap.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoadError.value = true
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false
                    }
                })
            }
        )

        // The logo sits below the QR code with 60dp above it and 40dp below it.
        Image(
            painter = painterResource(id = R.drawable.ic_snp_garvotia_logo),
            contentDescription = "imageHeader",
            modifier = Modifier
                .padding(
                    top = 60.dp,
                    bottom = 40.dp
                )
                .align(Alignment.CenterHorizontally)
                .testTag("garvotia logo")
        )
    }
    // The loader is emitted after the Column, so it composes after the body content and is enabled
    // only while isLoading is true.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

/**
 * The footer holds both buttons, spaced by the cookbook spacing value, and each one only publishes
 * an intent.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    listener: ComposeIntentListener<SNPCashierCheckoutScanQrCodeIntents>,
) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // This is the main action button. It spans the full footer width and publishes the action
        // intent on every tap.
        CookbookButton(
            onClick = {
                listener.publishIntent(SNPCashierCheckoutScanQrCodeIntents.OnActionButtonTappedIntent)
            },
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .testTag("actionButton"),
            size = ButtonSize.LARGE
        ) {
            Text(text = stringResource(id = R.string.snp_cashier_checkout_action_button))
        }

        // This is the tertiary "there's a problem" button. It is not given full width, and its
        // extra top and bottom padding adds to the column spacing.
        CookbookButton(
            onClick = {
                listener.publishIntent(SNPCashierCheckoutScanQrCodeIntents.OnTheresAProblemIntent)
            },
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4,
                ),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance
        ) {
            Text(text = stringResource(id = R.string.snp_theres_a_problem))
        }
    }
}

// region PREVIEW
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPSelfCheckoutScanQRCodeScreen() {

    // The preview uses a default-constructed UI state, so it shows whatever defaults that state
    // class defines for the URL and the loading flag.
    val uiState = remember {
        mutableStateOf(
            value = SNPCashierCheckoutScanQrCodeUIState()
        )
    }
    // The listener drops every intent, so taps in the preview have no effect.
    SNPCashierCheckoutScanQrCodeScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<SNPCashierCheckoutScanQrCodeIntents> {
            override fun publishIntent(intent: SNPCashierCheckoutScanQrCodeIntents) {
                // no-op
            }
        }
    )
}
// endregion
