/*
 * Holds direct references to the views of the selfie overlay layout. The root is a
 * SelfieOverlayView, and inside it sit a circle mask, a progress arc, a hint animation, a hint
 * image and several plain overlay views. The constructor only stores the views it is given, and
 * getRoot returns the root so the binding can be used wherever a ViewBinding is expected.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.selfie.view.Pi2CircleMaskView;
import com.jalrador.sdk2.inquiry.selfie.view.Pi2ProgressArcView;
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2SelfieOverlayBinding implements ViewBinding {
    @NonNull
    public final View blindsView;
    @NonNull
    public final Pi2CircleMaskView circleMask;
    @NonNull
    public final ThemeableLottieAnimationView hintAnimation;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final View hintOverlayView;
    @NonNull
    public final View imageOverlayView;
    @NonNull
    public final Pi2ProgressArcView progressArc;
    @NonNull
    public final SelfieOverlayView rootView;

    /**
     * Each argument is marked non-null and stored as given, with no lookup or check. The caller
     * must already have found every view in the inflated layout, and the fields stay fixed for the
     * binding's lifetime.
     */
    public Pi2SelfieOverlayBinding(@NonNull SelfieOverlayView rootView, @NonNull View blindsView, @NonNull Pi2CircleMaskView circleMask, @NonNull ThemeableLottieAnimationView hintAnimation, @NonNull ImageView hintImage, @NonNull View hintOverlayView, @NonNull View imageOverlayView, @NonNull Pi2ProgressArcView progressArc) {
        this.rootView = rootView;
        this.blindsView = blindsView;
        this.circleMask = circleMask;
        this.hintAnimation = hintAnimation;
        this.hintImage = hintImage;
        this.hintOverlayView = hintOverlayView;
        this.imageOverlayView = imageOverlayView;
        this.progressArc = progressArc;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
