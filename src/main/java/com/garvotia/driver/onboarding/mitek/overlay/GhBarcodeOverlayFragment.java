/*
 * Shows a barcode camera overlay whose border follows the requested capture orientation and whose
 * size follows the camera preview. onCreate turns the intent's job settings into a CameraParamMgr,
 * which onCreateView and onConfigurationChanged read, with the device orientation, to pick inner
 * or outer guidelines. While resumed, the fragment listens on the default EventBus, and a sticky
 * preview-size event resizes and centers the view.
 */
package com.garvotia.driver.onboarding.mitek.overlay;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.garvotia.driver.R;
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport;
import com.lanlazo.misnap.events.ScaledPreviewSizeStickyEvent;
import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@ExcludeFromJacocoGeneratedReport
public class GhBarcodeOverlayFragment extends Fragment {
    private CameraParamMgr paramMgr;

    /**
     * Uses the event's width and height as given, so the overlay covers exactly the scaled
     * preview; the cast fails unless the view's parent is a FrameLayout.
     */
    private void addBlackBarsIfNecessary(View view, ScaledPreviewSizeStickyEvent event) {
        // Size the overlay to the scaled preview and center it
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = event.w;
        params.height = event.h;
        view.setLayoutParams(params);
        view.requestLayout();
    }

    private void setBorderConfiguration(View view, boolean isRotated) {
        ConstraintLayout borderLayout = view.findViewById(R.id.viewport_border);
        ConstraintSet borderConstraintSet = new ConstraintSet();
        // Copies the current constraints first, so applyTo changes only the connections made below
        // and keeps the rest.
        borderConstraintSet.clone(borderLayout);
        borderConstraintSet.connect(R.id.viewport_border_panel_left, ConstraintSet.RIGHT, R.id.guideline_left, ConstraintSet.LEFT);
        borderConstraintSet.connect(R.id.viewport_border_panel_right, ConstraintSet.LEFT, R.id.guideline_right, ConstraintSet.RIGHT);
        // When rotated, the barcode rectangle and top and bottom panels attach to the inner
        // guidelines, otherwise to the outer ones; the side panels attach the same way in both
        // cases.
        if(isRotated) {
            borderConstraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.TOP, R.id.guideline_inner_top, ConstraintSet.BOTTOM);
            borderConstraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.BOTTOM, R.id.guideline_inner_bottom, ConstraintSet.TOP);
            borderConstraintSet.connect(R.id.viewport_border_panel_top, ConstraintSet.BOTTOM, R.id.guideline_inner_top, ConstraintSet.BOTTOM);
            borderConstraintSet.connect(R.id.viewport_border_panel_bottom, ConstraintSet.TOP, R.id.guideline_inner_bottom, ConstraintSet.TOP);
        } else {
            borderConstraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.TOP, R.id.guideline_outer_top, ConstraintSet.BOTTOM);
            borderConstraintSet.connect(R.id.misnap_barcode_rectangle, ConstraintSet.BOTTOM, R.id.guideline_outer_bottom, ConstraintSet.TOP);
            borderConstraintSet.connect(R.id.viewport_border_panel_top, ConstraintSet.BOTTOM, R.id.guideline_outer_top, ConstraintSet.BOTTOM);
            borderConstraintSet.connect(R.id.viewport_border_panel_bottom, ConstraintSet.TOP, R.id.guideline_outer_bottom, ConstraintSet.TOP);
        }
        borderConstraintSet.applyTo(borderLayout);
    }

    private boolean shouldRotateBorder() {
        // True only when the requested orientation is 1 or 4 and the device's basic orientation is
        // 1; paramMgr must already be set by onCreate.
        return (paramMgr.getRequestedOrientation() == 1 || paramMgr.getRequestedOrientation() == 4) &&
                Utils.getDeviceBasicOrientation(requireActivity()) == 1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the border after a rotation; requireView throws if the view does not exist.
        setBorderConfiguration(requireView(), shouldRotateBorder());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject jobSettings = new JSONObject();
        try {
            // If reading or parsing the extra throws, the exception is printed and the empty
            // JSONObject above is kept.
            jobSettings = new JSONObject(requireActivity().getIntent().getStringExtra("misnap.lanlazo.com.JobSettings"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramMgr = new CameraParamMgr(jobSettings);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.misnap_barcode_overlay_ux2, container, false);
        boolean shouldRotateBorder = shouldRotateBorder();
        setBorderConfiguration(v, shouldRotateBorder);
        return v;
    }

    @Subscribe(sticky = true)
    public void onEstablishedPreviewSizeStickyEvent(ScaledPreviewSizeStickyEvent event) {
        // Because registration happens in onResume, the latest sticky event arrives again on each
        // resume and the size is reapplied.
        addBlackBarsIfNecessary(getView(), event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so the fragment is registered only while resumed.
        EventBus.getDefault().register(this);
    }
}
