package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus

// Written from its caller (RequestTokenCallback, to which SessionProvider.resolveSession hands the session's payload):
// the request token is the payload's JSON (PayloadJsonMapper3), compressed and enciphered by the SDK's cipher
// (CipherUtils.compressAndEncryptString, which nothing else calls). The cipher refuses here (see Stand-ins), so the
// callback's catch answers INTERNAL_ERROR; no token is made.
internal object RequestTokenMapper {
    fun map(payload: RequestPayload2?): RequestTokenWithStatus {
        val json = PayloadJsonMapper3(checkNotNull(payload))
        return RequestTokenWithStatus(CipherUtils.compressAndEncryptString(json.toString()), RequestTokenStatus.SUCCESS)
    }
}
