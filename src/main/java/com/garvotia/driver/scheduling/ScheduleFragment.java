/*
 * Shows the driver's schedule as a horizontal calendar strip above a vertical day list with a
 * sticky day header, and sends the screen's buttons, banners and links to other destinations. The
 * view model holds the data. The fragment connects adapters to it in onActivityCreated, asks it to
 * load on each resume, and reacts to two of its streams: one gives list positions to scroll to,
 * the other signals that data is ready. Those two subscriptions live from onResume until onPause.
 * On resume the stored walkthrough flag is checked first, and the fragment either opens the
 * walkthrough activity or loads the schedule and then decides on the intro, reminder, survey
 * banner and learn-more link.
 */
package com.garvotia.driver.scheduling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.common.exceptions.ScheduleActivityFetchBackgroundException;
import com.garvotia.common.exceptions.ScheduleActivityFetchForegroundException;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.common.util.WeakReferenceRunnable;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentSchedulingBinding;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.helpers.NavigationExtensionsKt;
import com.garvotia.driver.helpers.TopSnackbarController;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.neon.common.SnackbarParams;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle;
import com.garvotia.driver.views.StickyHeaderAdapter;
import com.garvotia.driver.views.TopScrollLinearLayoutManager;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ScheduleFragment extends DaggerFragment {

    /**
     * Holds schedule data, adapters and the show/hide decisions; it is initialised in onCreate and
     * bound to the layout in onCreateView.
     */
    @Inject MyScheduleViewModel mViewModel;

    @Inject AnalyticsHelper mTracker;

    @Inject ISchedulingService schedulingService;
    @Inject DegradedPerformanceUtil degradedPerformanceUtil;

    @Inject PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle;
    @Inject AppDataStore appDataStore;

    @Inject SnackbarController snackbarController;

    @Inject SchedulingAnalyticsHelper schedulingAnalyticsHelper;

    @Inject NavigationAnalyticsHelper navigationAnalyticsHelper;
    /**
     * Set in onViewCreated; the edit button's listener reads it, so it is in place before any
     * click can happen.
     */
    private NavController navController;

    private FragmentSchedulingBinding binding;

    /**
     * Also sent as the analytics screen name on each resume that does not open the walkthrough.
     */
    public static final String TAG = "My Schedule";

    /**
     * Result key listened for on the parent fragment manager; the bundle delivered under it may
     * carry KEY_DID_SAVE as a boolean.
     */
    public static final String KEY_AVAILABILITY_UPDATES = "availability_updates";
    public static final String KEY_DID_SAVE = "did_save";

    private StickyHeaderAdapter mStickyHeaderAdapter;
    /**
     * Holds the two view model subscriptions made in onResume. clear() in onPause unsubscribes
     * them but leaves the composite usable, so the next resume can add to it again.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * True from onCreate until the first data-ready signal, so only the first load jumps the list
     * to today; later loads keep the user's scroll position and only refresh the header.
     */
    private boolean mScrollToTodayOnInit;

    /**
     * Used only to post the delayed time zone snackbar.
     */
    private final Handler handler = new Handler();

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    public abstract class Module {
        public abstract ScheduleFragment contributeInjector();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu would not run, and the action bar title would not be
        // set.
        setHasOptionsMenu(true);
        mScrollToTodayOnInit = true;
        // This fragment is passed as the lifecycle owner, so the listener is tied to its lifecycle
        // rather than living on in the parent manager.
        getParentFragmentManager().setFragmentResultListener(KEY_AVAILABILITY_UPDATES, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull @NotNull String requestKey, @NonNull @NotNull Bundle bundle) {
                // A missing flag reads as false, so the snackbar appears only when the sender
                // explicitly reported a save.
                boolean hasSavedPreferredSchedule = bundle.getBoolean(KEY_DID_SAVE, false);
                if (hasSavedPreferredSchedule) {
                    showPreferredSchedulingSavedSnackbar();
                }
            }
        });
        mViewModel.init(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding without attaching to the container; the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduling, container, false, null);

        binding.setScheduleViewModel(mViewModel);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The host must be an AppCompatActivity for this cast to succeed; a missing action bar
            // just leaves the title unchanged.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.my_schedule_title);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);

        binding.editScheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schedulingAnalyticsHelper.logViewUpdateSchedule();
                NavigationExtensionsKt.safelyNavigateTo(navController, R.id.action_edit_schedule);
            }
        });

        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schedulingAnalyticsHelper.logReloadScheduleClick();
                // Retry runs the same load that onResume triggers.
                mViewModel.loadSchedule();
            }
        });

        binding.contactUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schedulingAnalyticsHelper.logContactDriverSupport();
                // Opens the support request form in a web view activity titled with the contact-us
                // string.
                startActivity(WebViewActivity.getLaunchIntent(getContext(), getString(R.string.contact_us_title), "https://driver-support.example/hc/en-us/requests/new"));
            }
        });
        binding.setAvailabilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper also logs the availability navigation before navigating.
                showPreferredScheduling();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Only the screen width in pixels is used, and it is handed to the calendar adapter below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Kept in a final local so the scroll listener can query it for the first fully visible
        // cell.
        final LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        RecyclerView.Adapter calendarAdapter = mViewModel.initializeCalendarAdapter(getContext(), binding.calendarList, displayMetrics.widthPixels);
        binding.calendarList.setAdapter(calendarAdapter);

        binding.calendarList.setLayoutManager(llm);
        // Update the displayed month once the calendar strip stops scrolling
        binding.calendarList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the first cell that is fully in view, so a half-scrolled cell at the
                    // left edge does not decide which month is shown.
                    mViewModel.setCalendarMonth(llm.findFirstCompletelyVisibleItemPosition());
                }
            }
        });

        View stickyHeader = binding.stickyHeader.getRoot();

        // The header view, the view model and the day cell height (dimension truncated to whole
        // pixels) go in; the adapter then follows the schedule list as its scroll listener.
        mStickyHeaderAdapter = new StickyHeaderAdapter(stickyHeader, mViewModel, (int) getResources().getDimension(R.dimen.scheduling_day_cell_height));
        binding.scheduleList.setLayoutManager(new TopScrollLinearLayoutManager(getContext()));
        binding.scheduleList.setAdapter(mViewModel.initializeAdapter(getContext()));
        binding.scheduleList.addOnScrollListener(mStickyHeaderAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag arrives through a callback. In the walkthrough branch nothing is loaded, no
        // screen view is sent and the intro, reminder and banner logic is skipped.
        appDataStore.getShowWalkthrough(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean showWalkthrough) {
                if (showWalkthrough) {
                    navigationAnalyticsHelper.logNavigationSchedulingWalkthrough();
                    startActivity(new Intent(getContext(), ScheduleWalkthroughActivity.class));
                } else {
                    mTracker.sendScreenView(TAG);

                    // Loads on every non-walkthrough resume, so returning from the edit or
                    // availability screens shows fresh data.
                    mViewModel.loadSchedule();

                    try {
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached; the catch below turns that into a recorded exception instead
                        // of a crash.
                        FragmentActivity activity = requireActivity();
                        mViewModel.initDriverTier(activity, new MyScheduleViewModel.InitCallback() {

                            @Override
                            public void onIsPreferredSchedulingEnabled(boolean isPreferredSchedulingEnabled) {
                                // The callback can arrive after the fragment stopped being
                                // visible; in that case no dialog, navigation or banner is shown.
                                if (!isVisible()) {
                                    return;
                                }

                                // Intro and availability reminder are exclusive: when both
                                // conditions hold, only the intro dialog appears.
                                if (mViewModel.shouldShowPreferredScheduleIntroFragment()) {
                                   new PreferredSchedulingIntroFragment().show(getChildFragmentManager(), null);
                                } else if (mViewModel.shouldShowAvailabilityReminder()) {
                                    showAvailabilityReminder();
                                }


                                // The banner is hidden explicitly in the other case, which also
                                // drops its click listeners.
                                if (mViewModel.shouldShowFeedbackSurvey()) {
                                    showSurveyBanner();
                                } else {
                                    hideSurveyBanner();
                                }

                                initializeLearnMoreLink(isPreferredSchedulingEnabled);

                            }
                        });
                    } catch (IllegalStateException e) {
                        // isAdded at catch time chooses the exception type, separating failures
                        // while still attached from those after detaching.
                        if (isAdded()) {
                            degradedPerformanceUtil.recordException(new ScheduleActivityFetchForegroundException(e));
                        } else {
                            degradedPerformanceUtil.recordException(new ScheduleActivityFetchBackgroundException(e));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // Subscribed on every resume, whichever branch the walkthrough callback takes, and
        // released again in onPause.
        mSubscriptions.add(subscribeToScheduleListSubscription());
        mSubscriptions.add(subscribeToDataVisualsSubscription());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the view model and clearing the subscriptions keeps scroll and data callbacks
        // from touching the binding while paused.
        mViewModel.stopObserving();
        mSubscriptions.clear();
    }

    private Subscription subscribeToScheduleListSubscription() {
        Subscription subscription = mViewModel.observeScheduleListSubscription()
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        // Each emitted value is a list position to animate to.
                        binding.scheduleList.smoothScrollToPosition(position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // ignored
                    }
                });

        return subscription;
    }

    private Subscription subscribeToDataVisualsSubscription() {
        Subscription subscription = mViewModel.observeDataVisualsSubscription()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object obj) {
                        // The emitted value itself is ignored; any emission means data is ready to
                        // lay out.
                        initializeDataVisuals();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // ignored
                    }
                });

        return subscription;
    }

    private void initializeDataVisuals() {
        // Today's position is a parent (day) index: the calendar strip scrolls to it directly,
        // while the schedule list converts it to a flat row index in scrollToParentPosition.
        mViewModel.updateVisibilityState(ScheduleViewModel.DataState.HasData);
        int todayParentPosition = mViewModel.getTodayParentPosition();

        binding.calendarList.scrollToPosition(todayParentPosition);
        mViewModel.setCalendarMonth(todayParentPosition);

        if (mScrollToTodayOnInit) {
            initializeStickyHeader(todayParentPosition);
            // Posted to the list's handler so the scroll runs on a later turn of the message loop,
            // not in the middle of the current update.
            binding.scheduleList.getHandler().post(() -> scrollToParentPosition(todayParentPosition));
            mScrollToTodayOnInit = false;
        } else {
            binding.scheduleList.getHandler().post(() -> {
                // The first row that is even partly visible is mapped from its flat position back
                // to its day, so the header matches where the user left the list.
                int initialFlatPosition = ((LinearLayoutManager)binding.scheduleList.getLayoutManager()).findFirstVisibleItemPosition();
                initializeStickyHeader(mViewModel.getParentFromFlatPosition(initialFlatPosition));
            });
        }

        if (mViewModel.shouldShowTimeZoneMessage()) {
            // Shown after 1000 ms through a WeakReferenceRunnable wrapping this fragment; the
            // activity null check skips the snackbar and its analytics event once the fragment is
            // detached.
            handler.postDelayed(new WeakReferenceRunnable<ScheduleFragment>(this) {
                @Override
                public void run(@NonNull ScheduleFragment scheduleFragment) {
                    FragmentActivity activity = getActivity();

                    if (activity != null) {
                        // The time zone name from the view model fills the placeholder in the
                        // format string resource.
                        TopSnackbarController.showTopSnackbar(activity, String.format(getString(R.string.schedule_time_zone_message_fmt), mViewModel.getTimeZoneName()));
                        schedulingAnalyticsHelper.logSchedulingInDifferentTimeZone();
                    }
                }
            }, 1000);
        }
    }

    private void initializeLearnMoreLink(boolean isPreferredSchedulingEnabled) {

        SpannableString spannableString;
        String learnMorePressableText;

        // When enabled, the full text and the pressable text come from the same resource, so
        // indexOf gives 0 and the whole string becomes the link. When disabled, only the substring
        // from the span resource is pressable.
        if (isPreferredSchedulingEnabled) {
            spannableString = new SpannableString(getString(R.string.preferred_scheduling_learn_more_enabled));
            learnMorePressableText = getString(R.string.preferred_scheduling_learn_more_enabled);
        } else {
            spannableString = new SpannableString(getString(R.string.preferred_scheduling_learn_more));
            learnMorePressableText = getString(R.string.preferred_scheduling_learn_more_span);
        }

        final boolean isPreferredAvailabilityEnabled = isPreferredSchedulingEnabled;

        // Only the pressable part of the text opens the FAQ page
        int startIndexOfLink = spannableString.toString().indexOf(learnMorePressableText);
        // Example: if the pressable text starts at index 25 and is 10 characters long, the span
        // covers 25 to 35. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Logs the enabled state captured when the link was built, not the state at click
                // time.
                schedulingAnalyticsHelper.logPreferredSchedulingLearnMoreClicked(isPreferredAvailabilityEnabled);
                Bundle bundle = WebFragment.getArguments(
                        getResources().getString(R.string.preferred_scheduling_learn_more_title),
                        getResources().getString(R.string.url_schedule_faq)
                );
                NavigationExtensionsKt.safelyNavigateTo(ScheduleFragment.this, R.id.action_show_web_view, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn without an underline and in the interactive colour instead of
                // the default link style.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.cookbook_interactive_normal));
            }
        }, startIndexOfLink, startIndexOfLink + learnMorePressableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.learnMoreText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.learnMoreText.setText(spannableString);
    }

    private void initializeStickyHeader(int todayParentPosition) {
        // Position 0 or below leaves the header as it is; for example, when today is the first
        // day, the header keeps whatever the layout or the scroll adapter put there.
        if (todayParentPosition > 0) {
            mStickyHeaderAdapter.notifyDataSetChanged();
            binding.stickyHeader.stickyHeaderTitle.setText(mViewModel.getDayTitle(todayParentPosition));
            binding.stickyHeader.stickyHeaderTitle.setTextColor(mViewModel.getDayTitleColor(todayParentPosition));
            binding.stickyHeader.stickyHeaderHoursMins.setText(mViewModel.getDayHoursMins(todayParentPosition));
            binding.stickyHeader.stickyHeaderHoursMins.setTextColor(mViewModel.getDayHoursMinsColor(todayParentPosition));
        }
    }

    private void scrollToParentPosition(int parentPosition) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.scheduleList.getLayoutManager();
        // Offset 0 puts the day's first row flush with the top of the list.
        linearLayoutManager.scrollToPositionWithOffset(mViewModel.getFlatFromParentPosition(parentPosition), 0);
    }

    private void showAvailabilityReminder() {
        NavigationExtensionsKt.safelyNavigateTo(this, R.id.action_availability_reminder);
    }

    private void showPreferredScheduling() {
        schedulingAnalyticsHelper.logNavigateToAvailability();
        NavigationExtensionsKt.safelyNavigateTo(this, R.id.action_preferred_scheduling);
    }

    private void showSurveyBanner() {
        // Logs the current survey round from the feature toggle each time the banner is shown.
        schedulingAnalyticsHelper.logDisplayAppSurveyBanner(preferredSchedulingFeatureToggle.getRound());

        binding.surveyBanner.setVisibility(View.VISIBLE);
        binding.surveyBanner.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stores the current round with a no-op completion callback. The dismiss path
                // stores it the same way, so tapping through and closing both record the round.
                appDataStore.setFeedbackSurveyRound(preferredSchedulingFeatureToggle.getRound(), new Function1<Unit, Unit>() {
                    @Override
                    public Unit invoke(Unit unit) {
                        return Unit.INSTANCE;
                    }
                });
                schedulingAnalyticsHelper.logAppFeedbackBannerSurveyClick();
                // Title comes from the toggle and the URL from the view model, and both go into
                // the web fragment's arguments.
                NavigationExtensionsKt.safelyNavigateTo(ScheduleFragment.this, R.id.action_show_web_view,
                        WebFragment.getArguments(
                        preferredSchedulingFeatureToggle.getTitle(),
                        mViewModel.getUrlFromToggle()));
                hideSurveyBanner();
            }
        });
        binding.surveyBanner.getXButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSurveyBanner(view);
            }
        });
    }

    private void dismissSurveyBanner(View view) {
        appDataStore.setFeedbackSurveyRound(preferredSchedulingFeatureToggle.getRound(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                return Unit.INSTANCE;
            }
        });
        schedulingAnalyticsHelper.logAppFeedbackBannerDismissedClick();
        hideSurveyBanner();
    }

    private void hideSurveyBanner() {
        binding.surveyBanner.setVisibility(View.GONE);
        // Removing the listeners means a hidden banner no longer keeps references to this
        // fragment.
        binding.surveyBanner.getActionButton().setOnClickListener(null);
        binding.surveyBanner.getXButton().setOnClickListener(null);
    }

    private void showPreferredSchedulingSavedSnackbar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Anchored to the snackbarAnchor coordinator layout, and skipped entirely when the
            // fragment has no activity.
            SnackbarParams params = new SnackbarParams.Builder()
                    .message(getString(R.string.preferred_scheduling_snackbar_on_save))
                    .actionMessage(getString(R.string.ok))
                    .coordinatorLayout(binding.snackbarAnchor)
                    .build(activity);
            snackbarController.show(params);
        }
    }
}
