package com.alvotia

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alvotia.internal.ThreadManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The request token as the app's helper asks for it: the SDK started, then a token requested. The session the token is
// made from is not in the build, so the answer is INTERNAL_ERROR with no token (the helper keeps none).
@RunWith(RobolectricTestRunner::class)
class AlvotiaTest {

    @Test
    fun aTokenRequestAfterStartAnswersInternalErrorWithNoToken() {
        var answer: RequestTokenWithStatus? = null
        Alvotia.init(ApplicationProvider.getApplicationContext<Application>(), AlvotiaOptions("api-key", asyncCollectEnabled = true))

        Alvotia.generateRequestTokenWithStatus(object : Callback<RequestTokenWithStatus> {
            override fun onCompleted(result: RequestTokenWithStatus?) {
                answer = result
            }
        })
        shadowOf(ThreadManager.workerHandler.looper).idle()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR), answer)
    }
}
