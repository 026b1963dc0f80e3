/*
 * Speaks text requested through TextToSpeechEvent posts: the class registers with the default
 * EventBus on construction, and each event is resolved to text and passed with its delay to its
 * MiSnapSpeaker.
 */
package com.lanlazo.facialcapture.workflow.accessibility

import android.app.Application
import com.lanlazo.misnap.events.TextToSpeechEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MiSnapAccessibility(context: Application) {

    init {
        context.applicationContext
    }

    val speaker = MiSnapSpeaker(context)

    init {
        EventBus.getDefault().register(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: TextToSpeechEvent) {

        val spokenTextId = event.spokenTextId
        val spokenTextString = event.spokenTextString
        val delayMs = event.delayMs

        val speechText: String
        // -1 marks no resource id; in that case non-blank raw text is spoken, otherwise nothing is
        // spoken.
        if (-1 != spokenTextId) {
            speechText = speaker.context.getString(spokenTextId)
            speaker.speak(delayMs, speechText)
        } else if (null != spokenTextString && !spokenTextString.isBlank()) {
            speechText = spokenTextString
            speaker.speak(delayMs, speechText)
        }
    }
}
