/*
 * Tasks and offers for the courier backend stand-in (see Backend). The state holds the courier's tasks ("tasks":
 * deliveries, backlog, offers) and future tasks ("futureTasks"), in the shape of TasksResponse. What the app posts
 * moves a delivery through its task statuses (stamping the matching actual time) and accepts or rejects the offers
 * that the state holds; the stand-in makes no offer itself.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.status;

final class TaskRoutes {

    /** The statuses after which a delivery is no longer active. */
    private static final List<String> FINISHED = List.of("DROPPED_OFF", "CANCELLED", "RETURNED");
    /** The time each status stamps on the delivery. */
    private static final Map<String, String> STAMPS = Map.of(
            "PICKUP_ARRIVED", "actual_pickup_arrival", "PICKED_UP", "actual_pickup",
            "DROPOFF_ARRIVED", "actual_dropoff_arrival", "DROPPED_OFF", "actual_dropoff",
            "RETURN_IN_TRANSIT", "return_initiated", "RETURN_ARRIVED", "return_arrived", "RETURNED", "return_completed");
    /** The order statuses of OrderStatusPatch and the task status each one means. */
    private static final Map<String, String> ORDER_STATUSES = Map.of(
            "PickedUp", "PICKED_UP", "PickedUpInProgress", "PICKED_UP", "OutForDelivery", "IN_TRANSIT",
            "Delivered", "DROPPED_OFF", "DeliveredInProgress", "DROPPED_OFF", "Cancelled", "CANCELLED");

    private TaskRoutes() {
    }

    /**
     * The active tasks: the deliveries not yet finished, their backlog and the offers. An offer that the courier's
     * auto-accept took is the courier's as an accepted one is (its tasks on the backlog), and stays listed, flagged,
     * for the app's banner.
     */
    static JsonObject active(Backend b) {
        JsonObject tasks = b.get("tasks");
        for (JsonElement offer : tasks.getAsJsonArray("offers")) {
            if (!offer.getAsJsonObject().get("auto_accepted").getAsBoolean()) continue;
            for (JsonElement task : offer.getAsJsonObject().getAsJsonArray("tasks")) take(tasks, task);
        }
        JsonObject deliveries = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : tasks.getAsJsonObject("deliveries").entrySet()) {
            if (!FINISHED.contains(entry.getValue().getAsJsonObject().get("task_status").getAsString())) {
                deliveries.add(entry.getKey(), entry.getValue());
            }
        }
        JsonArray backlog = new JsonArray();
        for (JsonElement task : tasks.getAsJsonArray("backlog")) {
            if (deliveries.has(task.getAsJsonObject().get("delivery_id").getAsString())) backlog.add(task);
        }
        return obj("deliveries", deliveries, "backlog", backlog, "offers", tasks.get("offers"));
    }

    static JsonObject delivery(Backend b, String id) {
        JsonObject deliveries = b.get("tasks").getAsJsonObject("deliveries");
        return deliveries.has(id) ? deliveries.getAsJsonObject(id) : null;
    }

    /** Sets the status of each delivery (all must be known) and stamps its time. */
    static boolean setStatus(Backend b, List<String> ids, String status) {
        for (String id : ids) if (delivery(b, id) == null) return false;
        for (String id : ids) {
            JsonObject delivery = delivery(b, id);
            delivery.addProperty("task_status", status);
            if (STAMPS.containsKey(status)) delivery.getAsJsonObject("times").addProperty(STAMPS.get(status), Backend.iso(System.currentTimeMillis()));
        }
        return true;
    }

    private static JsonObject offer(Backend b, String offerId) {
        for (JsonElement offer : b.get("tasks").getAsJsonArray("offers")) {
            if (offer.getAsJsonObject().get("offer_id").getAsString().equals(offerId)) return offer.getAsJsonObject();
        }
        return null;
    }

    /** Accepting an offer puts its tasks on the backlog; rejecting it drops its deliveries. Either way it is closed. */
    static boolean closeOffer(Backend b, String offerId, boolean accepted) {
        JsonObject offer = offer(b, offerId);
        if (offer == null) return false;
        JsonObject tasks = b.get("tasks");
        tasks.getAsJsonArray("offers").remove(offer);
        for (JsonElement task : offer.getAsJsonArray("tasks")) {
            if (accepted) {
                take(tasks, task);
            } else {
                tasks.getAsJsonObject("deliveries").remove(task.getAsJsonObject().get("delivery_id").getAsString());
            }
        }
        return true;
    }

    /** Puts an accepted offer's task on the courier's backlog, once. */
    private static void take(JsonObject tasks, JsonElement task) {
        if (!tasks.getAsJsonArray("backlog").contains(task)) tasks.getAsJsonArray("backlog").add(task);
    }

    /** Removing a delivery from the courier's tasks (reassignment) takes it and its backlog entries away. */
    static boolean remove(Backend b, String deliveryId) {
        JsonObject tasks = b.get("tasks");
        if (tasks.getAsJsonObject("deliveries").remove(deliveryId) == null) return false;
        Iterator<JsonElement> backlog = tasks.getAsJsonArray("backlog").iterator();
        while (backlog.hasNext()) {
            if (backlog.next().getAsJsonObject().get("delivery_id").getAsString().equals(deliveryId)) backlog.remove();
        }
        return true;
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("GET", gw + "/tasks/active", true, call -> active(b));
        b.route("GET", gw + "/tasks/future", true, call -> b.get("futureTasks"));
        b.route("POST", gw + "/deliveries/batchUpdateTaskStatus", true, call -> {
            JsonObject request = call.json();
            List<String> ids = new ArrayList<>();
            for (JsonElement id : request.getAsJsonArray("delivery_ids")) ids.add(id.getAsString());
            return setStatus(b, ids, request.get("task_status").getAsString()) ? null : status(404);
        });
        b.route("PATCH", gw + "/sws/proxy/orders/{orderId}", true, call -> {
            String status = ORDER_STATUSES.get(call.json().get("currentStatus").getAsString());
            if (status == null) return status(400);
            return setStatus(b, List.of(call.path("orderId")), status) ? null : status(404);
        });
        b.route("POST", gw + "/offers/{offerId}/acknowledge", true, call -> offer(b, call.path("offerId")) == null ? status(404) : null);
        b.route("POST", gw + "/offers/{offerId}/accept", true, call -> closeOffer(b, call.path("offerId"), true) ? null : status(404));
        b.route("POST", gw + "/offers/{offerId}/reject", true, call -> closeOffer(b, call.path("offerId"), false) ? null : status(404));
        b.route("POST", gw + "/deliveries/{deliveryId}/remove", true, call -> remove(b, call.path("deliveryId")) ? null : status(404));
    }
}
