package com.garvotia.driver.tasks;

/**
 * Implemented by screens that take part in handling a back press.
 */
public interface BackNavigationInterface {
    /**
     * Called when back navigation is requested.
     */
    boolean onBackNavigation();
}
