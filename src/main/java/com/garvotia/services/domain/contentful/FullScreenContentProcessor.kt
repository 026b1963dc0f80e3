/*
 * Syncs full-screen message entries and their image files into local storage. processEntry first
 * checks every sync rule; an entry that fails any rule is deleted together with its cached image.
 * An entry that passes is mapped to a FullscreenMessage and stored, and then its "next_slide"
 * chain is followed, with each slide stored as a child of the head entry. processedIds is shared
 * between calls: it marks ids already stored in the current pass. cleanUp removes stale top-level
 * messages and then empties processedIds, which ends the pass.
 */
package com.garvotia.services.domain.contentful

import android.content.Context
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import com.contentful.java.cda.CDAEntry
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.FullscreenMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import okhttp3.Request

class FullScreenContentProcessor(private val repository: IFullscreenMessagesRepository): IContentfulProcessor {

    /**
     * processEntry stores an entry only when every rule in syncRules returns true for it and the
     * driver.
     */
    interface SyncRule {
        fun shouldSync(entry: CDAEntry, driver: Driver): Boolean
    }

    object BikerSyncRule: SyncRule {
        const val TARGET_ENTRY_ID = "1de5WEpcggCTk6xxMbGEmr"
        override fun shouldSync(entry: CDAEntry, driver: Driver): Boolean {
            // Only the entry with TARGET_ENTRY_ID is restricted. Its delivery method is compared
            // after lowercasing, so "Bike" passes and "car" fails, and a failing entry is deleted.
            if (entry.id() != TARGET_ENTRY_ID) {
                // Other fullscreen messages are eligible for sync
                return true
            }
            // Sync bike-only message
            return driver.deliveryMethod.lowercase() == "bike"
        }
    }

    /**
     * Every rule added here applies to every entry, because processEntry requires all of them to
     * pass.
     */
    private val syncRules = arrayOf(
        BikerSyncRule
    )

    /**
     * Used only for image downloads. Each request goes through the telemetry interceptor.
     */
    private val cacheClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
        .build()

