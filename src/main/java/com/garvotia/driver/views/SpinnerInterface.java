/*
 * Start and stop calls for views that show a loading spinner.
 */
package com.garvotia.driver.views;

public interface SpinnerInterface {

    void startSpinner();

    void stopSpinner();

    void stopSpinner(boolean clickable);
}
