/*
 * Adapts one of two targets to the banner ActionListener. Each constructor stores its argument in
 * f$0 and fixes $r8$classId, and onAction reads that number to pick the call. With 0 it calls
 * goToPlayStore on the GHActivityWithBannerBar; with any other value it passes the
 * DeliveriesActivity to a static method of that class.
 */
package com.garvotia.driver;

import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;
import com.garvotia.driver.tasks.DeliveriesActivity;

public final /* synthetic */ class GHActivityWithBannerBar$$ExternalSyntheticLambda1 implements CallbackDismissBannerAction.ActionListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * Typed as Object so one field can hold either target; onAction casts it back to the type its
     * constructor took.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GHActivityWithBannerBar$$ExternalSyntheticLambda1(GHActivityWithBannerBar activity) {
        this.$r8$classId = 0;
        this.f$0 = activity;
    }

    public /* synthetic */ GHActivityWithBannerBar$$ExternalSyntheticLambda1(DeliveriesActivity activity) {
        this.$r8$classId = 1;
        this.f$0 = activity;
    }

    @Override // com.garvotia.driver.banner.actions.CallbackDismissBannerAction.ActionListener
    public final void onAction() {
        int i = this.$r8$classId;
        if (i != 0) {
            DeliveriesActivity.$r8$lambda$6v5tS5scR0Bev9qek6j3Ri12CJs((DeliveriesActivity) this.f$0);
        } else {
            ((GHActivityWithBannerBar) this.f$0).goToPlayStore();
        }
    }
}
