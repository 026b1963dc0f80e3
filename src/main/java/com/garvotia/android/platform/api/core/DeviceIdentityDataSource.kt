/*
 * Builds this device's identity from a keychain-stored identifier and a P-256 key pair, and issues
 * a signed ES256 JWT that identifies the device for an authenticated session. deviceIdentity()
 * creates and stores the identifier when it is missing. signedDeviceIdentityToken() only reads it
 * and returns null when none is stored, so deviceIdentity() must have run first. The token is the
 * base64url header and claims joined by dots, signed through the keychain, and the DER signature
 * is converted to raw r||s form before being appended.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.DeviceIdentityKeychainConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.keychain.Keychain
import com.garvotia.android.platform.keychain.keypair.Algorithm
import java.security.KeyPair
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets.US_ASCII
import kotlin.text.Charsets.UTF_8
import kotlinx.serialization.json.Json

/**
 * This is the factory for [DeviceIdentity] objects, as well as for the device identity token.
 */
class DeviceIdentityDataSource(
    private val configuration: DeviceIdentityKeychainConfiguration,
    private val clientId: ClientId,
    private val keychain: Keychain,
    private val base64UrlEncoder: Base64UrlEncoder
) {

    /**
     * Returns the stored identifier, or a new random UUID when the read fails or finds nothing;
     * the result of putString is ignored, so the returned value is not guaranteed to have been
     * saved.
     */
    private fun fetchOrGenerateDeviceIdentifier(): String {
        return keychain.getString(
            key = configuration.deviceIdentifierKey
        ).getOrNull() ?: run {
            UUID.randomUUID().toString().also { newDeviceIdentifier ->
                keychain.putString(
                    key = configuration.deviceIdentifierKey,
                    value = newDeviceIdentifier
                )
            }
        }
    }

    /**
     * Always uses the same keyPairKey, and a keychain failure comes back as null instead of
     * throwing.
     */
    private fun fetchOrGenerateKeyPair(): KeyPair? {
        return keychain.getOrCreateKeyPair(
            key = configuration.keyPairKey,
            algorithm = Algorithm.ELLIPTIC_CURVE_P256
        ).getOrNull()
    }

    private fun jwsSigningInput(
        deviceIdentifier: String,
        authenticatedSession: AuthenticatedSession,
        anonymousSession: AnonymousSession?,
        issueDate: Date
    ): String {
        val joseHeader = JoseHeader(
            type = "JWT",
            algorithm = "ES256",
            keyId = deviceIdentifier
        )

        // Converts milliseconds to whole seconds by truncating, e.g. 5_999 ms gives 5 s; the
        // expiration adds the configured interval to that value.
        val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(issueDate.time)
        val tokenExpirationInSeconds =
            nowInSeconds + configuration.tokenExpirationIntervalSeconds
        // nonce (jti) is a fresh random UUID per call; anonymousToken is null without an anonymous
        // session.
        val jsonWebToken = JsonWebToken(
            issuer = authenticatedSession.credential.brand.issuer,
            subject = authenticatedSession.credential.udid.toString(),
            audience = clientId.rawValue,
            issueDate = nowInSeconds,
            expirationDate = tokenExpirationInSeconds,
            nonce = base64UrlEncoder.encodeToString(UUID.randomUUID().toString().toByteArray(UTF_8)),
            emailAddress = authenticatedSession.credential.emailAddress,
            anonymousToken = anonymousSession?.sessionHandle?.accessToken,
            deviceIdentifier = deviceIdentifier
        )
        val encodedJoseHeader = Json
            .encodeToString(JoseHeader.serializer(), joseHeader)
            .toByteArray(UTF_8)
            .let(base64UrlEncoder::encodeToString)

        val encodedJsonWebToken = Json
            .encodeToString(JsonWebToken.serializer(), jsonWebToken)
            .toByteArray(UTF_8)
            .let(base64UrlEncoder::encodeToString)

        // This "header.claims" string is the exact input that gets signed, and the signature is
        // later appended after a second dot.
        return "$encodedJoseHeader.$encodedJsonWebToken"
    }

    /**
     * The device identity of this device, including its unique identifier
     * and its ECDSA public key.
     */
    fun deviceIdentity(): DeviceIdentity? {
        return fetchOrGenerateKeyPair()?.let { keyPair ->
            DeviceIdentity(
                deviceIdentifier = fetchOrGenerateDeviceIdentifier(),
                publicKey = keyPair.public
            )
        }
    }

    /**
     * A signed JWT token for identifying this device to authenticating API calls.
     * [anonymousSession] is an optional anonymous session associated with the
     * [authenticatedSession].
     */
    fun signedDeviceIdentityToken(
        authenticatedSession: AuthenticatedSession,
        anonymousSession: AnonymousSession?,
        issueDate: Date
    ): SignedDeviceIdentityToken? {
        // Unlike deviceIdentity(), this never creates an identifier; without a stored one no token
        // is produced.
        val deviceIdentifier = keychain.getString(
            key = configuration.deviceIdentifierKey
        ).getOrNull() ?: return null

        val privateKey = fetchOrGenerateKeyPair()?.private ?: return null
        val jwsSigningInput = jwsSigningInput(
            deviceIdentifier,
            authenticatedSession,
            anonymousSession,
            issueDate
        )

        // The base64url text is pure ASCII, so US_ASCII gives the same bytes as UTF-8; a null from
        // signing or from the DER conversion makes the whole result null.
        return keychain.sign(
            data = jwsSigningInput.toByteArray(US_ASCII),
            key = privateKey,
            algorithm = Algorithm.ELLIPTIC_CURVE_P256
        ).getOrNull()?.asJwsSignature?.let { signature ->
            val token = "$jwsSigningInput.${base64UrlEncoder.encodeToString(signature)}"
            SignedDeviceIdentityToken(token)
        }
    }
}

