/*
 * Callback contract for one changed entity, which may arrive as null.
 */
package com.garvotia.data.repos.base

import com.garvotia.data.mapping.GHEntityOutput

interface EntityObserver<T : GHEntityOutput> {

    fun onEntityChanged(entity: T?)
}
