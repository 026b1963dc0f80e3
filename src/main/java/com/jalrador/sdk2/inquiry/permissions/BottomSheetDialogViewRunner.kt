/*
 * Four functions each build a LayoutRunner that copies a rendering onto a view binding: a
 * permission-rationale bottom sheet, a choose-capture-method screen, a review-selected-image
 * screen and an error screen. The runner lambda runs on each rendering update and sets text, click
 * listeners, navigation state and, when present, styles. Listeners are reassigned on every update,
 * so a tap calls into the latest rendering. Some values are read from the view object passed to
 * bind instead of the rendering, so they stay as they were when the runner was created. Each style
 * value is applied only when it is non-null, so values that are not set leave the layout's
 * defaults in place.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.room.Room
import androidx.tracing.Trace



import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.target

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.io.Files
import com.garvotia.driver.R
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.backPressedHandler
import com.jalrador.sdk2.inquiry.governmentid.ChooseCaptureMethodView
import com.jalrador.sdk2.inquiry.governmentid.ReviewSelectedImageView
import com.jalrador.sdk2.inquiry.governmentid.autoClassification.ErrorView
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2ErrorBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidChooseCaptureMethodBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidReviewSelectedImageBinding
import com.jalrador.sdk2.inquiry.network.dto.government_id.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2RequestPermissionRationaleBinding
import com.jalrador.sdk2.inquiry.steps.ui.styling.replaceColors
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.jalrador.sdk2.inquiry.steps.ui.utils.renderToContainer

import io.ktor.http.addOneShotPreDrawListenerAndDiscardFrame
import io.ktor.http.applyNavigationState
import androidx.core.content.ContextCompat.getDrawable

import java.io.File

/**
 * Builds the runner for the permission-rationale bottom sheet. Inside with(rendering), the text
 * and callback names resolve to the rendering passed on that update.
 */
