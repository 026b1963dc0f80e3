/*
 * Shows the screen where the driver types the verification code sent to a pending phone number,
 * and passes each user action to the injected view model. Injection fills the @Inject fields
 * before onCreate. onCreate then hands the EditPhoneData from the arguments, along with this
 * fragment, to viewModel.init. onCreateView binds the views and attaches the view model to the
 * layout binding, and onViewCreated wires the listeners. The view model calls back through
 * stopSpinner when verification or the phone update fails.
 */
package com.garvotia.driver.settings.editphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.databinding.FragmentEditPhoneInputCodeBinding;
import com.garvotia.driver.views.EvilSpinnerButton;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class EditPhoneInputCodeFragment extends DaggerFragment implements EditPhoneInputCodeViewModel.ViewActions {

    /**
     * Stores the data under the key "data", the same key onCreate reads back; the arguments Bundle
     * keeps it when the fragment is recreated.
     */
    public static EditPhoneInputCodeFragment newInstance(EditPhoneData data) {
        EditPhoneInputCodeFragment fragment = new EditPhoneInputCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public EditPhoneInputCodeViewModel viewModel;
    @Inject
    public Resources resources;
    @Inject
    public EditPhoneNavigationController editPhoneNavigationController;
    @Inject public AnalyticsHelper tracker;

    @BindView(R.id.verify)
    public EvilSpinnerButton verify;
    @BindView(R.id.resend_code)
    public View resendCode;
    @BindView(R.id.edit_code)
    public EditText editCode;

    /**
     * The spinner starts before the request so the button shows progress at once. The text is sent
     * exactly as typed, even when empty, and the view model starts verification with it.
     */
    public final void clickVerify() {
        verify.startSpinner();
        dismissKeyboard();
        viewModel.submitCode(editCode.getText().toString());
    }

    /**
     * Hides the soft keyboard only when an input method is accepting text; it needs both a context
     * and an attached view, because it uses the view's window token.
     */
    public final void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // This must run after injection, because viewModel is an injected field. init stores the
        // number, the token and this callback, and every later request needs them.
        EditPhoneData data = getArguments().getParcelable("data");
        viewModel.init(data, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(getString(R.string.edit_phone_screen_title));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_phone_input_code, container, false);

        // Fills verify, resendCode and editCode, which onViewCreated uses.
        ButterKnife.bind(this, view);

        // The layout reads its title, error icons and background from the view model's bindable
        // getters, so later setHasError calls redraw it.
        FragmentEditPhoneInputCodeBinding.bind(view)
                .setViewModel(viewModel);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard and any banners this screen raised, so they do not stay over
        // whatever is shown next.
        dismissKeyboard();
        viewModel.dismissAllBanners();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verify.setText(resources.getString(R.string.verify));
        verify.setOnClickListener(v -> clickVerify());
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error state, so the red styling from a rejected code goes
                // away as soon as the user types.
                viewModel.setHasError(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editCode.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the Done action; any other action returns false and falls
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickVerify();
                return true;
            }
            return false;
        });

        // A successful resend replaces the stored token, so the next submit sends the new one.
        resendCode.setOnClickListener(v -> viewModel.resendCode());
    }

    @Override
    public void stopSpinner() {
        verify.stopSpinner();
    }

    public abstract class Module {}

}
