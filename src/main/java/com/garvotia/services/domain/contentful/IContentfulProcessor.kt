/*
 * Handles Contentful entries: canHandleEntry tests an entry, processEntry applies it for a driver
 * with mutable placeholders and an optional card, and cleanUp takes ids; both return Int.
 */
package com.garvotia.services.domain.contentful

import android.content.Context
import com.braze.models.cards.Card
import com.contentful.java.cda.CDAEntry
import com.garvotia.data.entities.Driver

interface IContentfulProcessor {
    fun canHandleEntry(entry: CDAEntry): Boolean
    suspend fun processEntry(
        context: Context,
        entry: CDAEntry,
        driver: Driver,
        placeholderMap: MutableMap<String, String>,
        card: Card?
    ): Int
    suspend fun cleanUp(context: Context, ids: MutableList<String>): Int
}
