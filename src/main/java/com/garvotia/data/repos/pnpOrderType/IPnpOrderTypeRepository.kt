/*
 * Declares the repository contract for PnpOrderType entities, keyed by String ids.
 */
package com.garvotia.data.repos.pnpOrderType

import com.garvotia.data.entities.PnpOrderType
import com.garvotia.data.repos.base.IBaseRepository

interface IPnpOrderTypeRepository : IBaseRepository<PnpOrderType, String>
