/*
 * Callback contract for receiving a changed list of entities.
 */
package com.garvotia.data.repos.base

import com.garvotia.data.mapping.GHEntityOutput

interface EntitiesObserver<T : GHEntityOutput> {

    fun onEntitiesChanged(entities: List<T>)
}
