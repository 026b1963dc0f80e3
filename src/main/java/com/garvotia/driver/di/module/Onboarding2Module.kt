/*
 * Registers a set of fragment classes for Dagger's Android injection. Each method yields one
 * generated subcomponent, keyed in the injector map by the method's return type. A fragment listed
 * here can be injected only through a component that includes this module. Each injection builds a
 * new subcomponent, so no state passes between fragments through it. The methods are never called
 * at runtime, and their order does not matter.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.onboarding.screens.driverstatus.view.DriverStatusFragment
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailValidationFragment
import com.garvotia.driver.onboarding.screens.emailvalidation.view.SuccessfulEmailValidationFragment
import com.garvotia.driver.onboarding.screens.idverification.view.IdVerificationConsentFragment
import com.garvotia.driver.onboarding.screens.idverification.view.IdentityVerificationFragment
import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationCodeFragment
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment
import com.garvotia.driver.onboarding.screens.phonevalidation.view.SuccessfulPhoneValidationFragment
import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment
import com.garvotia.driver.onboarding.screens.retakephotos.view.ManualReviewNeededFragment
import com.garvotia.driver.onboarding.screens.retakephotos.view.RetakePhotosFailureFragment
import com.garvotia.driver.onboarding.screens.retakephotos.view.RetakePhotosFragment
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment
import com.garvotia.driver.onboarding.screens.welcome.view.WelcomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Left abstract with only abstract members, since Dagger consumes the declarations during code
 * generation and no instance is ever needed.
 */
@Module
abstract class Onboarding2Module {

    @ContributesAndroidInjector
    abstract fun bindWelcomeFragment(): WelcomeFragment

    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun bindSignUpFragment(): SignUpFragment

    /**
     * IdVerification2Fragment, IdentityVerificationFragment and IdVerificationConsentFragment are
     * three different classes, each with its own entry; injecting one never goes through another's
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun bindIdVerification2Fragment(): IdVerification2Fragment

    @ContributesAndroidInjector
    abstract fun bindReadyToDriveFragment(): ReadyToDriveFragment

    @ContributesAndroidInjector
    abstract fun bindEmailValidationFragment(): EmailValidationFragment

    @ContributesAndroidInjector
    abstract fun bindEmailAddressEntryFragment(): EmailAddressEntryFragment

    @ContributesAndroidInjector
    abstract fun bindSuccessfulEmailValidationFragment(): SuccessfulEmailValidationFragment

    @ContributesAndroidInjector
    abstract fun bindSuccessfulPhoneValidationFragment(): SuccessfulPhoneValidationFragment

    @ContributesAndroidInjector
    abstract fun bindPhoneValidationFragment(): PhoneValidationFragment

    @ContributesAndroidInjector
    abstract fun bindResetPasswordInputNewPasswordFragment(): ResetPasswordInputNewPasswordFragment

    /**
     * Registers ResetPasswordInputCodeFragment; the method name puts the words in a different
     * order, which Dagger ignores.
     */
    @ContributesAndroidInjector
    abstract fun bindInputResetPasswordCodeFragment(): ResetPasswordInputCodeFragment

    @ContributesAndroidInjector
    abstract fun bindInputResetPasswordEmailFragment(): ResetPasswordInputEmailFragment

    @ContributesAndroidInjector
    abstract fun bindPhoneValidationCodeFragment(): PhoneValidationCodeFragment

    /**
     * Same class as HomeModule's bindOtpFragment. Because both map to the OTPLoginFragment key,
     * this module and HomeModule cannot share one component.
     */
    @ContributesAndroidInjector
    abstract fun bindOtpFragment(): OTPLoginFragment

    /**
     * WebFragment lives in the help package, but an entry needs only the class, not a matching
     * package.
     */
    @ContributesAndroidInjector
    abstract fun bindWebFragment(): WebFragment

    @ContributesAndroidInjector
    abstract fun bindDriverStatusFragment(): DriverStatusFragment

    @ContributesAndroidInjector
    abstract fun bindIdVerificationConsentFragment(): IdVerificationConsentFragment

    /**
     * Registers IdentityVerificationFragment, not a class spelled like the method name.
     */
    @ContributesAndroidInjector
    abstract fun bindIdVerificationFragment(): IdentityVerificationFragment

    @ContributesAndroidInjector
    abstract fun bindRetakePhotosFragment(): RetakePhotosFragment

    @ContributesAndroidInjector
    abstract fun bindRetakePhotosFailureFragment(): RetakePhotosFailureFragment

    /**
     * A new onboarding screen must be added here or in another included module; otherwise its
     * injection call throws, because no factory exists for its class.
     */
    @ContributesAndroidInjector
    abstract fun bindManualReviewNeededFragment(): ManualReviewNeededFragment
}
