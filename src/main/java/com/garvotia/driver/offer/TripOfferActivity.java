/*
 * Shows the driver's pending trip offers as swipeable pages and sends accept or reject decisions
 * to the server. On resume the activity starts observing the offer repository, and buildViewModels
 * turns the fetched entities into OfferViewModel pages; on pause the registration is removed. An
 * accept goes straight to postToTripOffer, while a reject first asks for a reason in a dialog. The
 * shared offers list drives the pager, the title and the empty views. Once a completed action
 * empties that list, the activity finishes, reporting a result code if any offer was accepted.
 */
package com.garvotia.driver.offer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.IOfferCallbackRepository;
import com.garvotia.data.entities.Offer;
import com.garvotia.data.repos.base.EntitiesObserver;
import com.garvotia.data.repos.base.ObservedEntities;
import com.garvotia.driver.GHActivity;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.tasks.DeliveryEvent;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;
import com.garvotia.driver.toggle.feature.NycOfferComplianceToggle;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.SimpleListView;
import com.garvotia.driver.views.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

import rx.Subscriber;

public class TripOfferActivity extends GHActivity implements TripOfferFragment.TripOfferControl {
    public static final String OFFER_COUNT_KEY = "KnownOfferCount";
    public static final String SCREEN_NAME = "Trip Offers";
    public static final String TAG = "Trip Offers";
    public static final String TAG_REJECT_REASONS = "Trip Offers - Reject";

    /**
     * Rebuilt by updateViewPager on every list change; it stays null until the pager has been
     * rebuilt while attached to a window.
     */
    private TripOfferPagerAdapter adapter;
    /**
     * Registration handed back by onFetched. stopObserving unregisters it and clears it, so a
     * second pause does nothing.
     */
    private ContentObserver contentObserver;
    private Dialog dialogRejectReason;
    @BindView(R.id.empty_list)
    public LinearLayout emptyContractorView;
    @BindView(R.id.ll_empty_employee)
    public LinearLayout emptyEmployeeView;
    @BindView(R.id.ll_empty_offers)
    public FrameLayout emptyOffersView;
    /**
     * Read once in onCreate; it picks the employee wording for titles and decides which empty view
     * is shown.
     */
    private boolean isEmployee;
    /**
     * The single list backing the pager. buildViewModels replaces its contents, and the accept and
     * reject callbacks remove entries from it.
     */
    private List<OfferViewModel> offers = new ArrayList<>();
    /**
     * Set by any successful accept; it makes finishActivityWithResult report result code 213.
     */
    private boolean offersAccepted = false;
    /**
     * Kept so the previous callback can be unregistered before a new one is added; otherwise each
     * rebuild would stack another title updater.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayoutMediator tabLayoutMediator;
    @BindView(R.id.pager)
    public ViewPager2 pager;
    @BindView(R.id.rl_spinner)
    public FrameLayout spinner;
    public TripCache tripCache;
    public TripOffersAnalyticsHelper tripOffersAnalyticsHelper;
    public TripRequestController tripsController;
    @BindView(R.id.dots)
    public TabLayout dots;

    public DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper;
    public DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;
    public DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle;
    public DriverProperties driverProperties;
    public GHNotificationPoster gHNotificationPoster;
    @BindString(R.string.alert_network)
    public String networkErrorStr;
    public NewRelicEventHelper newRelicEventHelper;
    public NycOfferComplianceToggle nycToggle;
    public IOfferCallbackRepository offerRepo;
    public DisableOttOfferScreenFeatureToggle ottToggle;
    public Toaster toaster;

    /**
     * Rebuilds every view model from scratch instead of merging, so a repository update holding
     * two offers yields exactly two pages. Active-task state and the toggles are read once per
     * offer, at build time.
     */
    private void buildViewModels(List<? extends Offer> list) {
        this.offers.clear();
        Iterator<? extends Offer> it = list.iterator();
        while (it.hasNext()) {
            this.offers.add(new OfferViewModel(this.driverProperties.isEmployee(), it.next(), getResources(), this.tripCache.hasActiveTasks(), this.ottToggle, this.disableDriveHomeFeatureToggle, this.nycToggle));
        }
        dataLoadCompleted();
    }

