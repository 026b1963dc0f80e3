/*
 * Packs two captured objects, a boolean and a case number into one Function1, so a single type can
 * stand for five different one-argument callbacks. invoke switches on $r8$classId and hands f$0,
 * f$1, f$2 and its argument, cast to the types that case expects, to the static method for that
 * case. The four-argument constructor lets the caller choose the case; the other constructor fixes
 * case 3 and takes its values already typed.
 */
package com.garvotia.data.dao;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyListScope;

import com.garvotia.data.entities.Driver;
import com.garvotia.data.entities.DriverCard;
import com.garvotia.driver.autoaccept.AutoAcceptBannerState;
import com.garvotia.driver.autoaccept.AutoAcceptOffersBannerKt;
import com.garvotia.driver.onboarding.model.NavAction;
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationModel;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class IDriverRepository_Impl$$ExternalSyntheticLambda1 implements Function1 {
    /**
     * Chooses the target in invoke: 0 to 3 pick the named cases, and any other value falls to the
     * default branch, which calls the DropoffTaskDetailsFragment target.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final boolean f$2;

    public IDriverRepository_Impl$$ExternalSyntheticLambda1(Object first, Object second, boolean flag, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = flag;
    }

    /**
     * Fixes the case number at 3, so invoke passes the flag first, then the model and the action,
     * and the Activity argument last.
     */
    public IDriverRepository_Impl$$ExternalSyntheticLambda1(boolean flag, IdVerificationModel model, NavAction action) {
        this.$r8$classId = 3;
        this.f$2 = flag;
        this.f$0 = model;
        this.f$1 = action;
    }

    @Override
    public final Object invoke(Object argument) {
        // The fields are copied into locals once and every branch reads the same four values;
        // objects that do not match the chosen case's casts throw ClassCastException here.
        int classId = this.$r8$classId;
        boolean flag = this.f$2;
        Object first = this.f$0;
        Object second = this.f$1;
        switch (classId) {
            case 0:
                // Case 0 passes the argument on as the Continuation for the repository's insert
                // path.
                return IDriverRepository_Impl.insertWithDefaults((IDriverRepository_Impl) first, (Driver) second, flag, (Continuation) argument);
            case 1:
                return IDriverCardRepository_Impl.$r8$lambda$Rk2cK2rcRZkEDNhILFy7vyISjC8((IDriverCardRepository_Impl) first, (DriverCard) second, flag, (Continuation) argument);
            case 2:
                return AutoAcceptOffersBannerKt.$r8$lambda$hOc3TKNgGc2XOJ3HZN2DPIHitz4((AutoAcceptBannerState.AutoAcceptBannerUiState) first, (Function1) second, flag, (LazyListScope) argument);
            case 3:
                return IdVerificationModel.$r8$lambda$UYMTPV2_JqT7rSvX61vO5I1cXi0(flag, (IdVerificationModel) first, (NavAction) second, (Activity) argument);
            default:
                return DropoffTaskDetailsFragment.$r8$lambda$soOpn2ZSdDNRD16nage47qonbFU((List) first, (DropoffTaskDetailsFragment) second, flag, (String) argument);
        }
    }
}
