/*
 * Shows diner details for a delivery task. The fragment is created with either a waypoint id or a
 * Delivery parcel in its arguments, and onCreate passes that to the injected view model. The
 * layout is data-bound to the same view model. onViewCreated fills the special instructions text,
 * turns phone numbers in it into links, and wires the alternate contact phone to a call dialog. In
 * both cases the call dialog's confirm callback logs an analytics event.
 */
package com.garvotia.driver.tasks;

import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.data.entities.Delivery;
import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.SlhFragmentDinerBinding;
import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.helpers.JackalopeKotlinExtensionsKt;
import com.garvotia.driver.helpers.PhoneNumberHelper;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

public class DinerFragment extends GHDaggerFragment {

    /**
     * Argument keys: newInstanceWaypoint writes WAYPOINT_ID and newInstanceOrder writes ORDER, and
     * onCreate reads them back with the same keys.
     */
    private static final String WAYPOINT_ID = "waypoint_id";
    private static final String ORDER = "order";

    @Inject
    public DinerFragmentViewModel viewModel;
    @Inject
    public PhoneNumberHelper phoneNumberHelper;
    @Inject
    public AlertAnalyticsHelper alertAnalyticsHelper;
    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    @BindView(R.id.alternate_contact_phone) public TextView alternateContactPhone;
    @BindView(R.id.instruction) public TextView specialInstructions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments neither init method runs, so the view model is left uninitialised
        // here.
        if (getArguments() != null) {
            String waypointId = getArguments().getString(WAYPOINT_ID);

            // A waypoint id takes priority, and the order parcel is read only when the id is null
            // or empty. If the fragment was built with an empty id and no order, initByOrder
            // receives null.
            if (StringUtils.isNotEmpty(waypointId)) {
                viewModel.initByWaypointId(waypointId);
            }
            else {
                Delivery delivery = getArguments().getParcelable(ORDER);
                viewModel.initByOrder(delivery);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        SlhFragmentDinerBinding binding = DataBindingUtil.inflate(inflater, com.garvotia.driver.R.layout.slh_fragment_diner, container, false);
        binding.setViewModel(viewModel);
        // ButterKnife fills alternateContactPhone and specialInstructions from this root.
        // onViewCreated uses both, so the bind must happen before the root is returned.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Large or catering orders always show diner info. For other orders the view model
        // decides, and it re-decides on every resume.
        if (!viewModel.isLargeOrCatering()) {
            viewModel.updateDinerDetailsVisibility();
        } else {
            viewModel.setDinerInfoVisible(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The phone field gets a click listener only when the view model reports itself valid, so
        // an invalid one leaves the field inert.
        if (viewModel.isValid()) {
            alternateContactPhone.setOnClickListener(v -> alternatePhoneClickHandler(v));
        }
        specialInstructions.setText(viewModel.getInstructions());

        // Links are added after setText because linkifying scans the text already in the view.
        addClickableLinksToSpecialInstructions();
    }

    private void alternatePhoneClickHandler(View view) {
        DialogHelper.showCallDialog(getActivity(), viewModel.getAlternateContactName(), viewModel.getAlternateContactPhone(), new DialogHelper.DialCallback() {
            @Override
            public void onCall() {
                tasksAnalyticsHelper.logAlternateCall(
                        viewModel.getAlternateContactName(),
                        viewModel.getOrderId()
                );
            }
        });
    }

    private void addClickableLinksToSpecialInstructions() {
        specialInstructions.setLinksClickable(true);
        // Matches Patterns.PHONE and keeps only matches that pass the phone number match filter.
        // Each match is prefixed with the dialer URI scheme; the null transform leaves the matched
        // digits as they are.
        LinkifyCompat.addLinks(specialInstructions, Patterns.PHONE, PhoneNumberHelper.PHONE_NUMBER_DIALER_URI.toString(), Linkify.sPhoneNumberMatchFilter,
          null);

        JackalopeKotlinExtensionsKt.handleUrlClicks(specialInstructions,
            url -> {
                // The tapped URL is reformatted before display. A null result means it could not
                // be read as a phone number.
                final String formattedPhoneNumber = phoneNumberHelper.formatLinkifyPhoneNumber(url);
                FragmentActivity parentActivity = getActivity();
                // Nothing happens if the fragment is no longer attached to an activity or the
                // number could not be formatted.
                if (parentActivity != null && formattedPhoneNumber != null) {
                    DialogHelper.showCallDialog(
                        parentActivity,
                        getString(R.string.smart_instructions_call_dialog_message, formattedPhoneNumber),
                        formattedPhoneNumber,
                        () -> {
                            alertAnalyticsHelper.logCallFromSpecialInstructions();
                        });
                }
                // The Kotlin function type needs a return value, and Unit.INSTANCE stands for "no
                // result".
                return Unit.INSTANCE;
            });
    }

    /**
     * Use this factory, or newInstanceOrder, rather than the constructor, because onCreate expects
     * one of the two argument keys.
     */
    public static DinerFragment newInstanceWaypoint(String waypointId) {
        DinerFragment fragment = new DinerFragment();
        Bundle args = new Bundle();
        args.putString(WAYPOINT_ID, waypointId);
        fragment.setArguments(args);
        return fragment;
    }

    public static DinerFragment newInstanceOrder(Delivery order) {
        DinerFragment fragment = new DinerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract class Module {
        public abstract DinerFragment contributeInjector();
    }
}
