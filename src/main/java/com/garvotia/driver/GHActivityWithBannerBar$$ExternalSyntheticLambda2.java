/*
 * Wraps either a Runnable or a TaskDetailsFragment as a banner ActionListener. The constructor
 * stores the argument in f$0 and sets $r8$classId to 0 for the Runnable or 1 for the fragment.
 * onAction runs the Runnable on 0 and otherwise passes the fragment to a static method of
 * TaskDetailsFragment.
 */
package com.garvotia.driver;

import com.garvotia.driver.banner.actions.CallbackDismissBannerAction;
import com.garvotia.driver.tasks.TaskDetailsFragment;

public final /* synthetic */ class GHActivityWithBannerBar$$ExternalSyntheticLambda2 implements CallbackDismissBannerAction.ActionListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GHActivityWithBannerBar$$ExternalSyntheticLambda2(TaskDetailsFragment fragment) {
        this.$r8$classId = 1;
        this.f$0 = fragment;
    }

    public /* synthetic */ GHActivityWithBannerBar$$ExternalSyntheticLambda2(Runnable runnable) {
        this.$r8$classId = 0;
        this.f$0 = runnable;
    }

    @Override // com.garvotia.driver.banner.actions.CallbackDismissBannerAction.ActionListener
    public final void onAction() {
        int i = this.$r8$classId;
        if (i != 0) {
            TaskDetailsFragment.$r8$lambda$z0t1mNS_dtyqQkxfQsgdizSmV2I((TaskDetailsFragment) this.f$0);
        } else {
            ((Runnable) this.f$0).run();
        }
    }
}
