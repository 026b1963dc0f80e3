/*
 * Drives the availability banner's bound values (status text, text color, status dot icon and
 * visibility, progress spinner) from two inputs: the driver's clock-in state and whether an offers
 * pause is active. Callers run initViewModel first to store the listener and a weak context. They
 * then run subscribeToAll to register a driver observer and a pause observer, and later run
 * unsubscribeFromAll with a context to remove them. Each handled input (a pause update or fetch, a
 * driver change, or a direct handleAvailabilityUpdate call) updates the shared flags and reruns
 * updateAvailabilityBar, which recomputes the bound values and notifies data binding.
 */
package com.garvotia.driver.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.garvotia.api.pause.models.PauseState;
import com.garvotia.data.callbackwrapper.SimpleRepositoryCallback;
import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository;
import com.garvotia.data.entities.OffersPause;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.base.EntityObserver;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.ClockInV2FeatureToggle;
import com.garvotia.services.domain.pause.PauseService;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Unit;

public class AvailabilityBannerViewModel extends BaseObservable {
    /**
     * Fallback for updateAvailabilityBar, used only when the weak context has already been
     * cleared.
     */
    @Nullable
    private Resources resources;
    private IDriverRepository driverRepository;

    private IOffersPauseCallbackRepository offersPauseCallbackRepository;
    private PauseService pauseService;
    private AppDataStore appDataStore;

    private ClockInRestrictionsUIHelper clockInRestrictionsUIHelper;
    private ClockInV2FeatureToggle clockInV2FeatureToggle;

    /**
     * Set only by initViewModel, and read with get() without a null check in
     * subscribeToAvailabilityUpdates and updateAvailabilityBar, so initViewModel must run before
     * either of them is reached.
     */
    private WeakReference<Context> weakContextRef;
    /**
     * Starts as the unavailable icon. The setters below are called only from
     * updateAvailabilityBar, so until the first update the text is null and the color is 0.
     */
    private int statusDotIconId = R.drawable.icn_driver_status_unavailable;
    private int statusTextColor;
    private boolean statusDotVisible;
    private String statusText;
    private boolean isClockedIn;
    private boolean isClockInToggleInProgress;
    private boolean progressSpinnerVisible;
    private boolean isPaused;

    /**
     * Filled asynchronously by the callback in registerPauseObserver and read by
     * unsubscribeFromAll.
     */
    @Nullable
    public ContentObserver offersPauseUpdatesObserver;
    @Nullable
    private ContentObserver driverContentObserver;

    @Nullable
    private AvailabilityStatusListener listener;

    public interface AvailabilityStatusListener {
        void onAvailabilityStatus(boolean isClockedIn, boolean isClockInToggleInProgress);
    }

    @Inject
    public AvailabilityBannerViewModel(
            Resources resources,
            IDriverRepository driverRepository,
            IOffersPauseCallbackRepository offersPauseCallbackRepository,
            PauseService pauseService,
            AppDataStore appDataStore,
            ClockInRestrictionsUIHelper clockInRestrictionsUIHelper,
            ClockInV2FeatureToggle clockInV2FeatureToggle) {
        this.resources = resources;
        this.driverRepository = driverRepository;
        this.offersPauseCallbackRepository = offersPauseCallbackRepository;
        this.pauseService = pauseService;
        this.appDataStore = appDataStore;
        this.clockInRestrictionsUIHelper = clockInRestrictionsUIHelper;
        this.clockInV2FeatureToggle = clockInV2FeatureToggle;

    }

    /**
     * The method reference is bound when the instance is built, so it already exists when
     * subscribeToAll passes it to the repository.
     */
    public EntityObserver<OffersPause> offersPauseEntityObserver =
            this::onPauseUpdated;

    private void onPauseUpdated(@Nullable OffersPause offersPause) {
        // A pause counts as active only when the entity exists and its state string equals the
        // ACTIVE enum name; a null entity means not paused.
        isPaused = offersPause != null && PauseState.ACTIVE.name().equals(offersPause.getPauseState());
        updateAvailabilityBar();
    }

    /**
     * Applies the same rule as onPauseUpdated but returns Unit, so it fits the Unit-returning
     * callback that fetchPauseStateFromDBLegacy takes.
     */
    private Unit onPauseFetched(@Nullable OffersPause offersPause) {
        isPaused = offersPause != null && PauseState.ACTIVE.name().equals(offersPause.getPauseState());
        updateAvailabilityBar();
        return Unit.INSTANCE;
    }

    private void registerPauseObserver() {
        // The repository returns the ContentObserver it registered through onFetched, and storing
        // it is what lets unsubscribeFromAll remove it later.
        offersPauseCallbackRepository.observePauseUpdates(offersPauseEntityObserver,
                new SimpleRepositoryCallback<ContentObserver>() {
                    @Override
                    public void onFetched(ContentObserver offersPauseUpdatesObserver) {
                        AvailabilityBannerViewModel.this.offersPauseUpdatesObserver = offersPauseUpdatesObserver;
                    }
                });
    }

    @Bindable
    public boolean getProgressSpinnerVisible() {
        return progressSpinnerVisible;
    }

    @Bindable
    public int getStatusDotIconId() {
        return statusDotIconId;
    }

