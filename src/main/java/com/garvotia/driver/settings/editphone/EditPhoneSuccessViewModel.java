/*
 * Builds the success screen's description with the new phone number in bold, and forwards the done
 * click to the navigation controller. init must run before the description is read, because it
 * copies the pending number out of EditPhoneData and tells data binding to refresh the bound text.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.helpers.PhoneNumberHelper;

public class EditPhoneSuccessViewModel extends BaseObservable {

    public final EditPhoneNavigationController editPhoneNavigationController;
    public final Resources resources;
    public final PhoneNumberHelper phoneNumberHelper;

    public String newNumber;

    /**
     * Formats the number, places it in the string resource, then bolds the span where the
     * formatted number appears. For example, a 14-character formatted number found at index 20 is
     * bolded from 20 to 34. The end is exclusive.
     */
    public SpannableStringBuilder getDescriptionText() {
        String formattedNumber = phoneNumberHelper.formatPhoneUS(newNumber);
        String descriptionText = resources.getString(R.string.edit_phone_success_description, formattedNumber);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // indexOf finds the first match, so if the resource text contained the same digits
        // earlier, that earlier copy would be the one bolded.
        int startPos = descriptionText.indexOf(formattedNumber);
        int endPos = startPos + formattedNumber.length();

        SpannableStringBuilder result = new SpannableStringBuilder(descriptionText);
        result.setSpan(bold, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public void init(EditPhoneData data) {
        newNumber = data.getPendingNumber();
        // generated binding id of the description text
        notifyPropertyChanged(248);
    }

    public void onDoneClicked() {
        editPhoneNavigationController.editPhoneCompleted();
    }

    public EditPhoneSuccessViewModel(Resources resources,
                                     PhoneNumberHelper phoneNumberHelper,
                                     EditPhoneNavigationController editPhoneNavigationController) {
        this.resources = resources;
        this.phoneNumberHelper = phoneNumberHelper;
        this.editPhoneNavigationController = editPhoneNavigationController;
    }
}
