package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The request token as the app's helper reads it: a token only with SUCCESS; any other status gives it none.
@RunWith(RobolectricTestRunner::class)
class RequestTokenCallbackTest {

    // The session's payload becomes the token through the SDK's hidden JSON keys and its cipher, both of which refuse
    // here (stand-ins): the answer is INTERNAL_ERROR with no token, so the helper keeps none.
    @Test
    fun aSessionPayloadAnswersInternalErrorWithNoTokenWhileTheCipherRefuses() {
        var answer: RequestTokenWithStatus? = null
        val payload = RequestPayload2(
            null, "api-key", null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
        )

        RequestTokenCallback { answer = it }(Result.success(payload))

        assertEquals(RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR), answer)
    }
}
