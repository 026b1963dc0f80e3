package com.alvotia.internal

import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestTokenCallbackTest {

    private fun answer(result: Result<TokenResponse?>): RequestTokenWithStatus? {
        var delivered: RequestTokenWithStatus? = null
        RequestTokenCallback { delivered = it }(result)
        return delivered
    }

    @Test
    fun aSessionAnswerWithATokenIsASuccess() {
        assertEquals(
            RequestTokenWithStatus("tok-1", RequestTokenStatus.SUCCESS),
            answer(Result.success(TokenResponse("tok-1")))
        )
    }

    @Test
    fun anAnswerWithoutATokenOrAFailedRequestIsAnInternalErrorWithNoToken() {
        val error = RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR)
        assertEquals(error, answer(Result.success(TokenResponse(null))))
        assertEquals(error, answer(Result.failure(IllegalStateException("no session"))))
    }
}
