package com.garvotia.driver.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvotia.driver.R;
import com.garvotia.driver.views.CameraView;
import com.garvotia.driver.views.CheckableImageView;

/**
 * The camera step of the photo screen: a live preview with capture, switch-camera and flash buttons. The taken picture
 * goes to the host, which must implement PhotoTakenListener.
 */
public class PhotoFragment extends Fragment {

    @BindView(R.id.spinner_layout)
    FrameLayout mSpinnerLayout;

    @BindView(R.id.preview)
    CameraView mCameraView;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.capture_button)
    ImageView mCaptureButton;

    @BindView(R.id.switch_camera)
    ImageView mSwitchCamera;

    @BindView(R.id.flash)
    CheckableImageView mFlash;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.slh_fragment_photo, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCameraView.start(getViewLifecycleOwner());

        mCancel.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        mSwitchCamera.setOnClickListener(v -> mCameraView.switchCamera());
        mFlash.setOnClickListener(v -> {
            mFlash.toggle();
            mCameraView.setFlash(mFlash.isChecked());
        });
        mCaptureButton.setOnClickListener(v -> {
            mSpinnerLayout.setVisibility(View.VISIBLE);
            mCameraView.takePicture(bitmap -> {
                mSpinnerLayout.setVisibility(View.GONE);
                if (bitmap != null) ((PhotoTakenListener) requireActivity()).onPhotoTaken(bitmap);
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public interface PhotoTakenListener {
        void onPhotoTaken(Bitmap bitmap);
    }
}
