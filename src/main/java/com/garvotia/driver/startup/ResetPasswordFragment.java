/*
 * Shows the set-new-password screen and hands the user's input to ResetPasswordViewModel, which
 * validates it and makes the network call. The Authentication it needs arrives through the
 * newInstance arguments, survives recreation in the saved state, and goes to the view model in
 * onCreate, with the hosting activity and this fragment as listeners. The view model calls back
 * through SubmitListener to show field errors and to lock the submit button and show progress
 * while a request runs.
 */
package com.garvotia.driver.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.model.Authentication;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class ResetPasswordFragment extends DaggerFragment implements ResetPasswordViewModel.SubmitListener {

    public static final String TAG = ResetPasswordFragment.class.getCanonicalName();

    /**
     * One key serves both the arguments bundle and the saved state bundle, so onCreate can read
     * from either.
     */
    private static final String ARG_AUTH = "auth";

    @BindView(R.id.btnSavePassword) public Button mSubmitButton;
    @BindView(R.id.progress_indeterminate_horizontal) public ProgressBar mProgress;
    @BindView(R.id.newPassword) public EditText passwordEntry;
    @BindView(R.id.confirmPassword) public EditText confirmPassword;
    @BindView(R.id.newPasswordWrapper) public TextInputLayout newPasswordWrapper;
    @BindView(R.id.confirmPasswordWrapper) public TextInputLayout confirmPasswordWrapper;
    /**
     * Set in onCreateView and cleared in onDestroyView, so the bound views are released once for
     * each view.
     */
    public Unbinder unbinder = null;

    @Inject public AuthenticationAnalyticsHelper tracker;
    @Inject
    public PlayStoreHelper playStoreHelper;
    @Inject
    public ResetPasswordViewModel mViewModel;

    public Authentication mAuth;

    public abstract class Module {
    }

    /**
     * Puts auth in the arguments bundle; a fragment created any other way has no arguments, and
     * onCreate throws.
     */
    public static ResetPasswordFragment newInstance(Authentication auth) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_AUTH, auth);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            throw new RuntimeException("must use newInstance() to instantiate");
        }

        final FragmentActivity activity = getActivity();

        // Saved state takes precedence over the arguments, so after recreation the Authentication
        // written in onSaveInstanceState is used.
        if (savedInstanceState != null) {
            mAuth = savedInstanceState.getParcelable(ARG_AUTH);
        } else {
            mAuth = args.getParcelable(ARG_AUTH);
        }

        // The hosting activity must implement ResetPasswordViewModel.ResetPasswordListener, or
        // this cast throws ClassCastException. mViewModel is already set here because
        // DaggerFragment injects its fields in onAttach.
        mViewModel.initialize((ResetPasswordViewModel.ResetPasswordListener) activity, this, mAuth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Both fields are passed as char arrays, and the click is logged only after the view model
        // has handled it.
        mSubmitButton.setOnClickListener(v -> {
            mViewModel.onClickSubmit(v, passwordEntry.getText().toString().toCharArray(), confirmPassword.getText().toString().toCharArray());
            tracker.logSetPasswordButtonClick(mViewModel.getUserName());
        });

        // The keyboard's done action on the confirmation field takes the same path as tapping the
        // button. Returning true consumes the event; any other action falls through to default
        // handling.
        confirmPassword.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mSubmitButton.performClick();
                return true;
            }

            return false;
        });

        view.findViewById(R.id.close).setOnClickListener(v -> mViewModel.onClickClose(v));
        view.findViewById(R.id.playStoreButton).setOnClickListener(v -> playStoreHelper.gotToDinerApp(getContext()));

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check and the reset keep unbind from running twice, which the binding rejects
        // with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onFieldValidated(boolean valid) {
        // Both wrappers change together, since the view model reports only one flag and not which
        // field failed.
        if (valid) {
            newPasswordWrapper.setErrorEnabled(false);
            confirmPasswordWrapper.setErrorEnabled(false);
        } else {
            newPasswordWrapper.setError(getString(R.string.password_error_text));
            confirmPasswordWrapper.setError(getString(R.string.password_confirmation_error_text));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.sendSetNewPasswordScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(ARG_AUTH, mAuth);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateSubmitting(boolean isSubmitting) {
        // Disabling the button while a request is in flight blocks a second submission until the
        // view model reports the outcome.
        mSubmitButton.setEnabled(!isSubmitting);
        mProgress.setVisibility(isSubmitting ? View.VISIBLE : View.GONE);
    }
}
