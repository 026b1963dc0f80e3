/*
 * Uses the same dispatch pattern for DialogHelper.DialCallback. Three constructors tag their
 * target with ids 1 to 3. onCall switches on the id and calls the matching static method with the
 * target alone, since onCall carries no arguments.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;

public final class DinerFragmentDialCallback implements DialogHelper.DialCallback {
    public final int classId;
    public final Object target;

    private DinerFragmentDialCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public DinerFragmentDialCallback(DropOffOrderDetailsFragment dropOffOrderDetailsFragment) {
        this(dropOffOrderDetailsFragment, 1);
    }

    public DinerFragmentDialCallback(GetOrderFragment getOrderFragment) {
        this(getOrderFragment, 2);
    }

    public DinerFragmentDialCallback(TaskDetailsViewModel taskDetailsViewModel) {
        this(taskDetailsViewModel, 3);
    }

    public final void onCall() {
        // One handler runs per call, and each case returns immediately after it.
        switch (this.classId) {
            case 1:
                DropOffOrderDetailsFragment.$r8$lambda$FkWW0QcQxkB9bzHjq3J7c9MAFvA((DropOffOrderDetailsFragment) this.target);
                return;
            case 2:
                GetOrderFragment.$r8$lambda$wNjIgrhBYrsJTvSx9voQ0Y0nfdw((GetOrderFragment) this.target);
                return;
            // Handles id 3, the TaskDetailsViewModel target. The only ids ever set are 1, 2 and 3.
            default:
                TaskDetailsViewModel.$r8$lambda$V9nqqVumuPwJNShbdAVcQNzPiws((TaskDetailsViewModel) this.target);
                return;
        }
    }
}
