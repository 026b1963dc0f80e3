/*
 * Shows the dialogs a driver uses to reach a diner through a masked phone number: a contact sheet
 * with call, text and close options, an error dialog that offers a call to care, and a pick list
 * of prewritten SMS messages. The most recent contact dialog and pick-list dialog are kept in
 * fields so that click handlers, which run later, can dismiss them. Each show call overwrites its
 * field. Picking a message dismisses the list, starts an SMS intent and logs the matching
 * analytics event. Cancelling the list logs a cancel event instead.
 */
package com.garvotia.driver.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.views.GHDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MaskedPhoneNumberDialogHelper {
    private final DriverProperties driverProperties;
    private final TasksAnalyticsHelper tasksAnalyticsHelper;

    /**
     * Replaced on every successful showContactDialog call, so the click handlers dismiss whichever
     * contact dialog was shown last.
     */
    private Dialog contactDialog;
    private Dialog precannedTextDialog;

    @Inject
    public MaskedPhoneNumberDialogHelper(DriverProperties driverProperties, TasksAnalyticsHelper tasksAnalyticsHelper) {
        this.driverProperties = driverProperties;
        this.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    public void showContactDialog(Activity activity, String maskedPhoneNumber, String dinerName, final DialogHelper.DialCallback dialCallback,
                                  final TextCallback textCallback) {
        // With a null activity nothing is shown and contactDialog keeps its previous value.
        if(activity != null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_diner, null);
            TextView header = (TextView) contentView.findViewById(R.id.header);
            header.setText(activity.getString(R.string.masked_numbers_contact_dialog_header, dinerName));

            RelativeLayout callDiner = contentView.findViewById(R.id.call_diner);
            RelativeLayout textDiner = contentView.findViewById(R.id.text_diner);
            View cancel = contentView.findViewById(R.id.close);

            // The contact dialog is dismissed before the call dialog opens, so the two are never
            // on screen together.
            callDiner.setOnClickListener(view -> {
                if(contactDialog != null) {
                    contactDialog.dismiss();
                }
                DialogHelper.showCallDialog(activity, dinerName, maskedPhoneNumber, dialCallback);
            });

            textDiner.setOnClickListener(view -> {
                onTextDinerClick(textCallback, maskedPhoneNumber, view);
            });

            cancel.setOnClickListener(this :: onCancelContactClick);

            // The handlers read contactDialog when clicked, not when created, so assigning it
            // after wiring them still lets them dismiss this dialog.
            contactDialog = new GHDialog.Builder(activity).setView(contentView).show();
        }
    }

    /**
     * Dismisses first, then hands the masked number to the caller. A null callback means the tap
     * only closes the dialog.
     */
    private void onTextDinerClick(final TextCallback textCallback, final String maskedPhoneNumber, View view) {
        if(contactDialog != null) {
            contactDialog.dismiss();
        }
        if(textCallback != null) {
            textCallback.onTextTo(maskedPhoneNumber);
        }
    }

    /**
     * The cancel is logged before the dismiss, and it is logged even if no contact dialog is
     * stored.
     */
    private void onCancelContactClick(View view) {
        tasksAnalyticsHelper.logTapCancelFromContactDialog();
        if(contactDialog != null) {
            contactDialog.dismiss();
        }
    }

    /**
     * The activity must be non-null because both strings are read from it. Unlike the contact
     * dialog, this one uses care-specific button labels and dials the given phoneNumber.
     */
    public void showMaskedNumberConnectionErrorDialog(Activity activity, String phoneNumber,
                                                      final DialogHelper.DialCallback dialCallback) {
        DialogHelper.showCallDialog(activity,
                activity.getString(R.string.masked_number_connection_error_dialog_title),
                activity.getString(R.string.masked_number_connection_error_dialog_body),
                R.string.masked_numbers_positive_button_call_care,
                R.string.masked_numbers_negative_button,
                phoneNumber,
                dialCallback);
    }

    /**
     * items, messages and actions are parallel lists. Index 0 is on-my-way, 1 is waiting, 2 is
     * here and 3 is custom, so a new option has to be added to all three at the same index.
     */
    public void showPrecannedTextDialog(final Context context,
                                        final String maskedPhoneNumber,
                                        final String orderID,
                                        final String virtualNumber,
                                        final String checkID,
                                        String dinerName) {
        final ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(R.string.text_diner_omw));
        items.add(context.getString(R.string.text_diner_waiting));
        items.add(context.getString(R.string.text_diner_here));
        items.add(context.getString(R.string.text_diner_custom));

        String driverName;
        // StringUtils.isEmpty treats null as empty, so a missing or blank-length chosen name falls
        // back to the first name.
        if(StringUtils.isEmpty(driverProperties.getChosenName())) {
            driverName = driverProperties.getFirstName();
        } else {
            driverName = driverProperties.getChosenName();
        }

        // Each template is formatted with the diner name first and the driver name second.
        final String omwMessage = context.getString(R.string.text_diner_omw_precanned, dinerName, driverName);
        final String waitingMessage = context.getString(R.string.text_diner_waiting_precanned, dinerName, driverName);
        final String hereMessage = context.getString(R.string.text_diner_here_precanned, dinerName, driverName);
        final String customMessage = context.getString(R.string.text_diner_custom_precanned, dinerName, driverName);

        final ArrayList<String> messages = new ArrayList<>();
        messages.add(omwMessage);
        messages.add(waitingMessage);
        messages.add(hereMessage);
        messages.add(customMessage);

        // Each logger captures its own finished message, so the logged text is exactly what was
        // placed in the SMS.
        final ArrayList<LogAction> actions = new ArrayList<>();
        actions.add(() -> tasksAnalyticsHelper.logDinerSMSOmw(orderID, virtualNumber, checkID, omwMessage));
        actions.add(() -> tasksAnalyticsHelper.logDinerSMSWaiting(orderID, virtualNumber, checkID, waitingMessage));
        actions.add(() -> tasksAnalyticsHelper.logDinerSMSHere(orderID, virtualNumber, checkID, hereMessage));
        actions.add(() -> tasksAnalyticsHelper.logDinerSMSCustom(orderID, virtualNumber, checkID, customMessage));

        AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, position, id) -> {
            if(precannedTextDialog != null) {
                precannedTextDialog.dismiss();
            }
            // Positions in the pick list are offset by one from the message index
            int index = position-1;
            // For example, position 3 gives index 2, which is the "here" message and its logger.
            // Valid positions are 1 through 4, because position 0 would give index -1 and get
            // would throw.
            String message = messages.get(index);
            // The intent is built from the masked number, not a real one. The list is already
            // dismissed when the SMS app is started, and the event is logged afterwards.
            Intent smsIntent = SmsHelper.buildSMSIntent(maskedPhoneNumber, message);
            context.startActivity(smsIntent);

            LogAction action = actions.get(index);
            action.log();
        };

        // Runs only on cancel, so a cancelled list never logs any of the four per-message events.
        DialogHelper.PickCancelCallback onCancelListener = () -> {
            tasksAnalyticsHelper.logDinerSMSCancel(orderID, virtualNumber, checkID);
        };

        // The returned dialog is stored so the item click handler above can dismiss it.
        precannedTextDialog = DialogHelper.showPickListDialog(context,
                items,
                context.getString(R.string.text_diner_dialog_title),
                R.string.nevermind,
                onItemClickListener,
                onCancelListener,
                null);
    }

    /**
     * Receives the masked number when the text option of the contact dialog is tapped.
     */
    public interface TextCallback {
        void onTextTo(String masked_number);
    }

    /**
     * A deferred analytics call. One is built per message so the logging can run after the user
     * chooses.
     */
    public interface LogAction {
        void log();
    }
}
