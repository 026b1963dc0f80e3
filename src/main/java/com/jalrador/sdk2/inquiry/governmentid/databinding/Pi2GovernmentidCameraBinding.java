package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

/** The views of pi2_governmentid_camera: the camera's preview filling the screen. */
public final class Pi2GovernmentidCameraBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PreviewView previewView;

    public Pi2GovernmentidCameraBinding(FrameLayout rootView, PreviewView previewView) {
        this.rootView = rootView;
        this.previewView = previewView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static Pi2GovernmentidCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pi2_governmentid_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Pi2GovernmentidCameraBinding((FrameLayout) root, root.findViewById(R.id.preview_view));
    }
}
