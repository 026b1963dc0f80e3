/*
 * Reacts to two broadcast actions. The increment action adds the extra's count, defaulting to 1,
 * to the reap streak and then passes a callback to the trip-offer toggle; the callback notifies
 * StreakManager only when the reject-streak flag is on. The availability action clears the current
 * reap streak when the extra says the driver is unavailable.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.Intent;

import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;

import dagger.android.AndroidInjection;
import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class ReapStreakBroadcastReceiver extends DaggerBroadcastReceiver {
    public static final String ACTION_INCREMENT_REAP_COUNT = "com.garvotia.driver.tasks.increment_reap_count";
    public static final String EXTRA_INCREMENT_QUANTITY = "new_reap_quantity";

    @Inject ReapStreakManager reapStreakManager;
    @Inject StreakManager streakManager;
    @Inject TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle;

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive is overridden without calling super, so this explicit call is what fills the
        // three @Inject fields before the switch reads them.
        AndroidInjection.inject(this, context);
        switch (intent.getAction()) {
            case ACTION_INCREMENT_REAP_COUNT:
                reapStreakManager.incrementReapStreakCountBy(context, intent.getIntExtra(EXTRA_INCREMENT_QUANTITY, 1));
                tripOfferExperimentFeatureToggle.apply(ui -> notifyStreakIfRejectEnabled(ui));
                break;
            // A missing "available" extra defaults to true, so only an explicit false clears the
            // streak; any other action matches no case and does nothing.
            case "com.garvotia.driver.tasks.availability_status":
                boolean isAvailable = intent.getBooleanExtra("available", true);
                if(!isAvailable) {
                    reapStreakManager.clearCurrentReapStreak();
                }
        }

    }

    /**
     * The Void argument is ignored; the reject-streak flag is read each time the callback runs.
     */
    private void notifyStreakIfRejectEnabled(Void ignored) {
        if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
            streakManager.notifyReap();
        }
    }
}
