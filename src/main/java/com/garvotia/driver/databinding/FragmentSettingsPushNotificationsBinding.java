/*
 * Declares typed, non-null references to the nine views of the
 * fragment_settings_push_notifications layout (a list with its title, a spinner and a dimmer, and
 * a try-again block) along with the push notification settings view model variable. Every inflate
 * and bind overload reaches ViewDataBinding with that one layout id, so callers get back the
 * concrete binding for that layout. The deprecated overloads only add an explicit binding
 * component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.PushNotificationsSettingsViewModel;

public abstract class FragmentSettingsPushNotificationsBinding extends ViewDataBinding {
	@NonNull
	public final View dimmer;

	@NonNull
	public final View divider0;

	@NonNull
	public final RecyclerView pushNotificationsList;

	@NonNull
	public final TextView settingsTitle;

	@NonNull
	public final ProgressBar spinner;

	@NonNull
	public final TextView tryAgain;

	@NonNull
	public final TextView tryAgainDescription;

	@NonNull
	public final ImageView tryAgainImage;

	@NonNull
	public final TextView tryAgainTitle;

	/**
	 * Null until setViewModel is called; getViewModel returns it unchanged.
	 */
	protected PushNotificationsSettingsViewModel mViewModel;

	/**
	 * Views arrive already located, in the parameter order shown, and the local field count goes
	 * to ViewDataBinding for the number of observed fields.
	 */
	public FragmentSettingsPushNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View dimmer, View divider0, RecyclerView pushNotificationsList, TextView settingsTitle,
			ProgressBar spinner, TextView tryAgain, TextView tryAgainDescription, ImageView tryAgainImage,
			TextView tryAgainTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dimmer = dimmer;
		this.divider0 = divider0;
		this.pushNotificationsList = pushNotificationsList;
		this.settingsTitle = settingsTitle;
		this.spinner = spinner;
		this.tryAgain = tryAgain;
		this.tryAgainDescription = tryAgainDescription;
		this.tryAgainImage = tryAgainImage;
		this.tryAgainTitle = tryAgainTitle;
	}

	/**
	 * The concrete class decides how a new model is observed and when a rebind is scheduled.
	 */
	public abstract void setViewModel(PushNotificationsSettingsViewModel viewModel);

	public PushNotificationsSettingsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses no binding component; when attachToRoot is true the inflated layout is added to root,
	 * otherwise root only supplies layout parameters.
	 */
	@NonNull
	public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentSettingsPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_push_notifications, root, attachToRoot, component);
	}

	/**
	 * No parent is given, so the view comes back detached and without parent layout parameters.
	 */
	@NonNull
	public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
			Object component) {
		return ViewDataBinding.<FragmentSettingsPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_push_notifications, null, false, component);
	}

	/**
	 * The view must come from this layout, since the lookup is keyed by its layout id.
	 */
	public static FragmentSettingsPushNotificationsBinding bind(@NonNull View view) {
		return bind(view, null);
	}

	@Deprecated
	public static FragmentSettingsPushNotificationsBinding bind(@NonNull View view, Object component) {
		return (FragmentSettingsPushNotificationsBinding) ViewDataBinding.<FragmentSettingsPushNotificationsBinding>bind(component, view, R.layout.fragment_settings_push_notifications);
	}
}
