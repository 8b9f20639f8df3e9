/*
 * Drives an Android TextToSpeech engine that is created with this handler as its init listener.
 * The engine switches to German only when initialisation reports success, and failures are just
 * logged. speakOut replaces whatever is being spoken, and shutdown stops speech and releases the
 * engine.
 */
package de.telbezo.ticketprinter.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

class TextToSpeechHandler(context: Context):
        TextToSpeech.OnInitListener {

    private val tts: TextToSpeech? = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale.GERMAN)
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported")
            }

        } else {
            Log.e("TTS", "Initilization Failed!")
        }

    }

    fun speakOut(text: String) {
        // QUEUE_FLUSH discards the utterance in progress and anything queued, so the newest text
        // is heard at once.
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
    }

    fun shutdown(){
        if (tts != null){
            tts.stop()
            tts.shutdown()
        }
    }
}
