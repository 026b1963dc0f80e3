/*
 * Runs the driver sign-in flow. One container swaps between the authentication, request-code,
 * verify-code and reset-password fragments, which call back into this activity through their
 * listener interfaces. The shared mAuth object carries the username and code state from one
 * fragment to the next, and it is replaced when a fragment hands back an updated copy. The
 * isInForeground flag, kept by onResume and onPause, decides whether fragment swaps are committed
 * and whether a finished sign-in moves on to the deliveries or photo screen.
 */
package com.garvotia.driver.startup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvotia.data.entities.Driver;
import com.garvotia.driver.GHActivityWithBannerBar;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.Authentication;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.photo.PhotoActivity;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.tasks.DeliveriesActivity;
import com.garvotia.driver.views.BannerViewController;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.services.domain.ToggleService;

import javax.inject.Inject;

public class OnboardingActivity extends GHActivityWithBannerBar implements AuthenticationViewModel.AuthCompleteListener,
        VerifyCodeViewModel.VerifyCodeListener, ResetPasswordViewModel.ResetPasswordListener,
        RequestCodeViewModel.NavigationListener, BannerViewController
{
    public static final String INIT_ANIMATION = "INIT_ANIMATION";
    /**
     * Value loadFragment checks for: passing 0 for either animation resource turns off the custom
     * animations for that transaction.
     */
    public static final int NO_ANIMATION = 0x0;
    public static final String FETCH_TOGGLES = "fetch_toggles";
    public static final String ARG_AUTH_TYPE = "authType";
    public static final String ARG_ACCOUNT_TYPE = "accountType";
    public static final String ARG_IS_ADDING_NEW_ACCOUNT = "newAccount";

    @Inject public AnalyticsHelper mTracker;
    @Inject public DriverProperties mDriverProperties;
    @Inject public AppSharedPreferences mAppSharedPreferences;
    @Inject public DriverCache mDriverCache;
    @Inject public GoogleApiClientManager mGoogleApiClientManager;
    @Inject public AuthenticationAnalyticsHelper authenticationAnalyticsHelper;
    @Inject public StartupAnalyticsHelper startupAnalyticsHelper;
    @Inject public ToggleService toggleService;

    /**
     * Starts empty, and onCreate may fill in the username from the stored email; each fragment
     * created in this activity is handed this object.
     */
    public Authentication mAuth = new Authentication();
    /**
     * Starts true so that navigation requested before the first onResume is not held back;
     * onResume and onPause keep it current after that.
     */
    public boolean isInForeground = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must stay first: the dagger-android base's onCreate performs the member injection that
        // fills mGoogleApiClientManager, mAppSharedPreferences and the other @Inject fields read
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Connects only on API 25 and below, while onDestroy disconnects on every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
        {
            mGoogleApiClientManager.connect();
        }

        final Bundle bundle = getIntent().getExtras();

        // A null or empty stored email leaves mAuth without a username, and the authentication
        // fragment is told that no email is prefilled.
        boolean hasEmail = false;
        if (!TextUtils.isEmpty(mAppSharedPreferences.getDriverEmail()))
        {
            hasEmail = true;
            mAuth.setUsername(mAppSharedPreferences.getDriverEmail());
        }

        // Toggles are fetched only when the launching intent sets this extra to true; a missing
        // bundle or a missing extra skips the fetch.
        if(bundle != null && bundle.getBoolean(FETCH_TOGGLES, false))
        {
            toggleService.fetchTogglesAsync();
        }

        // On recreation the fragment manager restores the existing fragments and back stack, so
        // adding here again would stack a second authentication fragment.
        if (savedInstanceState == null)
        {
            // The back-stack entry is named AuthenticationFragment.TAG, which is the name
            // backToSignIn pops back to.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.onboarding_fragment, AuthenticationFragment.newInstance(mAuth, hasEmail), AuthenticationFragment.TAG)
                    .addToBackStack(AuthenticationFragment.TAG)
                    .commit();
        }

        startupAnalyticsHelper.logOnboardingStartupEvent(getApplicationContext());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mGoogleApiClientManager.disconnect();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        isInForeground = true;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        isInForeground = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            return true;//disable menu button
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed()
    {
        // A count of 1 means only the first authentication entry remains, and popping it would
        // leave the container empty. The activity closes instead, along with the activities below
        // it that share its task affinity.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
        {
            finishAffinity();
            finish();
            return;
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onForgotPassword()
    {
        loadFragment(RequestCodeFragment.newInstance(mAuth), RequestCodeFragment.getTAG(),
                R.anim.slide_in_left, R.anim.slide_out_left);
    }


    @Override
    public void onVerificationCodeRequested()
    {
        loadFragment(VerifyCodeFragment.newInstance(mAuth), VerifyCodeFragment.TAG,
                R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void verifyCode(Authentication mAuth)
    {
        // Replaces the shared object with the one returned by the verify-code screen, so the
        // reset-password fragment and later screens work from it.
        this.mAuth = mAuth;
        loadFragment(ResetPasswordFragment.newInstance(mAuth), ResetPasswordFragment.TAG,
                R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void onAuthComplete(Driver driver)
    {
        authenticationAnalyticsHelper.logSuccessfulAuthentication(AuthenticationAnalyticsEventFactory.AuthMethod.manual);

        // These run before the foreground check, so the analytics event and the first-login flag
        // are kept even when the navigation below is skipped.
        mAppSharedPreferences.setFirstLoginComplete(true);

        // While paused (e.g. under the credential save prompt, whose result looks the driver up
        // again) the activity stays open and no next screen is started.
        if (!isInForeground) return;

        // A driver with a photo URL goes to deliveries, and one without goes to the photo screen
        // first; finish takes onboarding off the back stack in both cases.
        if (driver.getPhotoUrl() != null)
        {
            startActivity(new Intent(this, DeliveriesActivity.class));
            finish();
        }
        else
        {
            startActivity(new Intent(this, PhotoActivity.class));
            finish();
        }
    }

    public void openSignUpWebView()
    {
        startActivity(WebViewActivity.getLaunchIntent(this, getString(R.string.sign_up_title), getString(R.string.url_sign_up)));
    }

    /**
     * Replaces the container's fragment and pushes a back-stack entry named after the fragment's
     * simple class name, not after the tag argument; the tag only serves findFragmentByTag.
     */
    public final void loadFragment(Fragment fragment, String tag, int enterAnim, int exitAnim)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both resources must be non-zero. For example, slide_in_left with 0 as the exit gives no
        // animation at all, and that includes the pop_in/pop_out reverse pair.
        boolean animate = enterAnim != NO_ANIMATION & exitAnim != NO_ANIMATION;

        if (animate)
        {
            transaction.setCustomAnimations(enterAnim, exitAnim, R.anim.pop_in, R.anim.pop_out);
        }

        transaction.replace(R.id.onboarding_fragment, fragment, tag).addToBackStack(
                fragment.getClass().getSimpleName());
        // While paused, the transaction is built but never committed, so the requested screen does
        // not appear when the activity comes back.
        if (isInForeground)
        {
            transaction.commit();
        }
    }

    @Override
    public void backToSignIn(Authentication auth)
    {
        // Stores the returned state first so it is in place before the back stack pops.
        mAuth = auth;
        backToSignIn();
    }

    @Override
    public void backToSignIn()
    {
        // Flag 0 pops every entry above the one named AuthenticationFragment.TAG and keeps that
        // entry, so the sign-in fragment shows again; if no entry has that name, nothing is
        // popped.
        getSupportFragmentManager().popBackStack(AuthenticationFragment.TAG, 0);
    }

    @Override
    public void dismissBanner()
    {


    }

    @Override
    public void displayBanner(String message)
    {
        // Passes the message to the banner support inherited from GHActivityWithBannerBar.
        showErrorBanner(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go only to a fragment registered under this exact tag string; when none is
        // found, the result stops here.
        Fragment fragment =
                getSupportFragmentManager().findFragmentByTag("com.garvotia.driver.startup.AuthenticationFragment");
        if (fragment != null)
        {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
