/*
 * Singleton repository for NotificationCategory rows keyed by String ids, built only from
 * BaseRepository with the NotificationCategories contract and the entity's companion.
 */
package com.garvotia.data.repos.accounts.impl

import com.garvotia.data.entities.NotificationCategory
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.accounts.INotificationCategoriesRepository
import com.garvotia.data.repos.base.impl.BaseRepository

object NotificationCategoriesRepository : BaseRepository<NotificationCategory, String>(
        ProviderContract.NotificationCategories,
        NotificationCategory.Companion
), INotificationCategoriesRepository
