/*
 * Forwards a Compose content call to one of three composable functions, chosen by $r8$classId: 0
 * goes to EarningsTypeFilterScreenKt, 1 to DeliveryCodeEntryScreenKt, and any other value to
 * SNPItemDetailsScreenKt. Captured values live in f$0 to f$4 and are cast back to concrete types
 * only inside invoke. The boolean is always f$0 and the int passed before the composer is always
 * f$4, while f$1 to f$3 change meaning with the id.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.compose.runtime.Composer;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeScreenState;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryScreenKt;
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsScreenKt;
import com.garvotia.mvi.view.ComposeIntentListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda class; $r8$classId selects the composable the call is forwarded to.
public final class EarningsTypeFilterScreenKt$$ExternalSyntheticLambda12 implements Function2 {
    /**
     * Fixed at construction; it decides both the cast types of f$1 to f$3 and which target invoke
     * calls.
     */
    public final int $r8$classId;
    public final boolean f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final int f$4;

    /**
     * The caller must pass objects that match the case for classId, or the casts in invoke throw
     * ClassCastException. For example, with classId 1 the first value must be a
     * DeliveryCodeScreenState, the second a ComposeIntentListener and the third a String.
     */
    public EarningsTypeFilterScreenKt$$ExternalSyntheticLambda12(Object first, boolean flag, Object second, Object third, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$1 = first;
        this.f$0 = flag;
        this.f$2 = second;
        this.f$3 = third;
        this.f$4 = changed;
    }

    /**
     * Always selects case 0, so the three Function0 values reach EarningsTypeFilterScreenKt in the
     * same order.
     */
    public EarningsTypeFilterScreenKt$$ExternalSyntheticLambda12(boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.$r8$classId = 0;
        this.f$0 = flag;
        this.f$1 = firstAction;
        this.f$2 = secondAction;
        this.f$3 = thirdAction;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 and 1 are matched explicitly, so an unexpected id silently lands in the
        // SNPItemDetailsScreenKt branch.
        switch (this.$r8$classId) {
            case 0: {
                Function0 firstAction = (Function0) this.f$1;
                Function0 secondAction = (Function0) this.f$2;
                Function0 thirdAction = (Function0) this.f$3;
                Composer composer = (Composer) composerArg;
                // The changed-flags argument arrives boxed and is unboxed here, so anything that
                // is not an Integer fails the cast.
                int intValue = (Integer) changedArg;
                return EarningsTypeFilterScreenKt.$r8$lambda$c5zXbhbe6x7Hrc0YNF5e4kSzxF4(this.f$0, firstAction, secondAction, thirdAction, this.f$4, composer, intValue);
            }
            case 1: {
                DeliveryCodeScreenState state = (DeliveryCodeScreenState) this.f$1;
                ComposeIntentListener listener = (ComposeIntentListener) this.f$2;
                String text = (String) this.f$3;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The boolean goes in second position here but first in case 0, because each
                // target declares its parameters in its own order.
                return DeliveryCodeEntryScreenKt.$r8$lambda$CKqOD_7bppM9OyAqtzti6Ex_7MY(state, this.f$0, listener, text, this.f$4, composer, intValue);
            }
            default: {
                String text = (String) this.f$1;
                ValidationType type = (ValidationType) this.f$2;
                ComposeIntentListener listener = (ComposeIntentListener) this.f$3;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return SNPItemDetailsScreenKt.$r8$lambda$MbtpsH_gCmaTlE_Tf2aJxfIQOLc(text, this.f$0, type, listener, this.f$4, composer, intValue);
            }
        }
    }
}
