package com.garvotia.android.platform.grubtelemetry

sealed class ViewTrackingStrategy {

    /**
     * Activity view tracking strategy.
     */
    data object ActivityViewTrackingStrategy : ViewTrackingStrategy()

    /**
     * Fragment view tracking strategy.
     */
    data object FragmentViewTrackingStrategy : ViewTrackingStrategy()

    /**
     * Mixed view tracking strategy.
     */
    data object MixedViewTrackingStrategy : ViewTrackingStrategy()

    /**
     * Navigation view tracking strategy.
     *
     * @param navigationViewId the view id that identify the navigation view from which views
     * should be tracked.
     */
    data class NavigationViewTrackingStrategy(
        internal val navigationViewId: Int
    ) : ViewTrackingStrategy()

    /**
     * Maps each wrapper strategy to its Datadog RUM counterpart, building a new instance on every
     * call. The `when` has no else branch, so a new subclass will not compile until it is mapped
     * here.
     */
    internal fun toViewTrackStrategy(): com.datadog.android.rum.tracking.ViewTrackingStrategy {
        return when (this) {
            ActivityViewTrackingStrategy -> com.datadog.android.rum.tracking.ActivityViewTrackingStrategy(true)
            FragmentViewTrackingStrategy -> com.datadog.android.rum.tracking.FragmentViewTrackingStrategy(true)
            MixedViewTrackingStrategy -> com.datadog.android.rum.tracking.MixedViewTrackingStrategy(true)
            is NavigationViewTrackingStrategy -> com.datadog.android.rum.tracking.NavigationViewTrackingStrategy(navigationViewId, true)
        }
    }
}
