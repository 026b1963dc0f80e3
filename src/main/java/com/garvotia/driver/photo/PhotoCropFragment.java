package com.garvotia.driver.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selririo.photocrop.cropoverlay.CropOverlayView;
import com.selririo.photocrop.photoview.PhotoView;
import com.garvotia.driver.R;

/**
 * The crop step of the photo screen: the picture (taken or chosen, PhotoCropViewModel) pans and zooms under the crop
 * window; select hands the part inside the window to the host, which must implement PhotoCropListener.
 */
public class PhotoCropFragment extends Fragment {

    @BindView(R.id.iv_photo)
    PhotoView mPhotoView;

    @BindView(R.id.crop_overlay)
    CropOverlayView mCropOverlay;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.select)
    TextView mSelect;

    private PhotoCropViewModel mViewModel;
    private Unbinder mUnbinder;

    public static PhotoCropFragment newInstance(PhotoCropViewModel viewModel) {
        PhotoCropFragment fragment = new PhotoCropFragment();
        fragment.mViewModel = viewModel;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.slh_fragment_photo_crop, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recreated without its picture (the view model is not kept): back to the previous step
        if (mViewModel == null) {
            getParentFragmentManager().popBackStack();
            return;
        }
        mCancel.setText(mViewModel.getCancelString());
        mSelect.setText(mViewModel.getSelectString());
        mPhotoView.setImageBoundsListener(mCropOverlay);
        PhotoCropListener listener = (PhotoCropListener) requireActivity();
        Bitmap picture = mViewModel.getBitmap() != null ? mViewModel.getBitmap() : decode(mViewModel.getPhotoUri());
        if (picture == null) {
            // not a picture that can be read: back to the choice
            listener.onCropCancelled(false);
            return;
        }
        mPhotoView.setImageBitmap(picture);

        mCancel.setOnClickListener(v -> listener.onCropCancelled(mViewModel.mFromCamera));
        mSelect.setOnClickListener(v -> {
            Bitmap cropped = mPhotoView.getCroppedImage();
            if (cropped != null) listener.onPhotoCropped(cropped, mViewModel.mFromCamera);
        });
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public interface PhotoCropListener {
        void onPhotoCropped(Bitmap cropped, boolean fromCamera);

        void onCropCancelled(boolean fromCamera);
    }
}
