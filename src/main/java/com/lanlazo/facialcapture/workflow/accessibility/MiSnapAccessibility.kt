package com.lanlazo.facialcapture.workflow.accessibility

import android.app.Application
import android.content.Context
import com.lanlazo.misnap.events.TextToSpeechEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.`OkHttpCall$1`

/**
 * Speaks TextToSpeechEvent text posted on the default EventBus.
 */
class MiSnapAccessibility(context: Application) {

    init {
        context.applicationContext
    }

    val speaker: `OkHttpCall$1` = `OkHttpCall$1`(context)

    init {
        // Registration makes onEvent receive every TextToSpeechEvent posted to the default bus.
        EventBus.getDefault().register(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: TextToSpeechEvent) {

        val spokenTextId = event.spokenTextId
        val spokenTextString = event.spokenTextString
        val delayMs = event.delayMs

        val speechText: String
        // -1 means no resource id. A resource id takes priority, and blank strings are ignored.
        if (-1 != spokenTextId) {
            speechText = (speaker.`val$callback` as Context).getString(spokenTextId)
            speaker.a(delayMs, speechText)
        } else if (null != spokenTextString && !spokenTextString.isBlank()) {
            speechText = spokenTextString
            speaker.a(delayMs, speechText)
        }
    }
}
