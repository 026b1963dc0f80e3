/*
 * Builds and drives the driver settings screen: a vertical RecyclerView whose rows come from the
 * nested adapter, and a click handler that turns each row into a navigation step. The adapter's
 * generateData assembles rows from feature toggles, the saved navigation app package, a debug
 * resource flag and cached header claims. While the fragment is resumed it subscribes to the
 * adapter's click stream. It dispatches on each item's title resource id to host activity methods,
 * to the fragment actor's back stack, or to clearing a preference, logging an analytics event for
 * most rows. Clearing the navigation app calls rebuild, so the list is regenerated without that
 * section.
 */
package com.garvotia.driver.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.driver.analytics.StrideHealthAnalyticsHelper;
import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.neon.account.driverCard.views.DriverCardSettingsFragment;
import com.garvotia.driver.settings.items.CategoryItem;
import com.garvotia.driver.settings.items.ClickableItem;
import com.garvotia.driver.settings.items.ExpandableItem;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.items.SpaceItem;
import com.garvotia.driver.settings.items.UnclickableItem;
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment;
import com.garvotia.driver.tasks.DeliveriesActivity;
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider;
import com.garvotia.driver.tasks.FragmentActor;
import com.garvotia.driver.toggle.feature.OttDriverCardFeatureToggle;
import com.garvotia.driver.toggle.feature.ShowTurbotaxInviteFeatureToggle;
import com.garvotia.driver.toggle.feature.StrideSettingsFeatureToggle;
import com.garvotia.driver.views.AbstractDaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class SettingsFragment extends AbstractDaggerFragment {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view exists;
     * onViewCreated runs after that and can use it.
     */
    @BindView(R.id.list) public RecyclerView recyclerView;

    /**
     * The same instance serves as the list adapter, as the click source subscribed in onResume,
     * and as the target of rebuild after a preference change.
     */
    @Inject public SettingsFragmentAdapter adapter;
    @Inject public NavigationAnalyticsHelper navigationAnalyticsHelper;
    @Inject public StrideHealthAnalyticsHelper strideHealthAnalyticsHelper;
    @Inject public PushNotificationPreferencesAnalyticsHelper pushNotificationPreferencesAnalyticsHelper;
    @Inject public TurbotaxAnalyticsHelper turbotaxAnalyticsHelper;
    @Inject public AnalyticsHelper tracker;
    @Inject public AnalyticsHelper mTracker;
    @Inject public AppSharedPreferences appSharedPreferences;
    /**
     * Holds the click subscription only while the fragment is resumed. clear() unsubscribes and
     * empties it but leaves it usable, which lets onResume add a new subscription after each
     * onPause; unsubscribe() would make every later add unsubscribe at once.
     */
    public CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, and the action bar title set
        // there would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getActivity() is null once the fragment is detached, hence the check; the cast requires
        // an AppCompatActivity host, and the support action bar may itself be null.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.nav_drawer_settings));
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; binding here makes recyclerView available to onViewCreated.
        final View v = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unsubscribing here stops clicks from reaching handleClick while paused, and pairs with
        // the add in onResume so pause and resume cycles never stack subscriptions.
        mSubscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from a screen opened by a row logs the settings
        // view again.
        mTracker.sendScreenView("Settings");

        // Each emitted item goes to handleClick and an error goes to handleClickError; a new
        // subscription is made on each resume.
        mSubscriptions.add(adapter.observeClicks().subscribe(this::handleClick, this::handleClickError));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A LinearLayoutManager built without an orientation argument lays the rows out
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the title resource id, so the clicked item must be a ClickableItem or the cast
     * throws ClassCastException, and ids without a case do nothing. The branches that cast
     * getActivity() need a DeliveriesActivity host that is still attached.
     */
    public final void handleClick(SettingsItem item) {
        switch (((ClickableItem)item).getTitleResId()) {
            case R.string.setting_profile:
                ((DeliveriesActivity)getActivity()).onShowProfile();
                navigationAnalyticsHelper.logSettingsProfile();
                break;
            case R.string.settings_debug:
                ((DeliveriesActivity)getActivity()).displayDebugSettings();
                break;
            case R.string.setting_push_notifications:
                ((DeliveriesActivity)getActivity()).displayPushNotificationSettings();
                pushNotificationPreferencesAnalyticsHelper.logPushNotificationsClickFromSettings();
                break;
            case R.string.settings_about_app:
                ((DeliveriesActivity)getActivity()).displayAboutAppSettings();
                navigationAnalyticsHelper.logAboutTheApp();
                break;
            case R.string.settings_driver_card:
                // Pushed through the fragment actor rather than the activity; if no actor is
                // available the screen does not open, but the analytics event below still fires.
                addFragmentViaActor(new DriverCardSettingsFragment(), "OttDriverCardSettings");
                navigationAnalyticsHelper.logNavigateToOttCardSettings();
                break;
            // Clearing the stored package and then rebuilding makes generateData see a null
            // package, so the navigation category, its leading space and this row drop out of the
            // list.
            case R.string.setting_clear_default_navigation_app:
                adapter.appSharedPreferences.clearNavigationAppPackage();
                adapter.rebuild();
                break;
            case R.string.setting_stride_health:
                ((DeliveriesActivity)getActivity()).displayStrideHealthDialog();
                strideHealthAnalyticsHelper.logStrideHealthClickFromSettings();
                break;
            case R.string.setting_turbotax_invite:
                // Unlike the other branches, the event here is logged before the fragment is
                // added.
                turbotaxAnalyticsHelper.logTurbotaxTappedFromSettings();
                addFragmentViaActor(TurbotaxInviteFragment.newInstance(), TurbotaxInviteFragment.getTAG());
                break;
            case R.string.settings_title_legal:
                addFragmentViaActor(LegalSettingsFragment.newInstance(), "Legal Settings");
                navigationAnalyticsHelper.logLegalSettingsClick();
                break;
        }
    }

    /**
     * Looks up the actor at call time and silently does nothing when it is null. The animation
     * arguments are passed exactly as given: slide_in_left, two zeros, then slide_out_right.
     */
    public final void addFragmentViaActor(final Fragment fragment, final String fragmentTag) {
        final FragmentActor fragmentActor = DeliveriesActivityFragmentActorProvider.get();
        if (fragmentActor != null) {
            fragmentActor.addToStack(fragment, fragmentTag, R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);
        }
    }

    /**
     * Wraps and rethrows any error from the click stream, so a failure surfaces as an exception
     * instead of being dropped; after an error the stream has ended and clicks stop until the next
     * onResume subscribes again.
     */
    public final void handleClickError(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    /**
     * Supplies the row data for the settings list. The base SettingsAdapter holds mResources,
     * which generateData reads and which is injected only after this constructor has run.
     */
    public static class SettingsFragmentAdapter extends SettingsAdapter {
        /**
         * Both perk flags start false and become true only if the matching toggle invokes the
         * callback passed in the constructor; nothing ever resets them to false.
         */
        public boolean showStrideHealth = false;
        public boolean showTurbotaxInvite = false;
        /**
         * Used for the header claims lookup and for the targeting strings and array in
         * generateData.
         */
        public Context context;
        public OttDriverCardFeatureToggle ottDriverCardFeatureToggle;
        public AppSharedPreferences appSharedPreferences;

        public SettingsFragmentAdapter(Context context,
                                       StrideSettingsFeatureToggle strideSettingsFeatureToggle,
                                       OttDriverCardFeatureToggle ottDriverCardFeatureToggle,
                                       AppSharedPreferences appSharedPreferences,
                                       ShowTurbotaxInviteFeatureToggle showTurbotaxInviteFeatureToggle) {
            this.context = context;
            this.ottDriverCardFeatureToggle = ottDriverCardFeatureToggle;
            this.appSharedPreferences = appSharedPreferences;
            strideSettingsFeatureToggle.apply(v -> showStrideHealth = true);
            showTurbotaxInviteFeatureToggle.apply(v -> showTurbotaxInvite = true);
        }

        /**
         * Rebuilds the full row list on each call, in a fixed order. Example: with the driver card
         * toggle off, a saved navigation package, both perks on, debug off and no header claims,
         * it yields Space(false), three ExpandableItems, Legal, Space(true), the navigation
         * category and clear row, Space(true), the perk category, two perk rows and Space(true),
         * which is 13 items.
         */
        @Override
        public SettingsItem[] generateData() {
            List<SettingsItem> dataSet = new ArrayList<>();

            dataSet.add(new SpaceItem(false));
            dataSet.add(new ExpandableItem(R.string.setting_profile));
            dataSet.add(new ExpandableItem(R.string.setting_push_notifications));
            dataSet.add(new ExpandableItem(R.string.settings_about_app));
            // Unlike the perk flags, this toggle is consulted on every call, so the driver card
            // row can appear or vanish between rebuilds.
            ottDriverCardFeatureToggle.apply(v -> {
                dataSet.add(new ExpandableItem(R.string.settings_driver_card));
            });
            dataSet.add(new ExpandableItem(R.string.settings_title_legal));

            // Only null hides the navigation section; any non-null value, even an empty string,
            // shows it.
            String navPackage = appSharedPreferences.getNavigationAppPackage();
            if ( null != navPackage) {
                dataSet.add(new SpaceItem(true));
                dataSet.add(new CategoryItem(R.string.setting_title_navigation));
                dataSet.add(new ClickableItem(R.string.setting_clear_default_navigation_app));
            }

            dataSet.add(new SpaceItem(true));

            // The perk category header and its trailing space appear only when at least one perk
            // is enabled.
            if (showStrideHealth || showTurbotaxInvite) {
                dataSet.add(new CategoryItem(R.string.setting_title_driver_perk));

                if (showStrideHealth) {
                    dataSet.add(new ExpandableItem(R.string.setting_stride_health));
                }

                if (showTurbotaxInvite) {
                    dataSet.add(new ExpandableItem(R.string.setting_turbotax_invite));
                }

                dataSet.add(new SpaceItem(true));
            }

            // The debug rows depend on a boolean resource, so the build's resources decide them
            // rather than a toggle.
            if (mResources.getBoolean(R.bool.show_debug_features)) {
                dataSet.add(new SpaceItem(false));
                dataSet.add(new ExpandableItem(R.string.settings_debug));
                dataSet.add(new SpaceItem(true));
            }

            // Shown only when DriverCache reports header claims for this context; the row it adds
            // cannot be clicked.
            if (DriverCache.hasHeaderClaims(context)) {
                // Targeting reads as on when the target_versions array has any entry and as off
                // when it is empty.
                boolean isTargeting = context.getResources().getStringArray(R.array.target_versions).length > 0;
                dataSet.add(new SpaceItem(false));
                dataSet.add(new UnclickableItem(R.string.setting_targeting_available, isTargeting ? context.getString(R.string.setting_targeting_on) : context.getString(R.string.setting_targeting_off)));
                dataSet.add(new SpaceItem(true));
            }

            return dataSet.toArray(new SettingsItem[dataSet.size()]);
        }
    }

    /**
     * Declares no bindings.
     */
    @dagger.Module
    public abstract class Module {
    }
}
