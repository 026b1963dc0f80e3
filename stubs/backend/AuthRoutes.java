/*
 * Sign-in for the courier backend stand-in (see Backend): the accounts of the seed, the sessions it hands out and the
 * routes of SecurityService (relative to url_base_drivers) and the legacy sign-in calls. A session's access token is
 * JWT-shaped; it lives for the session handle's expire_in minutes, and its refresh token for refresh_expire_in.
 * One-time passcodes cannot be mailed from here: the stand-in prints each one on its console.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Backend.obj;
import static backend.Backend.status;

final class AuthRoutes {

    private static final long ACCESS_MINUTES = 60;
    private static final long REFRESH_MINUTES = 60 * 24 * 30;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A live token: whose it is (null for an anonymous session) and until when. */
    private record Token(String udid, long expires) {
    }

    private final Backend backend;
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    /** Passcodes sent, by csrf token: the email and the code. */
    private final Map<String, String[]> passcodes = new HashMap<>();
    /** Password-reset tokens exchanged for a passcode, by token: the account's udid. */
    private final Map<String, String> resetTokens = new HashMap<>();
    /** Device public keys sent with a sign-in, by device id. */
    private final Map<String, String> deviceKeys = new HashMap<>();

    AuthRoutes(Backend backend) {
        this.backend = backend;
    }

    /** True for "Bearer <token>" where the token is a live access token of a signed-in account. */
    boolean isLive(String authorization) {
        return udidOf(authorization) != null;
    }

    /** The account udid of a live bearer token, or null. */
    String udidOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Token token = accessTokens.get(authorization.substring(7));
        return token != null && token.expires > System.currentTimeMillis() ? token.udid : null;
    }

    JsonObject account(String udid) {
        for (JsonElement account : backend.list("accounts")) {
            if (account.getAsJsonObject().getAsJsonObject("credential").get("ud_id").getAsString().equals(udid)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject accountByEmail(String email) {
        for (JsonElement account : backend.list("accounts")) {
            if (account.getAsJsonObject().getAsJsonObject("credential").get("email").getAsString().equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new session handle; its tokens are recorded for udid (null: anonymous). */
    private JsonObject sessionHandle(String udid) {
        long now = System.currentTimeMillis();
        String access = jwt(udid, now);
        String refresh = randomId();
        accessTokens.put(access, new Token(udid, now + ACCESS_MINUTES * 60_000));
        refreshTokens.put(refresh, new Token(udid, now + REFRESH_MINUTES * 60_000));
        return obj("login_session_id", randomId(), "tracking_id", randomId(), "access_token", access,
                "expire_in", ACCESS_MINUTES, "token_created", Backend.iso(now), "token_created_time", now,
                "token_expire_time", now + ACCESS_MINUTES * 60_000, "refresh_token", refresh,
                "refresh_expire_in", REFRESH_MINUTES, "refresh_token_created", Backend.iso(now),
                "refresh_token_created_time", now, "refresh_token_expire_time", now + REFRESH_MINUTES * 60_000);
    }

    /** An AuthenticatedSession for the account. */
    private JsonObject session(JsonObject account) {
        JsonObject credential = account.getAsJsonObject("credential");
        return obj("credential", credential, "claims", account.get("claims"),
                "session_handle", sessionHandle(credential.get("ud_id").getAsString()));
    }

    private static String jwt(String udid, long now) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(obj("sub", udid == null ? "anonymous" : udid, "iat", now / 1000,
                "exp", now / 1000 + ACCESS_MINUTES * 60, "jti", randomId()).toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + randomId();
    }

    private static String randomId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void rememberDevice(JsonObject request) {
        if (request.has("device_id") && request.has("device_public_key")) {
            deviceKeys.put(request.get("device_id").getAsString(), request.get("device_public_key").getAsString());
        }
    }

    /** Sends a passcode for the email (printed, since no mail goes out from here); null when no account has it. */
    private JsonObject sendPasscode(String email) {
        if (accountByEmail(email) == null) return null;
        String csrf = randomId();
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        passcodes.put(csrf, new String[]{email, code});
        System.out.println("backend: one-time passcode for " + email + ": " + code);
        return obj("csrf_token", csrf, "code_length", 6, "expiration_time", System.currentTimeMillis() + 10 * 60_000);
    }

    /** The account whose passcode the request confirms (and uses up), or null. */
    private JsonObject confirmPasscode(JsonObject request) {
        String[] sent = passcodes.get(request.get("csrf_token").getAsString());
        if (sent == null || !sent[0].equalsIgnoreCase(request.get("email").getAsString())
                || !sent[1].equals(request.get("confirmation_code").getAsString())) {
            return null;
        }
        passcodes.remove(request.get("csrf_token").getAsString());
        return accountByEmail(sent[0]);
    }

    /** True when the device-identity token is signed by the key that its device sent at sign-in and is not expired. */
    private boolean verifiedDeviceToken(String[] parts, JsonObject header, JsonObject claims) throws Exception {
        String key = deviceKeys.get(header.get("kid").getAsString());
        if (key == null || !key.equals(deviceKeys.get(claims.get("device_id").getAsString()))) return false;
        if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return false;
        PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
        Signature signature = Signature.getInstance("SHA256withECDSAinP1363Format");
        signature.initVerify(publicKey);
        signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        return signature.verify(Base64.getUrlDecoder().decode(parts[2]));
    }

    private static JsonObject decodeSegment(String segment) {
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(segment), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        Backend b = backend;
        // email and password sign-in; a wrong pair is refused with 401, which the login screen shows as bad credentials;
        // an account that must confirm its sign-in (verify_methods) is refused as insufficient trust (463) with its
        // methods, and signs in by the one-time passcode below
        b.route("POST", "/auth/login", false, call -> {
            JsonObject request = call.json();
            JsonObject account = accountByEmail(request.get("email").getAsString());
            if (account == null || !account.get("password").getAsString().equals(request.get("password").getAsString())) {
                return status(401);
            }
            if (account.has("verify_methods")) return new Backend.Reply(463, obj("verify_methods", account.get("verify_methods")));
            rememberDevice(request);
            return session(account);
        });
        // the legacy sign-in: a password, a refresh token or a password-reset token, answered as a session
        b.route("POST", "/auth", false, call -> {
            JsonObject request = call.json();
            if (request.has("refresh_token")) {
                Token token = refreshTokens.remove(request.get("refresh_token").getAsString());
                return token == null || token.udid == null || token.expires < System.currentTimeMillis() ? status(401) : session(account(token.udid));
            }
            if (request.has("auth_token")) {
                String udid = resetTokens.remove(request.get("auth_token").getAsString());
                return udid == null ? status(401) : session(account(udid));
            }
            JsonObject account = request.has("email") ? accountByEmail(request.get("email").getAsString()) : null;
            if (account == null || !account.get("password").equals(request.get("password"))) return status(401);
            return session(account);
        });
        b.route("POST", "/auth/anon", false, call -> obj("claims", new JsonArray(), "session_handle", sessionHandle(null)));
        b.route("POST", "/auth/refresh", false, call -> {
            Token token = refreshTokens.remove(call.json().get("refresh_token").getAsString());
            if (token == null || token.expires < System.currentTimeMillis()) return status(401);
            if (token.udid == null) return obj("claims", new JsonArray(), "session_handle", sessionHandle(null));
            return session(account(token.udid));
        });
        b.route("POST", "/auth/logout", false, call -> {
            String authorization = call.header("Authorization");
            if (authorization == null || accessTokens.remove(authorization.replaceFirst("^Bearer ", "")) == null) return status(401);
            return status(204);
        });
        b.route("GET", "/session", false, call -> {
            String udid = udidOf(call.header("Authorization"));
            return udid == null ? status(401) : session(account(udid));
        });
        // device identity: a token signed by the key that the device sent at its last sign-in stands for a password
        b.route("POST", "/oauth2/direct/auth", false, call -> {
            String[] parts = call.json().get("id_token").getAsString().split("\\.");
            if (parts.length != 3) return status(400);
            JsonObject claims = decodeSegment(parts[1]);
            if (!verifiedDeviceToken(parts, decodeSegment(parts[0]), claims) || account(claims.get("sub").getAsString()) == null) {
                return status(401);
            }
            JsonObject handle = sessionHandle(claims.get("sub").getAsString());
            return obj("access_token", handle.get("access_token"), "refresh_token", handle.get("refresh_token"));
        });
        // one-time passcode sign-in
        b.route("POST", "/auth/confirmation_code", false, call -> {
            JsonObject sent = sendPasscode(call.json().get("email").getAsString());
            return sent == null ? status(404) : sent;
        });
        b.route("PUT", "/auth/confirmation_code", false, call -> {
            JsonObject request = call.json();
            JsonObject account = confirmPasscode(request);
            if (account == null) return status(401);
            rememberDevice(request);
            return session(account);
        });
        // password reset by passcode: code -> reset token -> session -> new password
        b.route("POST", "/forgot_password/confirmation_code", false, call -> {
            JsonObject sent = sendPasscode(call.json().get("email").getAsString());
            return sent == null ? status(404) : sent;
        });
        b.route("POST", "/exchange_token/confirmation_code", false, call -> {
            JsonObject account = confirmPasscode(call.json());
            if (account == null) return status(401);
            String token = randomId();
            resetTokens.put(token, account.getAsJsonObject("credential").get("ud_id").getAsString());
            return obj("auth_token", token);
        });
        b.route("POST", "/auth/token", false, call -> {
            String udid = resetTokens.remove(call.json().get("auth_token").getAsString());
            return udid == null ? status(401) : session(account(udid));
        });
        b.route("PUT", "/credentials/{udid}/change_password", false, call -> {
            if (!call.path("udid").equals(udidOf(call.header("Authorization")))) return status(401);
            JsonObject account = account(call.path("udid"));
            JsonObject request = call.json();
            account.addProperty("password", request.get(request.has("new_password") ? "new_password" : "password").getAsString());
            return session(account);
        });
        // accounts
        b.route("POST", "/credentials", false, call -> {
            JsonObject request = call.json();
            if (accountByEmail(request.get("email").getAsString()) != null) return status(409);
            JsonObject credential = obj("brand", request.get("brand"), "ud_id", UUID.randomUUID().toString(),
                    "email", request.get("email"), "created_date", System.currentTimeMillis());
            if (request.has("first_name")) credential.add("first_name", request.get("first_name"));
            if (request.has("last_name")) credential.add("last_name", request.get("last_name"));
            JsonObject account = obj("password", request.get("password"), "credential", credential, "claims", new JsonArray());
            b.list("accounts").add(account);
            rememberDevice(request);
            return session(account);
        });
        b.route("GET", "/credentials/{udid}", true, call -> {
            if (!call.path("udid").equals(udidOf(call.header("Authorization")))) return status(403);
            return obj("credential", account(call.path("udid")).get("credential"), "connections", new JsonArray());
        });
        b.route("PUT", "/credentials/{udid}", true, call -> {
            if (!call.path("udid").equals(udidOf(call.header("Authorization")))) return status(403);
            JsonObject account = account(call.path("udid"));
            JsonObject request = call.json();
            if (!account.get("password").getAsString().equals(request.get("password").getAsString())) return status(401);
            if (request.has("new_email")) account.getAsJsonObject("credential").add("email", request.get("new_email"));
            if (request.has("new_password")) account.add("password", request.get("new_password"));
            return session(account);
        });
        b.route("PUT", "/credentials/{udid}/profile", true, call -> {
            if (!call.path("udid").equals(udidOf(call.header("Authorization")))) return status(403);
            JsonObject credential = account(call.path("udid")).getAsJsonObject("credential");
            credential.add("first_name", call.json().get("first_name"));
            credential.add("last_name", call.json().get("last_name"));
            return status(204);
        });
        // third-party sign-in: the providers' tokens cannot be checked from here, so they are refused
        b.route("POST", "/connect/{provider}", false, call -> status(401));
        b.route("DELETE", "/connect/{provider}/{udid}", true, call -> status(404));
    }
}
