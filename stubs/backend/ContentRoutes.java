/*
 * The content sync's calls, for the courier backend stand-in (see Backend): the Contentful delivery API that the app's
 * CDAClient (GHModule, url_contentful_delivery: http://127.0.0.1:8080/contentful/) syncs the space with (its locales,
 * its content types, then the sync itself), and the toggle service's list of the entries scheduled for the courier
 * (GHD_Contentful). Each answers from the seed's content: the entries are the inbox's messages, as the space holds them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.obj;

final class ContentRoutes {

    /** The port of url_contentful_delivery, an SDK's server that the app reaches over plain HTTP. */
    static final int PORT = 8080;

    private ContentRoutes() {
    }

    /** A Contentful collection (sys.type Array) of the items. */
    private static JsonObject array(JsonArray items) {
        return obj("sys", obj("type", "Array"), "total", items.size(), "skip", 0, "limit", 1000, "items", items);
    }

    /** The toggles of the entries scheduled for the courier's keys (courier id, region, time zone, DEFAULT). */
    static JsonArray scheduled(Backend b, List<String> keys) {
        JsonArray answer = new JsonArray();
        for (JsonElement toggle : b.get("content").getAsJsonArray("scheduled")) {
            if (keys.contains(toggle.getAsJsonObject().get("key").getAsString())) answer.add(toggle);
        }
        return answer;
    }

    static void register(Backend b) {
        String space = "/contentful/spaces/{space}/environments/{environment}";
        b.route("GET", space + "/locales", false, call -> array(b.get("content").getAsJsonArray("locales")));
        // all content types (limit=1000), or the one that sys.id names
        b.route("GET", space + "/content_types", false, call -> {
            JsonArray types = new JsonArray();
            for (JsonElement type : b.get("content").getAsJsonArray("contentTypes")) {
                String id = type.getAsJsonObject().getAsJsonObject("sys").get("id").getAsString();
                if (call.query("sys.id") == null || id.equals(call.query("sys.id"))) types.add(type);
            }
            return array(types);
        });
        // the initial sync gives every entry; a sync from the token it hands out gives what changed since (nothing)
        b.route("GET", space + "/sync", false, call -> {
            boolean initial = "true".equals(call.query("initial"));
            JsonObject answer = array(initial ? b.get("content").getAsJsonArray("entries") : new JsonArray());
            answer.addProperty("nextSyncUrl", "http://127.0.0.1:" + PORT + "/contentful/spaces/" + call.path("space")
                    + "/environments/" + call.path("environment") + "/sync?sync_token=seed");
            return answer;
        });
    }
}
