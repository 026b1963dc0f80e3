/*
 * Runs the driver sign-in screen: typed credentials go to the view model, which reports back
 * through the SignInListener callbacks for progress, error dialogs and the credential-save prompt.
 * On API 25 and below the fragment also watches the Google API client connection and, when
 * connected while in the foreground, requests saved credentials to prefill the fields. Save and
 * retrieve prompts start in resolveResult() and end in onActivityResult(), with mIsResolving
 * allowing one prompt at a time. The Authentication object comes from the newInstance() arguments
 * or saved state and is handed to the view model in onCreate.
 */
package com.garvotia.driver.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.model.Authentication;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Screen where the driver signs in.
 */
public class AuthenticationFragment extends DaggerFragment
        implements AuthenticationViewModel.SignInListener {

    public static final String TAG = AuthenticationFragment.class.getCanonicalName();
    /**
     * The two request codes only need to differ from each other, so that onActivityResult() can
     * tell a save result from a retrieve result.
     */
    private static final int CREDENTIAL_SAVE_REQUEST = 1;
    private static final int CREDENTIAL_RETRIEVE_REQUEST = 3;
    /**
     * The same key is used for the newInstance() arguments and for saved instance state, so
     * onCreate() can read mAuth from either one.
     */
    private static final String PARAM_AUTH = "auth";

    @BindView(R.id.loginBtn) public TextView loginButton;
    @BindView(R.id.signUpBtn) public TextView signUpButton;
    @BindView(R.id.usernameEntry) public EditText usernameField;
    @BindView(R.id.passwordEntry) public EditText passwordField;
    @BindView(R.id.dinerAppBtn) public TextView dinerAppButton;
    @BindView(R.id.forgotPassBtn) public TextView forgotPassButton;
    @BindView(R.id.loginProgress) public ProgressBar progressSpinner;

    /**
     * True between onResume() and onPause(); a connection reported outside that window does not
     * start a credential request.
     */
    public boolean inForeground;
    public Authentication mAuth;
    /**
     * Set only after a resolution has started, and cleared in onActivityResult() for any request
     * code. Until some activity result arrives, later resolveResult() calls return without doing
     * anything.
     */
    public boolean mIsResolving;

    @Inject public AuthenticationViewModel mViewModel;
    @Inject public AnalyticsHelper mTracker;
    @Inject public DriverCache driverCache;
    @Inject public GoogleApiClientManager mGoogleApiClientManager;
    @Inject public PlayStoreHelper playStoreHelper;

    public CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static Fragment newInstance(Authentication auth) {
        return newInstance(auth, false);
    }

    /**
     * The Authentication is stored as a Parcelable under PARAM_AUTH; onCreate() throws if the
     * fragment was built without these arguments.
     */
    public static Fragment newInstance(Authentication auth, boolean isResume) {
        Fragment fragment = new AuthenticationFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    public final void handleClientConnectionUpdates(GoogleApiClientManager.CONNECTION_STATUS status) {
        // Only a CONNECTED status is handled, and only while resumed. On success the result
        // callback fills both fields. When a resolution is required it starts the chooser prompt,
        // and the user's choice arrives in onActivityResult() under CREDENTIAL_RETRIEVE_REQUEST.
        switch (status) {
            case CONNECTED:
                if(inForeground) {
                    mGoogleApiClientManager.requestCredentials(new ResultCallback<CredentialRequestResult>() {
                        @Override
                        public void onResult(CredentialRequestResult credentialRequestResult) {
                            Status resStatus = credentialRequestResult.getStatus();
                            if (credentialRequestResult.getStatus().isSuccess()) {
                                Credential credential = credentialRequestResult.getCredential();
                                usernameField.setText(credential.getId());
                                passwordField.setText(credential.getPassword());
                            } else {
                                if (resStatus.getStatusCode() ==
                                        CommonStatusCodes.RESOLUTION_REQUIRED) {
                                    // Prompt the user to choose a saved credential; do not show the hint
                                    // selector.
                                    resolveResult(resStatus, CREDENTIAL_RETRIEVE_REQUEST);
                                } else if (resStatus.getStatusCode() ==
                                        CommonStatusCodes.SIGN_IN_REQUIRED) {
                                    // No saved credentials found.
                                    // We don't handle this flow
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A retrieved credential is read from the result extras under Credential.EXTRA_KEY and
        // fills both fields; a cancelled retrieval leaves the fields as they were.
        if (requestCode == CREDENTIAL_RETRIEVE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                usernameField.setText(credential.getId());
                passwordField.setText(credential.getPassword());
            }
        } else if (requestCode == CREDENTIAL_SAVE_REQUEST) {
            // save process is complete, regardless of result, look up driver
            mViewModel.lookupDriver();
        }
        // Reset after every result, whatever the request code, so the next resolveResult() call is
        // no longer blocked.
        mIsResolving = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            throw new RuntimeException("must use newInstance() to instantiate");
        }

        FragmentActivity activity = getActivity();
        // Saved state wins over the arguments, so a recreated fragment keeps the Authentication it
        // had rather than the one it was first built with.
        if (savedInstanceState != null) {
            mAuth = savedInstanceState.getParcelable(PARAM_AUTH);
        } else {
            mAuth = args.getParcelable(PARAM_AUTH);
        }
        // The host activity must implement AuthCompleteListener, or this cast throws a
        // ClassCastException. mViewModel is already set here because DaggerFragment injects in
        // onAttach.
        mViewModel.initialize((AuthenticationViewModel.AuthCompleteListener) activity, this, mAuth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_signin, null);
        ButterKnife.bind(this, v);

        usernameField.setText(mViewModel.getUsername());
        passwordField.setText(String.valueOf(mViewModel.getPassword()));

        // login button sign in
        loginButton.setOnClickListener(view -> {
            if (view != null) {
                // Hides the soft keyboard before signing in; the password is handed over as a char
                // array rather than a String.
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            mViewModel.onSignIn(usernameField.getText().toString(),
                    passwordField.getText().toString().toCharArray());
        });
        // Map the keyboard Go button to also execute a sign in.
        passwordField.setOnEditorActionListener((v1, actionId, event) -> {
            // Only the Done action is consumed; other editor actions return false, so their
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginButton.callOnClick();
                return true;
            } else {
                return false;
            }
        });

        forgotPassButton.setOnClickListener(view -> mViewModel.onClickGetPassword());

        signUpButton.setOnClickListener(v12 -> {
            // The host is cast to OnboardingActivity, which throws if it is another type; a null
            // activity, as when the fragment is detached, skips the sign-up page.
            OnboardingActivity activity = (OnboardingActivity) getActivity();
            if (activity != null) {
                activity.openSignUpWebView();
            }
        });

        dinerAppButton.setOnClickListener(v13 -> playStoreHelper.gotToDinerApp(getActivity()));

        // Runs on every view creation, so the sign-in repeats whenever the view is rebuilt while
        // the view model still reports both values.
        if(mViewModel.hasUsernameAndPassword()) {
            // only sign in automatically when username and password are both there
            mViewModel.signIn();
        }
        return v;
    }

    @Override
    public void onMissingClaimsError() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Like the other callbacks, skips the dialog when the fragment is no longer attached
            // to an activity.
            DialogHelper.showMissingClaimsDialog(activity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        inForeground = false;
        // Clears the password held in mAuth whenever the screen leaves the foreground; this same
        // object is what onSaveInstanceState() writes out.
        mAuth.clearPassword();
    }

    @Override
    public void onResume() {
        super.onResume();
        inForeground = true;
        mTracker.sendScreenView("Log In");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(PARAM_AUTH, mAuth);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSignInError(int errorCode, String errorMessage) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showInfoDialog(activity, errorCode, errorMessage, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connection updates are observed only on API 25 (N_MR1) and below, so on newer versions
        // this fragment requests no saved credentials. Errors from the stream go to rethrow().
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            mSubscriptions.add(mGoogleApiClientManager.observeClientConnection().subscribe(this::handleClientConnectionUpdates,
                    AuthenticationFragment :: rethrow));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription lives as long as the view it was added for, so a connection that comes
        // while the view is kept is still seen. clear() unsubscribes but keeps the composite
        // usable, so later add() calls still take effect.
        mSubscriptions.clear();
    }

    /**
     * Starts the resolution of the given status, or looks up the driver when the status
     * has no resolution.
     */
    public void resolveResult(Status status, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (mIsResolving) {
            return;
        }

        // Without a resolution, the driver is looked up for either request code; for example, a
        // retrieve status with no resolution goes straight to lookupDriver().
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(getActivity(), requestCode);
                // Set only after the start call returns, so a failed start leaves the flag false
                // and a later call can try again.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                // resolution could not be started; a save continues with the driver lookup
                if (requestCode == CREDENTIAL_SAVE_REQUEST) {
                    mViewModel.lookupDriver();
                }
            } catch (NullPointerException e ) {
                // resolution could not be started; a save continues with the driver lookup
                if (requestCode == CREDENTIAL_SAVE_REQUEST) {
                    mViewModel.lookupDriver();
                }
            }
        } else {
            mViewModel.lookupDriver();
        }
    }

    /**
     * Called when the user is signed in and should be prompted to save their credentials.
     */
    @Override
    public void resolveSave(Status status) {
        // Goes through resolveResult(), so the save prompt shares the one-at-a-time guard with the
        // retrieve prompt. Whatever the save prompt returns, onActivityResult() then calls
        // lookupDriver().
        resolveResult(status, CREDENTIAL_SAVE_REQUEST);
    }

    @Override
    public void updateSigningIn(boolean signingIn) {
        loginButton.setEnabled(!signingIn);
        // INVISIBLE keeps the spinner's space in the layout while it is hidden.
        progressSpinner.setVisibility(signingIn ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Wraps the stream error in an unchecked exception, so a failure in the connection observable
     * is thrown rather than ignored.
     */
    private static void rethrow(Throwable t) {
        throw new RuntimeException(t);
    }

    public abstract class Module {}
}
