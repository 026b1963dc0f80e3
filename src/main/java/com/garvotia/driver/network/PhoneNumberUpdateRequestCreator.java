/*
 * Sends a POST to the demographic-update URL whose body carries only the new phone number, with
 * the response typed as a JSONObject.
 */
package com.garvotia.driver.network;

import org.json.JSONObject;

@ServiceCall(urlResource = com.garvotia.driver.R.string.url_update_demographic)
public class PhoneNumberUpdateRequestCreator extends PostRequestCreator<PhoneNumberUpdateRequestCreator.PhoneNumberUpdateBody, JSONObject> {

    public PhoneNumberUpdateRequestCreator(String newPhoneNumber) {
        super(new PhoneNumberUpdateBody(newPhoneNumber));
    }

    /**
     * Holds the one value sent, in a public final field that cannot change after construction.
     */
    public static class PhoneNumberUpdateBody {
        public final String phone;

        public PhoneNumberUpdateBody(String phone) {
            this.phone = phone;
        }
    }
}
