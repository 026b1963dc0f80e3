/*
 * Builds a PATCH request on an order that names currentStatus as the key to patch. The order id
 * reaches the base class as the resource id through Identifiable, and the driver id is sent as an
 * x-driver-id header.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.Identifiable;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.network.PatchRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@ServiceCall(urlResource = R.string.url_order_patch)
class OrderStatusPatchRequest extends PatchRequestCreator<OrderStatusPatchRequest.OrderStatusPatch> {

    public final String driverId;

    public static class OrderStatusPatch implements Identifiable<String> {
        /**
         * getPatchKeys returns these names, and the single entry matches the name of the
         * currentStatus field below.
         */
        public static final String[] fields = new String[] {
                "currentStatus",
        };

        public final String orderId;
        public final OrderStatus currentStatus;

        public OrderStatusPatch(String orderId, OrderStatus currentStatus) {
            this.orderId = orderId;
            this.currentStatus = currentStatus;
        }

        @Override
        public String getId() {
            return orderId;
        }
    }

    public OrderStatusPatchRequest(String orderId, OrderStatus currentStatus, String driverId) {
        super(new OrderStatusPatch(orderId, currentStatus));
        this.driverId = driverId;
    }

    @Override
    public void addAdditionalHeaders(final Map<String, String> headers) {
        // A null driverId is sent as the text "null", because String.valueOf does not throw on
        // null.
        headers.put("x-driver-id", String.valueOf(driverId));
    }

    @Override
    public List<String> getPatchKeys() {
        return Arrays.asList(OrderStatusPatch.fields);
    }
}
