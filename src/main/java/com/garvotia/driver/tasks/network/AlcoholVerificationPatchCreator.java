/*
 * Builds a PATCH request on an order that names alcoholVerification as the key to patch. The order
 * id reaches the base class as the resource id through Identifiable, and the driver id is sent as
 * an x-driver-id header.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.Identifiable;
import com.garvotia.driver.network.PatchRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@ServiceCall(urlResource = R.string.url_order_patch)
public class AlcoholVerificationPatchCreator extends PatchRequestCreator<AlcoholVerificationPatchCreator.AlcoholVerification> {
    public String driverId;

    public static class AlcoholVerification implements Identifiable<String> {
        public final String orderId;
        public final String alcoholVerification;

        /**
         * getPatchKeys returns exactly these names, so any other field to be patched has to be
         * listed here as well.
         */
        public static String[] fields = new String[] {
                "alcoholVerification"
        };

        public AlcoholVerification(String orderId, String alcoholVerification) {
            this.orderId = orderId;
            this.alcoholVerification = alcoholVerification;
        }

        @Override
        public String getId() {
            return orderId;
        }
    }

    public AlcoholVerificationPatchCreator(String orderId, String alcoholVerification, String driverId) {
        super(new AlcoholVerification(orderId, alcoholVerification));
        this.driverId = driverId;
    }

    @Override
    public void addAdditionalHeaders(final Map<String, String> headers) {
        // String.valueOf turns a null driverId into the text "null" instead of throwing.
        headers.put("x-driver-id", String.valueOf(driverId));
    }

    @Override
    public List<String> getPatchKeys() {
        return Arrays.asList(AlcoholVerification.fields);
    }
}
