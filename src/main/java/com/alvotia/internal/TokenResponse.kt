package com.alvotia.internal

// Written from its callers (RequestTokenCallback, RequestTokenMapper): the session's answer to a token request.
class TokenResponse(val token: String?)
