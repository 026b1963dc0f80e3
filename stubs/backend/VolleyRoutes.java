/*
 * The Volley request creators' calls (@ServiceCall), for the courier backend stand-in (see Backend): their paths are
 * the url_* settings of src/main/res/values, appended to url_base_drivers. Each goes to the same state, and mostly
 * the same work, as its Retrofit counterpart, answered in the shape that the creator parses.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.status;

final class VolleyRoutes {

    /** A waypoint's status (StatusType) on its kind of stop (the suffix of its id) and the task status it means. */
    private static final Map<String, String> WAYPOINT_STATUSES = Map.of(
            "_p ARRIVED", "PICKUP_ARRIVED", "_p GEOFENCE_ARRIVED", "PICKUP_ARRIVED", "_p DEPARTED", "PICKED_UP",
            "_d ARRIVED", "DROPOFF_ARRIVED", "_d GEOFENCE_ARRIVED", "DROPOFF_ARRIVED", "_d DEPARTED", "DROPPED_OFF",
            "_r RETURN_IN_TRANSIT", "RETURN_IN_TRANSIT", "_r RETURN_ARRIVED", "RETURN_ARRIVED", "_r RETURNED", "RETURNED");

    private VolleyRoutes() {
    }

    /** The legacy task list's waypoint kinds (its ids are the kind and the delivery's id, PICKUP_d-501) as id suffixes. */
    private static final Map<String, String> WAYPOINT_KINDS = Map.of("PICKUP", "_p", "DROPOFF", "_d", "RETURN", "_r");

    /** Sets the status of each waypoint's delivery (ids are the delivery's id with _p, _d or _r, or the legacy form). */
    static Object waypointStatus(Backend b, List<String> waypointIds, String status) {
        for (String id : waypointIds) {
            int kind = id.indexOf('_');
            if (kind > 0 && WAYPOINT_KINDS.containsKey(id.substring(0, kind))) id = id.substring(kind + 1) + WAYPOINT_KINDS.get(id.substring(0, kind));
            int cut = id.lastIndexOf('_');
            String taskStatus = cut < 0 ? null : WAYPOINT_STATUSES.get(id.substring(cut) + " " + status);
            if (taskStatus == null || !TaskRoutes.setStatus(b, List.of(id.substring(0, cut)), taskStatus)) return status(400);
        }
        return new JsonObject();
    }

    static void register(Backend b) {
        // the legacy sign-in and password reset
        b.route("POST", "/driver/authenticate", false, call -> b.answer("POST", "/auth", null, call.headers, call.body).asResult());
        b.route("POST", "/new/confirmation/code/request", false, call -> b.answer("POST", "/forgot_password/confirmation_code", null, call.headers, call.body).asResult());
        b.route("PUT", "/reset/password/request/{courierId}", false, call -> {
            String udid = b.auth.udidOf(call.header("Authorization"));
            JsonObject account = udid == null ? null : b.auth.account(udid);
            if (account == null) return status(401);
            String password = call.json().get("new_password").getAsString();
            if (password.equals(account.get("password").getAsString())) {
                return new Backend.Reply(400, obj("property", "new_password", "message_key", "invalid"));
            }
            account.addProperty("password", password);
            return new JsonObject();
        });

        // tasks and offers
        b.route("GET", "/tasks/active", true, call -> TaskRoutes.active(b));
        b.route("GET", "/future/tasks", true, call -> obj("deliveries", b.get("futureTasks").get("deliveries"), "offers", b.get("futureTasks").get("offers")));
        b.route("PATCH", "/order/patch", true, call -> b.answer("PATCH", "/deliverymobilegateway/sws/proxy/orders/" + call.json().get("orderId").getAsString(),
                null, call.headers, call.body).asResult());
        b.route("POST", "/batch/waypoint/status/post", true, call -> {
            JsonObject request = call.json();
            List<String> ids = new ArrayList<>();
            for (JsonElement id : request.getAsJsonArray("ids")) ids.add(id.getAsString());
            return waypointStatus(b, ids, request.get("status").getAsString());
        });
        b.route("POST", "/accept/offer/v2/{offerId}", true, call -> TaskRoutes.closeOffer(b, call.path("offerId"), true) ? new JsonObject() : status(404));
        b.route("POST", "/reject/offer/v2/{offerId}", true, call -> TaskRoutes.closeOffer(b, call.path("offerId"), false) ? new JsonObject() : status(404));
        b.route("POST", "/acknowledge/offer/{offerId}", true, call -> b.answer("POST", "/deliverymobilegateway/offers/" + call.path("offerId") + "/acknowledge",
                null, call.headers, call.body).status() == 200 ? new JsonObject() : status(404));
        b.route("POST", "/remove/delivery/request/{deliveryId}", true, call -> TaskRoutes.remove(b, call.path("deliveryId")) ? new JsonObject() : status(404));
        // the diner does not answer: a flaw is opened on the delivery while the courier waits out the timer
        b.route("POST", "/unresponsive/diner/open/flaw/{deliveryId}", true, call -> {
            if (TaskRoutes.delivery(b, call.path("deliveryId")) == null) return status(404);
            b.list("flaws").add(obj("delivery_id", call.path("deliveryId"), "type", "UNRESPONSIVE_DINER"));
            return new JsonObject();
        });
        // the timer has run out and the courier leaves the order or takes it: the open flaw is closed with that outcome
        b.route("POST", "/unresponsive/diner/close/flaw/{deliveryId}/{outcome}", true, call -> {
            for (JsonElement flaw : b.list("flaws")) {
                JsonObject open = flaw.getAsJsonObject();
                if (open.get("delivery_id").getAsString().equals(call.path("deliveryId")) && "UNRESPONSIVE_DINER".equals(open.get("type").getAsString())
                        && !open.has("outcome")) {
                    open.addProperty("outcome", call.path("outcome"));
                    return new JsonObject();
                }
            }
            return status(404);
        });
        b.route("POST", "/masked/phone/number/request", true, call -> b.answer("POST", "/deliverymobilegateway/phone_bridge", null, call.headers, call.body).asResult());

        // the courier
        b.route("PATCH", "/driver/resource", true, call -> {
            JsonObject request = call.json();
            JsonObject driver = b.get("driver");
            if (!driver.get("courierId").equals(request.get("id"))) return status(404);
            for (String field : new String[]{"lat", "lng", "locationTime", "termsOfUseDate", "termsOfUseVersion"}) {
                if (request.has(field) && !request.get(field).getAsString().isEmpty()) driver.add(field, request.get(field));
            }
            if (request.has("deviceToken")) {
                JsonObject device = b.get("messagingDevice");
                device.add("device_token", request.get("deviceToken"));
                device.add("phone_type", request.get("phoneType"));
            }
            return null;
        });
        b.route("POST", "/update/demographic", true, call -> b.answer("POST", "/deliverymobilegateway/courier/demographic", null, call.headers, call.body)
                .status() == 200 ? new JsonObject() : status(400));
        b.route("POST", "/courier/location/post", true, call -> {
            JsonObject request = call.json();
            JsonObject driver = b.get("driver");
            for (String[] field : new String[][]{{"lat", "lat"}, {"latitude", "lat"}, {"lng", "lng"}, {"longitude", "lng"}}) {
                if (request.has(field[0])) driver.add(field[1], request.get(field[0]));
            }
            return new JsonObject();
        });
        b.route("GET", "/coms/messaging/device", true, call -> b.get("messagingDevice"));
        b.route("GET", "/market/state", true, call -> b.get("marketState"));
        b.route("POST", "/clock/in", true, call -> ScheduleRoutes.clockIn(b));
        b.route("POST", "/clock/out", true, call -> {
            b.get("driver").addProperty("clockedIn", false);
            return new JsonObject();
        });
        b.route("GET", "/fetch/courier/score", true, call -> b.get("courierScore"));
        b.route("POST", "/chat/routing", true, call -> obj("department", b.get("chatRouting").get("department")));

        // pay
        b.route("GET", "/payment/rate", true, call -> b.get("paymentRate"));
        b.route("GET", "/disbursement/state", true, call -> b.get("disbursementState"));
        b.route("POST", "/cashout", true, call -> PayRoutes.cashOut(b, call.json().get("amount").getAsLong(),
                b.get("disbursementState").get("default_transfer_method_id").getAsString()));
        b.route("GET", "/bank/info", true, call -> b.get("bankInfo"));
        b.route("PATCH", "/bank/info", true, call -> {
            PayRoutes.updateBankInfo(b, call.json());
            return new JsonObject();
        });
        b.route("POST", "/verify/bank/account", true, call -> b.get("bankInfo").has("account_number") ? new JsonObject() : status(404));
        b.route("GET", "/courier/item/orders", true, call -> b.list("itemOrders"));
        b.route("GET", "/get/driver/card", true, call -> b.answer("GET", "/deliverymobilegateway/card", null, call.headers, call.body).asResult());
        b.route("POST", "/activate/driver/card/{cardId}/{lastFour}", true, call -> AccountRoutes.activateCard(b, call.path("lastFour")));
        b.route("POST", "/deactivate/driver/card/{cardId}/{state}", true, call -> {
            JsonObject card = b.get("driverCards").getAsJsonObject("physical_card");
            if (card == null || !card.get("card_id").getAsString().equals(call.path("cardId"))) return status(404);
            card.addProperty("card_state", "SUSPENDED");
            return b.answer("GET", "/deliverymobilegateway/card", null, call.headers, call.body).asResult();
        });
    }
}
