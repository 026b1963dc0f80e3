/*
 * Implements a Kotlin Function1 that dispatches on classId to one of three static methods. Each
 * method receives the stored target and the single argument, cast to the type that branch expects.
 * That type is a String for the authenticator, a SelectionBottomActionSheet for the task details
 * fragment, and a Boolean for the task list fragment. invoke returns the chosen method's result
 * unchanged.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.startup.AccountAuthenticator;
import com.garvotia.localbookbook.SelectionBottomActionSheet;

import kotlin.jvm.functions.Function1;

public final class DinerFragmentFunction1 implements Function1 {
    public final int classId;
    public final Object target;

    private DinerFragmentFunction1(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public DinerFragmentFunction1(AccountAuthenticator accountAuthenticator) {
        this(accountAuthenticator, 1);
    }

    public DinerFragmentFunction1(TaskDetailsFragment taskDetailsFragment) {
        this(taskDetailsFragment, 2);
    }

    public DinerFragmentFunction1(TaskListFragment taskListFragment) {
        this(taskListFragment, 3);
    }

    /**
     * Function1 is used raw, so invoke takes and returns Object. If a caller passes an argument of
     * a type other than the branch expects, the cast throws ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 1:
                return AccountAuthenticator.$r8$lambda$1TrY1Ly_VOTS672XihU1hxz9Vik((AccountAuthenticator) this.target, (String) obj);
            case 2:
                return TaskDetailsFragment.$r8$lambda$cBFYqsIBSFoMx7ooi3fx4gbQVlk((TaskDetailsFragment) this.target, (SelectionBottomActionSheet) obj);
            // Handles id 3, the TaskListFragment target, whose argument must be a Boolean.
            default:
                return TaskListFragment.$r8$lambda$mxPUH_DnlSI1sLboqq_j4_x4JdQ((TaskListFragment) this.target, (Boolean) obj);
        }
    }
}
