/*
 * One click listener that serves two fragments. An int given at construction picks the handler,
 * and the stored fragment is cast to the type that handler needs.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import dagger.android.support.DaggerFragment;

public final /* synthetic */ class EditScheduleFragment$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DaggerFragment f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 casts to EditScheduleFragment and dismisses the warning through its view model. Id
        // 1 and every other id cast to PenalizedDropBlockFragment, so the id must match the
        // fragment passed in, or the cast throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ((EditScheduleFragment) this.f$0).mViewModel.dismissProp22Warning();
                return;
            case 1:
                PenalizedDropBlockFragment.$r8$lambda$5MowY6lVdDNsAoe6B4g9X_Q6FC4((PenalizedDropBlockFragment) this.f$0, view);
                return;
            default:
                PenalizedDropBlockFragment.$r8$lambda$RvP55SbPJgtj5PgnUelYGrAp2Io((PenalizedDropBlockFragment) this.f$0, view);
                return;
        }
    }

    public /* synthetic */ EditScheduleFragment$$ExternalSyntheticLambda2(DaggerFragment daggerFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = daggerFragment;
    }
}
