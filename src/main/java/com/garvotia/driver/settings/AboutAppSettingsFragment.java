/*
 * Shows the About section of the app settings as a list, and opens the beta group invitation
 * screen when its item is tapped. DaggerFragment injects the adapter and the analytics helpers
 * when the fragment attaches, so they are present in onCreate, which fills the adapter with a
 * fixed list. onViewCreated then attaches that adapter to the RecyclerView. While the fragment is
 * resumed, it subscribes to the adapter's click stream and routes clicks to handleClick. onPause
 * drops that subscription.
 */
package com.garvotia.driver.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BetaInviteAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.helpers.NavigationExtensionsKt;
import com.garvotia.driver.settings.items.ExpandableItem;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.items.SpaceItem;
import com.garvotia.driver.settings.items.UnclickableItem;
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider;
import com.garvotia.driver.tasks.FragmentActor;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class AboutAppSettingsFragment extends DaggerFragment {


    public RecyclerView recyclerView;

    public AboutAppSettingsAdapter adapter;

    public AnalyticsHelper mTracker;

    public NavigationAnalyticsHelper navigationAnalyticsHelper;

    public BetaInviteAnalyticsHelper betaAnalyticsHelper;

    /**
     * Holds the click subscription from onResume until onPause. clear() unsubscribes its contents
     * but keeps the composite usable, so the next resume can add a new subscription to it.
     */
    public CompositeSubscription mSubscriptions = new CompositeSubscription();

    public abstract class Module {
    }

    public static AboutAppSettingsFragment newInstance() {
        return new AboutAppSettingsFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The list shows items in insertion order: a space, the expandable beta invitation entry,
        // the unclickable version row, and a closing space.
        final List<SettingsItem> data = new ArrayList<>();
        data.add(new SpaceItem(false));
        data.add(new ExpandableItem(R.string.setting_beta_group_invitation));
        data.add(new UnclickableItem(R.string.setting_version, "4.12.1"));
        data.add(new SpaceItem(true));
        // This runs in onCreate, before any view exists, so the adapter already holds its items
        // when onViewCreated attaches it. setData replaces the array that generateData returns.
        adapter.setData(data.toArray(new SettingsItem[0]));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getActivity is null when the fragment is detached. The cast requires the host to be an
        // AppCompatActivity. If the host has no support action bar, its title is left unchanged.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.settings_about_app));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Attaches this fragment's ButterKnife bindings to the newly inflated layout before the
        // view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSubscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen view on every resume, so each return to this screen is counted again.
        mTracker.sendScreenView("About The App");

        // A new subscription is added on each resume. onPause clears the composite, so only one
        // click subscription is active at a time.
        mSubscriptions.add(adapter.observeClicks().subscribe(this::handleClick, this::handleClickError));
    }

    /**
     * Each clicked item is cast to ExpandableItem, so the click stream must emit only that type.
     * Only the beta invitation title triggers an action: it logs the click and then opens
     * BetaGroupInvitationFragment.
     */
    public final void handleClick(SettingsItem item) {
        ExpandableItem expandableItem = (ExpandableItem) item;
        if (expandableItem.getTitleResId() == R.string.setting_beta_group_invitation) {
            betaAnalyticsHelper.logSettingsItemClick();
            FragmentActor fragmentActor = DeliveriesActivityFragmentActorProvider.get();
            // The provider is set only under DeliveriesActivity; elsewhere the main graph's global action opens it.
            if (fragmentActor != null) {
                // Pushes the invitation fragment with a slide-in from the left as its enter
                // animation and a slide-out to the right as its last animation argument. It passes
                // 0 for the other two transitions.
                fragmentActor.addToStack(BetaGroupInvitationFragment.Companion.newInstance(), BetaGroupInvitationFragment.TAG, R.anim.slide_in_left, 0, 0, R.anim.slide_out_right);            } else {
                NavigationExtensionsKt.safelyNavigateTo(this, R.id.global_nav_beta_invitation);
            }
        }
    }

    public final void handleClickError(Throwable throwable) {
        // Any error from the click stream is rethrown wrapped in a RuntimeException instead of
        // being handled here.
        throw new RuntimeException(throwable);
    }

    /**
     * Its items come only from setData, which stores the array it is given. Before setData runs,
     * generateData returns an empty array.
     */
    public static class AboutAppSettingsAdapter extends SettingsAdapter {
        public SettingsItem[] data = {};

        @Override
        public SettingsItem[] generateData() {
            return data;
        }

        public void setData(SettingsItem[] data) {
            this.data = data;
        }

    }
}
