/*
 * Pay for the courier backend stand-in (see Backend): the earnings report, built for the asked week from the pay
 * components and the bonuses that the state holds ("earnings", "bonuses"), the cash-out state, bank info, tax
 * information and the reliability standing. A cash out is recorded against the disbursable balance and the daily
 * limit; no money moves, so it stays PENDING.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static backend.Backend.obj;
import static backend.Backend.status;

final class PayRoutes {

    private PayRoutes() {
    }

    /** The payment report of the week (Monday to Monday, in the courier's zone) that starts on or before the day asked ("now": this week). */
    static JsonObject report(Backend b, String period) {
        ZoneId zone = ZoneId.of(b.get("driver").get("timeZoneId").getAsString());
        LocalDate day = period.equals("now") ? LocalDate.now(zone) : LocalDate.parse(period);
        ZonedDateTime start = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(zone);
        ZonedDateTime end = start.plusWeeks(1);
        Map<String, JsonArray> byDay = new TreeMap<>();
        for (JsonElement component : b.list("earnings")) {
            ZonedDateTime at = ZonedDateTime.parse(component.getAsJsonObject().get("date_time").getAsString()).withZoneSameInstant(zone);
            if (!at.isBefore(start) && at.isBefore(end)) byDay.computeIfAbsent(at.toLocalDate().toString(), k -> new JsonArray()).add(component);
        }
        JsonArray days = new JsonArray();
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byDay.entrySet()) {
            days.add(obj("date", entry.getKey(), "components", entry.getValue(), "totals", totals(b, entry.getValue())));
            all.addAll(entry.getValue());
        }
        return obj("id", start.toLocalDate().toString(), "start_date_time", start.format(Backend.LOCAL), "end_date_time", end.format(Backend.LOCAL),
                "time_zone", zone.getId(), "days", days, "totals", totals(b, all), "active_bonuses", b.list("activeBonuses"),
                "bonus_details", bonusDetails(b, zone, start, end));
    }

    /**
     * The bonuses ("bonuses") that run during the week, each under its timing now (upcoming, active or past); the
     * report of the current week also lists those still to come. The summary counts the upcoming and the earned.
     */
    private static JsonObject bonusDetails(Backend b, ZoneId zone, ZonedDateTime start, ZonedDateTime end) {
        ZonedDateTime now = ZonedDateTime.now(zone);
        boolean current = !now.isBefore(start) && now.isBefore(end);
        JsonArray upcoming = new JsonArray(), active = new JsonArray(), past = new JsonArray();
        int earned = 0;
        for (JsonElement element : b.list("bonuses")) {
            JsonObject details = element.getAsJsonObject().getAsJsonObject("details");
            ZonedDateTime effective = LocalDateTime.parse(details.get("effective_date").getAsString()).atZone(zone);
            ZonedDateTime expiry = LocalDateTime.parse(details.get("expiry_date").getAsString()).atZone(zone);
            boolean isUpcoming = effective.isAfter(now);
            if (!(effective.isBefore(end) && !expiry.isBefore(start)) && !(current && isUpcoming)) continue;
            (isUpcoming ? upcoming : expiry.isBefore(now) ? past : active).add(element);
            if (details.get("earned").getAsBoolean()) earned++;
        }
        return obj("bonus_summary", obj("number_of_upcoming_bonuses", upcoming.size(), "number_of_earned_bonuses", earned),
                "upcoming_bonus_components", upcoming, "active_bonus_components", active, "past_bonus_components", past);
    }

    /** The sums of the components: pay, tips and counts of the completed deliveries, bonuses, adjustments and true-ups. */
    private static JsonObject totals(Backend b, JsonArray components) {
        long amount = 0, tips = 0, deliveryPay = 0, adjustments = 0, offers = 0, completed = 0, trueUp = 0, bonus = 0, engaged = 0;
        for (JsonElement element : components) {
            JsonObject component = element.getAsJsonObject();
            long value = component.get("amount").getAsLong();
            amount += value;
            switch (component.get("type").getAsString()) {
                case "OFFER" -> {
                    offers++;
                    for (JsonElement deliveries : component.getAsJsonObject("deliveries_by_offer_status").asMap().values()) {
                        for (JsonElement delivery : deliveries.getAsJsonArray()) {
                            JsonObject details = delivery.getAsJsonObject().getAsJsonObject("details");
                            if (!details.get("completed").getAsBoolean()) continue;
                            completed++;
                            tips += details.get("diner_tip_amount").getAsLong();
                            deliveryPay += details.get("quote_cost_amount").getAsLong();
                            JsonObject engagement = details.getAsJsonObject("engagement_details");
                            if (engagement != null && engagement.has("actual_time_minutes")) engaged += engagement.get("actual_time_minutes").getAsLong();
                        }
                    }
                }
                case "BONUS" -> bonus += value;
                case "ADJUSTMENT" -> adjustments += value;
                case "TRUE_UP" -> trueUp += value;
                default -> {
                }
            }
        }
        return obj("amount", amount, "completed_delivery_tip_amount", tips, "scheduled_minutes", 0,
                "delivery_driver_pay_amount", deliveryPay, "adjustment_amount", adjustments, "offer_count", offers,
                "completed_delivery_count", completed, "true_up_amount", trueUp,
                "acceptance_rate", b.get("paymentRate").get("acceptance_rate"), "bonus_amount", bonus, "engaged_minutes", engaged);
    }

    private static JsonObject transferMethod(JsonObject disbursements, String id) {
        for (JsonElement method : disbursements.getAsJsonArray("instant_payment_transfer_methods")) {
            if (method.getAsJsonObject().get("id").getAsString().equals(id)) return method.getAsJsonObject();
        }
        return null;
    }

    /** An instant cash out: within the disbursable amount and the daily limit, to an available method; recorded, not paid. */
    static Object cashOut(Backend b, long amount, String methodId) {
        JsonObject state = b.get("disbursementState");
        JsonObject method = transferMethod(state, methodId);
        if (method == null || !method.get("available").getAsBoolean() || !state.get("available").getAsBoolean()) return status(409);
        if (amount <= 0 || amount > state.get("disbursable_amount").getAsLong() || amount > state.get("remaining_daily_limit_amount").getAsLong()) {
            return status(400);
        }
        state.addProperty("disbursable_amount", state.get("disbursable_amount").getAsLong() - amount);
        state.addProperty("remaining_daily_limit_amount", state.get("remaining_daily_limit_amount").getAsLong() - amount);
        String now = Backend.iso(System.currentTimeMillis());
        JsonObject disbursement = obj("disbursement_id", UUID.randomUUID().toString(), "disbursement_type", "INSTANT_PAY",
                "effective_date", now, "amount", amount - method.get("fee").getAsLong(), "created_date", now, "status", "PENDING");
        state.add("most_recent_instant_pay_disbursement", disbursement);
        return disbursement;
    }

    /** Bank info as the app sends it; the account number is kept masked but for its last four digits. */
    static void updateBankInfo(Backend b, JsonObject request) {
        JsonObject bank = b.get("bankInfo");
        for (String field : new String[]{"account_holder_name", "account_type", "routing_number"}) {
            if (request.has(field)) bank.add(field, request.get(field));
        }
        if (request.has("account_number")) {
            String number = request.get("account_number").getAsString();
            bank.addProperty("account_number", "*".repeat(Math.max(0, number.length() - 4)) + number.substring(Math.max(0, number.length() - 4)));
        }
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("GET", gw + "/paymentreport", true, call -> report(b, call.query("period") == null ? "now" : call.query("period")));
        b.route("GET", gw + "/disbursements/state", true, call -> b.get("disbursementState"));
        b.route("POST", gw + "/disbursements/request/instantPay", true,
                call -> cashOut(b, Long.parseLong(call.query("amount")), call.query("transferMethodId")));
        b.route("GET", gw + "/bankinfo", true, call -> b.get("bankInfo"));
        b.route("PATCH", gw + "/bankinfo", true, call -> {
            updateBankInfo(b, call.json());
            return null;
        });
        b.route("POST", gw + "/bankinfo/verify", true, call -> b.get("bankInfo").has("account_number") ? null : status(404));
        b.route("GET", gw + "/tax/info", true, call -> b.list("taxInfo"));
        b.route("POST", gw + "/courier/taxform/request/{taxYear}", true, call -> {
            for (JsonElement info : b.list("taxInfo")) {
                JsonObject year = info.getAsJsonObject();
                if (year.get("year").getAsString().equals(call.path("taxYear"))) {
                    // the form is then mailed to the courier, which no stand-in can do: it stays in processing
                    if (!year.get("tax_form_eligible").getAsBoolean()) return status(409);
                    year.addProperty("tax_form_state", "EMAIL_PROCESSING_IN_WINDOW");
                    return null;
                }
            }
            return status(404);
        });
        // the courier's form of a year, as the stand-in keeps it
        b.route("GET", gw + "/courier/taxform/{taxYear}", true, call -> {
            JsonElement form = b.get("taxForms").get(call.path("taxYear"));
            return form == null ? status(404) : new Backend.Download("application/pdf", form.getAsString().getBytes(StandardCharsets.UTF_8));
        });
        b.route("POST", gw + "/courier/taxform/eoptin", true, call -> {
            JsonElement optIn = call.json().get("opt_in");
            for (JsonElement info : b.list("taxInfo")) info.getAsJsonObject().add("email_opt_in", optIn);
            b.get("driver").add("eTaxFormOptIn", optIn);
            return new JsonPrimitive(true);
        });
        b.route("GET", gw + "/incentive/standing", true, call -> b.get("incentiveStanding"));
    }
}
