/*
 * Base activity that shows a banner bar and keeps an airplane-mode warning banner current.
 * onResume binds the banner view model to the layout's banner view and starts listening to driver
 * changes and airplane-mode broadcasts; onPause undoes each of these. BannerController adds and
 * removes banners and returns int ids, which the class stores so it can later dismiss its error,
 * payment-info and airplane banners. Both listeners end in updateAirplaneBannerState.
 */
package com.garvotia.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerInterface;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;
import com.garvotia.driver.databinding.FragmentBannerBarBinding;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;

import javax.inject.Inject;

public abstract class GHActivityWithBannerBar extends GHActivity implements BannerInterface {

    @Inject
    public BannerController mBannerController;

    @Inject
    public BannerViewModel mBannerViewModel;

    @Inject
    public DriverProperties driverProperties;

    @Inject
    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle;

    private ContentObserver driverContentObserver;

    @Inject
    public IDriverRepository driverRepository;

    /**
     * Holds -1 until showErrorBanner or the custom-click variant stores a real id, so an early
     * dismiss passes -1 to the controller.
     */
    private int lastCreatedErrorBannerId = -1;
    /**
     * These two ids stay 0 until their first banner is added, and each is dismissed before a new
     * id overwrites it.
     */
    private int payInfoBannerId;
    private int airplaneModeBannerId;

    private void initBanners() {
        // Throws when the layout lacks the banner view, because the binding and observation below
        // need that view.
        View fragmentView = findViewById(R.id.banner_fragment);
        if (fragmentView == null) {
            throw new RuntimeException("You must add an Inline Notification Fragment to your activity layout.");
        }
        fragmentView.setVisibility(View.VISIBLE);

        // Reuses a binding already attached to the view and binds anew only when none exists, so
        // repeated onResume calls keep one binding.
        FragmentBannerBarBinding bannerBarBinding = DataBindingUtil.getBinding(fragmentView);

        if (bannerBarBinding == null) {
            bannerBarBinding = FragmentBannerBarBinding.bind(fragmentView);
        }

        bannerBarBinding.setBannerData(mBannerViewModel);
        mBannerViewModel.startObservingBanners(fragmentView);
    }

    public final void dismissLastCreatedErrorBanner() {
        mBannerController.dismissBanner(lastCreatedErrorBannerId);
    }

    public final void dismissTopBanner() {
        mBannerController.dismissTopBanner();
    }

    public void clearPaymentInfoBanner() {
        mBannerController.dismissBanner(payInfoBannerId);
    }

    @Override
    public void showTripOfferBanner(final String tripId, CallbackDismissBannerAction.ActionListener actionListener) {
        mBannerController.addOfferBanner(tripId, actionListener);
    }

    @Override
    public void dismissTripOfferBanner() {
        mBannerController.removeOfferBanner();
    }

    @Override
    public void showErrorBanner(@NonNull final String error) {
        lastCreatedErrorBannerId = mBannerController.addHighPriorityBanner(error);
    }

    /**
     * A null or empty error only clears the last error banner. Any other text adds a new
     * high-priority banner, and its id becomes lastCreatedErrorBannerId.
     */
    public final void replaceTopErrorBanner(@Nullable String error) {
        dismissLastCreatedErrorBanner();

        if (error != null && !error.isEmpty()) {
            showErrorBanner(error);
        }
    }

    public final void replaceTopErrorBannerWithCustomClick(@NonNull String error, @NonNull String buttonMessage, @NonNull Runnable buttonRunnable) {
        dismissLastCreatedErrorBanner();

        if (error != null && !error.isEmpty()) {
            // buttonRunnable::run turns the Runnable into the ActionListener that the controller
            // takes; an empty error leaves no error banner behind.
            lastCreatedErrorBannerId = mBannerController.addHighPriorityBannerWithCustomClick(error, buttonMessage, buttonRunnable::run);
        }
    }

    public void showPaymentInfoBanner(CallbackDismissBannerAction.ActionListener actionListener) {

        // Removes the earlier payment-info banner before its stored id is overwritten by the new
        // one.
        clearPaymentInfoBanner();

        payInfoBannerId = mBannerController.addStandardBannerWithCustomClick(
                getString(R.string.pay_info_banner_text),
                getString(R.string.pay_info_banner_button_text),
                actionListener);
    }

    @Override
    public void showAppUpdateAvailableBanner(CallbackDismissBannerAction.ActionListener actionListener) {
        mBannerController.addUpdateAvailableBanner(
                getResources().getString(R.string.deferred_update_dialog_body),
                getResources().getString(R.string.deferred_update_positive_button),
                actionListener
        );
    }

    @Override
    public void onTogglesFetched() {
        // A forced update takes precedence: the dialog is shown and the banner is skipped. The
        // banner appears only when no update is forced but one is available, and its button calls
        // goToPlayStore.
        if (versionToggle.shouldForceVersionUpdate()) {
            showApkUpdateDialog();
        } else {
            if (versionToggle.updateIsAvailable()) {
                showAppUpdateAvailableBanner(this::goToPlayStore);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each step here undoes one from onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so onPause needs a
        // matching onResume before it.
        tearDownBanners();

        unregisterReceiver(airplaneModeReceiver);

        if (driverContentObserver != null) {
            getApplicationContext().getContentResolver().unregisterContentObserver(driverContentObserver);
        }

        // Removes any airplane warning so that none lingers while both listeners are off.
        mBannerController.dismissBanner(airplaneModeBannerId);
    }

    @Override
    public void onResume() {
        super.onResume();
        initBanners();

        registerAndSubcribeForAirplaneModeChecks();
    }

    private void registerAndSubcribeForAirplaneModeChecks() {
        // A null driver, or one whose clock-in toggle is in progress, is skipped; otherwise the
        // current airplane setting and the clock-in flag decide the banner.
        driverContentObserver = driverRepository.observeV2(getApplicationContext(), (driver) -> {
            if (driver != null && !driver.isClockInToggleInProgress()) {
                updateAirplaneBannerState(isAirplaneModeOn(), driver.getClockedIn());
            }
        });

        IntentFilter filter = new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        registerReceiver(airplaneModeReceiver, filter);
    }

    private BroadcastReceiver airplaneModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The mode comes from the broadcast's state extra, read as off when absent, and the
            // clock-in flag comes from driverProperties rather than from the repository.
            boolean isAirplaneModeOn = intent.getBooleanExtra("state", false);

            alertAnalyticsHelper.logAirplaneMode(isAirplaneModeOn);
            updateAirplaneBannerState(isAirplaneModeOn, driverProperties.isClockedIn());
        }
    };

    private boolean isAirplaneModeOn() {
        return Settings.System.getInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    private void updateAirplaneBannerState(boolean isAirplaneModeOn, boolean isDriverClockedIn) {
        // Always dismisses first, then inside the toggle callback adds a banner only when airplane
        // mode is on and the driver is clocked in. For example, on plus clocked in yields one new
        // banner whose id is saved, while off or clocked out leaves none.
        mBannerController.dismissBanner(airplaneModeBannerId);

        airplaneModeWarningFeatureToggle.apply(enabled -> {
            if (isAirplaneModeOn && isDriverClockedIn) {
                alertAnalyticsHelper.logAirplaneModeWarning();
                airplaneModeBannerId = mBannerController.addHighPriorityBanner(getString(R.string.airplane_mode_warning));
            }
        });
    }

    private void tearDownBanners() {
        View fragmentView = findViewById(R.id.banner_fragment);
        fragmentView.setVisibility(View.GONE);

        if (mBannerViewModel != null) {
            mBannerViewModel.stopObservingBanners();
        }
    }
}