    /**
     * Ids stored since the last cleanUp, including slide ids.
     */
    private val processedIds = ArrayList<String>() //this is needed to avoid image overwriting.
    private fun cacheImage(context: Context, url: String, imageId: String){
        // The cache file is named after the entry id. An existing file returns early, so a new URL
        // under the same id keeps the old image until cleanCachedImage deletes it.
        val imageCache = File(context.cacheDir, imageId)
        if(imageCache.exists()){
            return
        }
        val response = try {
            val request = Request.Builder()
                .url(url)
                .build()
            // A failed call returns without writing anything.
            cacheClient.newCall(request).execute()
        } catch (e: Exception){
            return
        }
        // A non-success status is thrown into the catch below, which deletes any partly written
        // file so a later exists() check won't treat it as cached.
        try {
            response.use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                // A null body returns without creating the file.
                val body = response.body ?: return
                body.byteStream().use {  inputStream ->
                    FileOutputStream(imageCache).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        } catch (e: Exception) {
            // A failed download leaves the message without a cached image
            imageCache.delete()
        }
    }

    private fun cleanCachedImage(context: Context, imageId: String){
        val imageCache = File(context.cacheDir, imageId)
        if(imageCache.exists()) imageCache.delete()
    }

    override fun canHandleEntry(entry: CDAEntry): Boolean {
        // The content type name must match exactly, with the same case.
        return entry.contentType().name() == "GHD Full Screen Message"
    }


    override suspend fun processEntry(context: Context, entry: CDAEntry, driver: Driver, placeholderMap: MutableMap<String, String>, card: Card?): Int {
        val passedRules = syncRules.all { it.shouldSync(entry, driver) }
        if (!passedRules) {
            // When the rules fail, the result is the repository's delete count rather than a
            // persist count.
            val count = repository.delete(entry.id())
            cleanCachedImage(context, entry.id())
            return count
        }

        // Parse the entry to the entity
        val firstMessage = mapCDAEntryToEntity(entry, placeholderMap, card = card)
        var persistCount = 0

        // This id was already stored earlier in this pass, for example as a slide of another
        // chain, so it is skipped and 0 is returned.
        if (firstMessage.id in processedIds){
            processedIds.add(firstMessage.id)
            return persistCount
        }

        repository.insertOrUpdate(firstMessage)
        persistCount++

        // Cache the image for better responsiveness.
        firstMessage.imageUrl?.let { imageUrl ->
            cacheImage(context, imageUrl, firstMessage.id) //TODO: would be ideal to avoid hitting the API everytime the content is refreshed.
        }

        // Process the following slides
        // while they exist
        var nextSlideEntry = entry.getField<CDAEntry>("next_slide")
        // The head keeps the default sequence 0 and a null parent. For A -> B -> C, B gets parent
        // A and seq 1, C gets parent A and seq 2, and 3 is returned.
        var seq =1
        while (nextSlideEntry != null) {
            val nextMessage = mapCDAEntryToEntity(nextSlideEntry, placeholderMap, parent = entry.id(), seq = seq, card = card)
            repository.insertOrUpdate(nextMessage)
            processedIds.add(nextMessage.id)
            persistCount++

            // Cache the image for better responsiveness.
            nextMessage.imageUrl?.let { imageUrl ->
                cacheImage(context, imageUrl, nextMessage.id) //TODO: would be ideal to avoid hitting the API everytime the content is refreshed.
            }

            // The loop ends when a slide has no "next_slide" entry.
            nextSlideEntry = nextSlideEntry.getField("next_slide")
            seq +=1
        }

        processedIds.add(firstMessage.id)
        return persistCount
    }

    override suspend fun cleanUp(context: Context, ids: MutableList<String>): Int {
        var deleteCount = 0
        // Only top-level messages are checked. With ids [A] and stored A, B (parent A) and D (no
        // parent), only D is deleted and 1 is returned.
        val itemsToDelete = repository.fetchAll().filter { !ids.contains(it.id) && it.parentSlide == null }

        itemsToDelete.forEach { item ->
            repository.delete(item.id)
            cleanCachedImage(context, item.id)
            deleteCount ++
        }

        // Empties the pass state so the next sync starts fresh.
        this.processedIds.clear()

        return deleteCount
    }

    private fun mapCDAEntryToEntity(entry: CDAEntry, placeholderMap: Map<String, String>, parent: String? = null, seq: Int = 0, card: Card?): FullscreenMessage {
        val thumbnailUrl = entry.getImageUrl("thumbnail")
        val imageUrl = entry.getImageUrl("image")
        val imageDimens = imageUrl?.let {
            entry.getImageDimens(
                "image"
            )
        }
        val imageHeight = imageDimens?.second
        val imageWidth = imageDimens?.first
        // A card's created value is multiplied by 1000 to give milliseconds. With no card, the
        // current time is used.
        val isoDate = card?.created?.times(1000) ?: System.currentTimeMillis()
        val cardId = card?.id
        // The campaign name comes only from the title of a TextAnnouncementCard. Any other card
        // type, or no card, gives null.
        val cardName = (card as? TextAnnouncementCard)?.title
        // Title, message, primary label and primary CTA are required, and a missing one throws.
        // Secondary and tertiary fields become null unless they are strings. displayType defaults
        // to "both".
        return FullscreenMessage(
            id = entry.id(),
            title = mergePlaceholders(entry.getField("title"), placeholderMap)!!,
            thumbnailUrl = thumbnailUrl,
            imageUrl = imageUrl,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            message = mergePlaceholders(entry.getField("message"), placeholderMap)!!,
            primaryCtaLabel = mergePlaceholders(entry.getField("primary_cta_label"), placeholderMap)!!,
            primaryCta = FullscreenMessage.CTA.safeValueOf(entry.getField<String>("primary_cta").uppercase()),
            primaryCtaWebLink = entry.getField<Any?>("primary_cta_web_link") as? String,
            secondaryCtaLabel = mergePlaceholders(entry.getField<Any?>("secondary_cta_label") as? String, placeholderMap),
            secondaryCta = (entry.getField<Any?>("secondary_cta") as? String)?.uppercase()?.run { FullscreenMessage.CTA.safeValueOf(this) },
            secondaryCtaWebLink = entry.getField<Any?>("secondary_cta_web_link") as? String,
            tertiaryCtaLabel = mergePlaceholders(entry.getField<Any?>("tertiary_cta_label") as? String, placeholderMap),
            tertiaryCta = (entry.getField<Any?>("tertiary_cta") as? String)?.uppercase()?.run { FullscreenMessage.CTA.safeValueOf(this) },
            tertiaryCtaWebLink = entry.getField<Any?>("tertiary_cta_web_link") as? String,
            displayEvent = entry.getField("display_event"),
            parentSlide = parent,
            sequence = seq,
            priority = FullscreenMessage.Priority.fromString(entry.getField("priority")),
            savedAt = isoDate,
            hideTitle = (entry.getField<Any?>("hideTitle") as? Boolean) == true,
            subHeader = mergePlaceholders(entry.getField<Any?>("subHeader") as? String, placeholderMap),
            displayType = entry.getField<Any?>("displayType") as? String ?: "both",
            brazeCardId = cardId,
            campaignName = cardName
        )
    }

    private fun mergePlaceholders(text: String?, dictionary: Map<String, String>): String? {
        // Matches doubled braces with any non-word characters between them, such as "{{ name }}"
        // or "{ {name} }", and captures the key.
        val pattern = Pattern.compile("""\{\W*\{\W*([a-zA-Z_0-9]+)\W*\}\W*\}""")
        var s: String? = text ?: return null
        while (true){
            val matcher = pattern.matcher(s!!)
            if(matcher.find()){
                // Unknown placeholders are replaced by their bare key
                s = matcher.replaceFirst(dictionary[matcher.group(1)]?.replace("$", "\\$") ?: matcher.group(1))
                continue
            }
            return s
        }
    }

}