    /**
     * Hides the spinner and refreshes the pager, then shows either the empty state or a title for
     * page 1 of the adapter's count. The title is skipped while the adapter is null.
     */
    private void dataLoadCompleted() {
        this.spinner.setVisibility(View.GONE);
        updateViewPager();
        if (this.offers.isEmpty()) {
            showEmptyOffers();
        } else {
            this.emptyOffersView.setVisibility(View.GONE);
            TripOfferPagerAdapter tripOfferPagerAdapter = this.adapter;
            if (tripOfferPagerAdapter != null) {
                updateTitle(1, tripOfferPagerAdapter.getItemCount());
            }
        }
    }

    /**
     * Does nothing when the window lacks focus: no reject is sent and resultInterface is not
     * called. Picking a reason posts the reject, and Cancel reports Result.Cancel.
     */
    private void displayRejectReasonDialog(List<String> list, OfferViewModel offerViewModel, ResultInterface resultInterface) {
        if (hasWindowFocus()) {
            SimpleListView simpleListView = new SimpleListView(this, null, R.style.BodyCopy);
            simpleListView.setAdapter(new ArrayAdapter(this, R.layout.list_item_simple, list));
            // The dialog is not cancelable, so the only ways out are choosing a reason or pressing
            // the Cancel button.
            this.dialogRejectReason = new GHDialog.Builder(this).setTitle(R.string.reject_reason_title).setView(simpleListView).setCancelable(false).setNegativeButton(R.string.cancel,
                    (dialogInterface, i) -> {
                        this.tripOffersAnalyticsHelper.sendScreenView(SCREEN_NAME);
                        this.tripOffersAnalyticsHelper.logCancelOfferRejected(offerViewModel.getOfferId());
                        this.dialogRejectReason.dismiss();
                        resultInterface.onResult(Result.Cancel);
                    }).show();
            this.tripOffersAnalyticsHelper.sendScreenView(TAG_REJECT_REASONS);
            // The chosen reason only goes into the analytics log; postToTripOffer receives no
            // reason.
            simpleListView.setOnItemClickListener((adapterView, view, i, j) -> {
                this.tripOffersAnalyticsHelper.logReasonOfferRejected(offerViewModel.getOfferId(), (String) simpleListView.getItemAtPosition(i));
                postToTripOffer(false, offerViewModel, resultInterface);
                this.dialogRejectReason.dismiss();
            });
        }
    }

    private void displayToast(String message) {
        toaster.showToast(message);
    }

    /**
     * Shows the spinner and asks the controller for active tasks. The success callback ignores its
     * result. The error callback clears the offers, shows the empty state and hides the spinner,
     * and it shows the no-connection dialog only if the window has focus.
     */
    private void fetchOffers() {
        this.spinner.setVisibility(View.VISIBLE);
        this.tripsController.fetchActiveTasks(activeTasks -> {
        }, volleyError -> {
            this.offers.clear();
            updateViewPager();
            if (hasWindowFocus()) {
                showNoConnectionDialog();
            }
            showEmptyOffers();
            this.spinner.setVisibility(View.GONE);
        });
    }

    private void finishActivityWithResult() {
        // Result code reported to the caller when at least one offer was accepted
        if (offersAccepted) {
            setResult(213);
        }
        // Without an accept no result is set, so the caller gets the default canceled result.
        finish();
    }

    /**
     * Reports Failure before showing the network toast; the offer stays in the list.
     */
    private void handleNetworkError(ResultInterface resultInterface) {
        resultInterface.onResult(Result.Failure);
        displayToast(this.networkErrorStr);
    }

