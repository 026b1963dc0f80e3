/*
 * Declares the DeliveryItem repository contract with Long keys and no extra methods.
 */
package com.garvotia.data.repos.delivery

import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.repos.base.IBaseRepository

interface IDeliveryItemsRepository : IBaseRepository<DeliveryItem, Long>
