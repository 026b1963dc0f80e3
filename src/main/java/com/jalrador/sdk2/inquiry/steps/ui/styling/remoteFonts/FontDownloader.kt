package com.jalrador.sdk2.inquiry.steps.ui.styling.remoteFonts

import android.graphics.Typeface
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.FontWeight
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/** Fetches the fonts a style names by URL rather than by a local font name. */
interface FontDownloader {
    companion object {
        val instance: FontDownloader = RealFontDownloader()
    }
}

internal class RealFontDownloader : FontDownloader {
    /** For each remote font name, the URL of its file at each weight. */
    val fontDownloaderMapping: MutableMap<String, Map<FontWeight, String>> = mutableMapOf()

    private val scope = CoroutineScope(Dispatchers.Default)
    private val downloaded = mutableMapOf<String, Typeface>()

    /**
     * Downloads the font file at [url] once and hands its typeface to [onDownloaded] on the main
     * thread; a failed download calls nothing.
     */
    fun downloadFont(url: String, onDownloaded: (Typeface) -> Unit) {
        downloaded[url]?.let { return onDownloaded(it) }
        scope.launch {
            val typeface = runInterruptible(Dispatchers.IO) {
                try {
                    val file = File.createTempFile("font", ".ttf")
                    file.writeBytes(URL(url).readBytes())
                    Typeface.createFromFile(file)
                } catch (e: IOException) {
                    null
                } catch (e: RuntimeException) {
                    null
                }
            } ?: return@launch
            withContext(Dispatchers.Main) {
                downloaded[url] = typeface
                onDownloaded(typeface)
            }
        }
    }
}
