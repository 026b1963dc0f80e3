/*
 * Declares, as abstract methods with no body, the screens that receive injection; the return type
 * of each method names its target. Every method has a companion class named ActivitiesModule_ plus
 * the method name with a capital first letter, and that class holds the matching subcomponent.
 * Methods marked @ActivityScope pair with subcomponents carrying the same annotation, and unmarked
 * methods pair with unscoped ones. The return types include a fragment and a bottom sheet as well
 * as activities.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.scopes.ActivityScope;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;

public abstract class ActivitiesModule {

    @ActivityScope
    public abstract ProblemActivity bindProblemActivity();

    public abstract SplashScreenActivity bindSplashScreenActivity();

    /**
     * The companion class, ActivitiesModule_BindSchedulewalthroughActivity, repeats this method
     * name letter for letter, so renaming one means renaming the other. Its subcomponent is
     * raw-typed and does not name ScheduleWalkthroughActivity.
     */
    public abstract ScheduleWalkthroughActivity bindSchedulewalthroughActivity();

    public abstract WebViewActivity bindWebViewActivity();

    @ActivityScope
    public abstract HomeActivity bindHomeActivity();

    @ActivityScope
    public abstract SoSActivity bindSoSActivity();

    /**
     * The method name says Onboarding2 while the type is OnboardingActivity. The companion class
     * follows the method name: ActivitiesModule_BindOnboarding2Activity.
     */
    @ActivityScope
    public abstract OnboardingActivity bindOnboarding2Activity();

    /**
     * This method has no bind prefix, and its companion class accordingly drops it as well:
     * ActivitiesModule_DigitalCardActivity.
     */
    @ActivityScope
    public abstract DigitalCardActivity digitalCardActivity();

    @ActivityScope
    public abstract HybridWebActivity bindHybridWebActivity();

    /**
     * Returns OfferActivity. Its companion is ActivitiesModule_BindOfferRedesignActivty, spelled
     * exactly as the method.
     */
    public abstract OfferActivity bindOfferRedesignActivty();

    public abstract DeepLinkingActivity bindDeepLinkingActivity();

    @ActivityScope
    public abstract StartupProfilePhotoActivity bindProfilePhotoActivity();

    public abstract CropPhotoFullScreenActivity bindCropPhotoFullScreenActivity();

    /**
     * The target here is a fragment, not an activity. Its companion subcomponent is raw-typed, so
     * no signature there names PreferredSchedulingFragment.
     */
    public abstract PreferredSchedulingFragment bindPreferredSchedulingFragment();

    public abstract TermsOfUseActivity bindTermsOfUseActivity();

    public abstract SafetyTrainingActivity bindSafetyTrainingActivity();

    public abstract LocationInfoActivity bindLocationInfoActivity();

    public abstract LocationNagActivity bindLocationNagActivity();

    /**
     * Its companion subcomponent is raw-typed and accepts any Object, as are those for the problem
     * and schedule walkthrough entries.
     */
    public abstract HarassmentPolicyActivity bindHarassmentPolicyActivity();

    /**
     * The target here is a bottom sheet. It gets a typed subcomponent in
     * ActivitiesModule_BindPasswordValidationBottomSheet.
     */
    public abstract PasswordValidationBottomSheet bindPasswordValidationBottomSheet();

    public abstract BarcodeXScanningActivity bindBarcodeActivity();

    @ActivityScope
    public abstract AlcoholDeliveryActivity bindAlcoholDeliveryActivity();

    public abstract ReapStreakActivity bindReapStreakActivity();
}
