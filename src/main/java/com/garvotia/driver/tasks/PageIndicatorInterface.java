/*
 * Callback contract for reporting the current page number out of the total page count.
 */
package com.garvotia.driver.tasks;

public interface PageIndicatorInterface {

    void updatePageIndicator(int pageNumber, int totalPages);
}
