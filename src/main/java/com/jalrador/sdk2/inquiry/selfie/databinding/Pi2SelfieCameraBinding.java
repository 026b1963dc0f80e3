package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView;
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;

/** The views of pi2_selfie_camera, in the order SelfieCameraScreenViewFactory looks them up. */
public final class Pi2SelfieCameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView autoCaptureDisclaimer;
    public final CircularProgressIndicator autoCaptureProgressBar;
    public final ImageView button;
    public final Camera2PreviewView camera2Preview;
    public final View cameraCover;
    public final TextView captureSuccess;
    public final TextView countdown;
    public final View cover;
    public final FrameLayout finalizingCover;
    public final TextView hintMessageBody;
    public final TextView hintMessageTitle;
    public final ProgressBar initializingProgressBar;
    public final Pi2NavigationBar navigationBar;
    public final ImageView nextCamera;
    public final PreviewView previewviewSelfieCamera;
    public final TextView realTimeHint;
    public final View selfieFlash;
    public final SelfieOverlayView selfieOverlay;
    public final TextView title;
    public final ImageView toggleFlash;

    public Pi2SelfieCameraBinding(ConstraintLayout rootView, TextView autoCaptureDisclaimer,
            CircularProgressIndicator autoCaptureProgressBar, ImageView button, Camera2PreviewView camera2Preview,
            View cameraCover, TextView captureSuccess, TextView countdown, View cover, FrameLayout finalizingCover,
            TextView hintMessageBody, TextView hintMessageTitle, ProgressBar initializingProgressBar,
            Pi2NavigationBar navigationBar, ImageView nextCamera, PreviewView previewviewSelfieCamera,
            TextView realTimeHint, View selfieFlash, SelfieOverlayView selfieOverlay, TextView title,
            ImageView toggleFlash) {
        this.rootView = rootView;
        this.autoCaptureDisclaimer = autoCaptureDisclaimer;
        this.autoCaptureProgressBar = autoCaptureProgressBar;
        this.button = button;
        this.camera2Preview = camera2Preview;
        this.cameraCover = cameraCover;
        this.captureSuccess = captureSuccess;
        this.countdown = countdown;
        this.cover = cover;
        this.finalizingCover = finalizingCover;
        this.hintMessageBody = hintMessageBody;
        this.hintMessageTitle = hintMessageTitle;
        this.initializingProgressBar = initializingProgressBar;
        this.navigationBar = navigationBar;
        this.nextCamera = nextCamera;
        this.previewviewSelfieCamera = previewviewSelfieCamera;
        this.realTimeHint = realTimeHint;
        this.selfieFlash = selfieFlash;
        this.selfieOverlay = selfieOverlay;
        this.title = title;
        this.toggleFlash = toggleFlash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
