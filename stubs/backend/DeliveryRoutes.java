/*
 * The work at a delivery, for the courier backend stand-in (see Backend): shop-and-pay orders (items found or removed,
 * order state), the dropoff PIN (with its attempts), uploads (dropoff photo by a URL that the stand-in hands out,
 * receipts, signatures, merchant hours, the upload jobs' multipart posts and the profile photo; kept with their
 * content, the courier's last photo served at the driver record's photoUrl), the diner's age check, masked phone
 * numbers, flaws, missing-order cancels, delivery events, the universal checkout's steps and Amazon Key's access points
 * and unlocks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.obj;
import static backend.Backend.status;

final class DeliveryRoutes {

    private DeliveryRoutes() {
    }

    private static JsonObject item(JsonObject order, String menuItemId) {
        for (JsonElement group : order.getAsJsonArray("shop_item_groups")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("shop_items")) {
                if (item.getAsJsonObject().get("menu_item_id").getAsString().equals(menuItemId)) return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Item updates: FOUND and REMOVED count against the item's total quantity; the last update gives its state. */
    static Object updateItem(JsonObject order, String menuItemId, JsonArray updates) {
        JsonObject item = item(order, menuItemId);
        if (item == null) return status(404);
        int found = item.get("found_quantity").getAsInt();
        int removed = item.get("removed_quantity").getAsInt();
        for (JsonElement element : updates) {
            JsonObject update = element.getAsJsonObject();
            int quantity = update.get("quantity").getAsInt();
            switch (update.get("state").getAsString()) {
                case "FOUND" -> found += quantity;
                case "REMOVED", "SUBSTITUTION_REMOVED" -> removed += quantity;
                default -> {
                }
            }
        }
        if (found < 0 || removed < 0 || found + removed > item.get("total_quantity").getAsInt()) return status(400);
        item.addProperty("found_quantity", found);
        item.addProperty("removed_quantity", removed);
        JsonObject last = updates.get(updates.size() - 1).getAsJsonObject();
        item.add("item_state", last.get("state"));
        for (String field : new String[]{"found_gtin", "gtin_source"}) {
            if (last.has(field) && !last.get(field).isJsonNull()) item.add(field, last.get(field));
        }
        item.addProperty("updated_time", Backend.iso(System.currentTimeMillis()));
        return order;
    }

    /** A PIN attempt: right, it verifies; wrong, it uses an attempt, and the last one fails for good. */
    static JsonObject verifyPin(Backend b, String deliveryId, String pin) {
        JsonObject entry = b.get("deliveryPins").getAsJsonObject(deliveryId);
        JsonObject delivery = TaskRoutes.delivery(b, deliveryId);
        if (entry == null || delivery == null) return null;
        int remaining = entry.get("remaining_attempts").getAsInt();
        String result;
        if (remaining > 0 && entry.get("pin").getAsString().equals(pin)) {
            result = "SUCCESS";
        } else {
            remaining = Math.max(0, remaining - 1);
            result = remaining == 0 ? "TERMINAL_FAILURE" : "FAILURE";
        }
        entry.addProperty("remaining_attempts", remaining);
        delivery.add("dropoff_pin_details", obj("status", result.equals("SUCCESS") ? "SUCCESS" : remaining == 0 ? "FAILURE" : "PENDING"));
        return obj("result", result, "remaining_attempts", remaining);
    }

    /** The kinds of upload that belong to the courier rather than to a delivery. */
    private static final List<String> COURIER_UPLOADS = List.of("HEALTH_INSURANCE", "PROFILE_PHOTO");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Keeps what was uploaded for a delivery or the courier (its kind, size, time and content). */
    private static Object upload(Backend b, String owner, String kind, String file, byte[] body) {
        if (COURIER_UPLOADS.contains(kind) ? !owner.equals(b.get("driver").get("courierId").getAsString()) : TaskRoutes.delivery(b, owner) == null) {
            return status(404);
        }
        b.list("uploads").add(obj("owner", owner, "kind", kind, "file", file, "bytes", body.length, "at", Backend.iso(System.currentTimeMillis()),
                "content", Base64.getEncoder().encodeToString(body)));
        return null;
    }

    /** A multipart post's file (the part that the app's uploaders name "file"), kept as an upload of that kind. */
    private static Object multipartUpload(Backend b, String owner, String kind, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher name = FILE_NAME.matcher(text);
        if (!name.find()) return upload(b, owner, kind, null, body);
        // the part's bytes: after its headers, up to the next boundary (the body's first line)
        int start = text.indexOf("\r\n\r\n", name.end()) + 4;
        return upload(b, owner, kind, name.group(1), Arrays.copyOfRange(body, start, text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start)));
    }

    /** A URL on the stand-in to PUT one file to, for 15 minutes, as an upload of that kind for the owner. */
    static JsonObject presign(Backend b, String owner, String kind, String file, long expires) {
        String token = UUID.randomUUID().toString();
        b.get("uploadUrls").add(token, obj("owner", owner, "kind", kind, "file", file, "expires", expires));
        return obj("location", "https://127.0.0.1:" + Backend.PORT + "/uploads/" + token, "file_name", file);
    }

    private static JsonObject order(Backend b, String id) {
        return b.get("shopOrders").getAsJsonObject(id);
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("GET", gw + "/shop/order/v2/{orderMerchantId}", true,
                call -> order(b, call.path("orderMerchantId")) == null ? status(404) : order(b, call.path("orderMerchantId")));
        b.route("POST", gw + "/shop/order/updateItem", true, call -> {
            JsonObject request = call.json();
            JsonObject order = order(b, request.get("order_merchant_id").getAsString());
            if (order == null) return status(404);
            return updateItem(order, request.get("menu_item_id").getAsString(), request.getAsJsonArray("shop_item_state_updates"));
        });
        b.route("POST", gw + "/shop/order/updateState", true, call -> {
            JsonObject request = call.json();
            JsonObject order = order(b, request.get("order_merchant_id").getAsString());
            String state = request.get("state").getAsString();
            if (order == null) return status(404);
            if (!List.of("IN_PROGRESS", "CANCELLED", "COMPLETED").contains(state)) return status(400);
            // the diner's cancel stands: a cancelled order is answered as it is
            if (order.get("state").getAsString().equals("CANCELLED")) return order;
            order.addProperty("state", state);
            if (state.equals("COMPLETED")) order.addProperty("completed_time", Backend.iso(System.currentTimeMillis()));
            return order;
        });

        // universal checkout at the store: each step is posted done; the session is completed with its last step
        b.route("GET", gw + "/checkout/checkoutSession/{deliveryId}", true, call -> {
            JsonObject session = b.get("checkoutSessions").getAsJsonObject(call.path("deliveryId"));
            return session == null ? status(404) : session;
        });
        b.route("POST", gw + "/checkout/updateCheckoutStep/{checkoutSessionId}", true, call -> {
            JsonObject request = call.json();
            for (String deliveryId : b.get("checkoutSessions").keySet()) {
                JsonObject session = b.get("checkoutSessions").getAsJsonObject(deliveryId);
                if (!session.get("checkout_id").getAsString().equals(call.path("checkoutSessionId"))) continue;
                boolean known = false;
                boolean done = true;
                for (JsonElement element : session.getAsJsonArray("checkout_steps")) {
                    JsonObject step = element.getAsJsonObject();
                    if (step.get("checkout_step_name").equals(request.get("checkout_step_name"))) {
                        step.add("checkout_step_status", request.get("checkout_step_status"));
                        known = true;
                    }
                    done &= List.of("COMPLETED", "SKIPPED").contains(step.get("checkout_step_status").getAsString());
                }
                if (!known) return status(400);
                session.addProperty("checkout_status", done ? "COMPLETED" : "ACTIVE");
                return session;
            }
            return status(404);
        });

        // the courier's mark that the order is paid at the store (the card's payment itself is the provider's, not here)
        b.route("POST", gw + "/paymentStatus/update", true, call -> {
            JsonObject request = call.json();
            JsonObject delivery = TaskRoutes.delivery(b, request.get("delivery_id").getAsString());
            if (delivery == null) return status(404);
            delivery.add("payment_status", request.get("payment_status"));
            return null;
        });
        b.route("POST", gw + "/deliveries/{deliveryId}/pin/verify", true, call -> {
            JsonObject answer = verifyPin(b, call.path("deliveryId"), call.json().get("pin_code").getAsString());
            return answer == null ? status(404) : answer;
        });
        // a PIN that cannot be had: the dropoff then needs a photo
        b.route("POST", gw + "/deliveries/{deliveryId}/pin/fail", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.path("deliveryId"));
            if (delivery == null) return status(404);
            delivery.add("dropoff_pin_details", obj("status", "DROPOFF_PICTURE_REQUIRED"));
            return null;
        });

        // the dropoff photo goes to a URL that the stand-in hands out for that delivery, valid for 15 minutes
        b.route("POST", gw + "/deliveries/{deliveryId}/dropOffDetails", true, call -> {
            if (TaskRoutes.delivery(b, call.path("deliveryId")) == null) return status(404);
            long expires = System.currentTimeMillis() + 15 * 60_000;
            JsonObject url = presign(b, call.path("deliveryId"), "DROPOFF_PHOTO", call.path("deliveryId") + ".jpg", expires);
            return obj("presigned_url", url, "expires_on", Backend.iso(expires));
        });
        b.route("PUT", "/uploads/{token}", false, call -> {
            JsonElement element = b.get("uploadUrls").remove(call.path("token"));
            if (element == null || element.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) return status(403);
            JsonObject url = element.getAsJsonObject();
            return upload(b, url.get("owner").getAsString(), url.get("kind").getAsString(), url.get("file").getAsString(), call.body);
        });
        b.route("POST", gw + "/delivery/{deliveryId}/receipt", true, call -> upload(b, call.path("deliveryId"), "RECEIPT", null, call.body));
        b.route("POST", gw + "/delivery/{deliveryId}/alcohol/signature", true, call -> upload(b, call.path("deliveryId"), "SIGNATURE", null, call.body));
        b.route("POST", gw + "/delivery/{deliveryId}/merchant/hours", true, call -> {
            Object reply = upload(b, call.path("deliveryId"), "MERCHANT_HOURS", null, call.body);
            return reply != null ? reply : obj("url", null);
        });
        // the upload jobs (FileUploader) and the profile photo post their file as multipart to the url_*_upload paths
        b.route("POST", "/receipt/upload/{deliveryId}", true, call -> multipartUpload(b, call.path("deliveryId"), "RECEIPT", call.body));
        b.route("POST", "/signature/upload/{deliveryId}", true, call -> multipartUpload(b, call.path("deliveryId"), "SIGNATURE", call.body));
        b.route("POST", "/dropoff/photo/upload/{deliveryId}", true, call -> multipartUpload(b, call.path("deliveryId"), "DROPOFF_PHOTO", call.body));
        // MerchantHoursUploadResponse reads the photo's url, which a stand-in that keeps no content has not
        b.route("POST", "/merchant/hours/upload/{deliveryId}", true, call -> {
            Object reply = multipartUpload(b, call.path("deliveryId"), "MERCHANT_HOURS", call.body);
            return reply != null ? reply : obj("url", null);
        });
        // the profile photo is the courier's photo from then on (the driver record that findByCurrentUser answers)
        b.route("POST", "/driver/photo/upload/{courierId}", true, call -> {
            Object reply = multipartUpload(b, call.path("courierId"), "PROFILE_PHOTO", call.body);
            if (reply == null) b.get("driver").addProperty("photoUrl", "https://127.0.0.1:" + Backend.PORT + "/courier/photo/" + call.path("courierId"));
            return reply;
        });
        // the courier's photo at that URL: the last one uploaded (or seeded) for the courier, as it came
        b.route("GET", "/courier/photo/{courierId}", false, call -> {
            byte[] photo = null;
            for (JsonElement element : b.list("uploads")) {
                JsonObject upload = element.getAsJsonObject();
                if (upload.get("owner").getAsString().equals(call.path("courierId")) && upload.get("kind").getAsString().equals("PROFILE_PHOTO")) {
                    photo = Base64.getDecoder().decode(upload.get("content").getAsString());
                }
            }
            return photo == null ? status(404) : new Backend.Download(
                    Objects.requireNonNullElse(URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(photo)), "application/octet-stream"), photo);
        });
        b.route("POST", gw + "/deliveries/{deliveryId}/dinerIdentity", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.path("deliveryId"));
            if (delivery == null || !delivery.get("has_alcohol").getAsBoolean()) return status(404);
            b.list("ageChecks").add(obj("delivery_id", call.path("deliveryId"), "check", call.json()));
            return null;
        });

        // the diner's number behind a masked one that the stand-in cannot make: the delivery's own phone, for an hour
        b.route("POST", gw + "/phone_bridge", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.json().get("delivery_id").getAsString());
            if (delivery == null) return status(404);
            return obj("phone_number", delivery.get("phone"), "expiration_time", Backend.iso(System.currentTimeMillis() + 3_600_000), "type", "DINER");
        });
        b.route("POST", gw + "/deliveries/flaw/{deliveryId}", true, call -> {
            if (TaskRoutes.delivery(b, call.path("deliveryId")) == null) return status(404);
            b.list("flaws").add(obj("delivery_id", call.path("deliveryId"), "type", call.query("deliveryFlawType")));
            return null;
        });
        // a missing order may be cancelled until it is picked up
        b.route("GET", gw + "/delivery/{deliveryId}/cancel/{type}/eligibility", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.path("deliveryId"));
            if (delivery == null) return status(404);
            return obj("is_eligible", List.of("NOT_STARTED", "PICKUP_NOT_ARRIVED", "PICKUP_ARRIVED").contains(delivery.get("task_status").getAsString()));
        });
        b.route("POST", gw + "/delivery/{deliveryId}/cancel/{type}", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.path("deliveryId"));
            if (delivery == null) return status(404);
            if (!List.of("NOT_STARTED", "PICKUP_NOT_ARRIVED", "PICKUP_ARRIVED").contains(delivery.get("task_status").getAsString())) return status(409);
            TaskRoutes.setStatus(b, List.of(call.path("deliveryId")), "CANCELLED");
            return null;
        });
        b.route("POST", gw + "/deliveries/{deliveryId}/uncontractedPlaced", true, call -> {
            JsonObject delivery = TaskRoutes.delivery(b, call.path("deliveryId"));
            if (delivery == null) return status(404);
            JsonObject times = delivery.has("uncontracted_times") ? delivery.getAsJsonObject("uncontracted_times") : new JsonObject();
            times.addProperty("placed_at", Backend.iso(System.currentTimeMillis()));
            delivery.add("uncontracted_times", times);
            return null;
        });
        // Amazon Key: a delivery's access points (seed amazonKey); an unlock of one opens an access session, in progress
        // until its status is asked, which is then SUCCESS, or FAILURE for an access point that the seed lists as failing
        b.route("POST", gw + "/amazonkey/access", true, call -> {
            JsonObject key = b.get("amazonKey").getAsJsonObject(call.json().get("delivery_id").getAsString());
            return key == null ? status(404) : obj("access_points", key.get("access_points"));
        });
        b.route("POST", gw + "/amazonkey/unlock", true, call -> {
            JsonObject request = call.json();
            JsonObject key = b.get("amazonKey").getAsJsonObject(request.get("delivery_id").getAsString());
            if (key == null || key.getAsJsonArray("access_points").asList().stream().noneMatch(p -> p.getAsJsonObject().get("id").equals(request.get("access_point_id")))) {
                return status(404);
            }
            String id = UUID.randomUUID().toString();
            request.addProperty("status", "IN_PROGRESS");
            b.get("amazonKeySessions").add(id, request);
            return obj("access_session_id", id, "status", "IN_PROGRESS");
        });
        b.route("GET", gw + "/amazonkey/unlock/{accessSessionId}/status", true, call -> {
            JsonObject session = b.get("amazonKeySessions").getAsJsonObject(call.path("accessSessionId"));
            if (session == null) return status(404);
            JsonObject key = b.get("amazonKey").getAsJsonObject(session.get("delivery_id").getAsString());
            session.addProperty("status", key.getAsJsonArray("failing").contains(session.get("access_point_id")) ? "FAILURE" : "SUCCESS");
            return obj("access_session_id", call.path("accessSessionId"), "status", session.get("status"));
        });
        b.route("POST", gw + "/event/publish", true, call -> {
            b.list("deliveryEvents").add(call.json());
            return null;
        });
        b.route("POST", gw + "/notifications/postdelivery/thankdinerfortip", true, call -> {
            b.list("deliveryEvents").add(obj("thanked", call.json()));
            return null;
        });
    }
}
