/*
 * Shows the screen where the user types a new phone number. onCreate reads the EditPhoneData from
 * the arguments and passes it to the injected view model, with this fragment as its ViewActions.
 * The layout is bound through ButterKnife and through data binding to that view model. A
 * formatting text watcher clears the error, revalidates and enables Next on every edit. Next, or
 * the keyboard's Done action, calls submitNewPhoneNumber, which hides the keyboard, starts the
 * spinner and hands the text to viewModel.updatePhoneNumber. The view model drives the spinner
 * back through startSpinner and stopSpinner, and the call-care link opens a call dialog that logs
 * the call.
 */
package com.garvotia.driver.settings.editphone;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentEditPhoneBinding;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.views.EvilSpinnerButton;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class EditPhoneFragment extends DaggerFragment implements EditPhoneViewModel.ViewActions {

    public abstract class Module {}

    @Inject
    public Resources resources;
    @BindView(R.id.edit_phone_number)
    public EditText editPhoneNumber;
    @BindView(R.id.next_button)
    public EvilSpinnerButton nextButton;
    @BindView(R.id.call_driver_care)
    public View callCare;
    @Inject
    public EditPhoneViewModel viewModel;
    @Inject
    public PhoneNumberHelper phoneNumberHelper;
    @Inject
    public CallCareHelper callCareHelper;
    @Inject
    public PhoneCallAnalyticsHelper tracker;

    /**
     * onCreate reads the data back under the same "data" key.
     */
    public static EditPhoneFragment newInstance(EditPhoneData data) {
        EditPhoneFragment fragment = new EditPhoneFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the soft keyboard only while the input method is taking text. It calls getContext and
     * getView, so it must run while the fragment is attached and its view exists.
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
        // Without this call, onCreateOptionsMenu never runs and the action bar title is never set.
        setHasOptionsMenu(true);
        EditPhoneData data = getArguments().getParcelable("data");
        // DaggerFragment injects in onAttach, so viewModel is already set when init receives the
        // data.
        viewModel.init(data, this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Assumes the host is an AppCompatActivity; any other FragmentActivity throws
            // ClassCastException here.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.edit_phone_screen_title));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_phone, container, false);
        // ButterKnife fills the @BindView fields here, before onViewCreated uses them. The data
        // binding then gives the layout the view model.
        ButterKnife.bind(this, view);
        FragmentEditPhoneBinding.bind(view).setViewModel(viewModel);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissKeyboard();
        viewModel.removeBanner();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every edit after the watcher reformats the text. It clears any shown error, then
        // revalidates, so Next is enabled only while the current number is valid.
        editPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.setHasError(false);
                boolean phoneNumberValid = phoneNumberHelper.isPhoneNumberValid(s.toString());
                viewModel.setEditTextPhoneNumberValid(phoneNumberValid);
                nextButton.setEnabled(phoneNumberValid);
            }
        });

        // Done submits only if the last validation passed. Returning false leaves every other
        // action to the default handling.
        editPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE && viewModel.isEditTextPhoneNumberValid()){
                submitNewPhoneNumber();
                return true;
            }
            return false;
        });

        nextButton.setText(getResources().getString(R.string.next));
        // The button stays disabled until a text change yields a valid number.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> submitNewPhoneNumber());

        callCare.setOnClickListener((View v) -> DialogHelper.showCallDialog(getActivity(),
                resources.getString(R.string.delivery_support),
                callCareHelper.getDeliverySupportPhoneNumber(),
                () -> {
                    tracker.logDispatchCall("", "EditPhoneNumber", false);
                }));
    }

    /**
     * Sends the text as displayed, including any separators the formatting watcher inserted. The
     * spinner keeps running until stopSpinner is called through ViewActions.
     */
    public final void submitNewPhoneNumber() {
        dismissKeyboard();
        nextButton.startSpinner();
        viewModel.updatePhoneNumber(editPhoneNumber.getText().toString());
    }

    @Override
    public void startSpinner() {
        nextButton.startSpinner();
    }

    @Override
    public void stopSpinner() {
        nextButton.stopSpinner();
    }
}
