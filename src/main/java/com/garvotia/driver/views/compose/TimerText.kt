/*
 * Shows a countdown to an absolute end time as MM:SS between an optional prefix and suffix. A
 * state value holds the formatted remaining time, and a LaunchedEffect keyed on that value waits a
 * second, recomputes the string and writes it back. Each change of the string restarts the effect
 * for the next tick. The end callback fires when the string reads 00:00.
 */
package com.garvotia.driver.views.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@Composable
fun TimerText(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    suffix: String? = null,
    endTimeMillis: Long,
    timerEndedCallBack: () -> Unit,
) {
    // Remaining time is clamped at zero, so an end time already in the past shows 00:00 instead of
    // negative fields.
    val timeLeft = remember { mutableStateOf(convertMilliToString((endTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L))) }
    // Re-launched on every tick because the key includes the current value
    LaunchedEffect(timeLeft.value, endTimeMillis) {
        delay(timeMillis = 1000)
        val currentTime = convertMilliToString((endTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L))
        // The check works on the formatted string, so any remainder under one second counts as
        // finished; for example, 400 ms formats as 00:00.
        if (currentTime == "00:00") {
            timerEndedCallBack()
        }
        timeLeft.value = currentTime
    }

    Text(
        modifier = modifier,
        text = (prefix ?: "") + " " + timeLeft.value + " " + (suffix ?: ""),
        style = CookbookTheme.typography.headingH1,
        textAlign = TextAlign.Center
    )
}

/**
 * Example: 125000 ms is 2 whole minutes, and 125 − 120 = 5 seconds, so the result is 02:05.
 * Leftover milliseconds are dropped, and minutes are not folded into hours, so 3600000 ms gives
 * 60:00.
 */
fun convertMilliToString(millis: Long): String {
    return String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    )
}
