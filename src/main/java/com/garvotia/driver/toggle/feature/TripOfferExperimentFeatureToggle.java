/*
 * Feature toggle named "task_list_experiment" that maps the "experiment" metadata string to one of
 * five Experiment values. The constructor fills a static table from five string constants.
 * getExperiment looks the metadata up in that table and falls back to Default on a miss, and
 * rejectStreakEnabled tests that result.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import java.util.HashMap;

import javax.inject.Inject;

@SuppressWarnings("unused")
@FeatureAnnotation(name = "task_list_experiment")
public class TripOfferExperimentFeatureToggle extends FeatureToggle {

    private static final String METADATA_KEY_EXPERIMENT = "experiment";

    private static final String EXPERIMENT_VALUE_DEFAULT = "default";
    private static final String EXPERIMENT_VALUE_CURRENT_AND_FUTURE_EARNINGS = "current_and_future_earnings";
    private static final String EXPERIMENT_VALUE_RANGE = "value_range";
    private static final String EXPERIMENT_VALUE_REJECT_STREAK = "reject_streak";
    private static final String EXPERIMENT_VALUE_ACCEPT_AND_ROUTE = "accept_and_route";

    /**
     * Static, so one table is shared by every instance; each construction clears it and refills it
     * with the same five pairs.
     */
    private static final HashMap<String, Experiment> experimentMap = new HashMap<>();


    @Inject
    public TripOfferExperimentFeatureToggle(IToggleRepository repository, DefaultFeatureFilter filter) {
        super(repository, filter);
        buildMap();
    }

    private void buildMap() {
        experimentMap.clear();
        experimentMap.put(EXPERIMENT_VALUE_DEFAULT, Experiment.Default);
        experimentMap.put(EXPERIMENT_VALUE_CURRENT_AND_FUTURE_EARNINGS, Experiment.CurrentAndFutureEarnings);
        experimentMap.put(EXPERIMENT_VALUE_RANGE, Experiment.ValueRange);
        experimentMap.put(EXPERIMENT_VALUE_REJECT_STREAK, Experiment.RejectStreak);
        experimentMap.put(EXPERIMENT_VALUE_ACCEPT_AND_ROUTE, Experiment.AcceptAndRoute);
    }

    @Override
    public boolean dynamicallyInflateToggles() {
        return true;
    }

    public Experiment getExperiment() {
        // Example: metadata "reject_streak" maps to RejectStreak and "value_range" maps to
        // ValueRange. An unknown string such as "other" returns null from the map and becomes
        // Default. A null metadata result also misses, since no null key is stored.
        Experiment mappedExperiment = experimentMap.get(getMetaDataValue(METADATA_KEY_EXPERIMENT, EXPERIMENT_VALUE_DEFAULT));
        return mappedExperiment != null ? mappedExperiment : Experiment.Default;
    }

    public boolean rejectStreakEnabled() {
        return getExperiment() == Experiment.RejectStreak;
    }

    public enum Experiment {
        Default,
        CurrentAndFutureEarnings,
        ValueRange,
        RejectStreak,
        AcceptAndRoute
    }
}
