/*
 * A singleton repository that serves TaxInformation entities through BaseRepository, using the
 * TaxInformation provider contract, with no methods of its own.
 */
package com.garvotia.data.repos.taxinformation

import com.garvotia.data.entities.TaxInformation
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository

object TaxFormRepository : ITaxFormRepository, BaseRepository<TaxInformation, Int>(ProviderContract.TaxInformation, TaxInformation)
