/*
 * Builds the view binding for the manual review screen. It checks, in order, that every required
 * view is present and throws a NullPointerException naming the first missing resource. The binding
 * keeps the root, the confirm and retake buttons, and the image preview, which is everything
 * FacialCaptureManualReviewFragment reads.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.databinding.ManualReviewBinding

/**
 * Binds the manual review layout, failing when any required view is missing.
 */
object ManualReviewBindingFactory : (View) -> ManualReviewBinding {
    override fun invoke(view: View): ManualReviewBinding {
        // Typed Nothing so each elvis expression yields a non-null view, and the exception message
        // carries the full resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonConfirmImage = view.findViewById<MaterialButton>(R.id.buttonConfirmImage) ?: missing(R.id.buttonConfirmImage)
        val buttonRetake = view.findViewById<MaterialButton>(R.id.buttonRetake) ?: missing(R.id.buttonRetake)
        // The review text and guidelines are looked up only to prove they are present; these
        // results are not used.
        view.findViewById<MaterialTextView>(R.id.captureReviewText) ?: missing(R.id.captureReviewText)
        view.findViewById<Guideline>(R.id.guidelineEndButtonConfirmImage) ?: missing(R.id.guidelineEndButtonConfirmImage)
        view.findViewById<Guideline>(R.id.guidelineEndButtonRetake) ?: missing(R.id.guidelineEndButtonRetake)
        view.findViewById<Guideline>(R.id.guidelineStartButtonConfirmImage) ?: missing(R.id.guidelineStartButtonConfirmImage)
        view.findViewById<Guideline>(R.id.guidelineStartButtonRetake) ?: missing(R.id.guidelineStartButtonRetake)
        view.findViewById<Guideline>(R.id.guidelineTopButton) ?: missing(R.id.guidelineTopButton)
        view.findViewById<Guideline>(R.id.guidelineTopImageRow1) ?: missing(R.id.guidelineTopImageRow1)
        val imagePreview = view.findViewById<AppCompatImageView>(R.id.imagePreview) ?: missing(R.id.imagePreview)
        // The root must be a ConstraintLayout; any other root throws ClassCastException, but only
        // after every lookup has passed.
        return ManualReviewBinding(view as ConstraintLayout, buttonConfirmImage, buttonRetake, imagePreview)
    }
}