    @Bindable
    public boolean getStatusDotVisible() {
        return statusDotVisible;
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    @Bindable
    public int getStatusTextColor() {
        return statusTextColor;
    }

    /**
     * Used by the driver observer and callable directly; both flags are overwritten before the
     * banner is recomputed.
     */
    public void handleAvailabilityUpdate(boolean clockedIn, boolean clockInToggleInProgress) {
        this.isClockedIn = clockedIn;
        this.isClockInToggleInProgress = clockInToggleInProgress;
        updateAvailabilityBar();
    }

    public void initViewModel(@Nullable AvailabilityStatusListener listener, @Nullable Context context) {
        this.listener = listener;
        weakContextRef = new WeakReference<>(context);
    }

    public void onResume(WeakReference<Activity> weakActivityRef, WeakReference<FragmentManager> weakFragmentManagerRef) {
        // Re-reads the stored pause state so the banner shows it after a resume.
        pauseService.fetchPauseStateFromDBLegacy(this::onPauseFetched);

        appDataStore.getClockInFailedBecauseOfRestrictions(clockInFailedBecauseOfRestrictions -> {
            // The restriction UI appears only when the clock-in V2 feature is on and the stored
            // flag is set. The flag is cleared before the UI is shown, so later resumes do not
            // show it again.
            if (clockInV2FeatureToggle.featureIsOn() && clockInFailedBecauseOfRestrictions) {
                appDataStore.setClockInFailedBecauseOfRestrictions(false,
                        clockInFailedBecauseOfRestrictionsSet -> Unit.INSTANCE);
                clockInRestrictionsUIHelper.showFirstClockInRestrictionUIJava(weakActivityRef, weakFragmentManagerRef, ignored -> Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }

    // Property ids passed to notifyPropertyChanged are the generated data binding ids.
    private void setProgressSpinnerVisible(boolean progressSpinnerVisible) {
        this.progressSpinnerVisible = progressSpinnerVisible;
        notifyPropertyChanged(187);
    }

    private void setStatusDotIconId(int statusDotIconId) {
        this.statusDotIconId = statusDotIconId;
        notifyPropertyChanged(236);
    }

    private void setStatusDotVisible(boolean statusDotVisible) {
        this.statusDotVisible = statusDotVisible;
        notifyPropertyChanged(237);
    }

    private void setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(238);
    }

    private void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
        notifyPropertyChanged(239);
    }

    public void subscribeToAll() {
        registerPauseObserver();
        subscribeToAvailabilityUpdates();
    }

    private void subscribeToAvailabilityUpdates() {
        // If the context has already been collected, no subscription is made and
        // driverContentObserver stays null.
        Context context = weakContextRef.get();

        if (context != null) {
            // Registers through the application context; unsubscribeFromAll unregisters through
            // the application context's resolver to match.
            driverContentObserver = driverRepository.observeV2(context.getApplicationContext(),
                    driver -> {
                        // A null driver is ignored, so the banner keeps its last state.
                        if (driver != null) {
                            handleAvailabilityUpdate(driver.getClockedIn(), driver.isClockInToggleInProgress());
                        }
                    });
        }
    }

    public void unsubscribeFromAll(@Nullable Context context) {
        // A null context skips both unregistrations, and neither observer field is cleared
        // afterwards.
        if (driverContentObserver != null && context !=null) {
            context.getApplicationContext().getContentResolver().unregisterContentObserver(driverContentObserver);
        }

        if(context != null && offersPauseUpdatesObserver != null) {
            context.getContentResolver().unregisterContentObserver(offersPauseUpdatesObserver);
        }
    }

    private void updateAvailabilityBar() {
        Context context = weakContextRef.get();
        // Prefers the live context's resources and falls back to the injected ones once the weak
        // reference is cleared.
        Resources res = context != null ? context.getResources() : resources;

        // While a toggle is in progress, the spinner replaces the dot and the text is greyed. The
        // text is the opposite of the current clocked-in state: not clocked in shows
        // receiving_offers, clocked in shows not_receiving_offers. The dot icon and the listener
        // are not touched in this branch.
        if (isClockInToggleInProgress) {
            setStatusTextColor(res.getColor(R.color.cookbook_disabled));
            setProgressSpinnerVisible(true);
            setStatusDotVisible(false);
            if (!isClockedIn) {
                setStatusText(res.getString(R.string.receiving_offers));
            } else {
                setStatusText(res.getString(R.string.not_receiving_offers));
            }
        } else {
            setStatusTextColor(res.getColor(R.color.cookbook_interactive_normal));
            setProgressSpinnerVisible(false);
            setStatusDotVisible(true);
            // An active pause overrides clock-in state for both icon and text. For example,
            // clocked in and not paused gives the available icon and receiving_offers, while
            // clocked in and paused gives the paused icon and offers_paused.
            if (isPaused) {
                setStatusDotIconId(R.drawable.ic_status_paused);
                setStatusText(res.getString(R.string.offers_paused));
            } else {
                setStatusDotIconId(isClockedIn ? R.drawable.icn_driver_status_available : R.drawable.icn_driver_status_unavailable);
                setStatusText(isClockedIn ? res.getString(R.string.receiving_offers) : res.getString(R.string.not_receiving_offers));
            }
            // Reached only in this branch, so the listener never hears a state with a toggle in
            // progress; its second argument is always false here.
            if (listener != null) {
                listener.onAvailabilityStatus(isClockedIn, isClockInToggleInProgress);
            }
        }
    }
}
