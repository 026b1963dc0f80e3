package com.garvotia.driver.photo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.driver.DriverCallbackRepository;
import com.garvotia.data.entities.Driver;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ProfilePhotoAnalyticsHelper;
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.tasks.DeliveriesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * The profile photo a courier without one adds after signing in (startup.OnboardingActivity starts it): the intro offers
 * the camera or a chosen picture, the crop step cuts the avatar, and a confirmed avatar is uploaded before the deliveries
 * screen opens.
 */
public class PhotoActivity extends GHActivity implements PhotoIntroFragment.PhotoIntroListener,
        PhotoFragment.PhotoTakenListener, PhotoCropFragment.PhotoCropListener {

    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_CHOOSE_PHOTO = 2;

    @BindView(R.id.spinner_layout)
    FrameLayout mSpinnerLayout;

    @BindInt(R.integer.driver_photo_width_height)
    int mAvatarLen;

    @Inject
    ProfilePhotoAnalyticsHelper tracker;

    @Inject
    AppSharedPreferences mAppPrefs;

    @Inject
    DriverCallbackRepository driverRepo;

    /** Set while the cropped avatar waits for its confirmation or is uploading, so one photo goes up at a time. */
    boolean mUploading;

    /** The cropped avatar, as the PNG that is uploaded. */
    File mTempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slh_activity_photo);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, PhotoIntroFragment.newInstance())
                    .commit();
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void takePhoto() {
        tracker.logTakePhoto();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            show(new PhotoFragment());
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void choosePhoto() {
        tracker.logChoosePhoto();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
        } catch (ActivityNotFoundException e) {
            showError(R.string.photo_fail_dialog_title, R.string.choose_photo_fail_dialog_body);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            show(new PhotoFragment());
        } else {
            showError(R.string.camera_fail_dialog_title, R.string.camera_fail_dialog_body);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            show(PhotoCropFragment.newInstance(new PhotoCropViewModel(getResources(), data.getData())));
        }
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // the camera step gives way to the crop step: retake goes back to the camera
        getSupportFragmentManager().popBackStack();
        show(PhotoCropFragment.newInstance(new PhotoCropViewModel(getResources(), bitmap)));
    }

    @Override
    public void onCropCancelled(boolean fromCamera) {
        getSupportFragmentManager().popBackStack();
        if (fromCamera) {
            tracker.logRetakePhoto();
            show(new PhotoFragment());
        } else {
            tracker.logCancelPhoto();
        }
    }

    /**
     * The avatar, scaled to the photo size, is written to mTempFile and shown for confirmation; confirming uploads it.
     */
    @Override
    public void onPhotoCropped(Bitmap cropped, boolean fromCamera) {
        if (mUploading) return;
        if (fromCamera) tracker.logUsePhoto();
        Bitmap avatar = Bitmap.createScaledBitmap(cropped, mAvatarLen, mAvatarLen, true);
        try {
            mTempFile = File.createTempFile("avatar", ".png", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(mTempFile)) {
                avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            showError(R.string.photo_fail_dialog_title, R.string.contact_free_photo_load_fail);
            return;
        }
        mUploading = true;
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(avatar);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_profile_photo)
                .setView(preview)
                .setPositiveButton(R.string.save, new PhotoActivityConfirmListener(this))
                .setNegativeButton(R.string.cancel, new PhotoActivityDismissListener(this))
                .setOnCancelListener(new PhotoActivityCancelListener(this))
                .show();
    }

    /**
     * Uploads the avatar as the signed-in courier's photo; on success the deliveries screen opens, told that the photo
     * changed.
     */
    void callApi(File file) {
        tracker.logSavePhoto();
        mSpinnerLayout.setVisibility(View.VISIBLE);
        driverRepo.fetch(new IRepositoryCallback<Driver>() {
            @Override
            public void onFetched(Driver driver) {
                String url = String.format(mAppPrefs.getBaseUrl() + getString(R.string.url_driver_photo_upload), driver.getCourierId());
                new Thread(() -> {
                    boolean uploaded = CropPhotoViewModel.CropAndUploadTask.upload(url, file);
                    runOnUiThread(() -> onUploaded(uploaded));
                }).start();
            }

            @Override
            public void onFetchFailure() {
                onUploaded(false);
            }
        });
    }

    private void onUploaded(boolean uploaded) {
        mSpinnerLayout.setVisibility(View.GONE);
        mUploading = false;
        if (uploaded) {
            mTempFile.delete();
            startActivity(new Intent(this, DeliveriesActivity.class).putExtra(DeliveriesActivity.EXTRA_PHOTO_UPDATED, true));
            finish();
        } else {
            showError(R.string.upload_fail_dialog_title, R.string.contact_free_photo_load_fail);
        }
    }

    private void showError(int title, int message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }
}
