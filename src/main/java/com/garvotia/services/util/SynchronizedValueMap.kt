package com.garvotia.services.util

import com.garvotia.services.domain.ISynchronizedValuesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Defines a basic interface for mapping Synchronized Key/Value Pairs to more type strict K/V pairs and
 * adds some coroutine helpers to simplify using suspending calls.
 */
abstract class SynchronizedValueMap<T : Any> private constructor(private val service: ISynchronizedValuesService, val key: String) : CoroutineScope {

    // coroutine helpers
    var overrideContext: CoroutineContext? = null
    /**
     * The getter is re-read on every launch, so setting overrideContext redirects later getAsync
     * calls. When it is null, work runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    // Parses the raw stored string into the type of the default, falling back to the default when absent
    @Suppress("UNCHECKED_CAST")
    private fun coalesce(raw: String?, default: T): T =
            when (default) {
                is String -> (raw ?: default) as T
                is Int -> (raw?.toInt() ?: default) as T
                is Long -> (raw?.toLong() ?: default) as T
                is Boolean -> (raw?.toBoolean() ?: default) as T
                is Double -> (raw?.toDouble() ?: default) as T
                is Float -> (raw?.toFloat() ?: default) as T
                else -> throw IllegalArgumentException("Could not map value for key: $key")
            }

    /**
     * Suspending call for getting the value in the map, if present or the default if not.
     */
    suspend fun get(default: T): T =
            coalesce(service.get(key)?.value, default)

    /**
     * Asynchronous call for getting the value in the map, if present or the default if not.
     */
    fun getAsync(default: T, callback: (T) -> Unit) {
        launch {
            // If a stored value does not parse as the default's type, the exception is thrown here
            // and the callback never runs. For example, "abc" with an Int default.
            coalesce(service.get(key)?.value, default)
                    .also {
                        // The callback always runs on the Main dispatcher, so callers may touch UI
                        // from it.
                        withContext(Dispatchers.Main) {
                            callback(it)
                        }
                    }
        }
    }

    /**
     * Publishes a value to the map.
     */
    fun put(value: T) {
        service.publish(key, value)
    }

    /**
     * The constructor is private, so only these nested classes can extend the map. Each one binds
     * one fixed key.
     */
    class SNPTutorialPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "SHOP_AND_PAY_TUTORIAL")

    class SNPIntroducingBarcodeScanningPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "SHOP_AND_PAY_BARCODE_INTRO")

    class SNPReadyToShopTutorialPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "SHOP_AND_PAY_READY_TO_SHOP")

    class SNPHeadToCheckoutTutorialPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "SHOP_AND_PAY_HEAD_TO_CHECKOUT")

    class SNPCompleteTutorialPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "SHOP_AND_PAY_COMPLETE")

    class FirstDeliveryCompletedPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "FIRST_DELIVERY_COMPLETED")

    class FirstCourierLoginPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "FIRST_COURIER_LOGIN")

    class SafetyTrainingViewed(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "CALIFORNIA_SAFETY_TRAINING")

    class AmazonKeyIntroPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "AMAZON_KEY_INTRO")

    class AmazonKeySurveyPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "AMAZON_KEY_SURVEY")

    class DeliveryCodeIntroPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "DELIVERY_CODE_INTRO")

    class LanguageTranslationPreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "LANGUAGE_PREFERENCE")

    class DarkModePreference(service: ISynchronizedValuesService) : SynchronizedValueMap<String>(service, "DARK_MODE_PREFERENCE")

    /**
     * This is the only Int-typed entry. A stored "1" reads back as 1, and an absent value returns
     * the default.
     */
    class HarassmentPolicyAgreed(service: ISynchronizedValuesService) : SynchronizedValueMap<Int>(service, "HARASSMENT_POLICY")
}
