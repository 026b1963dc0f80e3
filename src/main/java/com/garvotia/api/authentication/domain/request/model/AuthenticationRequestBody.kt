/*
 * Builds the login payload in one of two shapes: email and password with the brand set, or an auth
 * token with the other credential fields left as empty strings. Both shapes carry the client id
 * and device id.
 */
package com.garvotia.api.authentication.domain.request.model

class AuthenticationRequestBody {

    internal var email: String? = null
    internal var password: String? = null
    internal var client_id: String? = null
    internal var brand: String? = null
    internal var device_id: String? = null
    internal var auth_token: String? = null

    /**
     * Constructor for standard email/password login
     */
    constructor(email: String, password: String, clientKey: String, deviceId: String) {
        this.auth_token = ""
        this.email = email
        this.password = password
        this.client_id = clientKey
        this.brand = "GARVOTIA"
        this.device_id = deviceId
    }

    /**
     * Constructor for auth token login
     */
    constructor(authToken: String, clientKey: String, deviceId: String) {
        // Every field is assigned, so none stays null after either constructor.
        this.email = ""
        this.password = ""
        this.brand = ""
        this.auth_token = authToken
        this.client_id = clientKey
        this.device_id = deviceId
    }
}
