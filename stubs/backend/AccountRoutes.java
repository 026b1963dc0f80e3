/*
 * The courier's account extras, for the courier backend stand-in (see Backend): the driver card (activation,
 * deactivation, new card orders), phone number verification (codes printed, since no text goes out from here), the
 * region's heat map, the alcohol licences and training courses. Payment providers (Hyperwallet, wallet provisioning,
 * in-store payment methods) are not rebuilt: those calls answer 503.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import static backend.Backend.obj;
import static backend.Backend.status;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    /** Activation: the last four digits must be the physical card's; it then becomes ACTIVE. */
    static Object activateCard(Backend b, String lastFour) {
        JsonObject card = b.get("driverCards").getAsJsonObject("physical_card");
        if (card == null || !lastFour.equals(card.get("last_four").getAsString())) return status(400);
        card.addProperty("card_state", "ACTIVE");
        card.addProperty("updated_date", Backend.iso(System.currentTimeMillis()));
        return cardResponse(card);
    }

    /** A card in the shape of DriverCardResponse. */
    private static JsonObject cardResponse(JsonObject card) {
        return obj("card_id", card.get("card_id"), "vendor", card.get("vendor"), "created_date", card.get("created_date"),
                "updated_date", card.get("updated_date"), "expiration_date", card.get("expiration_date"),
                "card_display_name", card.get("display_name"), "card_state", card.get("card_state"));
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("GET", gw + "/cards/active", true, call -> b.get("driverCards"));
        b.route("GET", gw + "/card", true, call -> {
            JsonObject card = b.get("driverCards").getAsJsonObject("physical_card");
            return card == null ? status(404) : cardResponse(card);
        });
        b.route("POST", gw + "/card/activate", true, call -> activateCard(b, call.json().get("card_number_last_four").getAsString()));
        // deactivation: the physical card is suspended (the state the app stores for a card it deactivated)
        b.route("POST", gw + "/card/deactivate", true, call -> {
            JsonObject card = b.get("driverCards").getAsJsonObject("physical_card");
            if (card == null) return status(404);
            card.addProperty("card_state", "SUSPENDED");
            card.addProperty("updated_date", Backend.iso(System.currentTimeMillis()));
            return null;
        });
        b.route("GET", gw + "/courier/itemorders", true, call -> b.list("itemOrders"));
        // a new card is ordered: shipping is not the stand-in's, so the order stays ORDERED
        b.route("POST", gw + "/courier/itemorders", true, call -> {
            b.list("itemOrders").add(obj("items", List.of(call.json().has("item") ? call.json().get("item").getAsString() : "DRIVER_CARD"),
                    "shipping_status", "ORDERED", "order_date", Backend.iso(System.currentTimeMillis())));
            return null;
        });

        // phone numbers: a code is "sent" (printed) and must come back with its csrf token before the number is used
        b.route("POST", "/diners/{udid}/phone_numbers/{phone}/request_verification", true, call -> {
            if (!call.path("udid").equals(b.auth.udidOf(call.header("Authorization")))) return status(403);
            String csrf = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            b.get("phoneCodes").add(csrf, obj("phone", call.path("phone"), "code", code));
            System.out.println("backend: verification code for " + call.path("phone") + ": " + code);
            return obj("csrf_token", csrf);
        });
        b.route("POST", "/diners/{udid}/phone_numbers/{phone}/verify", true, call -> {
            JsonObject request = call.json();
            JsonElement sent = b.get("phoneCodes").get(request.get("csrf_token").getAsString());
            if (sent == null || !sent.getAsJsonObject().get("phone").getAsString().equals(call.path("phone"))) return status(400);
            // a wrong code is refused with 403, which the phone step reads as a wrong code
            if (!sent.getAsJsonObject().get("code").equals(request.get("confirmation_code"))) return status(403);
            b.get("phoneCodes").remove(request.get("csrf_token").getAsString());
            return null;
        });

        b.route("GET", gw + "/region/{regionId}/heatmap/v2", true, call -> {
            if (!call.path("regionId").equals(b.get("region").get("id").getAsString())) return status(404);
            int max = 0;
            for (JsonElement hash : b.list("heatMap")) max = Math.max(max, hash.getAsJsonObject().get("count").getAsInt());
            return obj("max_count", max, "heat_maps", b.list("heatMap"));
        });
        b.route("GET", gw + "/alcohol/delivery/license/states", true, call -> b.list("alcoholLicenses"));
        b.route("GET", gw + "/courier/incompleteCourse/{courseId}", true, call -> {
            JsonElement course = b.get("courses").get(call.path("courseId"));
            return course == null ? status(404) : course;
        });

        for (String[] provider : new String[][]{{"POST", gw + "/hyperwallet/user"}, {"GET", gw + "/hyperwallet/auth"},
                {"POST", gw + "/card/addToWallet/androidPay"}, {"POST", gw + "/paymentMethod/activate"}}) {
            b.route(provider[0], provider[1], true, call -> status(503));
        }
    }
}