internal fun bind(
    bottomSheetDialogView: BottomSheetDialogView,
    binding: Pi2RequestPermissionRationaleBinding
): LayoutRunner<BottomSheetDialogView> =
    LayoutRunner { rendering, _ ->
        with(rendering) {
            with(binding) {
                // Title, message and buttons come from the current rendering.
                if (rendering.titleText.isNotEmpty()) {
                    title.visibility = View.VISIBLE
                    Files.setMarkdown(title, rendering.titleText)
                } else {
                    // The title is hidden when the current rendering has none.
                    title.visibility = View.GONE
                }
                Files.setMarkdown(message, rendering.messageText)
                positiveButton.setText(positiveButtonText)
                negativeButton.setText(negativeButtonText)

                positiveButton.setOnClickListener {
                    onPositiveButtonClick()
                }

                negativeButton.setOnClickListener {
                    onNegativeButtonClick()
                }

                // Back press calls the same callback as the negative button, so dismissing with
                // back is handled like declining.
                bottomSheet.backPressedHandler = { onNegativeButtonClick() }

                // Expansion is put off until the next pre-draw pass of negativeButton, after
                // layout, and runs once for each update that registers it.
                negativeButton.addOneShotPreDrawListenerAndDiscardFrame {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

/**
 * Title and body come from the rendering, but the capture options, camera text, pictograph and
 * styles come from chooseCaptureMethodView.
 */
internal fun bind(
    binding: Pi2GovernmentidChooseCaptureMethodBinding,
    chooseCaptureMethodView: ChooseCaptureMethodView
): LayoutRunner<ChooseCaptureMethodView> =
    LayoutRunner { rendering, viewEnvironment ->
        val rootView = binding.root
        val idImage = binding.idImage
        val navigationBar = binding.navigationBar
        val uploadButton = binding.uploadButton
        val cameraButton = binding.cameraButton
        val context = rootView.context
        val title = binding.title
        title.text = rendering.title
        val body = binding.body
        body.text = rendering.body

        val captureOptions = chooseCaptureMethodView.captureOptions
        val cameraText = chooseCaptureMethodView.cameraText
        // Each button is set up only when its option is listed. For example, with captureOptions =
        // [UPLOAD] only uploadButton gets text and a listener, and cameraButton keeps the layout's
        // state.
        if (captureOptions.contains(CaptureOptionNativeMobile.MOBILE_CAMERA)) {
            // Without a label the camera button shows an icon instead
            if (cameraText.isNotBlank()) {
                cameraButton.text = cameraText
                // Clearing the icon means a labelled button shows text only, never text and icon
                // together.
                cameraButton.icon = null
            } else {
                cameraButton.text = null
                cameraButton.icon = getDrawable(context, R.drawable.pi2_governmentid_cameraicon)
            }
            cameraButton.setOnClickListener { rendering.onCameraClick() }
        }
        if (captureOptions.contains(CaptureOptionNativeMobile.UPLOAD)) {
            uploadButton.text = rendering.uploadButtonText
            uploadButton.setOnClickListener { rendering.onUploadClick() }
        }

        applyNavigationState(
            rendering.navigationState,
            { rendering.onBack() },
            { rendering.onCancel() },
            navigationBar,
            rootView
        )
        // Called on every update, so the snackbar follows whatever rendering.error holds at that
        // time.
        Trace.renderErrorSnackbarIfNeeded(binding.root, rendering.error, rendering.onErrorDismissed)

        val pictographAsset = chooseCaptureMethodView.pictographAsset
        // currentPictographAssetView, stored on the view object, works as a guard. The pictograph
        // is rendered into imageViewContainer once, and later updates do not add another copy.
        // When there is no pictograph, idImage gets localAsset on every update.
        if (pictographAsset != null) {
            if (chooseCaptureMethodView.currentPictographAssetView == null) {
                chooseCaptureMethodView.currentPictographAssetView =
                    pictographAsset.renderToContainer(binding.imageViewContainer, false)
                binding.localImage.visibility = View.GONE
            }
        } else {
            idImage.setAnimation(chooseCaptureMethodView.localAsset)
        }

        val styles = chooseCaptureMethodView.styles
        // With no styles the whole block is skipped, and the layout's colors and text styles stay.
        if (styles != null) {
            val idImageContainer = binding.idImageContainer
            val backgroundColorValue = styles.getBackgroundColorValue()
            if (backgroundColorValue != null) {
                val intValue = backgroundColorValue.toInt()
                rootView.setBackgroundColor(intValue)
                Room.updateSystemUiColor(viewEnvironment, intValue)
            }
            // The image drawable is assigned after setBackgroundColor, so when both are set the
            // image replaces the plain color on rootView.
            val drawable = styles.backgroundImageDrawable(rootView.context)
            if (drawable != null) {
                rootView.background = drawable
            }
            val headerButtonColorValue = styles.getHeaderButtonColorValue()
            if (headerButtonColorValue != null) {
                navigationBar.setControlsColor(headerButtonColorValue.toInt())
            }
            val titleStyleValue = styles.getTitleStyleValue()
            if (titleStyleValue != null) {
                title.style(titleStyleValue)
            }
            val textStyleValue = styles.getTextStyleValue()
            if (textStyleValue != null) {
                body.style(textStyleValue)
            }
            val buttonPrimaryStyleValue = styles.getButtonPrimaryStyleValue()
            if (buttonPrimaryStyleValue != null) {
                // The primary style goes to cameraButton and the secondary style to uploadButton,
                // matching the order in which the two options are handled above.
                cameraButton.style(buttonPrimaryStyleValue)
            }
            val buttonSecondaryStyleValue = styles.getButtonSecondaryStyleValue()
            if (buttonSecondaryStyleValue != null) {
                uploadButton.style(buttonSecondaryStyleValue)
            }
            val fillColorValue = styles.getFillColorValue()
            if (fillColorValue != null) {
                // The fill color is used twice: as the container background here and as the fill
                // replacement passed to replaceColors below.
                idImageContainer.background = ColorDrawable(fillColorValue.toInt())
            }
            // Recolor the animation's default stroke and fill colors
            idImage.replaceColors(
                styles.getStrokeColorValue(),
                styles.getFillColorValue(),
                null,
                arrayOf("#000000", "#190052", "#190051"),
                arrayOf("#8751FF", "#AA85FF", "#AA84FF"),
                arrayOf()
            )
        }
    }

/**
 * The use-photo click goes to the current rendering, but the choose-new-photo click stays bound to
 * reviewSelectedImageView.
 */
internal fun bind(
    binding: Pi2GovernmentidReviewSelectedImageBinding,
    reviewSelectedImageView: ReviewSelectedImageView
): LayoutRunner<ReviewSelectedImageView> =
    LayoutRunner { rendering, viewEnvironment ->
        val title = binding.title
        val rootView = binding.root
        val navigationBar = binding.navigationBar
        val fileNameTextview = binding.fileNameTextview
        val imageView = binding.imageView
        title.text = rendering.title
        val body = binding.body
        body.text = rendering.body

        val usePhotoButton = binding.usePhotoButton
        // Button texts and the choose-new-photo click come from the view this runner was created
        // for. Title, body, the use-photo click and loading state come from the current rendering.
        usePhotoButton.setText(reviewSelectedImageView.confirmButtonText)
        usePhotoButton.setOnClickListener { rendering.onUsePhotoClick() }
        val chooseNewPhotoButton = binding.chooseNewPhotoButton
        chooseNewPhotoButton.text = reviewSelectedImageView.chooseNewPhotoText
        chooseNewPhotoButton.setOnClickListener { reviewSelectedImageView.onChooseNewPhotoClick() }

        val fileToReviewPath = reviewSelectedImageView.fileToReviewPath
        val file = File(fileToReviewPath)
        // Only read the image bounds to size the placeholder
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap. A 4000x3000 photo, for example, gives a 4000x3000 transparent placeholder. This
        // read runs before the MIME check, so it happens for every file type.
        BitmapFactory.decodeFile(fileToReviewPath, options)
        // A type such as "image/png" loads through the image loader. A type such as
        // "application/pdf" hides imageView and shows the file icon and file name instead.
        if (reviewSelectedImageView.fileMimeType.startsWith("image/")) {
            val imageLoader = reviewSelectedImageView.imageLoader
            val builder = ImageRequest.Builder(imageView.context)
            builder.data(file)
            builder.target(imageView)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setSize(options.outWidth, options.outHeight)
            drawable.setColor(Color.TRANSPARENT)
            val image = drawable.asImage()
            builder.placeholder(image)
            val request = builder.build()
            // The load runs asynchronously. The placeholder stays in imageView until the loaded
            // image replaces it.
            imageLoader.enqueue(request)
        } else {
            imageView.visibility = View.GONE
            binding.fileIcon.visibility = View.VISIBLE
            fileNameTextview.visibility = View.VISIBLE
            fileNameTextview.text = reviewSelectedImageView.fileName
        }

        applyNavigationState(
            rendering.navigationState,
            { rendering.onBack() },
            { rendering.onCancel() },
            navigationBar,
            rootView
        )
        // The button's loading state follows isAutoClassifying on each update, so it clears when a
        // later rendering reports false.
        usePhotoButton.setIsLoading(rendering.isAutoClassifying)
        Trace.renderErrorSnackbarIfNeeded(rootView, rendering.error, rendering.onErrorDismissed)

        val styles = reviewSelectedImageView.styles
        if (styles != null) {
            val backgroundColorValue = styles.getBackgroundColorValue()
            if (backgroundColorValue != null) {
                val intValue = backgroundColorValue.toInt()
                rootView.setBackgroundColor(intValue)
                Room.updateSystemUiColor(viewEnvironment, intValue)
            }
            // As on the capture-method screen, a background image set after the color replaces the
            // color on rootView.
            val drawable = styles.backgroundImageDrawable(rootView.context)
            if (drawable != null) {
                rootView.background = drawable
            }
            val headerButtonColorValue = styles.getHeaderButtonColorValue()
            if (headerButtonColorValue != null) {
                navigationBar.setControlsColor(headerButtonColorValue.toInt())
            }
            val titleStyleValue = styles.getTitleStyleValue()
            if (titleStyleValue != null) {
                binding.title.style(titleStyleValue)
            }
            val textStyleValue = styles.getTextStyleValue()
            if (textStyleValue != null) {
                body.style(textStyleValue)
            }
            val buttonPrimaryStyleValue = styles.getButtonPrimaryStyleValue()
            if (buttonPrimaryStyleValue != null) {
                // The use-photo button takes the primary style and the choose-new-photo button
                // takes the secondary style.
                usePhotoButton.style(buttonPrimaryStyleValue)
            }
            val buttonSecondaryStyleValue = styles.getButtonSecondaryStyleValue()
            if (buttonSecondaryStyleValue != null) {
                chooseNewPhotoButton.style(buttonSecondaryStyleValue)
            }
        }
    }

/**
 * Unlike the other runners, this one reads styles from the rendering, so style changes between
 * updates are applied.
 */
internal fun bind(
    binding: Pi2ErrorBinding,
    errorView: ErrorView
): LayoutRunner<ErrorView> =
    LayoutRunner { rendering, viewEnvironment ->
        val navigationBar = binding.navigationBar
        val continueButton = binding.continueButton
        val title = binding.title
        val rootView = binding.root
        applyNavigationState(
            rendering.navigationState,
            { rendering.onBack() },
            { rendering.onCancel() },
            navigationBar,
            rootView
        )

        val styles = rendering.styles
        val base = styles?.imageLocalStyle?.illustration?.base
        // The failure animation is set on every update before any styling, so the illustration
        // style is always applied on top of it.
        binding.illustration.setAnimation(R.raw.pi2_id_front_fail)
        if (base != null) {
            // Styling of the illustration waits for the next pre-draw pass of rootView and runs
            // once per update.
            rootView.addOneShotPreDrawListenerAndDiscardFrame {
                binding.illustration.style(base)
            }
        }
        title.text = rendering.titleText
        continueButton.text = rendering.continueButtonText
        // The click goes to the current rendering.
        continueButton.setOnClickListener { rendering.onContinueClick() }

        if (styles != null) {
            val backgroundColorValue = styles.getBackgroundColorValue()
            if (backgroundColorValue != null) {
                val intValue = backgroundColorValue.toInt()
                rootView.setBackgroundColor(intValue)
                Room.updateSystemUiColor(viewEnvironment, intValue)
            }
            // Each link in the chain is nullable, and a null at any level skips that style and
            // leaves the layout default.
            val titleTextStyle = styles.titleStyle?.base?.base
            if (titleTextStyle != null) {
                title.style(titleTextStyle)
            }
            val continueButtonStyle = styles.buttonPrimaryStyle?.base?.base
            if (continueButtonStyle != null) {
                continueButton.style(continueButtonStyle)
            }
        }
    }
