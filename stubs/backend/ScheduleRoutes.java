/*
 * When the courier works, for the courier backend stand-in (see Backend): clocking in and out against the courier's
 * clock-in restrictions, the scheduled and open blocks (add, drop, extend), and the preferred schedule within the
 * region's available slots (its scheduling hours each day), both answered in the half hours of the app's schedule grid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Iterator;

import static backend.Backend.obj;
import static backend.Backend.status;

final class ScheduleRoutes {

    private ScheduleRoutes() {
    }

    /** The end of the latest hard restriction still in force ("" for one with no end), or null when none holds. */
    static String blockingRestriction(Backend b) {
        String end = null;
        for (JsonElement element : b.get("clockInRestrictions").getAsJsonArray("clock_in_restrictions")) {
            JsonObject restriction = element.getAsJsonObject();
            if (restriction.get("soft_restriction").getAsBoolean()) continue;
            JsonElement until = restriction.get("clock_in_restriction_end");
            if (until == null || until.isJsonNull()) return "";
            if (Backend.millis(until.getAsString()) > System.currentTimeMillis() && (end == null || until.getAsString().compareTo(end) > 0)) {
                end = until.getAsString();
            }
        }
        return end;
    }

    /** Clocks in unless a hard restriction holds (409, with the time it ends). */
    static Object clockIn(Backend b) {
        String restrictedUntil = blockingRestriction(b);
        if (restrictedUntil != null) {
            return new Backend.Reply(409, obj("clock_in_restriction_end", restrictedUntil.isEmpty() ? null : restrictedUntil));
        }
        b.get("driver").addProperty("clockedIn", true);
        return obj("payment_rate", b.get("paymentRate"));
    }

    /** The days of the list whose business_day lies within the range (yyyy-MM-dd, both ends included). */
    private static JsonArray days(JsonArray list, String first, String last) {
        JsonArray days = new JsonArray();
        for (JsonElement day : list) {
            String date = day.getAsJsonObject().get("business_day").getAsString();
            if ((first == null || date.compareTo(first) >= 0) && (last == null || date.compareTo(last) <= 0)) days.add(day);
        }
        return days;
    }

    /**
     * The slots of the days as the app's schedule grid reads them: each one half an hour, from midnight of the day in
     * the courier's zone.
     */
    private static JsonArray halfHours(JsonArray days) {
        JsonArray split = new JsonArray();
        for (JsonElement day : days) {
            JsonArray slots = new JsonArray();
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("time_slots")) {
                long end = Backend.millis(slot.getAsJsonObject().get("end_time").getAsString());
                for (long t = Backend.millis(slot.getAsJsonObject().get("start_time").getAsString()); t < end; t += 1_800_000) {
                    slots.add(obj("start_time", Backend.iso(t), "end_time", Backend.iso(t + 1_800_000)));
                }
            }
            split.add(obj("business_day", day.getAsJsonObject().get("business_day"), "time_slots", slots));
        }
        return split;
    }

    /** The region's available slots: its scheduling hours on each day from first to last (yyyy-MM-dd), in half hours. */
    private static JsonArray openSlots(Backend b, String first, String last) {
        ZoneId zone = ZoneId.of(b.get("driver").get("timeZoneId").getAsString());
        JsonArray days = new JsonArray();
        for (LocalDate day = LocalDate.parse(first); !day.isAfter(LocalDate.parse(last)); day = day.plusDays(1)) {
            JsonArray slots = new JsonArray();
            for (JsonElement hours : b.list("schedulingHours")) {
                slots.add(obj("start_time", Backend.iso(day.atTime(LocalTime.parse(hours.getAsJsonObject().get("start").getAsString())).atZone(zone).toInstant().toEpochMilli()),
                        "end_time", Backend.iso(day.atTime(LocalTime.parse(hours.getAsJsonObject().get("end").getAsString())).atZone(zone).toInstant().toEpochMilli())));
            }
            days.add(obj("business_day", day.toString(), "time_slots", slots));
        }
        return halfHours(days);
    }

    /** True when the slot lies within one of the region's available slots of its day. */
    private static boolean available(Backend b, String businessDay, JsonObject slot) {
        long start = Backend.millis(slot.get("start_time").getAsString());
        long end = Backend.millis(slot.get("end_time").getAsString());
        for (JsonElement day : openSlots(b, businessDay, businessDay)) {
            for (JsonElement open : day.getAsJsonObject().getAsJsonArray("time_slots")) {
                if (Backend.millis(open.getAsJsonObject().get("start_time").getAsString()) <= start
                        && end <= Backend.millis(open.getAsJsonObject().get("end_time").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Moves the block from one list to the other with its new type; false when the first list lacks it. */
    private static boolean move(Backend b, String key, String id, String from, String to, String type) {
        Iterator<JsonElement> blocks = b.list(from).iterator();
        while (blocks.hasNext()) {
            JsonObject block = blocks.next().getAsJsonObject();
            if (block.has(key) && block.get(key).getAsString().equals(id)) {
                blocks.remove();
                block.addProperty("type", type);
                b.list(to).add(block);
                return true;
            }
        }
        return false;
    }

    /** The courier's scheduled blocks, then the open ones. */
    private static JsonArray schedule(Backend b) {
        JsonArray blocks = b.list("scheduleBlocks").deepCopy();
        blocks.addAll(b.list("openBlocks"));
        return blocks;
    }

    /** The block under way now, or null. */
    private static JsonObject currentBlock(Backend b) {
        long now = System.currentTimeMillis();
        for (JsonElement block : b.list("scheduleBlocks")) {
            JsonObject o = block.getAsJsonObject();
            if (Backend.millis(o.get("start").getAsString()) <= now && now < Backend.millis(o.get("end").getAsString())) return o;
        }
        return null;
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("POST", gw + "/courier/clockinWithRestrictions", true, call -> clockIn(b));
        b.route("POST", gw + "/courier/clockout", true, call -> {
            b.get("driver").addProperty("clockedIn", false);
            return null;
        });
        b.route("GET", gw + "/courier/clockin/restrictions", true, call -> b.get("clockInRestrictions"));

        b.route("GET", gw + "/scheduling/availableSlots/{regionId}", true, call -> {
            if (!call.path("regionId").equals(b.get("region").get("id").getAsString())) return status(404);
            return openSlots(b, call.query("businessDayStart"), call.query("businessDayEnd"));
        });
        b.route("GET", gw + "/scheduling/preferred", true,
                call -> halfHours(days(b.list("preferredSchedule"), call.query("businessDayStart"), call.query("businessDayEnd"))));
        // the preferred schedule of each day sent replaces that day's; every slot must lie in the region's open slots
        b.route("POST", gw + "/scheduling/preferred", true, call -> {
            JsonArray sent = call.json().getAsJsonArray("time_slots");
            for (JsonElement day : sent) {
                String businessDay = day.getAsJsonObject().get("business_day").getAsString();
                for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("time_slots")) {
                    if (!available(b, businessDay, slot.getAsJsonObject())) return status(400);
                }
            }
            JsonArray stored = b.list("preferredSchedule");
            for (JsonElement day : sent) {
                String businessDay = day.getAsJsonObject().get("business_day").getAsString();
                for (JsonElement old : days(stored, businessDay, businessDay)) stored.remove(old);
                stored.add(day);
            }
            return new JsonPrimitive(true);
        });

        // blocks (Volley; the paths are the url_* settings): the courier's scheduled ones and the open ones to add, in
        // one list; an open block is added by its open_block_id, a scheduled one dropped by its id
        b.route("GET", "/fetch/my/schedule", true, call -> schedule(b));
        b.route("POST", "/add/schedule/block/{id}", true, call -> move(b, "open_block_id", call.path("id"), "openBlocks", "scheduleBlocks", "ASSIGNED")
                ? obj("blocks", schedule(b)) : status(404));
        b.route("POST", "/drop/schedule/block/{id}", true, call -> move(b, "id", call.path("id"), "scheduleBlocks", "openBlocks", "OPEN")
                ? obj("blocks", schedule(b)) : status(404));
        b.route("GET", "/block/extension", true, call -> currentBlock(b) == null ? new JsonArray() : b.list("blockExtensions"));
        // accepting an extension moves the end of the block under way to the extension's end
        b.route("POST", "/block/extension", true, call -> {
            JsonObject block = currentBlock(b);
            String id = call.json().get("extension_id").getAsString();
            for (Iterator<JsonElement> it = b.list("blockExtensions").iterator(); it.hasNext(); ) {
                JsonObject extension = it.next().getAsJsonObject();
                if (block != null && extension.get("extension_id").getAsString().equals(id)) {
                    it.remove();
                    block.add("end", extension.get("ends_at"));
                    return new JsonObject();
                }
            }
            return status(404);
        });
    }
}
