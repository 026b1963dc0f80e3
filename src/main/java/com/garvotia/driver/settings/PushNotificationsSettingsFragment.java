/*
 * Shows the driver's push notification preferences as a list of switches, each with a name and a
 * description. Each time the screen resumes, and each time the retry view is tapped, the fragment
 * asks the injected view model to load the preferences. The callback then installs a new list
 * adapter over the returned list. The adapter shares the same view model, so flipping a switch
 * posts that one change through it, and the view model's callback decides when the switch is
 * enabled again. The layout is data-bound to the view model, while the list and retry views are
 * looked up by view injection after inflation.
 */
package com.garvotia.driver.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.common.notifications.PushNotificationPreference;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentSettingsPushNotificationsBinding;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

public class PushNotificationsSettingsFragment extends DaggerFragment {

    /**
     * Dagger module whose contributed injector lets DaggerFragment fill this fragment's injected
     * fields when it attaches.
     */
    @dagger.Module
    public abstract static class Module {
        @ContributesAndroidInjector
        public abstract PushNotificationsSettingsFragment contributeInjector();
    }

    public static PushNotificationsSettingsFragment newInstance() {
        return new PushNotificationsSettingsFragment();
    }

    /**
     * Set by ButterKnife.bind in onCreateView, so this is null until the view exists; the retry
     * listener and the load callbacks dereference it.
     */
    @BindView(R.id.pushNotificationsList)
    RecyclerView pushNotificationsRecyclerView;
    @BindView(R.id.tryAgain)
    TextView retry;

    /**
     * Both fields are injected when the fragment attaches, and the same view model instance is
     * passed to every adapter this fragment creates.
     */
    @Inject PushNotificationPreferencesAnalyticsHelper tracker;
    @Inject PushNotificationsSettingsViewModel viewModel;

    /**
     * Must run after ButterKnife has bound retry, which is why onViewCreated calls it. A retry
     * repeats the same load as onResume and replaces the adapter with a new one built over the
     * fetched list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        retry.setOnClickListener(v -> viewModel.getPushNotificationPreferences(pushNotificationPreferences -> {
            pushNotificationsRecyclerView.setAdapter(new PushNotificationsListAdapter(getLayoutInflater(), viewModel, pushNotificationPreferences));
        }));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system would not call onCreateOptionsMenu, which is where the
        // action bar title is set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast requires the host to be an AppCompatActivity; any other host throws
            // ClassCastException here.
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setTitle(getString(R.string.setting_push_notifications));
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is attached to the binding before the root is returned, so layout
        // expressions bound to it observe its property change notifications.
        FragmentSettingsPushNotificationsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_push_notifications, container, false, null);
        binding.setViewModel(viewModel);
        View rootView = binding.getRoot();
        // Binding on the inflated root fills pushNotificationsRecyclerView and retry, which
        // onViewCreated and onResume rely on.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, not only on first creation. The callback replaces the
        // adapter rather than updating the existing one.
        viewModel.getPushNotificationPreferences(pushNotificationPreferences -> {
            pushNotificationsRecyclerView.setAdapter(new PushNotificationsListAdapter(getLayoutInflater(), viewModel, pushNotificationPreferences));
        });
        // Logged on every resume, so coming back from another screen counts as a new screen view.
        tracker.sendPushNotificationPreferencesScreenView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListeners();
    }

    /**
     * Looks up the three row views once per inflated row. The fields are private, but the adapter
     * reads them directly because both classes are nested in the same top-level class.
     */
    public static final class PushNotificationViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final SwitchCompat toggle;
        private final TextView description;

        public PushNotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            toggle = itemView.findViewById(R.id.toggle);
            description = itemView.findViewById(R.id.description);
        }
    }

    /**
     * Keeps the list it was given by reference and does not add or remove entries itself; a reload
     * builds a new adapter instead of changing this one.
     */
    public static final class PushNotificationsListAdapter extends RecyclerView.Adapter<PushNotificationViewHolder> {

        private final List<PushNotificationPreference> pushNotificationPreferenceList;

        private final LayoutInflater layoutInflater;
        private final PushNotificationsSettingsViewModel viewModel;

        @Override
        public int getItemCount() {
            return pushNotificationPreferenceList.size();
        }

        @NonNull
        @Override
        public PushNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PushNotificationViewHolder(layoutInflater.inflate(R.layout.push_notification_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PushNotificationViewHolder holder, int position) {
            final PushNotificationPreference pushNotificationPreference = pushNotificationPreferenceList.get(position);
            holder.title.setText(pushNotificationPreference.getName());
            holder.description.setText(pushNotificationPreference.getDescription());
            // The listener is cleared before setChecked so that restoring the stored state of a
            // recycled row does not fire the previous row's listener and post an unwanted change.
            holder.toggle.setOnCheckedChangeListener(null);
            holder.toggle.setChecked(pushNotificationPreference.isEnabled());
            // A user toggle posts only this preference's name and its new value. The view model
            // first reports (true, false), which disables the switch. It then reports (false,
            // true) on success, which enables it again, or (false, false) on failure, which leaves
            // it disabled. The pending argument is not used here.
            holder.toggle.setOnCheckedChangeListener((compound, isChecked) -> {
                holder.toggle.setChecked(isChecked);
                viewModel.postPushNotificationPreference(pushNotificationPreference.getName(), isChecked,
                        (pending, enabled) -> holder.toggle.setEnabled(enabled));
            });
        }

        public PushNotificationsListAdapter(LayoutInflater layoutInflater, PushNotificationsSettingsViewModel viewModel, List<PushNotificationPreference> pushNotificationPreferenceList) {
            this.pushNotificationPreferenceList = pushNotificationPreferenceList;
            this.layoutInflater = layoutInflater;
            this.viewModel = viewModel;
        }
    }
}
