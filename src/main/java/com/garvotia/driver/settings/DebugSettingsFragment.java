/*
 * Shows a debug settings screen as a RecyclerView list and carries out the action behind each row.
 * The nested adapter builds a fixed array of items and reads each toggle's starting state from
 * AppSharedPreferences. The fragment binds the list in onCreateView and attaches the adapter in
 * onViewCreated. While resumed, it subscribes to the adapter's click stream and routes every click
 * through handleClick, which branches on the item's view type and then on its title string
 * resource, so a row's title id is also its action key. Actions write preferences, send a
 * broadcast, push fragments through a FragmentActor, or open dialogs and activities.
 */
package com.garvotia.driver.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.settings.debugMapSandbox.views.MapSandboxActivity;
import com.garvotia.driver.settings.items.CategoryItem;
import com.garvotia.driver.settings.items.ClickableItem;
import com.garvotia.driver.settings.items.ExpandableItem;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.items.SpaceItem;
import com.garvotia.driver.settings.items.ToggleableItem;
import com.garvotia.driver.settings.items.UnclickableItem;
import com.garvotia.driver.tasks.DeliveriesActivity;
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider;
import com.garvotia.driver.tasks.FragmentActor;
import com.garvotia.driver.tasks.ReapStreakBroadcastReceiver;
import com.garvotia.driver.tasks.ReapStreakManager;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment;
import com.garvotia.driver.toggle.taplytics.TaplyticsHelper;
import com.garvotia.driver.views.GHDialog;
import com.garvotia.driver.views.SliderNotification;
import com.garvotia.localbookbook.AlertBottomSheetDialogFragment;
import com.taplytics.sdk.Taplytics;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.subscriptions.CompositeSubscription;

public class DebugSettingsFragment extends DaggerFragment {

    /**
     * Holds the click subscription made in onResume. It is created in the constructor so it exists
     * before any lifecycle call, and onPause clears it rather than discarding it so it can be
     * reused.
     */
    public CompositeSubscription mSubscriptions;

    /**
     * Supplies both the list rows and the click stream that onResume subscribes to.
     */
    @Inject
    public DebugSettingsAdapter adapter;

    @Inject
    public AnalyticsHelper mTracker;

    @Inject
    public ViewHolderFactory viewHolderFactory;

    /**
     * handleClick reads and writes preferences through this field; appSharedPreferences below is a
     * separate injection of the same type.
     */
    @Inject
    public AppSharedPreferences mAppSharedPreferences;

    @Inject
    public SliderNotification sliderNotification;

    /**
     * Used to build and send the reap-count broadcast in handleClick.
     */
    @Inject
    public Context appContext;

    @Inject
    public ReapStreakManager reapStreakManager;

    @Inject
    public RequestController requestController;

    @Inject
    public Resources resources;

    /**
     * Read only by getTestPushMessage.
     */
    @Inject
    public AppSharedPreferences appSharedPreferences;

    @Inject
    public TaplyticsHelper taplyticsHelper;

    @Inject
    public GHNotificationPoster ghNotificationPoster;

    @Inject
    public DriverProperties driverProperties;

    /**
     * ButterKnife binds this in onCreateView, so it is null until then and is first used in
     * onViewCreated.
     */
    @BindView(R.id.list)
    public RecyclerView recyclerView;

