/*
 * Turns a view click into a call on one of ten screens' click handlers. Each constructor takes one
 * screen type, records a matching classId and keeps the screen as target. onClick then switches on
 * that classId, casts the target back to the same type and passes it to that type's static handler
 * along with the clicked view. Because classId and target are fixed together at construction, the
 * cast in each branch always matches the object stored.
 */
package com.garvotia.driver.offer;

import android.view.View;

import com.garvotia.driver.driver.program_level.ProgramLevelFragment;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.scheduling.EditScheduleFragment;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.tasks.DropOffOrderDetailsFragment;
import com.garvotia.driver.tasks.alcohol.CheckIdFragment;
import com.garvotia.driver.tasks.future.FutureDetailMapFragment;
import com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsFragment;

public final class TripOfferFragment$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Set by the constructor overload used, from 0 to 9, and never changed afterwards; it picks
     * the onClick branch and so the cast applied to target.
     */
    public final int classId;
    /**
     * Kept as Object so one field can hold any of the ten screen types; its real type is the one
     * implied by classId.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch hands over the screen together with the clicked view and returns at once, so
        // exactly one handler runs per click.
        switch (this.classId) {
            case 0:
                // Reaches TripOfferFragment.handleReject, which does nothing once the fragment's
                // TripOfferControl has been cleared on detach.
                TripOfferFragment.onRejectClicked((TripOfferFragment) this.target, view);
                return;
            case 1:
                ProgramLevelFragment.$r8$lambda$SsCuVznTTnkTujIuvBQEzX8XmNk((ProgramLevelFragment) this.target, view);
                return;
            case 2:
                TermsOfUseActivity.onAcceptClicked((TermsOfUseActivity) this.target, view);
                return;
            case 3:
                EditScheduleFragment.$r8$lambda$_pqsMzQG_J6gZ8dMT0J0e58_IJA((EditScheduleFragment) this.target, view);
                return;
            case 4:
                PenalizedDropBlockFragment.$r8$lambda$OL2iCsJgzw9YOEK9FQVbxMlJgkc((PenalizedDropBlockFragment) this.target, view);
                return;
            case 5:
                ScheduleWalkthroughActivity.$r8$lambda$W4xibJjv_m_64D_qf6mD4KVsYug((ScheduleWalkthroughActivity) this.target, view);
                return;
            case 6:
                DropOffOrderDetailsFragment.$r8$lambda$fnkvMlVbGczB_sDtEH7kahoqng4((DropOffOrderDetailsFragment) this.target, view);
                return;
            case 7:
                CheckIdFragment.$r8$lambda$puNvrpM6BoFTwjqsl_rnqkd4oLo((CheckIdFragment) this.target, view);
                return;
            case 8:
                FutureDetailMapFragment.$r8$lambda$fIm7vzNb5V8Mg9zZj2UvQss_ETQ((FutureDetailMapFragment) this.target, view);
                return;
            // Only the FutureDropOffOrderDetailsFragment constructor sets classId to 9, the single
            // value not covered by a case above, so the cast here matches.
            default:
                FutureDropOffOrderDetailsFragment.$r8$lambda$JPG5rZ_T4XkJGLzidTxk_8273Ws((FutureDropOffOrderDetailsFragment) this.target, view);
                return;
        }
    }

    /**
     * Selects case 0, the reject button's handler on the trip offer screen.
     */
    public TripOfferFragment$$ExternalSyntheticLambda1(TripOfferFragment fragment) {
        this.classId = 0;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(ProgramLevelFragment fragment) {
        this.classId = 1;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(TermsOfUseActivity activity) {
        this.classId = 2;
        this.target = activity;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(EditScheduleFragment fragment) {
        this.classId = 3;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(PenalizedDropBlockFragment fragment) {
        this.classId = 4;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(ScheduleWalkthroughActivity activity) {
        this.classId = 5;
        this.target = activity;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(DropOffOrderDetailsFragment fragment) {
        this.classId = 6;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(CheckIdFragment fragment) {
        this.classId = 7;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(FutureDetailMapFragment fragment) {
        this.classId = 8;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda1(FutureDropOffOrderDetailsFragment fragment) {
        this.classId = 9;
        this.target = fragment;
    }
}
