/*
 * Acts as one View.OnClickListener class for ten unrelated screens and components. Each public
 * constructor stores its argument as target together with a fixed classId. onClick switches on
 * that id and calls the matching static method on the target's class, passing the target and the
 * clicked view. Both fields are final, so the constructor chosen alone decides which handler runs.
 * Adding a target needs a new constructor with an unused id and a matching case.
 */
package com.garvotia.driver.tasks;

import android.view.View;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageModalView;
import com.garvotia.driver.driver.program_level.ProgramLevelFragment;
import com.garvotia.driver.help.ProblemReasonsFragment;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.scheduling.ScheduleFragment;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.settings.viewholders.ExpandableViewHolder;
import com.garvotia.driver.tasks.future.FutureGetOrderFragment;
import com.garvotia.driver.tasks.future.FutureTaskDetailsFragment;

public final class DinerFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The public constructors assign the values 1 to 10, one per
     * target type.
     */
    public final int classId;
    /**
     * Cast in onClick to the type that classId implies. The pairing is fixed by the typed
     * constructors, so each cast matches its branch.
     */
    public final Object target;

    /**
     * Private so that only the typed constructors can pair an id with a target, which keeps the
     * casts in onClick consistent.
     */
    private DinerFragmentClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public DinerFragmentClickListener(AppboyInAppMessageModalView appboyInAppMessageModalView) {
        this(appboyInAppMessageModalView, 1);
    }

    public DinerFragmentClickListener(ProgramLevelFragment programLevelFragment) {
        this(programLevelFragment, 2);
    }

    public DinerFragmentClickListener(ProblemReasonsFragment problemReasonsFragment) {
        this(problemReasonsFragment, 3);
    }

    public DinerFragmentClickListener(MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
        this(maskedPhoneNumberDialogHelper, 4);
    }

    /**
     * Example: passing a ScheduleFragment stores id 5, so every click runs the ScheduleFragment
     * case with that fragment and the view.
     */
    public DinerFragmentClickListener(ScheduleFragment scheduleFragment) {
        this(scheduleFragment, 5);
    }

    public DinerFragmentClickListener(ScheduleWalkthroughActivity scheduleWalkthroughActivity) {
        this(scheduleWalkthroughActivity, 6);
    }

    public DinerFragmentClickListener(ExpandableViewHolder expandableViewHolder) {
        this(expandableViewHolder, 7);
    }

    public DinerFragmentClickListener(TaskListAdapter.EmptyScreenTaskViewHolder emptyScreenTaskViewHolder) {
        this(emptyScreenTaskViewHolder, 8);
    }

    public DinerFragmentClickListener(FutureGetOrderFragment futureGetOrderFragment) {
        this(futureGetOrderFragment, 9);
    }

    public DinerFragmentClickListener(FutureTaskDetailsFragment futureTaskDetailsFragment) {
        this(futureTaskDetailsFragment, 10);
    }

    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.classId) {
            case 1:
                AppboyInAppMessageModalView.$r8$lambda$KdouE6E2DyUD_yMDsNnTu1Qj_z8((AppboyInAppMessageModalView) this.target, view);
                return;
            case 2:
                ProgramLevelFragment.$r8$lambda$wy9LTnqqWsLQ0hMM5SbFgU182S0((ProgramLevelFragment) this.target, view);
                return;
            case 3:
                ProblemReasonsFragment.$r8$lambda$dSI3J4PfZ2Ym81B3KW14vDA_kc8((ProblemReasonsFragment) this.target, view);
                return;
            case 4:
                MaskedPhoneNumberDialogHelper.$r8$lambda$mCVJFm3J9x88oclLH8HepOp3M1Y((MaskedPhoneNumberDialogHelper) this.target, view);
                return;
            case 5:
                ScheduleFragment.$r8$lambda$iRgay7KLTm1rSpaRfkyW_eNEWb0((ScheduleFragment) this.target, view);
                return;
            case 6:
                ScheduleWalkthroughActivity.$r8$lambda$i2_x2qk0c0wbllKjs5OlVOkFfSE((ScheduleWalkthroughActivity) this.target, view);
                return;
            case 7:
                ExpandableViewHolder.$r8$lambda$W3ZdiSLxxh4Ga_10reAZ_Sm_dno((ExpandableViewHolder) this.target, view);
                return;
            case 8:
                TaskListAdapter.EmptyScreenTaskViewHolder.$r8$lambda$ZsX0MxnwqWR3PgbtaZ5czMdYzTw((TaskListAdapter.EmptyScreenTaskViewHolder) this.target, view);
                return;
            case 9:
                FutureGetOrderFragment.$r8$lambda$lRhN2B5QXdewZCIfgs7sBN_Ov4c((FutureGetOrderFragment) this.target, view);
                return;
            // Handles id 10, the FutureTaskDetailsFragment target. The constructors set only 1 to
            // 10, so no other value reaches this branch.
            default:
                FutureTaskDetailsFragment.$r8$lambda$QbOGMbSbxfKi_M6aRCJSELk6Y9U((FutureTaskDetailsFragment) this.target, view);
                return;
        }
    }
}
