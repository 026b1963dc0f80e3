/*
 * Shows the diner details of a future delivery: the alternate contact and the special
 * instructions. newInstance puts the delivery id into the arguments. onCreate reads the id,
 * preferring saved state after recreation, and initializes the injected FutureDinerViewModel.
 * onCreateView inflates the data-bound layout and binds the views. onViewCreated wires the
 * alternate phone tap and turns phone numbers in the instructions into links. Tapping either kind
 * of phone opens a DialogHelper call dialog, and a callback that logs the call to analytics is
 * passed along with it.
 */
package com.garvotia.driver.tasks.future;

import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.FragmentFutureDinerBinding;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.JackalopeKotlinExtensionsKt;
import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.android.ContributesAndroidInjector;

import javax.inject.Inject;

import kotlin.Unit;

public class FutureDinerFragment extends GHDaggerFragment {

    /**
     * This key names the delivery id in both the arguments bundle and the saved-state bundle.
     */
    private static final String DELIVERY_ID = "deliveryId";

    @BindView(R.id.alternate_contact_phone)
    public TextView alternateContactPhone;
    @BindView(R.id.instruction)
    public TextView specialInstructions;

    @Inject
    public AlertAnalyticsHelper alertAnalyticsHelper;
    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;
    /**
     * The injected view model has no delivery until onCreate calls initialize on it with the id.
     */
    @Inject
    public FutureDinerViewModel viewModel;
    @Inject
    public PhoneNumberHelper phoneNumberHelper;

    /**
     * The id is kept in a field so onSaveInstanceState can write it back for recreation.
     */
    private String deliveryId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param deliveryId id of the delivery to show.
     * @return A new instance of fragment FutureDinerFragment.
     */
    public static FutureDinerFragment newInstance(String deliveryId) {
        FutureDinerFragment fragment = new FutureDinerFragment();

        Bundle args = new Bundle();
        args.putString(DELIVERY_ID, deliveryId);

        fragment.setArguments(args);

        return fragment;
    }

    public FutureDinerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments nothing is read, deliveryId stays null and the view model is not
        // initialized.
        if (getArguments() != null) {
            // After recreation the saved bundle is used instead of the arguments.
            // onSaveInstanceState wrote the id under the same key, so the id comes from the last
            // saved state.
            Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
            deliveryId = args.getString(DELIVERY_ID);
            viewModel.initialize(deliveryId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data binding object is not kept. The view model is attached to it, and ButterKnife
        // binds the two TextViews from the same root before that root is returned.
        FragmentFutureDinerBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_future_diner, container, false);
        layout.setViewModel(viewModel);
        ButterKnife.bind(this, layout.getRoot());
        return layout.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This stores the id for onCreate to restore. If onCreate found no arguments, it writes
        // null.
        outState.putString(DELIVERY_ID, deliveryId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The alternate phone tap handler is attached only when the view model reports itself
        // valid; otherwise the view gets no listener.
        if (viewModel.isValid()) {
            alternateContactPhone.setOnClickListener(FutureDinerFragment.this::alternatePhoneClickHandler);
        }
        // The text must be in the view before linkifying, because addLinks scans the text the view
        // already holds.
        specialInstructions.setText(viewModel.getInstructions());
        addClickableLinksToSpecialInstructions();
    }

    private void addClickableLinksToSpecialInstructions() {
        specialInstructions.setLinksClickable(true);
        // Phone patterns in the instructions become links prefixed with the dialer scheme from
        // PhoneNumberHelper. The platform match filter drops matches that have too few digits.
        LinkifyCompat.addLinks(specialInstructions, Patterns.PHONE, PhoneNumberHelper.PHONE_NUMBER_DIALER_URI.toString(), Linkify.sPhoneNumberMatchFilter, null);
        // Hands the view and handleSpecialInstructionsPhone to the Kotlin extension, which calls
        // back with a String and expects Unit in return.
        JackalopeKotlinExtensionsKt.handleUrlClicks(specialInstructions, this::handleSpecialInstructionsPhone);
    }

    private void alternatePhoneClickHandler(View v) {
        // The contact name and number come from the view model, and logAlternateCall is handed to
        // the dialog as its callback.
        DialogHelper.showCallDialog(getActivity(), viewModel.getAlternateContactName(), viewModel.getAlternateContactPhone(), FutureDinerFragment.this::logAlternateCall);
    }

    private void logAlternateCall() {
        tasksAnalyticsHelper.logAlternateCall(viewModel.getAlternateContactName(), viewModel.getOrderId());
    }

    /**
     * Returns Unit.INSTANCE because Kotlin uses this method as a function. No dialog appears when
     * the fragment has no activity or when the helper returns null for the number.
     */
    private Unit handleSpecialInstructionsPhone(String phone) {
        String callPhoneNumber = phoneNumberHelper.formatLinkifyPhoneNumber(phone);
        FragmentActivity activity = getActivity();
        if (activity != null && callPhoneNumber != null) {
            // The formatted number fills the dialog message and is also passed as the number to
            // call.
            DialogHelper.showCallDialog(activity, getString(R.string.smart_instructions_call_dialog_message, callPhoneNumber), callPhoneNumber, () -> FutureDinerFragment.this.logCallFromSpecialInstructions());
        }
        return Unit.INSTANCE;
    }

    private void logCallFromSpecialInstructions() {
        alertAnalyticsHelper.logCallFromSpecialInstructions();
    }

    /**
     * The subcomponent and the class-keyed binding for this fragment live in
     * FutureDinerFragment_Module_ContributeInjector.
     */
    @dagger.Module
    public abstract class Module {

        @ContributesAndroidInjector
        public abstract FutureDinerFragment contributeInjector();
    }
}
