package com.garvotia.driver.managed_trips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentNavigationDrawerBinding;
import com.garvotia.driver.databinding.FragmentNavigationDrawerHeaderBinding;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.helpers.NavigationExtensionsKt;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.DriverIncentiveProgramToggle;
import com.garvotia.driver.toggle.feature.EnableMessageCenterToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.ProgramLevelDisableFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The side drawer of DeliveriesActivity and NeonInterimNavActivity: a header with the courier's
 * name and the sections of {@link NavigationDrawerViewModel#getItemList()}. The host wires it to
 * its DrawerLayout with {@link #setup}; a host that implements {@link NavigationDrawerListener}
 * hears the picks.
 */
public class NavigationDrawerFragment extends DaggerFragment {

    /** Implemented by the hosts that act on the drawer's picks. */
    public interface NavigationDrawerListener {
        void syncDrawerIndicator();

        String onRequestDefaultNavSelection();

        void onShowProfile();

        void onShowMessages(boolean hasMessages);

        void onBetaOptIn();

        void onNavigationDrawerItemSelected(String option);
    }

    @Inject
    RequestController mRequestController;
    @Inject
    NavigationAnalyticsHelper tracker;
    @Inject
    NavigationDrawerViewModel mViewModel;
    @Inject
    NeonFeatureToggle neonFeatureToggle;
    @Inject
    EnableMessageCenterToggle contentfulToggle;
    @Inject
    AppDataStore appDataStore;
    @Inject
    SchedulingDisableFeatureToggle schedulingDisableFeatureToggle;
    @Inject
    ProgramLevelDisableFeatureToggle programLevelDisableFeatureToggle;
    @Inject
    DriverIncentiveProgramToggle dipToggle;
    @Inject
    LogoutHelper logoutHelper;
    @Inject
    NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    @Inject
    IFullscreenMessagesRepository messageRepository;

    private FragmentNavigationDrawerBinding binding;
    private FragmentNavigationDrawerHeaderBinding headerBinding;
    private ArrayAdapter<NavigationDrawerViewModel.NavItem> adapter;
    private NavigationDrawerListener mListener;
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;
    private ActionBarDrawerToggle mDrawerToggle;
    private Set<Integer> mRootIds = Collections.emptySet();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = context instanceof NavigationDrawerListener ? (NavigationDrawerListener) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer toggle answers the home button through onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false);
        headerBinding = FragmentNavigationDrawerHeaderBinding.inflate(inflater, binding.navListView, false);
        binding.navListView.addHeaderView(headerBinding.getRoot(), null, false);
        headerBinding.getRoot().findViewById(R.id.view_profile).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShowProfile();
            }
        });
        headerBinding.getRoot().findViewById(R.id.view_messages).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShowMessages(headerBinding.newMessagesIndicator.getVisibility() == View.VISIBLE);
            }
        });

        // Disabled sections stay listed but can't be picked.
        adapter = new ArrayAdapter<NavigationDrawerViewModel.NavItem>(
                requireContext(), android.R.layout.simple_list_item_activated_1, new ArrayList<>()) {
            @Override
            public boolean isEnabled(int position) {
                return !getItem(position).isDisabled;
            }
        };
        binding.navListView.setAdapter(adapter);
        binding.navListView.setOnItemClickListener((parent, view, position, id) ->
                selectItem((NavigationDrawerViewModel.NavItem) parent.getItemAtPosition(position)));
        redraw();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        headerBinding = null;
    }

    /** Wires the drawer to its host's DrawerLayout; every destination counts as a root. */
    public void setup(int fragmentId, DrawerLayout drawerLayout) {
        setup(fragmentId, drawerLayout, Collections.emptySet());
    }

    /**
     * Wires the drawer to its host's DrawerLayout. The drawer indicator shows on the destinations
     * in rootIds (all of them when it is empty); elsewhere the home button means up.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Set<Integer> rootIds) {
        mFragmentContainerView = requireActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mRootIds = rootIds;

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        mDrawerToggle = new ActionBarDrawerToggle(requireActivity(), mDrawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                redraw();
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerLayout.post(this::syncDrawerIndicator);
    }

    /** Shows the drawer indicator on a root destination and the up arrow elsewhere. */
    public void syncDrawerIndicator() {
        if (mDrawerToggle == null) {
            return;
        }
        boolean atRoot = true;
        if (!mRootIds.isEmpty()) {
            NavController navController = NavigationExtensionsKt.findNavController(requireActivity());
            NavDestination destination = navController == null ? null : navController.getCurrentDestination();
            atRoot = destination == null || mRootIds.contains(destination.getId());
        }
        mDrawerToggle.setDrawerIndicatorEnabled(atRoot);
        mDrawerLayout.setDrawerLockMode(atRoot ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerToggle.syncState();
        if (mListener != null) {
            mListener.syncDrawerIndicator();
        }
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mFragmentContainerView != null
                && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void closeDrawer() {
        if (mDrawerLayout != null && mFragmentContainerView != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
    }

    /** Shows the drawer indicator or the up arrow, as a screen pushed over the root asks. */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(enabled);
            mDrawerToggle.syncState();
        }
    }

    public boolean isDrawerIndicatorEnabled() {
        return mDrawerToggle != null && mDrawerToggle.isDrawerIndicatorEnabled();
    }

    /** Fills the header and the sections again from the view model. */
    public void redraw() {
        if (binding == null) {
            return;
        }
        headerBinding.driverName.setText(mViewModel.getCourierName());
        adapter.clear();
        adapter.addAll(mViewModel.getItemList());
        if (mListener != null) {
            int position = mViewModel.getPositionForString(mListener.onRequestDefaultNavSelection());
            if (position >= 0) {
                binding.navListView.setItemChecked(position + binding.navListView.getHeaderViewsCount(), true);
            }
        }
    }

    public void showNewMessagesIndicator(boolean show) {
        if (headerBinding != null) {
            headerBinding.newMessagesIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void updateBetaInvite() {
        redraw();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    private void selectItem(NavigationDrawerViewModel.NavItem item) {
        if (item == null || item.isDisabled) {
            return;
        }
        closeDrawer();
        if (mListener != null) {
            mListener.onNavigationDrawerItemSelected(item.title);
        }
    }
}
