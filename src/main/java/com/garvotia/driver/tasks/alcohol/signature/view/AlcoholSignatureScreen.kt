/*
 * Builds a Compose signature screen with a header, a signature canvas and a bottom bar holding a
 * submit button and a problem button. The screen only reads the supplied state and never writes to
 * it; every user action becomes an intent published through the listener. The drawn signature
 * lives in a remembered Picture state shared by the canvas, which draws into it, and the bottom
 * bar, which turns it into a bitmap on submit. A full-screen loader covers the content while the
 * state reports loading.
 */
package com.garvotia.driver.tasks.alcohol.signature.view

import android.graphics.Picture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.createBitmap
import com.garvotia.driver.tasks.alcohol.signature.intent.AlcoholSignatureIntent
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureUiState
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.driver.views.compose.SignatureCanvas
import com.garvotia.driver.views.compose.SignatureCanvasListener
import com.garvotia.driver.views.compose.TheresAProblem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun AlcoholSignatureScreen(
    state: MutableState<AlcoholSignatureUiState>,
    listener: ComposeIntentListener<AlcoholSignatureIntent>,
) {
    // Reading state.value during composition makes the screen recompose whenever the owner
    // replaces the state.
    val uiState = state.value
    // remember keeps the same Picture holder across recompositions, so the canvas and the submit
    // button share one drawing; without it every state change would hand both a fresh, empty
    // Picture.
    val signaturePicture = remember { mutableStateOf(Picture()) }
    // Maps the canvas callbacks to intents; a new listener object is created on each
    // recomposition.
    val signatureListener = object : SignatureCanvasListener {
        override fun clearSignatureClicked() {
            listener.publishIntent(AlcoholSignatureIntent.ClearSignatureIntent)
        }

        override fun signatureStarted() {
            listener.publishIntent(AlcoholSignatureIntent.StartedSignatureIntent)
        }
    }
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = { AlcoholSignatureBottomBar(uiState, listener, signaturePicture) },
    ) { padding ->
        ConstraintLayout(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // createRefs hands out references that are destructured here and used to constrain the
            // two children against each other.
            val (header, signatureCanvas) = createRefs()
            Text(
                modifier = Modifier
                    .testTag("header")
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                text = stringResource(R.string.alcohol_signature_header),
                style = CookbookTheme.typography.headingLarge,
            )
            SignatureCanvas(
                modifier = Modifier.testTag("signatureCanvas").constrainAs(signatureCanvas) {
                    // Pinning the canvas between the header's bottom and the parent's bottom gives
                    // it the height left below the header.
                    top.linkTo(header.bottom)
                    bottom.linkTo(parent.bottom)
                },
                signaturePicture = signaturePicture,
                listener = signatureListener,
            )
        }
    }

    // Declared after the Scaffold so that, when isLoading is true, the loader draws over the
    // screen content.
    FullScreenLoader(enabled = uiState.isLoading)
}

/**
 * Stacks a divider, the submit button and the problem button with fixed spacing between them,
 * left-aligned.
 */
@Composable
private fun AlcoholSignatureBottomBar(
    uiState: AlcoholSignatureUiState,
    listener: ComposeIntentListener<AlcoholSignatureIntent>,
    signaturePicture: MutableState<Picture>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2))
        // The click handler reads signaturePicture.value only when tapped, so the bitmap reflects
        // the strokes drawn at that moment. The button stays disabled while submitEnabled is
        // false.
        LocalCookbookButton(
            modifier = Modifier.fillMaxWidth().testTag("signatureButton"),
            buttonIdentifier = "TODO",
            onClick = {
                listener.publishIntent(
                    AlcoholSignatureIntent.SubmitSignatureIntent(
                        signaturePicture.value.createBitmap(),
                    ),
                )
            },
            enabled = uiState.submitEnabled,
        ) {
            Text(
                text = stringResource(
                    id = R.string.alcohol_signature_submit_signature
                ),
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing2
                )
            )
        }
        // A tap here publishes TapClickedIntent and sends no signature data.
        TheresAProblem(
            onClick = {
                listener.publishIntent(AlcoholSignatureIntent.TapClickedIntent)
            },
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewAlcoholSignatureScreen() {
    // The preview renders the default state and passes a listener that discards every intent.
    val previewStateHolder = remember { mutableStateOf(AlcoholSignatureUiState()) }
    AlcoholSignatureScreen(
        state = previewStateHolder,
        listener = object : ComposeIntentListener<AlcoholSignatureIntent> {
            override fun publishIntent(intent: AlcoholSignatureIntent) {}
        },
    )
}
