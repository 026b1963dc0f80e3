/*
 * Provides one Function2 implementation that stands in for thirty distinct two-argument composable
 * lambda bodies spread across many screen classes. Each instance is built with an integer id.
 * Every call to invoke casts its two arguments to a Composer and an Integer, forwards them to the
 * static method that id selects, and returns that method's result unchanged. The only state is the
 * id, fixed at construction, so one instance always reaches the same target no matter how often it
 * is invoked.
 */
package com.garvotia.localbookbook.compose;

import androidx.compose.runtime.Composer;

import com.garvotia.driver.help.cancellation.view.composables.ComposableSingletons$CancellationReasonBaseScreenKt;
import com.garvotia.driver.help.cancellation.view.composables.ComposableSingletons$CancellationReasonOrderIsMissingScreenKt;
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ComposableSingletons$ActivateCardScreenKt;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.ComposableSingletons$EditAddressScreenKt;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.ComposableSingletons$VerifyPhoneNumberScreenKt;
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable.ComposableSingletons$FeatureToggleDetailScreenKt;
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.ComposableSingletons$FeatureToggleV2FragmentKt;
import com.garvotia.driver.neon.account.screens.debug.hybridSandbox.ComposableSingletons$HybridSandboxScreenKt;
import com.garvotia.driver.neon.account.screens.debug.listtestfragment.ComposableSingletons$ListTestFragmentKt;
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.composable.ComposableSingletons$LocalResponseOverrideScreenKt;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.ComposableSingletons$OfferNotificationSettingsScreenKt;
import com.garvotia.driver.offer_redesign.composables.ComposableSingletons$OfferScreenKt;
import com.garvotia.driver.onboarding.screens.security.ComposableSingletons$OtpScreenKt;
import com.garvotia.driver.pay.version4.categoryFilter.view.ComposableSingletons$EarningsTypeFilterScreenKt;
import com.garvotia.driver.pay.version4.dateFilter.view.ComposableSingletons$EarningsDateFilterScreenKt;
import com.garvotia.driver.pay.version4.view.ComposableSingletons$EarningsDashboardKt;
import com.garvotia.driver.tasks.amazon_key.view.ComposableSingletons$AmazonKeyInterstitialScreenKt;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.ComposableSingletons$DeliveryCodeReportScreenKt;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.ComposableSingletons$DropoffTaskDetailsScreenKt;
import com.garvotia.driver.tasks.gotOrder.view.ComposableSingletons$GotOrderHeaderSectionKt;

import kotlin.jvm.functions.Function2;