/**
 * Issuer URL derived from the brand's raw value.
 */
private val SecurityBrand.issuer: String
    get() = "https://www.${rawValue.lowercase(Locale.US)}.com"

/**
 * Converts a DER encoded signature to an IEEE-1363 encoded signature that
 * is compatible with JWS
 */
private val ByteArray.asJwsSignature: ByteArray?
    get() {
        // A DER signature must start with the SEQUENCE tag 0x30 (48) and be long enough to hold
        // two INTEGERs.
        if ((size < 8) || (this[0].toInt() != 48)) {
            return null
        }
        // sigShift is the index of the first INTEGER tag: 2 for a short-form length byte, 3 when
        // 0x81 says one extra length byte follows; other length forms are rejected.
        val sigShift = if (this[1] > 0) {
            2
        } else if (this[1] == 0x81.toByte()) {
            3
        } else {
            return null
        }

        var rLength = this[sigShift + 1].toInt()
        var rPadLength = rLength

        // Strips leading zero bytes from r, e.g. a 33-byte r that starts with 0x00 leaves
        // rPadLength 32.
        while ((rPadLength > 0) && (this[sigShift + 2 + rLength - rPadLength].toInt() == 0)) {
            rPadLength--
        }
        // s's length byte sits after r's content and s's INTEGER tag.
        val sLength = this[sigShift + 2 + rLength + 1].toInt()
        var sPadLength = sLength
        while ((sPadLength > 0) && (this[sigShift + 4 + rLength + sLength - sPadLength] ==
                    (0).toByte())
        ) {
            sPadLength--
        }
        // Each half is at least 32 bytes, the P-256 coordinate size, and grows only if an integer
        // has more significant bytes.
        val xPadSize = Math.max(Math.max(rPadLength, sPadLength), 32)
        // Accepts the input only when the outer length equals both the bytes remaining and the
        // size of the two INTEGER elements, and both element tags are 2.
        return if (
            (this[sigShift - 1] == (this.size - sigShift).toByte()) &&
            (this[sigShift - 1] == (2 + rLength + 2 + sLength).toByte()) &&
            this[sigShift].toInt() == 2 &&
            this[sigShift + 2 + rLength].toInt() == 2
        ) {
            // Right-aligns r in the first half and s in the second, leaving zeros to the left,
            // e.g. a 31-byte r is copied starting at offset 1.
            ByteArray(xPadSize * 2).apply {
                this@asJwsSignature.copyInto(
                    destination = this,
                    destinationOffset = xPadSize - rPadLength,
                    startIndex = sigShift + 2 + rLength - rPadLength,
                    endIndex = sigShift + 2 + rLength
                )

                this@asJwsSignature.copyInto(
                    destination = this,
                    destinationOffset = xPadSize * 2 - sPadLength,
                    startIndex = sigShift + 4 + rLength + sLength - sPadLength,
                    endIndex = sigShift + 4 + rLength + sLength
                )
            }
        } else null
    }
