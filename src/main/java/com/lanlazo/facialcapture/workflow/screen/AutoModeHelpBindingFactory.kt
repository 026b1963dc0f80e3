/*
 * Builds the view binding for the auto mode help screen by looking up, in order, every view the
 * layout must contain. Each lookup throws a NullPointerException naming the resource of the first
 * view that is absent, so a layout that drops any listed view fails as soon as it is bound. Only
 * the root, the Continue button, the third step message and the third step group are passed into
 * the binding; the other views are looked up only to prove they exist. AutoModeHelpFragment uses
 * this object through FragmentViewBindingDelegate.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.databinding.AutoModeHelpBinding

/**
 * Binds the auto mode help layout, failing when any required view is missing.
 */
object AutoModeHelpBindingFactory : (View) -> AutoModeHelpBinding {
    override fun invoke(view: View): AutoModeHelpBinding {
        // Returns Nothing, so each elvis expression below is typed as the non-null view.
        // getResourceName gives the full "package:type/entry" name for the message, and throws
        // Resources.NotFoundException itself if the ID is not known to the resources.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonContinue = view.findViewById<MaterialButton>(R.id.buttonContinue) ?: missing(R.id.buttonContinue)
        // From here down, results are discarded except where kept in a val: these calls only check
        // that the guidelines, images, messages, groups and titles are present.
        view.findViewById<Guideline>(R.id.guidelineBottomImageRow1) ?: missing(R.id.guidelineBottomImageRow1)
        view.findViewById<Guideline>(R.id.guidelineBottomImageRow2) ?: missing(R.id.guidelineBottomImageRow2)
        view.findViewById<Guideline>(R.id.guidelineEndMargin) ?: missing(R.id.guidelineEndMargin)
        view.findViewById<Guideline>(R.id.guidelineMarginTop2) ?: missing(R.id.guidelineMarginTop2)
        view.findViewById<Guideline>(R.id.guidelineStartMargin) ?: missing(R.id.guidelineStartMargin)
        view.findViewById<Guideline>(R.id.guidelineTopButton) ?: missing(R.id.guidelineTopButton)
        view.findViewById<Guideline>(R.id.guidelineTopImageRow1) ?: missing(R.id.guidelineTopImageRow1)
        view.findViewById<Guideline>(R.id.guidelineTopImageRow2) ?: missing(R.id.guidelineTopImageRow2)
        view.findViewById<AppCompatImageView>(R.id.imageStep1) ?: missing(R.id.imageStep1)
        view.findViewById<AppCompatImageView>(R.id.imageStep2) ?: missing(R.id.imageStep2)
        view.findViewById<AppCompatImageView>(R.id.imageStep3) ?: missing(R.id.imageStep3)
        view.findViewById<AppCompatImageView>(R.id.imageStep4) ?: missing(R.id.imageStep4)
        view.findViewById<AppCompatImageView>(R.id.imageStep5) ?: missing(R.id.imageStep5)
        view.findViewById<MaterialTextView>(R.id.messageStep1) ?: missing(R.id.messageStep1)
        view.findViewById<MaterialTextView>(R.id.messageStep2) ?: missing(R.id.messageStep2)
        // Kept because the fragment rewrites this message's text when auto capture is IQA only.
        val messageStep3 = view.findViewById<MaterialTextView>(R.id.messageStep3) ?: missing(R.id.messageStep3)
        view.findViewById<MaterialTextView>(R.id.messageStep4) ?: missing(R.id.messageStep4)
        view.findViewById<MaterialTextView>(R.id.messageStep5) ?: missing(R.id.messageStep5)
        view.findViewById<View>(R.id.step1Group) ?: missing(R.id.step1Group)
        view.findViewById<View>(R.id.step2Group) ?: missing(R.id.step2Group)
        // Kept so the fragment can set the group's content description to match the rewritten
        // third message.
        val step3Group = view.findViewById<View>(R.id.step3Group) ?: missing(R.id.step3Group)
        view.findViewById<View>(R.id.step4Group) ?: missing(R.id.step4Group)
        view.findViewById<View>(R.id.step5Group) ?: missing(R.id.step5Group)
        view.findViewById<MaterialTextView>(R.id.titleDo) ?: missing(R.id.titleDo)
        view.findViewById<MaterialTextView>(R.id.titleDoNot) ?: missing(R.id.titleDoNot)
        // The root must be a ConstraintLayout; any other root passes every lookup above and then
        // throws ClassCastException here.
        return AutoModeHelpBinding(view as ConstraintLayout, buttonContinue, messageStep3, step3Group)
    }
}
