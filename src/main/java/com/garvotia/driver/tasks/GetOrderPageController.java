/*
 * Carries "page completed" signals from order pages to the screen that pages through them, and
 * holds the page count. pageCompleted clears the consumed flag and emits on the subject. The
 * subscriber handles the move and then calls markPageCompletedEventAsConsumed, so the flag reads
 * false only between an emission and its handling.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.RxHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.PublishSubject;

public class GetOrderPageController {
    private PublishSubject<Object> getOrderPageChange = PublishSubject.create();
    /**
     * Starts true so that no event counts as pending before the first pageCompleted call.
     */
    private final AtomicBoolean isPageCompletedEventConsumed = new AtomicBoolean(true);
    private int pageCount = 0;

    public boolean hasMultiplePages() {
        // True only for two or more pages; a count of zero or one gives false.
        return pageCount > 1;
    }

    public boolean isPageCompletedEventConsumed() {
        return isPageCompletedEventConsumed.get();
    }

    public void markPageCompletedEventAsConsumed() {
        isPageCompletedEventConsumed.set(true);
    }

    public Observable<Object> observeGetOrderPageChange() {
        // Keeps the result of RxHelper.renewIfTerminated in the field, so later pageCompleted
        // calls emit on the same subject that this caller subscribed to.
        getOrderPageChange = RxHelper.renewIfTerminated(getOrderPageChange);
        return getOrderPageChange.asObservable();
    }

    // signals that the current page is completed
    public void pageCompleted() {
        isPageCompletedEventConsumed.set(false);
        // A PublishSubject delivers only to current subscribers, so a completion signalled while
        // nobody is subscribed is dropped, although the flag still reads unconsumed.
        getOrderPageChange.onNext(null);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