// Shared dispatcher: the class id selects which composable lambda body to run.
public final /* synthetic */ class ComposableSingletons$ExpandingRowItemKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Read only inside invoke. Being final, it cannot be retargeted after construction, and no
     * range check is done here, so any int is accepted.
     */
    public final /* synthetic */ int classId;

    /**
     * Stores the id without validation. For example, an id of 4 later reaches the second
     * ActivateCardScreenKt method, while 29 or -1 reaches the default branch.
     */
    public /* synthetic */ ComposableSingletons$ExpandingRowItemKt$$ExternalSyntheticLambda0(int i) {
        this.classId = i;
    }

    /**
     * The casts happen inside each branch before its target runs. A non-Composer first argument
     * throws ClassCastException, and a null or non-Integer second argument throws
     * NullPointerException or ClassCastException while unboxing, so no target runs on such input.
     * The returned Object is whatever the selected target returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Ids 0 to 28 each map to exactly one target, and the mapping is positional. Inserting or
        // renumbering a case silently redirects every instance built with the shifted ids, so a
        // new target is best added under a fresh case number.
        switch (this.classId) {
            case 0:
                // Id 0 and the default branch both call into ExpandingRowItemKt, though into
                // different methods; every other case reaches a class in another package.
                return ComposableSingletons$ExpandingRowItemKt.$r8$lambda$Shki2RNiPq23LCz5GKXqEhUVXoA((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$CancellationReasonBaseScreenKt.$r8$lambda$d_I9zUvzBwCvJklM1mG4voeGOEY((Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$CancellationReasonOrderIsMissingScreenKt.$r8$lambda$hXEJss4tkhlwnlry7TpjpFSsizM((Composer) composer, ((Integer) changed).intValue());
            // Ids 3 and 4 both point into ActivateCardScreenKt but at different methods, so the
            // id, not the owning class, identifies the lambda body.
            case 3:
                return ComposableSingletons$ActivateCardScreenKt.$r8$lambda$DB2_nA2UV83gTlb7TitApwNKAjo((Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$ActivateCardScreenKt.$r8$lambda$vZR9DLAD93tdT_CL3W75gAlJNlk((Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$EditAddressScreenKt.$r8$lambda$Jje720YC5XDRHmtaSifXRNJ0X0U((Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$VerifyPhoneNumberScreenKt.$r8$lambda$vhnkKB8NRV50U_lM_V_RNMERPmg((Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$FeatureToggleDetailScreenKt.$r8$lambda$bCGwYeGyU06KZ4ivdQkT37VApYo((Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$FeatureToggleDetailScreenKt.$r8$lambda$kz661Gcvm1MOnPdQcG_vNBsGenc((Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$FeatureToggleV2FragmentKt.$r8$lambda$Hq7sXAxdg7Ppgq7O4F8ir_1r_jI((Composer) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$HybridSandboxScreenKt.$r8$lambda$Ld3rJ6dRjuMwNGCCtQ2UIeSIFSI((Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$ListTestFragmentKt.$r8$lambda$_X1Gv_mwcBPxEp0DJQ50MvsgWP8((Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$ListTestFragmentKt.$r8$lambda$9Ko794fOmnEjglsTUyJgpRM6OHo((Composer) composer, ((Integer) changed).intValue());
            // Ids 13 through 17 cover five separate methods of LocalResponseOverrideScreenKt.
            // Swapping two of these numbers still compiles, yet it swaps which bodies those
            // instances run.
            case 13:
                return ComposableSingletons$LocalResponseOverrideScreenKt.$r8$lambda$cBrGcis3FyJBexAwftFju4sgepk((Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$LocalResponseOverrideScreenKt.$r8$lambda$2aRcKOiWD57bwLb436s__8zyZN8((Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$LocalResponseOverrideScreenKt.$r8$lambda$iBb12nSudx284rzjTy4KQ_sOXe0((Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$LocalResponseOverrideScreenKt.$r8$lambda$KFZFiWZTBFaVFrPHLWs22guikiA((Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$LocalResponseOverrideScreenKt.$r8$lambda$mqbp2eemZbB8ygIBWLzBPVuN9bE((Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$OfferNotificationSettingsScreenKt.$r8$lambda$LPCB65eIUgz4k2hyNiU_FtxRKLM((Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$OfferScreenKt.$r8$lambda$_E4CkIIuT8yT1mkUUem7KNVU1EQ((Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$OtpScreenKt.$r8$lambda$GtnUh39ZtkygjcrZk3iI7E9HNXU((Composer) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletons$OtpScreenKt.$r8$lambda$j0l_DnUG91z45B_oRBDWb1svjn8((Composer) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletons$EarningsTypeFilterScreenKt.$r8$lambda$TC6HtSJ4h2xGff_otTYggLtadfc((Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$EarningsDateFilterScreenKt.$r8$lambda$qIAC0FvCSXLaJTOA_PO_Mp05KvA((Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$EarningsDashboardKt.$r8$lambda$NgsqR8_dj45NUqRZfZgHudya3Yk((Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$AmazonKeyInterstitialScreenKt.$r8$lambda$08HGhQHFjczGWd3lQOWFDLjda_c((Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$DeliveryCodeReportScreenKt.$r8$lambda$EJMi32nHX11KwB7vnmhVPDBnQx0((Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$DropoffTaskDetailsScreenKt.$r8$lambda$68zY9SaiZEbSYfoLvkhDK_8BsUI((Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$GotOrderHeaderSectionKt.$r8$lambda$X9Jy12SWWEeKMQoOWxdIb_VbezI((Composer) composer, ((Integer) changed).intValue());
            // Catches every id outside 0 to 28, including negatives, so invoke always returns a
            // target's result rather than falling through. Unlike case 0, which reaches the other
            // ExpandingRowItemKt method, this branch is reached by any unlisted value, such as 29,
            // -1 or 1000.
            default:
                return ComposableSingletons$ExpandingRowItemKt.$r8$lambda$Tk_9MLO4BETVKhIh8FCDFlPg_Y4((Composer) composer, ((Integer) changed).intValue());
        }
    }
}
