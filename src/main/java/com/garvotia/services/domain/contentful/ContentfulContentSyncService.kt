package com.garvotia.services.domain.contentful

import android.content.Context

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.SynchronizedSpace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.toggles.ToggleApi
import com.garvotia.data.dao.IContentfulStateRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.ContentfulState
import com.garvotia.data.entities.Driver
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.worker.ContentfulSyncWorker

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Contentful content sync service.
 *
 * This service is responsible for managing the sync cadence of the [CDAEntry]s which are
 * currently scheduled to be rendered to the user.
 *
 * Scheduled content is determined by the Contentful ids returned by the toggle API and by the
 * comma separated ids in the descriptions of Braze text announcement content cards.
 *
 * Individual content processing is handled by a series of processors which implement the
 * [FullScreenContentProcessor] interface. Processors should take care to see if they
 * can handle [CDAEntry] objects before assuming any processing responsibility.
 */
class ContentfulContentSyncService (

    context: Context,
    internal val braze: Braze,
    private val toggleApi: ToggleApi,
    private val fsmRepository: IFullscreenMessagesRepository,
    private val stateRepository: IContentfulStateRepository,
    private val driverService: IDriverService,
    private val driverRepository: IDriverRepository,
    private val contentfulClient: CDAClient,
    private val syncIntervalProvider: SyncInterval,
    internal val analytics: SyncAnalytics,
    fullScreenMessageProcessor: FullScreenContentProcessor

) : BaseWorkerService(context),

    CoroutineScope {

    interface SyncInterval {
        val syncIntervalHours: Int
    }

    interface SyncAnalytics {
        fun logContentCardsRetrieved(cardCount: Int, contentfulIds: String)
        fun logNoContentCardsFound()
        fun logSyncServiceFailure(exceptionMessage: String)
    }

    companion object {
        fun sync(context: Context) {
            // Starts the worker without an interval argument, unlike startPeriodicWorker.
            ContentfulSyncWorker.start(context)
        }
    }

    /**
     * Values are null for ids that came only from the toggle API; syncEntry accepts a nullable
     * card.
     */
    lateinit var assignments: Map<String, Card>
        private set
    private lateinit var driver: Driver
    private lateinit var state: SynchronizedSpace
    /**
     * Kept across synchronize calls on this instance; each run overwrites the keys it sets.
     */
    val placeholderMap = mutableMapOf<String, String>()

    val processors = listOf(fullScreenMessageProcessor)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    //region Periodic Worker Methods

    /**
     * Start periodic syncing of content.
     */
    fun startPeriodicWorker() {
        // The interval is in hours.
        ContentfulSyncWorker.start(context, syncIntervalProvider.syncIntervalHours)
    }

    /**
     * Stop periodic content syncing.
     */
    fun stopPeriodicWorker() {
        ContentfulSyncWorker.stop(context)
        // The delete runs asynchronously, so this method returns before the messages are removed.
        launch {
            fsmRepository.delete()
        }
    }

    //endregion

    //region Service Injectable Methods

    internal suspend fun synchronize() {
        // Order matters. Placeholders are built before the card extras are merged, so a card extra
        // with the same key wins. The ids and state must be set before persisting, which throws
        // otherwise.
        initialize()
        buildPlaceholderMap()
        getScheduledContentIds()
        getContentfulContent()
        persistScheduledContent()
    }

    /**
     * Bring required resources for syncing into memory.
     */
    private suspend fun initialize() {
        driverService.syncFromWorker()
    }

    //endregion

    private suspend fun buildPlaceholderMap() {
        driverRepository.fetch()?.let { driver ->
            placeholderMap["first_name"] = driver.firstName
            placeholderMap["last_name"] = driver.lastName
            placeholderMap["driver_status"] = driver.lifecycleStatus
            // Falls back to the first name when no chosen name is set.
            placeholderMap["chosen_name"] = driver.chosenName ?: driver.firstName
            placeholderMap["email"] = driver.email
            placeholderMap["phone"] = driver.phone
            placeholderMap["street_address_1"] = driver.address1
            placeholderMap["street_address_2"] = driver.address2 ?: ""
            placeholderMap["home_city"] = driver.city
            placeholderMap["state"] = driver.state
            placeholderMap["zip"] = driver.zip
        }
    }

    //region Scheduled Content Identification by Braze Content Cards

    /**
     * Collects the scheduled Contentful ids from the toggle API and from the Braze
     * content cards, mapping each id to the card that scheduled it (if any).
     */
    private suspend fun getScheduledContentIds() {

        val cards = mutableMapOf<String, Card?>()

        // Throws NullPointerException when no driver is stored, although buildPlaceholderMap skips
        // that case.
        driver = driverRepository.fetch()!!

        val courierId: String = driver.courierId
        val courierRegionId: String = driver.regionId

        // A driver without a time zone id also throws here.
        val courierTimeZone = driver.timeZoneId!!

        // synchronous call
        toggleApi.getContentfulIds(
        courierId,
        courierRegionId,
        courierTimeZone,
        "DEFAULT").execute().body()?.forEach {
            // Toggle ids start with no card. A card listing the same id replaces the null below.
            cards[it.toggleName] = null
        }

        // Throws TimeoutCancellationException if no content card update arrives within 30 seconds.
        withTimeout(30_000L) {
            getBrazeCards(braze).run {

                if(this.isNotEmpty()) {
                    this.forEach { card ->
                        card.cardType.name

                        if(card is TextAnnouncementCard){
                            // A description "abc, def" schedules the ids "abc" and "def". When two
                            // cards list one id, the later card in the list is kept.
                            val scheduledContentIds = card.description.split(",").map{ it.trim()}
                            scheduledContentIds.forEach{
                                cards[it] = card
                            }
                            card.extras?.forEach {
                                // Card extras overwrite driver placeholders that share a key.
                                placeholderMap[it.key] = it.value
                            }
                        }
                    }
                    // report the retrieved cards
                    analytics.logContentCardsRetrieved(
                        this.size,
                        this.joinToString { card ->
                            (card as? TextAnnouncementCard)?.description ?: ""
                        })

                } else {
                    analytics.logNoContentCardsFound()
                }
            }
        }

        // convert to an immutable copy
        assignments = cards.toMap() as Map<String, Card>
    }

    /**
     * Enumeration of returned Braze content cards.
     *
     * @param braze the Braze instance for which to retrieve scheduled content
     */
    private suspend fun getBrazeCards(braze: Braze): List<Card> = suspendCoroutine { cont ->

        braze.subscribeToContentCardsUpdates(BrazeObserver(braze, cont))
        // Subscribing before the refresh request keeps the resulting update event from being
        // missed.
        braze.requestContentCardsRefresh()
    }

    /**
     * An [IEventSubscriber] instance which triggers when Braze has finished
     * its content enumeration.
     *
     * This `EventSubscriber` will clean itself up!
     *
     * @param braze The Braze instance on which to clean up the single subscription
     * @param continuation [Continuation] through which the retrieved cards are returned
     */
    class BrazeObserver(
        private val braze: Braze,
        val continuation: Continuation<List<Card>>
    ): IEventSubscriber<ContentCardsUpdatedEvent> {
        /**
         * The subscription is removed before resuming, so a later event cannot resume the same
         * continuation twice. A second resume would throw IllegalStateException.
         */
        override fun trigger(event: ContentCardsUpdatedEvent) {
            // clean up the subscription after use!
            braze.removeSingleSubscription(this, ContentCardsUpdatedEvent::class.java)

            // resume the coroutine with a list of cards
            continuation.resume(event.allCards)
        }
    }

    //endregion

    //region Contentful Content Retrieval and Persistence of Scheduled Content

    /**
     * Synchronizes the Contentful space, starting from the cached state when one is available.
     */
    private suspend fun getContentfulContent() {
        // synchronize with contentful
        var synced = false
        try {
            retrieveState()?.let {
                // Incremental sync from the cached space. Any exception is recorded and handled by
                // the full-sync check below.
                state = contentfulClient.sync(it).fetch()
                synced = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Reached when there was no cached state or the incremental sync failed. A full sync is
        // done here, and unlike the incremental one its exceptions reach the caller.
        if(!synced) {
            state = contentfulClient.sync().fetch()
        }

        // cache the contentful response
        persistState()
    }

    /**
     * Persists state of the syncronized contentful space.
     */
    private suspend fun persistState() {

        ByteArrayOutputStream().use { outputJ ->

            try {
                with(ObjectOutputStream(outputJ)) {
                    writeObject(state)
                    flush()
                    // The state is always stored with id 0.
                    ContentfulState(0, outputJ.toByteArray()).run {
                        stateRepository.insert(this)
                    }
                }
            } catch (e: Exception) {
                // errors while caching the state are ignored
            }
        }
    }

    private suspend fun retrieveState(): SynchronizedSpace? {

        stateRepository.fetch()?.let {
            try {
                // Any read or cast failure falls through to null.
                ObjectInputStream(ByteArrayInputStream(it.state)).use { inputJ ->
                    return inputJ.readObject() as SynchronizedSpace
                }
            } catch (e: Exception) {
                // an unreadable state falls back to a full sync
            }
        }
        // Null makes getContentfulContent do a full sync.
        return null
    }

    /**
     * Syncs every scheduled entry found in the synchronized space, then cleans up
     * content that is no longer scheduled.
     */
    private suspend fun persistScheduledContent() {

        // persist entries
        if( !::assignments.isInitialized || !::state.isInitialized) {
            // Both are set only by getScheduledContentIds and getContentfulContent, which must run
            // first.
            throw IllegalStateException("Cannot persist scheduled content! Prerequisite resources missing.")
        }

        var count = 0
        // Assigned ids with no entry in the synchronized space are skipped.
        assignments.entries.forEach {
            (state.entries().get(it.key) as CDAEntry?)?.let { entry ->
                count += syncEntry(entry, it.value)
            }
        }
        count += cleanUp()
    }

    /**
     * Clean up unscheduled content.
     */
    private suspend fun cleanUp(): Int {
        var count = 0
        processors.forEach{
            // Every assigned id is passed, including those without an entry in the space.
            count += it.cleanUp(context, assignments.keys.toMutableList())
        }
        return count;
    }

    /**
     * Sync [CDAEntry] to a local data repository.
     *
     * Note that a synchronization will fail if there is not a processor for an entry's type.
     *
     * @param entry A [CDAEntry] returned from the contentful server representing an object
     *          persisted on the Contentful server.
     * @return the count reported by the handling processor, or 0 if no processor handles the entry
     */
    private suspend fun syncEntry(
        entry: CDAEntry,
        card: Card?): Int {

        // The first processor in list order that accepts the entry handles it.
        return processors.find { p -> p.canHandleEntry(entry) }?.run {
            processEntry(context, entry, driver, placeholderMap, card)
        } ?: run {
            // store the issue in the client analytics
            IllegalStateException("Unable to find processor for Contentful type ${entry.contentType().name()}")
                .apply { FirebaseCrashlytics.getInstance().recordException(this) }

            // Returning 0 instead of throwing lets the remaining entries still sync.
            0
        }
    }

    //endregion

    //region Test Methods

    /**
     * Internal testing method to assert that this class can build a sane placeholder map.
     */
    suspend fun testBuildPlaceholderMpa() = buildPlaceholderMap()


    /**
     * Internal testing method to assert that this class can fetch the contentful entries from
     * Braze.
     */
    suspend fun testGetScheduledContentIds() = getScheduledContentIds()

    //endregion
}
