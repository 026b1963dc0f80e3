/*
 * Runs a short, screen-by-screen age-check flow for one alcohol delivery and records the outcome.
 * onCreate reads the delivery id and restaurant name from the start intent, then shows either a
 * safety warning or the ID check, depending on the emergency toggles. Each screen is a fragment in
 * one container, and the listener callbacks move between screens by replacing it. The state field
 * tracks the current screen so onBackPressed can react to it. A confirmed or rejected age result
 * is saved locally and sent to the server by patchAlcoholStatus, then the activity finishes.
 */
package com.garvotia.driver.tasks.alcohol;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.scheduled_jobs.UploadJobService;
import com.garvotia.driver.scheduled_jobs.UploadJobService.Companion.Type;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.network.AlcoholVerificationPatchCreator;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.EmergencyLevelOneToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelTwoToggle;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class AlcoholActivity extends GHActivity implements CheckIdFragment.ValidateAgeListener,
        SignatureFragment.SignatureListener, Under21Fragment.Under21Listener,
        SafetyWarningFragment.SafetyWarningListener {

    /**
     * Screen identifiers held in state; they are only compared, so the values just need to differ.
     */
    private static final int STATE_CHECK_ID = 0;
    private static final int STATE_SIGNATURE = 1;
    private static final int STATE_UNDER_21 = 2;
    private static final int STATE_WARNING_INSTRUCTIONS = 3;

    /**
     * These public collaborators are not assigned in this class, yet onCreate already uses the
     * toggles and the analytics helper, so they must be set before onCreate runs.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper;
    public CallCareHelper callCareHelper;
    public IDeliveryRepository deliveryRepository;
    public DriverValidator driverValidator;
    public EmergencyLevelOneToggle emergencyLevelOneToggle;
    public EmergencyLevelThreeToggle emergencyLevelThreeToggle;
    public EmergencyLevelTwoToggle emergencyLevelTwoToggle;
    public MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper;
    public MaskedPhoneNumberManager maskedPhoneNumberManager;
    public RequestController requestController;
    public Resources resources;
    public TripCache tripCache;

    private String deliveryId;
    private String restaurantName;

    /**
     * Starts at 0, which equals STATE_CHECK_ID. Every show method overwrites it before swapping
     * fragments.
     */
    private int state;

    /**
     * Returns true if any of the three emergency toggles runs its callback. An AtomicBoolean is
     * used because a lambda can only capture an effectively final local variable. It needs a
     * mutable holder that all three callbacks can set.
     */
    private boolean isEmergencyBannerShowing() {
        AtomicBoolean isShowing = new AtomicBoolean(false);
        emergencyLevelOneToggle.apply(unused -> isShowing.set(true));
        emergencyLevelTwoToggle.apply(unused -> isShowing.set(true));
        emergencyLevelThreeToggle.apply(unused -> isShowing.set(true));
        return isShowing.get();
    }

    /**
     * Writes the status to the local repository first, then queues a PATCH for the server. For
     * example, confirmed=false gives "AGE_FAILURE_RETURN_ALCOHOL" locally and "REJECTED" remotely.
     * The callbacks are empty and nothing waits on the request, so callers can call finish() right
     * after.
     */
    private void patchAlcoholStatus(boolean confirmed) {
        deliveryRepository.updateAlcoholDeliveryStatus(getApplicationContext(), deliveryId, confirmed ? "AGE_VERIFICATION_SUCCESS" : "AGE_FAILURE_RETURN_ALCOHOL");
        requestController.addRequest(new AlcoholVerificationPatchCreator(deliveryId, confirmed ? "ACCEPTED" : "REJECTED", driverProperties.getId()), response -> {}, error -> {}, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void showSafetyWarningInstructions() {

        state = STATE_WARNING_INSTRUCTIONS;
        alcoholAnalyticsHelper.logAlcoholSafetyScreenView();

        // Wrap-content sizing is used for the dialog-sized portrait screens. showSignaturePrompt
        // switches to full-screen landscape, so the other screens must reset the layout back.
        getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SafetyWarningFragment.Companion.newInstance(), "SafetyWarningFragment")
                .commitAllowingStateLoss();

    }

    /**
     * On the warning and ID-check screens, finish() runs and then super.onBackPressed also runs.
     * On the signature and under-21 screens, the method returns early, so the activity stays open
     * and the ID check is shown again.
     */
    @Override
    public void onBackPressed() {
        // Each state is routed to its cancel handler so the right analytics event is logged.
        // super.onBackPressed runs afterwards only for the states that end the flow.
        switch (state) {
            case STATE_WARNING_INSTRUCTIONS:
                finish();
                break;
            case STATE_CHECK_ID:
                onCheckIdCancel();
                break;
            case STATE_SIGNATURE:
                onSignatureCancel();
                return;
            case STATE_UNDER_21:
                onUnder21Cancel();
                return;
        }
        super.onBackPressed();
    }

    /**
     * A valid age finishes the flow without going through the signature screen. An invalid age
     * moves to the under-21 screen instead of ending.
     */
    @Override
    public void onCheckId(boolean isAgeValid) {
        if (isAgeValid) {
            alcoholAnalyticsHelper.logCheckIdYesUnsigned();
            patchAlcoholStatus(true);
            finish();
        } else {
            alcoholAnalyticsHelper.logCheckIdNo();
            showUnder21Instructions();
        }
    }

    @Override
    public void onCheckIdCancel() {
        alcoholAnalyticsHelper.logCheckIdCancel();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alcohol);
        Intent startIntent = getIntent();
        deliveryId = startIntent.getStringExtra("delivery_id");
        restaurantName = startIntent.getStringExtra("restaurant_name");

        // The emergency check is made only once per onCreate. Continuing from the warning screen
        // leads to the same ID check shown here.
        if(isEmergencyBannerShowing()) {
            showSafetyWarningInstructions();
        } else {
            showCheckIdInstructions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, so the driver is checked again each time the
        // screen returns to the foreground.
        driverValidator.assertValidDriver(this);
    }

    @Override
    public void onSafetyWarningContinue() {
        alcoholAnalyticsHelper.logAlcoholSafetyContinue();
        showCheckIdInstructions();
    }

    @Override
    public void onSignatureCancel() {
        alcoholAnalyticsHelper.logSignatureCancel();
        // commitNow removes the signature fragment right away, before showCheckIdInstructions
        // queues its own replace transaction.
        Fragment signatureFragment = getSupportFragmentManager().findFragmentByTag("SignatureFragment");
        if (signatureFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(signatureFragment)
                    .commitNowAllowingStateLoss();
        }
        showCheckIdInstructions();
    }

    @Override
    public void onSignatureSave(File signature) {
        alcoholAnalyticsHelper.logSignatureSave();
        Resources resources = this.resources;
        // Builds the URL by appending the delivery-specific upload path (formatted with
        // deliveryId) to the drivers base URL.
        String url = resources.getString(R.string.url_base_drivers).concat(resources.getString(R.string.url_signature_upload, deliveryId));

        // The file upload is handed to a scheduled job rather than done here, so it can run after
        // this activity has finished.
        UploadJobService.scheduleJob(this, signature, url, false, Type.SIGNATURE);

        patchAlcoholStatus(true);
        finish();
    }

    @Override
    public void onUnder21Cancel() {
        alcoholAnalyticsHelper.logUnder21Cancel();
        showCheckIdInstructions();
    }

    @Override
    public void onUnder21Okay() {
        alcoholAnalyticsHelper.logUnder21Okay();
        // Rejection is reported only when the driver confirms the under-21 screen. Cancelling
        // there goes back to the ID check and sends nothing.
        patchAlcoholStatus(false);
        finish();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void showCheckIdInstructions() {
        state = STATE_CHECK_ID;
        alcoholAnalyticsHelper.logCheckIdScreenView();

        getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // commitAllowingStateLoss lets the swap go through even if the activity state has already
        // been saved, at the cost of losing it on restore. The tag "CheckIDFragment" must match
        // the lookup in showSignaturePrompt.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, CheckIdFragment.newInstance(), "CheckIDFragment")
                .commitAllowingStateLoss();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void showSignaturePrompt() {

        state = STATE_SIGNATURE;
        alcoholAnalyticsHelper.logSignatureScreenView();

        // Removes the ID-check fragment synchronously before the window is resized and rotated, so
        // it is not left in the container during the change.
        Fragment checkIDFragment = getSupportFragmentManager().findFragmentByTag("CheckIDFragment");
        if (checkIDFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(checkIDFragment)
                    .commitNowAllowingStateLoss();
        }

        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Landscape with a full-size window gives the signature pad the widest drawing area. The
        // portrait screens switch orientation back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SignatureFragment.newInstance(deliveryId), "SignatureFragment")
                .commitAllowingStateLoss();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void showUnder21Instructions() {
        state = STATE_UNDER_21;
        alcoholAnalyticsHelper.logUnder21ScreenView();

        getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The restaurant name from the start intent is passed through to the fragment. It may be
        // null if the extra was absent.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, Under21Fragment.newInstance(restaurantName), "Under21Fragment")
                .commitAllowingStateLoss();

    }

}
