package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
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
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeIntents.OnQRCodeTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeIntents.OnReloadQRCodeTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeIntents.OnTheresAProblemIntent
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

// Image
internal val scanQrCodeImage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.icn_snp_self_checkout_scan_qr_code),
        contentDescription = null,
        modifier = Modifier.testTag(R.drawable.icn_snp_self_checkout_scan_qr_code.toString())
    )
}

// Header
internal val paymentMethodHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_cashier_checkout_payment_method),
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = 56.dp,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing16
            )
            .testTag("payment method"),
        color = CookbookTheme.colors.text.normal.primary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingXLarge
    )
}

// Message
internal val scanQrCodeMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_self_checkout_scan_qr_code_message),
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("qrCodeMessage"),
        color = CookbookTheme.colors.text.normal.primary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingH4
    )
}

// Action
internal val scanQrCodeActionButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_self_checkout_scan_qr_code_action_button),
        textAlign = TextAlign.Center
    )
}

// Problem report button label
internal val problemButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.there_is_a_problem),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Renders the self-checkout QR code step. It only reads uiState, which the caller owns. Every user
 * action leaves as an intent through the listener, so this screen never changes uiState itself.
 */
@Composable
fun SNPSelfCheckoutScanQRCodeScreen(
    uiState: MutableState<SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState>,
    listener: ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents>
) {
    // innerPadding includes the bottom bar's height. BodyView applies it so the body is not drawn
    // under the footer buttons.
    Scaffold(
        bottomBar = { ButtonFooter(listener) }
    ) { innerPadding ->
        BodyView(innerPadding, uiState, listener)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState>,
    listener: ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents>
) {

    // Load-failure flag kept locally rather than in uiState. It only decides which intent a tap on
    // the QR image sends. It survives recomposition but starts as false again if the body leaves
    // composition.
    val imageLoadError = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This header and the next one use opposite conditions, so exactly one of them is visible
        // at a time, and expanding swaps them.
        AnimatedVisibility(visible = !uiState.value.qrCodeExpanded) {
            Text(
                text = LocalContext.current.getString(R.string.snp_qr_code_dasher_and_store),
                style = CookbookTheme.typography.headingXLarge,
                textAlign = TextAlign.Center
            )
        }
        AnimatedVisibility(visible = uiState.value.qrCodeExpanded) {
            Text(
                text = LocalContext.current.getString(R.string.snp_qr_code_scan_this_code),
                style = CookbookTheme.typography.headingLarge,
                textAlign = TextAlign.Center
            )
        }

        // The image is a square that switches between 140dp and 262dp as qrCodeExpanded changes.
        // The "qr code" test tag must stay in step with UI tests that look it up.
        GlideImage(
            model = uiState.value.qrCodePhotoUrl,
            contentDescription = null,
            modifier = Modifier
                .height( if (uiState.value.qrCodeExpanded) 262.dp else 140.dp)
                .width(if (uiState.value.qrCodeExpanded) 262.dp else 140.dp)
                .testTag("qr code")
                .animateContentSize()
                .clickable(onClick = {
                    // After a failed image load, a tap asks for the QR code to be reloaded
                    when (imageLoadError.value) {
                        // Sent while the last load has not failed, including while it is still
                        // loading.
                        false -> listener.publishIntent(OnQRCodeTappedIntent)
                        true -> listener.publishIntent(OnReloadQRCodeTappedIntent)
                    }
                }),
            loading = placeholder(R.drawable.icn_snp_qr_code_placeholder),
            requestBuilderTransform = remember {
                { builder: RequestBuilder<Drawable> ->
                    builder.listener(object : RequestListener<Drawable> {
                        // Clears the flag so that after a successful reload, a tap goes back to
                        // sending OnQRCodeTappedIntent. Returning false lets Glide still deliver
                        // the image to its target.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageLoadError.value = false
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false marks the failure as not handled here, so Glide
                            // carries on with its own failure handling for the target.
                            imageLoadError.value = true
                            return false
                        }
                    })
                }
            }
        )

        // The explainer text shows only in the collapsed state. In the expanded state the logo
        // below takes its place.
        AnimatedVisibility(visible = !uiState.value.qrCodeExpanded) {
            Text(
                text = LocalContext.current.getString(R.string.snp_qr_code_scan_the_qr_code_explainer_text),
                modifier = Modifier.padding(
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    start = CookbookSpacingRawValues.cookbookSpacing8,
                    end = CookbookSpacingRawValues.cookbookSpacing8
                ),
                style = CookbookTheme.typography.copyLead,
                textAlign = TextAlign.Center
            )
        }
        AnimatedVisibility(visible = uiState.value.qrCodeExpanded) {
            Image(
                painterResource(id = R.drawable.ic_snp_garvotia_logo),
                "imageHeader",
                Modifier
                    .padding(top = 60.dp, bottom = 40.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("garvotia logo")
            )
        }
    }

    // Emitted after the Column so it is drawn above the body while isLoading is true.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents>) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The primary action spans the full footer width. The "actionButton" and "theresAProblem"
        // tags are lookup keys for tests.
        CookbookButton(
            onClick = { listener.publishIntent(OnActionButtonTappedIntent) },
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("actionButton")
        ) {
            Text(
                text = stringResource(R.string.snp_finish_shopping),
                style = CookbookTheme.typography.headingH1
            )
        }

        // This tertiary button keeps its own width and sits at the start edge, because the footer
        // Column aligns children to Start.
        CookbookButton(
            onClick = { listener.publishIntent(OnTheresAProblemIntent) },
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            modifier = Modifier
                .testTag("theresAProblem")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
        ) {
            Text(
                text = LocalContext.current.getString(R.string.snp_qr_code_theres_a_problem),
                style = CookbookTheme.typography.headingH1
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewSNPSelfCheckoutScanQRCodeScreen() {
    // The preview uses the default state, so the collapsed layout is shown. The listener ignores
    // every intent.
    val uiState = remember { mutableStateOf(SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState()) }
    SNPSelfCheckoutScanQRCodeScreen(uiState, object : ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents> {
        override fun publishIntent(intent: SNPSelfCheckoutScanQRCodeIntents) {}
    })
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun PreviewSNPSelfCheckoutScanQRCodeScreen_QRCodeExpanded() {
    // The same preview with qrCodeExpanded set, to show the enlarged code and the logo.
    val uiState = remember { mutableStateOf(SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(qrCodeExpanded = true)) }
    SNPSelfCheckoutScanQRCodeScreen(uiState, object : ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents> {
        override fun publishIntent(intent: SNPSelfCheckoutScanQRCodeIntents) {}
    })
}
