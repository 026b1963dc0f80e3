/*
 * Becoming and staying a courier, for the courier backend stand-in (see Backend): whether an email has an account, the
 * application (which gives the account the applicant claim), its funnel and stage, the ID-verification inquiry (no
 * vendor reviews it here, so it stays PENDING), the ID photos submitted again (approved) and the proof of health
 * insurance (files uploaded to URLs that the stand-in hands out, then submitted).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

import static backend.Backend.obj;
import static backend.Backend.status;

final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    private static boolean accountExists(Backend b, String email) {
        for (JsonElement account : b.list("accounts")) {
            if (account.getAsJsonObject().getAsJsonObject("credential").get("email").getAsString().equalsIgnoreCase(email)) return true;
        }
        return false;
    }

    /** The applicant of the signed-in account, or null. */
    private static JsonObject applicant(Backend b, String udid) {
        JsonElement applicant = b.get("applicants").get(udid);
        return applicant == null ? null : applicant.getAsJsonObject();
    }

    /** Files the account's application in the funnel's first stage, and gives the account the applicant claim. */
    private static JsonObject apply(Backend b, String udid, JsonObject request, JsonObject funnel, JsonElement id, JsonElement email, String claim) {
        String now = Backend.iso(System.currentTimeMillis());
        JsonObject application = obj("created_at", now, "email", email, "funnel",
                obj("custom_id", funnel.get("location_group_id"), "id", funnel.get("id"), "title", funnel.get("title")),
                "id", id, "name", request.get("first_name").getAsString() + " " + request.get("last_name").getAsString(),
                "stage", b.get("funnelStages").getAsJsonArray(funnel.get("id").getAsString()).get(0), "updated_at", now);
        b.get("applicants").add(udid, obj("phone_number", request.get("phone_number"), "application", application));
        b.auth.account(udid).getAsJsonArray("claims").add(obj("claim_id", id, "claim", claim, "claim_type", "ROLE", "ud_id", udid));
        return application;
    }

    static void register(Backend b) {
        String gw = "/deliverymobilegateway";
        b.route("GET", gw + "/security/account/{email}/exists", false,
                call -> status(accountExists(b, call.path("email")) ? 204 : 404));
        b.route("GET", gw + "/onboarding/checkPhoneNumber/{phoneNumber}", true, call -> {
            String phone = call.path("phoneNumber").replaceAll("\\D", "");
            if (phone.length() != 10) return status(400);
            for (JsonElement applicant : b.get("applicants").asMap().values()) {
                if (applicant.getAsJsonObject().get("phone_number").getAsString().replaceAll("\\D", "").equals(phone)) return status(409);
            }
            return phone.equals(b.get("driver").get("phone").getAsString()) ? status(409) : status(204);
        });
        b.route("GET", gw + "/onboarding/funnels", false, call -> {
            JsonArray funnels = new JsonArray();
            for (JsonElement funnel : b.list("funnels")) {
                JsonObject f = funnel.getAsJsonObject();
                boolean version = call.query("version") == null || call.query("version").equals(f.get("version").getAsString());
                boolean active = call.query("active") == null || call.query("active").equals(f.get("active").getAsString());
                if (version && active) funnels.add(f);
            }
            return funnels;
        });
        // an application enters its funnel's first stage, and the account gets the applicant claim
        b.route("POST", gw + "/onboarding/v2/application", true, call -> {
            String udid = b.auth.udidOf(call.header("Authorization"));
            if (applicant(b, udid) != null) return status(409);
            JsonObject request = call.json();
            return apply(b, udid, request, b.list("funnels").get(0).getAsJsonObject(), request.get("applicant_id"), request.get("email"), "gh_v2_applicant_driver");
        });
        // the older, funnel-based application: the applicant enters the funnel of the delivery region chosen
        b.route("POST", gw + "/onboarding/v1/application", true, call -> {
            String udid = b.auth.udidOf(call.header("Authorization"));
            if (applicant(b, udid) != null) return status(409);
            JsonObject request = call.json();
            for (JsonElement funnel : b.list("funnels")) {
                if (funnel.getAsJsonObject().get("id").equals(request.get("funnel_id"))) {
                    return apply(b, udid, request, funnel.getAsJsonObject(), new JsonPrimitive(UUID.randomUUID().toString()),
                            b.auth.account(udid).getAsJsonObject("credential").get("email"), "gh_applicant_driver");
                }
            }
            return status(400);
        });
        b.route("GET", gw + "/onboarding/status", true, call -> {
            JsonObject applicant = applicant(b, b.auth.udidOf(call.header("Authorization")));
            if (applicant == null) return status(404);
            JsonObject application = applicant.getAsJsonObject("application");
            return obj("courier_id", application.get("id"), "funnel", application.get("funnel"), "onboarding_overall_status", "IN_PROGRESS",
                    "stage", application.get("stage"));
        });

        // ID verification: the inquiry is opened here; the vendor that would review it is not, so it stays PENDING
        b.route("POST", gw + "/inquiry/start", true, call -> {
            String id = "inq-" + UUID.randomUUID();
            b.get("inquiries").addProperty(id, "PENDING");
            return obj("inquiry_id", id, "metadata", obj("vendor", "PERSONA", "session_token", null));
        });
        b.route("GET", gw + "/inquiry/{inquiryId}", true, call -> {
            JsonElement status = b.get("inquiries").get(call.path("inquiryId"));
            return status == null ? status(404) : obj("inquiry_id", call.path("inquiryId"), "inquiry_status", status);
        });

        // the ID photos that the retake screen submits to the drivers' assets endpoint (no portal's address): approved
        b.route("POST", "/courieronboarding/assets", true, call -> obj("courier_id", b.get("driver").get("courierId"), "status", "APPROVED"));

        // proof of health insurance: upload URLs, then the acknowledgement submits the uploaded files
        b.route("POST", gw + "/s3staging/presignedUrls", true, call -> {
            String courierId = b.get("driver").get("courierId").getAsString();
            JsonArray urls = new JsonArray();
            long expires = System.currentTimeMillis() + 15 * 60_000;
            for (JsonElement name : call.json().getAsJsonArray("file_names")) {
                urls.add(DeliveryRoutes.presign(b, courierId, "HEALTH_INSURANCE", name.getAsString(), expires));
            }
            return obj("server_side_encryption", obj("x-amz-server-side-encryption", "AES256", "x-amz-server-side-encryption-aws-kms-key-id", ""),
                    "presigned_urls", urls);
        });
        b.route("POST", gw + "/s3staging/ackUpload", true, call -> {
            for (JsonElement name : call.json().getAsJsonArray("file_names")) {
                boolean uploaded = false;
                for (JsonElement upload : b.list("uploads")) uploaded |= name.equals(upload.getAsJsonObject().get("file"));
                if (!uploaded) return status(400);
            }
            JsonObject insurance = b.get("healthInsurance");
            insurance.addProperty("status", "SUBMITTED");
            insurance.remove("upload_reason");
            insurance.remove("reject_reasons");
            return new JsonPrimitive(true);
        });
        b.route("GET", gw + "/healthinsurance/status", true, call -> b.get("healthInsurance"));
        // the same document as last quarter stands for this one; a new one must be uploaded
        b.route("POST", gw + "/healthinsurance/confirm", true, call -> {
            JsonObject insurance = b.get("healthInsurance");
            if (Boolean.parseBoolean(call.query("isDocumentTheSame"))) {
                insurance.addProperty("status", "SUBMITTED");
            } else {
                insurance.addProperty("status", "NOT_SUBMITTED");
                insurance.addProperty("upload_reason", "EXPIRED");
            }
            return insurance;
        });
    }
}