    /**
     * z is true for accept and false for reject. The method subscribes to the controller's
     * accept/reject stream before calling actOnTrip, so a result emitted by that call reaches this
     * subscriber. Each subscriber handles one action and unsubscribes itself on completion or
     * error.
     */
    private void postToTripOffer(boolean z, OfferViewModel offerViewModel, ResultInterface resultInterface) {
        Subscriber<JSONObject> subscriber = new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {
                // Only a successful accept sets offersAccepted, broadcasts the food-is-ready
                // notices and records completion-rate data; a reject is only logged.
                if (z) {
                    TripOfferActivity.this.offersAccepted = true;
                    TripOfferActivity.this.sendFoodIsReadyPush(offerViewModel.getFoodIsReadyList(), offerViewModel.getOfferId());
                    TripOfferActivity.this.deliveryFunnelAnalyticsHelper.logTripAcceptedSuccessfully(offerViewModel.getOrderCount(), offerViewModel.getOfferId());
                    TripOfferActivity.this.deliveryCompletionRateEventHelper.addAcceptedOffer(offerViewModel.getDeliveryIds());
                    TripOfferActivity tripOfferActivity = TripOfferActivity.this;
                    tripOfferActivity.deliveryCompletionRateEventHelper.logOfferAccepted(offerViewModel.getDeliveryIds(), offerViewModel.getOrderCount());
                } else {
                    TripOfferActivity.this.tripOffersAnalyticsHelper.logOfferRejectedSuccessfully(offerViewModel);
                }
                // Success removes the offer and rebuilds the pager; removing the last offer
                // finishes the activity.
                resultInterface.onResult(Result.Success);
                TripOfferActivity.this.offers.remove(offerViewModel);
                TripOfferActivity.this.updateViewPager();
                if (TripOfferActivity.this.offers.isEmpty()) {
                    TripOfferActivity.this.finishActivityWithResult();
                }
                unsubscribe();
            }

            @Override
            public void onError(Throwable th) {
                // The Throwable is cast to VolleyError. A null networkResponse means no HTTP
                // status came back, and that case is logged as a timeout.
                NetworkResponse networkResponse = ((VolleyError) th).networkResponse;
                if (networkResponse != null) {
                    int i = networkResponse.statusCode;
                    // A 409 conflict is logged for the action taken and then handled as a network
                    // failure, so the offer is kept.
                    if (i == 409) {
                        if (z) {
                            TripOfferActivity.this.tripOffersAnalyticsHelper.logTripAccept409(offerViewModel);
                        } else {
                            TripOfferActivity.this.tripOffersAnalyticsHelper.logTripReject409(offerViewModel);
                        }
                        TripOfferActivity.this.handleNetworkError(resultInterface);
                        unsubscribe();
                        return;
                    } else if (!(i == 400 || i == 422 || i == 403 || i == 404)) {
                        TripOfferActivity.this.handleNetworkError(resultInterface);
                        unsubscribe();
                        return;
                    }
                } else {
                    if (z) {
                        TripOfferActivity.this.tripOffersAnalyticsHelper.logTimeoutOnAccept(offerViewModel);
                    } else {
                        TripOfferActivity.this.tripOffersAnalyticsHelper.logTimeoutOnReject(offerViewModel);
                    }
                    TripOfferActivity.this.handleNetworkError(resultInterface);
                    unsubscribe();
                    return;
                }
                // 400, 403, 404 and 422 are treated as an expired offer
                if (z) {
                    TripOfferActivity.this.tripOffersAnalyticsHelper.logAcceptingExpiredOffer(offerViewModel);
                    TripOfferActivity tripOfferActivity = TripOfferActivity.this;
                    tripOfferActivity.displayToast(tripOfferActivity.getString(R.string.offer_time_expired));
                } else {
                    TripOfferActivity.this.tripOffersAnalyticsHelper.logRejectingExpiredOffer(offerViewModel);
                }
                // Unlike the failure paths, an expired offer is dropped from the list, and
                // dropping the last one closes the screen.
                TripOfferActivity.this.offers.remove(offerViewModel);
                TripOfferActivity.this.updateViewPager();
                if (TripOfferActivity.this.offers.isEmpty()) {
                    TripOfferActivity.this.finishActivityWithResult();
                }
                unsubscribe();
            }

            // The response body is ignored; only completion or error matters.
            @Override
            public void onNext(JSONObject jSONObject) {
            }
        };
        this.tripsController.observeAcceptRejectOffer().subscribe(subscriber);
        // An accept is sent only through the callback passed to assertLocationPermission, while a
        // reject is sent at once.
        if (z) {
            PermissionsHelper.assertLocationPermission(this, this, () -> {
                this.tripsController.actOnTrip(true, offerViewModel);
                return Unit.INSTANCE;
            });
            return;
        }
        this.tripsController.actOnTrip(false, offerViewModel);
    }

    /**
     * Broadcasts one food-is-ready intent per list entry, each carrying the offer id; an empty
     * list sends nothing.
     */
    private void sendFoodIsReadyPush(List<String> list, String str) {
        for (String str2 : list) {
            sendBroadcast(PushNotificationReceiver.buildFoodIsReadyIntent(this, str2, str));
        }
    }

    /**
     * Shows either the employee or the contractor empty message, never both, and resets the title
     * to the plain plural by passing a total of 0.
     */
    private void showEmptyOffers() {
        this.emptyOffersView.setVisibility(View.VISIBLE);
        if (this.isEmployee) {
            this.emptyContractorView.setVisibility(View.GONE);
            this.emptyEmployeeView.setVisibility(View.VISIBLE);
        } else {
            this.emptyContractorView.setVisibility(View.VISIBLE);
            this.emptyEmployeeView.setVisibility(View.GONE);
        }
        updateTitle(0, 0);
    }

    /**
     * The dialog is not cancelable. OK dismisses it and closes the activity, so a failed fetch
     * ends the screen once the dialog is confirmed.
     */
    private void showNoConnectionDialog() {
        new GHDialog.Builder(this).setTitle(R.string.error_fetch_offers_title).setMessage(R.string.error_fetch_offers).setCancelable(false).setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
        }).show();
    }

    /**
     * Registers offerObserver for later changes. The first fetch arrives through onFetched, which
     * stores the returned ContentObserver for stopObserving and builds the pages.
     */
    private void startObserving() {
        this.offerRepo.observeCurrentOffers(this.offerObserver, new IRepositoryCallback<ObservedEntities<Offer>>() {
            public void onFetchFailure() {
                TripOfferActivity.this.showEmptyOffers();
            }

            public void onFetched(ObservedEntities<Offer> observedEntities) {
                TripOfferActivity.this.contentObserver = observedEntities.getObserver();
                TripOfferActivity.this.buildViewModels(observedEntities.getEntities());
            }
        });
    }

    private void stopObserving() {
        if (this.contentObserver != null) {
            this.offerRepo.unregister(this.contentObserver);
            this.contentObserver = null;
        }
    }

    /**
     * i is the 1-based page and i2 the total. A total of 0 or less uses the plural string, and a
     * total of 1 uses the singular new-offer string. For page 2 of 3, the header format is filled
     * with 2 and 3.
     */
    private void updateTitle(int i, int i2) {
        String str;
        boolean z = this.isEmployee;
        if (i2 <= 0) {
            str = getString(z ? R.string.orders : R.string.offers);
        } else if (i2 == 1) {
            str = getString(z ? R.string.new_order : R.string.new_offer);
        } else {
            str = String.format(getString(z ? R.string.order_header_fmt : R.string.offer_header_fmt), new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        }
        getSupportActionBar().setTitle(str);
    }

    /**
     * Does nothing until the pager is attached to a window. Each call builds a fresh adapter over
     * the shared list, then swaps the page callback and the tab mediator so that only one of each
     * is active. The dot indicator is shown only for two or more offers.
     */
    private void updateViewPager() {
        ViewGroup viewGroup = this.pager;
        if (viewGroup != null && viewGroup.isAttachedToWindow()) {
            this.adapter = new TripOfferPagerAdapter(this.offers, this.isEmployee, getSupportFragmentManager(), getLifecycle());
            this.pager.setAdapter(this.adapter);
            if (this.pageChangeCallback != null) {
                this.pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            }
            if (this.tabLayoutMediator != null) {
                this.tabLayoutMediator.detach();
                this.tabLayoutMediator = null;
            }
            this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                    TripOfferActivity.this.tripOffersAnalyticsHelper.sendScreenView(TripOfferActivity.SCREEN_NAME);
                    // Uses the live list size, so the title stays correct after offers are
                    // removed.
                    TripOfferActivity.this.updateTitle(i + 1, TripOfferActivity.this.offers.size());
                }
            };
            this.pager.registerOnPageChangeCallback(this.pageChangeCallback);
            if (this.offers.size() > 1) {
                this.dots.setVisibility(View.VISIBLE);
                // The tab configurator is empty because the tabs serve only as position dots.
                this.tabLayoutMediator = new TabLayoutMediator(this.dots, this.pager, (tab, i) -> {
                });
                this.tabLayoutMediator.attach();
                return;
            }
            this.dots.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same steps as the Cancel button of the reject dialog; it is reached through the
     * static wrapper below.
     */
    private void onRejectReasonCancelled(OfferViewModel offerViewModel, ResultInterface resultInterface, DialogInterface dialogInterface, int i) {
        this.tripOffersAnalyticsHelper.sendScreenView(SCREEN_NAME);
        this.tripOffersAnalyticsHelper.logCancelOfferRejected(offerViewModel.getOfferId());
        this.dialogRejectReason.dismiss();
        resultInterface.onResult(Result.Cancel);
    }

    /**
     * Repeats the error handling of the fetchOffers failure callback; it is reached through the
     * static onFetchOffersError wrapper that the shared error listener calls.
     */
    private void onFetchOffersError(VolleyError volleyError) {
        this.offers.clear();
        updateViewPager();
        if (hasWindowFocus()) {
            showNoConnectionDialog();
        }
        showEmptyOffers();
        this.spinner.setVisibility(View.GONE);
    }

    private void onNoConnectionDialogConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        finish();
    }

    @Override
    public void acceptTrip(boolean z, OfferViewModel offerViewModel, ResultInterface resultInterface) {
        if (z) {
            postToTripOffer(true, offerViewModel, resultInterface);
        } else {
            displayRejectReasonDialog(Arrays.asList(getResources().getStringArray(R.array.reject_reasons)), offerViewModel, resultInterface);
        }
    }

    @Override
    public void onBackPressed() {
        finishActivityWithResult();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Below Android O the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_trip_offers);
        // Binding must happen before any use of the spinner, the pager or the empty views.
        ButterKnife.bind(this, getWindow().getDecorView());
        // driverProperties must already be injected when onCreate reaches this line.
        this.isEmployee = this.driverProperties.isEmployee();
        initToolbar(getString(R.string.menu_trip_offers), !this.isEmployee, R.drawable.ic_close_dark);
        this.spinner.setVisibility(View.GONE);
        // Swallows clicks so the views behind the spinner cannot be touched
        this.spinner.setOnClickListener(view -> {
        });
        // Replaces the list from the field initializer; all later code works on this instance.
        this.offers = new ArrayList();
        // ViewPager2 keeps up to six pages on each side of the current one alive.
        this.pager.setOffscreenPageLimit(6);
    }

    @Override
    public void onDestroy() {
        // Dismissing an open reject dialog keeps its window from outliving the activity.
        Dialog dialog = this.dialogRejectReason;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The toolbar home button finishes the same way as back press.
        finishActivityWithResult();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repository updates stop while the screen is paused; onResume registers again, so
        // registrations do not pile up.
        stopObserving();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Steps run on every resume: observe the repository, validate the driver, fetch active
        // tasks, log the screen, announce TAKING_OFFERS on the delivery event stream, and clear
        // the new-offer notification.
        startObserving();
        this.driverValidator.assertValidDriver(this);
        fetchOffers();
        this.tripOffersAnalyticsHelper.sendScreenView(SCREEN_NAME);
        TripRequestController.deliveryEventObservable().onNext(new DeliveryEvent(DeliveryEvent.Type.TAKING_OFFERS));
        this.gHNotificationPoster.removeNewTripOfferNotification();
    }

    /**
     * These static wrappers forward to the private handlers, so code outside the class can invoke
     * them with an explicit activity.
     */
    public static void onNoConnectionDialogConfirmed(TripOfferActivity activity, DialogInterface dialogInterface, int i) {
        activity.onNoConnectionDialogConfirmed(dialogInterface, i);
    }

    public static void onFetchOffersError(TripOfferActivity activity, VolleyError volleyError) {
        activity.onFetchOffersError(volleyError);
    }

    public static void onRejectReasonCancelled(TripOfferActivity activity, OfferViewModel offerViewModel, ResultInterface resultInterface, DialogInterface dialogInterface, int i) {
        activity.onRejectReasonCancelled(offerViewModel, resultInterface, dialogInterface, i);
    }

    /**
     * Assigned during construction, so it exists before onResume passes it to
     * observeCurrentOffers; each repository change rebuilds every page.
     */
    private final EntitiesObserver<Offer> offerObserver = this::buildViewModels;
}
