/*
 * Repository contract for TaxInformation entities keyed by Int, adding nothing to the base.
 */
package com.garvotia.data.repos.taxinformation

import com.garvotia.data.entities.TaxInformation
import com.garvotia.data.repos.base.IBaseRepository

interface ITaxFormRepository : IBaseRepository<TaxInformation, Int>
