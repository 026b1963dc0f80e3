/*
 * Reads install-referrer data that was saved in one of two preference-style stores and copies it
 * into SdkGlobals.secondary. On attach three stores are opened, and SessionStateResolver decides
 * which of the second or third is read; any other result reads nothing. All store names and keys
 * come from LazyRegistry lazy values, resolved when the companion is first loaded. readReferrer
 * copies a normalized label, then parses the first JSON string found under three candidate keys
 * and copies its referrer field.
 */
package com.alvotia.internal

import android.content.Context
import java.util.Locale
import org.json.JSONObject

public class ReferrerCollector : ServiceLifecycle {
  public override fun isActive(): Boolean {
    return true
  }

  public override fun getLevel(): Int {
    return 1
  }

  public override fun attach(context: Context) {
    val primaryPrefs = FileDeleter(context, primaryStore)
    val secondaryPrefs = FileDeleter(context, secondaryStore)
    val tertiaryPrefs = FileDeleter(context, tertiaryStore)
    val accountState = SessionStateResolver(secondaryPrefs, tertiaryPrefs, primaryPrefs).resolveAccountState()
    if (accountState == DeviceProbe.INSTANCE) {
      // Because of readReferrer's parameter order, secondaryKey is tried first, then
      // secondaryExtraKey, and primaryKey last.
      ReferrerCollector.readReferrer(secondaryPrefs, primaryKey, secondaryKey, secondaryExtraKey)
    } else if (accountState == DefaultState.INSTANCE) {
      // Here tertiaryFallbackKey is tried first, then tertiaryExtraKey, and tertiaryKey last.
      ReferrerCollector.readReferrer(tertiaryPrefs, tertiaryKey, tertiaryFallbackKey, tertiaryExtraKey)
    }
  }

  public companion object {
    init {
      // Reading the value only forces the lazy initialization; the result is discarded.
      LazyRegistry.referrerInitValue.value
    }

    val primaryStore: String = LazyRegistry.primaryStoreName.value

    val secondaryStore: String = LazyRegistry.secondaryStoreName.value

    val tertiaryStore: String = LazyRegistry.tertiaryStoreName.value

    val primaryKey: String = LazyRegistry.primaryReferrerKey.value

    val secondaryKey: String = LazyRegistry.secondaryReferrerKey.value

    val secondaryExtraKey: String = LazyRegistry.secondaryExtraReferrerKey.value

    val tertiaryKey: String = LazyRegistry.tertiaryReferrerKey.value

    val tertiaryFallbackKey: String = LazyRegistry.tertiaryFallbackReferrerKey.value

    val tertiaryExtraKey: String = LazyRegistry.tertiaryExtraReferrerKey.value

    val referrerKey: String = LazyRegistry.referrerValueKey.value

    val normalizedKey: String = LazyRegistry.normalizedLabelKey.value

    val stripToken: String = LazyRegistry.labelStripToken.value

    // Tries the preferred key, then the alternate key, then the fallback key.
    fun readReferrer(store: FileDeleter, fallbackKey: String, preferredKey: String, alternateKey: String) {
      val label = store.getString(LabelKeys.TOKEN_KEY, LabelKeys.SECRET_KEY)
      if (label != null) {
        // Every occurrence of stripToken is removed, then the rest is lowercased with the device's
        // default locale.
        val normalized = label.replace(stripToken, "").lowercase(Locale.getDefault())
        SdkGlobals.secondary.put(normalizedKey, normalized)
      }
      var json = store.getString(preferredKey, ReferrerKeys.keyFirst)
      if (json == null) {
        // Both later lookups pass this same second argument, unlike the first lookup.
        val secondChoice = ReferrerKeys.keySecond
        json = store.getString(alternateKey, secondChoice)
        if (json == null) {
          json = store.getString(fallbackKey, secondChoice)
        }
      }
      var referrer: String? = null
      if (json != null) {
        // The JSON is parsed without any exception handling here; a string lacking the referrer
        // field leaves SdkGlobals untouched.
        val jsonObject = JSONObject(json)
        val referrerField = ReferrerKeys.keyThird
        referrer = if (jsonObject.has(referrerField)) jsonObject.getString(referrerField) else null
      }
      if (referrer != null) {
        SdkGlobals.secondary.put(referrerKey, referrer)
      }
    }
  }
}
