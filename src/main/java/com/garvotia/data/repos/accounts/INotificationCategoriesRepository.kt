/*
 * Repository contract for NotificationCategory rows keyed by String ids, adding nothing to the
 * base.
 */
package com.garvotia.data.repos.accounts

import com.garvotia.data.entities.NotificationCategory
import com.garvotia.data.repos.base.IBaseRepository

interface INotificationCategoriesRepository : IBaseRepository<NotificationCategory, String>
