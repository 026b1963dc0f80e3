/*
 * Extends the Long-keyed Position repository with access to only the newest position, either as a
 * one-time fetch or as a live observation.
 */
package com.garvotia.data.repos.geolocation

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.Position
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.ObservedEntities

interface IPositionRepository : IBaseRepository<Position, Long> {
    /**
     * Returns null when no position is stored.
     */
    fun fetchMostRecentPosition(context: Context): Position?
    fun observeMostRecentPosition(context: Context, callback: EntitiesObserver<Position>): ObservedEntities<Position>
    /**
     * Tracks the same newest row as the previous method but returns a ContentObserver.
     */
    fun observeMostRecentPositionV2(context: Context, callback: EntitiesObserver<Position>): ContentObserver
}
