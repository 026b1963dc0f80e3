/*
 * The Braze SDK's calls, for the courier backend stand-in (see Backend): the app's Braze SDK (com_braze_custom_endpoint
 * in res/values/braze.xml: https://127.0.0.1:8443) posts its data (sessions, events, the courier's attributes) to
 * /api/v3/data, where it also asks for the server's config, and syncs its content cards, which the content sync waits
 * for (ContentfulContentSyncService). Each answers from the seed's braze: its config (content cards on) and its cards.
 * It sends no in-app message, push or campaign.
 */
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.obj;

final class BrazeRoutes {

    private BrazeRoutes() {
    }

    static void register(Backend b) {
        // a data post is taken as it is; the config, where the SDK asks for it, is the seed's as of now
        b.route("POST", "/api/v3/data", false, call -> {
            JsonObject respondWith = call.json().getAsJsonObject("respond_with");
            if (respondWith == null || !respondWith.has("config")) return new JsonObject();
            JsonObject config = b.get("braze").getAsJsonObject("config").deepCopy();
            config.addProperty("time", System.currentTimeMillis() / 1000);
            return obj("config", config);
        });
        // a full sync: the cards are all the seed's
        b.route("POST", "/api/v3/content_cards/sync", false, call -> {
            long now = System.currentTimeMillis() / 1000;
            return obj("cards", b.get("braze").getAsJsonArray("contentCards"), "full_sync", true, "last_full_sync_at", now,
                    "last_card_updated_at", now);
        });
    }
}
