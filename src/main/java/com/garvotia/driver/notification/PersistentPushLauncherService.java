/*
 * Logs an app launch from the persistent push, then opens the app's main screen. The screen is the
 * deliveries screen when the toggle is on and the home screen otherwise. The intent's contents are
 * never read.
 */
package com.garvotia.driver.notification;

import android.content.Intent;

import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.tasks.DeliveriesActivity;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;

import dagger.android.DaggerIntentService;

import javax.inject.Inject;

public class PersistentPushLauncherService extends DaggerIntentService {

    @Inject
    public NavigationAnalyticsHelper tracker;

    @Inject
    public DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle;

    public PersistentPushLauncherService() {
        super(PersistentPushLauncherService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        tracker.logAppLaunchFromPersistentPush();
        Class mainActivity = disableDriveHomeFeatureToggle.featureIsOn() ? DeliveriesActivity.class : HomeActivity.class;
        Intent launcherIntent = new Intent(this, mainActivity);
        // NEW_TASK is needed because a Service has no activity task of its own; CLEAR_TOP drops
        // any activities above an existing instance of the target.
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launcherIntent);
    }
}
