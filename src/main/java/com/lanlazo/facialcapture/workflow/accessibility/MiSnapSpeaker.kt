package com.lanlazo.facialcapture.workflow.accessibility

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech

/**
 * Reads texts aloud through the platform's text-to-speech engine, each after its delay. The
 * delayed speech waits on [handler], so the owner drops what is still pending with
 * removeCallbacksAndMessages. Texts asked for before the engine is ready are not spoken.
 */
class MiSnapSpeaker(context: Context) : TextToSpeech.OnInitListener {

    val context: Context = context.applicationContext
    val handler = Handler(Looper.getMainLooper())
    private val textToSpeech = TextToSpeech(this.context, this)
    private var ready = false

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
    }

    fun speak(delayMs: Int, text: String) {
        handler.postDelayed({
            if (ready) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }, delayMs.toLong())
    }
}