    public DebugSettingsFragment() {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Static, so all fragments and the static nested adapter share one value.
     */
    public static String sBuildTime;

    static {
        // Runs once at class load: it formats the DateTime for millisecond 0 with TimeHelper, the
        // local date-time and then the date, joined by one space. The result fills the timestamp
        // row in generateData.
        DateTime time = new DateTime(0);
        sBuildTime = String.format("%s %s", TimeHelper.formatDateTimeLocal(time), TimeHelper.formatDate(time));
    }

    public static DebugSettingsFragment newInstance() {
        return new DebugSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, and the action bar title is
        // never set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The activity and the action bar may both be absent, and either null leaves the title
        // unchanged. The cast requires an AppCompatActivity host.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.settings_debug));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; the bind call
        // then fills recyclerView.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes from the click stream. onResume adds a fresh subscription each time, so
        // without this every pause and resume cycle would stack another subscriber and one click
        // would run its action several times. clear keeps the composite usable afterwards, which
        // unsubscribe would not.
        mSubscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view every time the screen returns to the foreground, not only on first
        // creation.
        mTracker.sendScreenView("Debug Settings");
        // Clicks go to handleClick, and an error from the stream goes to handleClickError, which
        // rethrows it.
        mSubscriptions.add(adapter.observeClicks()
                                  .subscribe(this::handleClick, this::handleClickError));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses a vertical linear layout; the rows come from the injected adapter's generateData.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public abstract class Module {
    }

    /**
     * Dispatches one clicked row. The view type decides which item subclass to cast to, and the
     * title resource id then picks the action; an id with no case does nothing. The FragmentActor
     * is fetched up front for the cases that push fragments, and those cases do nothing when it is
     * null.
     */
    public final void handleClick(SettingsItem item) {
        FragmentActor actor = DeliveriesActivityFragmentActorProvider.get();

        // item types: 5 = toggleable, 2 = expandable, 6 = clickable
        if (item.getType() == SettingsItem.VIEWTYPE_TOGGLEABLE) {
            ToggleableItem toggleableItem = (ToggleableItem) item;
            // Writes the toggle's value straight to preferences. generateData reads the same
            // preferences, so a rebuilt list shows the stored state.
            switch (toggleableItem.getTitleResId()) {
                case R.string.setting_debug_simulate_map_box_route:
                    mAppSharedPreferences.setDebugMapBoxSimulation(toggleableItem.getValue());
                    break;
                case R.string.setting_debug_test_order_creation:
                    mAppSharedPreferences.setDebugTestOrderCreationEnabled(toggleableItem.getValue());
                    break;
            }
        } else if (item.getType() == SettingsItem.VIEWTYPE_EXPANDABLE) {
            ExpandableItem expandableItem = (ExpandableItem) item;
            switch (expandableItem.getTitleResId()){
                // This case and the manual-fetch case cast the host to DeliveriesActivity, so they
                // need the fragment to sit in that activity.
                case R.string.setting_debug_feature_status:
                    ((DeliveriesActivity) getActivity()).displayFeatureStatus();
                    break;
            }
        } else if (item.getType() == SettingsItem.VIEWTYPE_CLICKABLE) {
            ClickableItem clickableItem = (ClickableItem) item;
            switch (clickableItem.getTitleResId()) {
                case R.string.future_tasks_manual_fetch:
                    ((DeliveriesActivity) getActivity()).refreshFutureOffers();
                    break;
                case R.string.setting_debug_reap_streak:
                    // Raises the stored debug counter by one, so 3 becomes 4, and then notifies
                    // the receiver. The extra carries the increment of 1, not the new total.
                    int newValue = mAppSharedPreferences.getDebugReapStreakCount() + 1;
                    mAppSharedPreferences.setDebugReapStreakCount(newValue);

                    Intent reapIntent = new Intent("com.garvotia.driver.tasks.increment_reap_count");
                    // setClass makes the intent explicit, so it is delivered to
                    // ReapStreakBroadcastReceiver whatever the action string is.
                    reapIntent.setClass(appContext, ReapStreakBroadcastReceiver.class);
                    reapIntent.putExtra("new_reap_quantity", 1);
                    appContext.sendBroadcast(reapIntent);
                    break;
                case R.string.setting_debug_reap_streak_reset: {
                    // Clears the streak through the manager, leaving the preference counter from
                    // the case above untouched, and then confirms with a slider message.
                    reapStreakManager.clearCurrentReapStreak();
                    sliderNotification.publish("Debug reap streak count reset",
                            false);
                    break;
                }
                case R.string.setting_debug_force_crash: {
                    // The exception is thrown inside the positive-button callback on the main
                    // thread, so choosing OK ends the app with it. Cancel only dismisses, because
                    // its listener is null.
                    new GHDialog.Builder(getContext())
                            .setMessage("Force a crash?")
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                throw new RuntimeException("App Debug Menu - Forcing Crash!");
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
                }
                case R.string.setting_debug_send_test_push: {
                    // Posts a bonus notification and passes along whether the driver properties
                    // are currently valid.
                    ghNotificationPoster.displayBonusNotification("Testing Bonus Push", driverProperties.isValid());
                    break;
                }
                case R.string.setting_debug_test_push_notification:
                    // Pushes the notification test screen under the tag
                    // TestTripOfferNotifications; nothing happens when no actor is available.
                    if (actor != null) {
                        actor.addToStack(new TestTripOfferNotificationFragment(), "TestTripOfferNotifications", 0, 0, 0, 0);
                    }
                    break;
                case R.string.setting_debug_taplytics_shake_menu:
                    // Opens the Taplytics SDK menu directly through its static API, without going
                    // through taplyticsHelper.
                    Taplytics.showMenu();
                    break;
                case R.string.setting_debug_sample_alert_sheet:
                    // Builds sample rich text. In this message indexOf finds "bold" at 16, so the
                    // span covers 16 to 20, exactly that word. If the literal is edited so the
                    // word is gone, indexOf returns -1 and setSpan throws.
                    SpannableStringBuilder overImportantMessage = new SpannableStringBuilder("A string with a bold word");
                    String messageAsString = overImportantMessage.toString();
                    int boldStart = messageAsString.indexOf("bold");
                    overImportantMessage.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldStart + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // requireFragmentManager throws if the fragment is detached. The positive
                    // listener is set on the sheet that show returns, and it only shows a toast.
                    new AlertBottomSheetDialogFragment.Builder(getContext())
                            .setTitle("Title")
                            .setMessage(overImportantMessage)
                            .setNegativeButton("Dismiss")
                            .setPositiveButton("Positive button")
                            .show(requireFragmentManager(), "")
                            .setPositiveListener(alertSheetFragment -> {
                                String clickedText = "Positive button clicked!";
                                Toast.makeText(getContext(), clickedText, Toast.LENGTH_SHORT).show();
                            });
                    break;
                case R.string.setting_debug_show_map_sandbox: {
                    // Builds the launch intent through MapSandboxActivity's own helper and starts
                    // it from the host activity, which must be non-null here.
                    Intent intent = MapSandboxActivity.getLaunchIntent(getContext());
                    getActivity().startActivity(intent);
                    break;
                }
                case R.string.setting_debug_show_alcohol_return:
                    // Pushes a return-alcohol task screen built with the argument "Test" under
                    // that fragment's own tag, and is skipped when no actor is available. As the
                    // final case it needs no break.
                    if (actor != null) {
                        actor.addToStack(
                                ReturnAlcoholTaskFragment.Companion.newInstance("Test"),
                                ReturnAlcoholTaskFragment.Companion.getTAG(),
                                0, 0, 0, 0
                        );
                    }
            }
        }
    }

    /**
     * Wraps any error from the click stream and rethrows it, so a failure surfaces as a crash
     * instead of being swallowed.
     */
    public final void handleClickError(Throwable t) {
        throw new RuntimeException(t);
    }

    /**
     * Stores the current time in milliseconds as the last diagnostic send time and then returns
     * the outgoing copy from resources. Every call writes that preference, even if the string goes
     * unused.
     */
    public String getTestPushMessage() {
        long timeSentMilis = DateTime.now().getMillis();
        appSharedPreferences.setLastDriverDiagnosticSendTimeMillis(timeSentMilis);
        return resources.getString(R.string.settings_debug_test_push_notification_outgoing_copy);
    }

    /**
     * Supplies the rows through generateData, while the rest of the list behaviour comes from
     * SettingsAdapter. Its Resources and ViewHolderFactory fields are set by injection after
     * construction.
     */
    public static class DebugSettingsAdapter extends SettingsAdapter {

        public AppSharedPreferences mAppSharedPreferences;

        @Inject
        public DebugSettingsAdapter(AppSharedPreferences mAppSharedPreferences) {
            this.mAppSharedPreferences = mAppSharedPreferences;
        }

        /**
         * Rows appear in array order. Each toggle's starting state is read from preferences when
         * this runs, so a fresh call reflects the latest stored values. Titles also serve as
         * action keys in handleClick, so a new clickable row needs a matching case there to do
         * anything. SpaceItem pairs frame each group.
         */
        @Override
        public SettingsItem[] generateData() {
            SettingsItem[] data = {
                    new SpaceItem(false),
                    new ToggleableItem(R.string.setting_debug_test_order_creation, mAppSharedPreferences.isDebugTestOrderCreationEnabled()),
                    new ClickableItem(R.string.setting_debug_send_test_push),
                    new ExpandableItem(R.string.setting_debug_feature_status),
                    new ClickableItem(R.string.setting_debug_reap_streak),
                    new ClickableItem(R.string.setting_debug_reap_streak_reset),
                    new ClickableItem(R.string.setting_debug_force_crash),
                    new SpaceItem(true),
                    new CategoryItem(R.string.build_info),
                    new UnclickableItem(R.string.branch, ""),
                    new UnclickableItem(R.string.timestamp, sBuildTime),
                    new UnclickableItem(R.string.hash, ""),
                    new SpaceItem(true),
                    new SpaceItem(false),
                    new ClickableItem(R.string.future_tasks_manual_fetch),
                    new SpaceItem(true),
                    new SpaceItem(false),
                    new ToggleableItem(R.string.setting_debug_simulate_map_box_route, mAppSharedPreferences.isDebugMapBoxSimulation()),
                    new SpaceItem(true),
                    new SpaceItem(false),
                    new CategoryItem(R.string.setting_debug_category_screens),
                    new ClickableItem(R.string.setting_debug_test_push_notification),
                    new ClickableItem(R.string.setting_debug_taplytics_shake_menu),
                    new ClickableItem(R.string.setting_debug_sample_alert_sheet),
                    new ClickableItem(R.string.setting_debug_show_map_sandbox),
                    new ClickableItem(R.string.setting_debug_show_alcohol_return),
                    new SpaceItem(true)
            };
            return data;
        }

    }
}
