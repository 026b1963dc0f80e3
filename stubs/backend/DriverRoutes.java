/*
 * The courier's own record for the courier backend stand-in (see Backend): profile, region, toggles, courier
 * documents (synchronized values) and messaging preferences.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import static backend.Backend.obj;

final class DriverRoutes {

    private DriverRoutes() {
    }

    /** The toggles whose key is one of the keys asked for. */
    private static JsonArray toggles(Backend b, List<String> keys) {
        JsonArray answer = new JsonArray();
        for (JsonElement toggle : b.list("toggles")) {
            if (keys.contains(toggle.getAsJsonObject().get("key").getAsString())) answer.add(toggle);
        }
        return answer;
    }

    /** Copies each field of the request that is set into the target under its own name (or the name given beside it). */
    private static void copy(JsonObject request, JsonObject target, String... fieldsAndNames) {
        for (int i = 0; i < fieldsAndNames.length; i += 2) {
            JsonElement value = request.get(fieldsAndNames[i]);
            if (value != null && !value.isJsonNull()) target.add(fieldsAndNames[i + 1], value);
        }
    }

    /** The pause as it stands now: an active one that has run out has expired, a pending one whose time came is active. */
    private static JsonObject pauseState(Backend b) {
        JsonObject state = b.get("pauseState");
        JsonObject pause = state.getAsJsonObject("pause");
        if (pause != null) {
            long now = System.currentTimeMillis();
            String status = pause.get("pause_state").getAsString();
            if (status.equals("PENDING") && Backend.millis(pause.get("effective_time").getAsString()) <= now) status = "ACTIVE";
            if (status.equals("ACTIVE") && Backend.millis(pause.get("expiry_time").getAsString()) <= now) status = "EXPIRED";
            pause.addProperty("pause_state", status);
        }
        return state;
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        // the courier's profile: what the app posts lands on the driver record that findByCurrentUser answers
        b.route("PATCH", gw + "/sws/proxy/drivers/{driverId}", true, call -> {
            JsonObject driver = b.get("driver");
            if (!call.path("driverId").equals(driver.get("courierId").getAsString())) return Backend.status(404);
            JsonObject request = call.json();
            copy(request, driver, "termsOfUseDate", "termsOfUseDate", "termsOfUseVersion", "termsOfUseVersion");
            if (request.has("deviceToken")) {
                JsonObject device = b.get("messagingDevice");
                copy(request, device, "deviceToken", "device_token", "phoneType", "phone_type");
                device.add("courier_id", driver.get("courierId"));
                device.addProperty("created_at", Backend.iso(System.currentTimeMillis()));
                device.remove("disabled_at");
            }
            return null;
        });
        b.route("POST", gw + "/courier/demographic", true, call -> {
            JsonObject request = call.json();
            JsonObject driver = b.get("driver");
            copy(request, driver, "phone", "phone");
            if (request.has("address")) {
                copy(request.getAsJsonObject("address"), driver, "line1", "address1", "line2", "address2", "city", "city",
                        "state", "state", "zip", "zip");
                driver.addProperty("addressUpdateDate", Backend.iso(System.currentTimeMillis()));
            }
            return new JsonPrimitive(true);
        });
        b.route("POST", gw + "/courier/trip/preferences", true, call -> {
            copy(call.json(), b.get("driver"), "max_dropoff_distance", "maxDropoffDistance");
            return null;
        });
        b.route("POST", gw + "/courier/trip/preferences/autoaccept", true, call -> {
            copy(call.json(), b.get("driver"), "auto_accept_offers_enabled", "autoAcceptOffersEnabled");
            return null;
        });
        b.route("POST", gw + "/location", true, call -> {
            JsonObject request = call.json();
            copy(request, b.get("driver"), "latitude", "lat", "longitude", "lng", "timestamp", "locationTime");
            return new JsonObject();
        });
        b.route("GET", gw + "/paymentrate", true, call -> b.get("paymentRate"));
        b.route("GET", gw + "/courier/messagingDevice", true, call -> b.get("messagingDevice"));

        // help: the chat routing that the seed gives (no chat token can be made here), and SOS requests, recorded
        b.route("POST", "/rainbow/routing/chat", true, call -> b.get("chatRouting"));
        b.route("POST", gw + "/sos/emergencypanic", true, call -> {
            b.list("sosRequests").add(obj("type", "EMERGENCY", "at", Backend.iso(System.currentTimeMillis()), "request", call.json()));
            return null;
        });
        b.route("POST", gw + "/sos/anxiousmoment", true, call -> {
            b.list("sosRequests").add(obj("type", "LIVE_AGENT", "at", Backend.iso(System.currentTimeMillis()), "request", call.json()));
            return null;
        });

        // pause: one at a time, for the seed's pauseMinutes; an upcoming one starts when the active deliveries end
        b.route("GET", gw + "/pause/state", true, call -> pauseState(b));
        b.route("POST", gw + "/pause", true, call -> {
            JsonObject state = pauseState(b);
            if (!state.get("eligible").getAsBoolean()) return Backend.status(409);
            JsonObject pause = state.getAsJsonObject("pause");
            if (pause != null && List.of("ACTIVE", "PENDING").contains(pause.get("pause_state").getAsString())) return Backend.status(409);
            String type = call.form().get("pauseType");
            long start = System.currentTimeMillis();
            if ("COURIER_UPCOMING".equals(type)) {
                for (JsonElement delivery : TaskRoutes.active(b).getAsJsonObject("deliveries").asMap().values()) {
                    JsonObject times = delivery.getAsJsonObject().getAsJsonObject("times");
                    JsonElement dropoff = times.has("estimated_dropoff") ? times.get("estimated_dropoff") : times.get("initial_estimated_dropoff");
                    start = Math.max(start, Backend.millis(dropoff.getAsString()));
                }
            }
            pause = obj("effective_time", Backend.iso(start),
                    "expiry_time", Backend.iso(start + b.get("settings").get("pauseMinutes").getAsLong() * 60_000),
                    "pause_state", start > System.currentTimeMillis() ? "PENDING" : "ACTIVE", "pause_type", type);
            state.add("pause", pause);
            return pause;
        });
        b.route("POST", gw + "/pause/cancel", true, call -> {
            JsonObject pause = pauseState(b).getAsJsonObject("pause");
            if (pause == null || !List.of("ACTIVE", "PENDING").contains(pause.get("pause_state").getAsString())) return Backend.status(404);
            pause.addProperty("pause_state", "CANCELLED");
            return pause;
        });

        b.route("GET", gw + "/sws/proxy/drivers/search/findByCurrentUser", true,
                call -> obj("_embedded", obj("drivers", List.of(b.get("driver")))));
        b.route("GET", gw + "/region/{regionId}", true,
                call -> call.path("regionId").equals(b.get("region").get("id").getAsString()) ? b.get("region") : Backend.status(404));

        // toggles: those for the courier's keys (courier id, region, time zone, DEFAULT), or the default ones
        b.route("GET", "/toggle/v1/DriverAndroid", true, call -> toggles(b, call.queryAll("toggleKeys")));
        b.route("GET", "/toggle/v1/DriverAndroid/default", false, call -> toggles(b, List.of("DEFAULT")));
        b.route("GET", "/toggle/v1/GHD_Contentful", true, call -> ContentRoutes.scheduled(b, call.queryAll("toggleKeys")));

        // courier documents: name/value pairs that the app keeps in step with its own store
        b.route("GET", gw + "/courier/documents", true, call -> b.list("documents"));
        b.route("POST", gw + "/courier/documents", true, call -> {
            JsonObject item = call.json();
            JsonArray documents = b.list("documents");
            for (JsonElement document : documents) {
                if (document.getAsJsonObject().get("name").equals(item.get("name"))) {
                    document.getAsJsonObject().add("value", item.get("value"));
                    return null;
                }
            }
            documents.add(obj("name", item.get("name"), "value", item.get("value")));
            return null;
        });

        b.route("GET", gw + "/courier/messagingPreferences/v2", true, call -> b.get("messagingPreferences"));
        b.route("POST", gw + "/courier/messagingPreferences/v2", true, call -> {
            JsonArray posted = call.json().getAsJsonArray("preferences");
            for (JsonElement stored : b.get("messagingPreferences").getAsJsonArray("preferences")) {
                for (JsonElement preference : posted) {
                    if (preference.getAsJsonObject().get("name").equals(stored.getAsJsonObject().get("name"))) {
                        stored.getAsJsonObject().add("enabled", preference.getAsJsonObject().get("enabled"));
                    }
                }
            }
            return new JsonPrimitive(true);
        });
    }
}
