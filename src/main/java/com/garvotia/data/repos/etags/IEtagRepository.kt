/*
 * Declares the repository for Etag entities, which are keyed by String.
 */
package com.garvotia.data.repos.etags

import com.garvotia.data.entities.Etag
import com.garvotia.data.repos.base.IBaseRepository

interface IEtagRepository : IBaseRepository<Etag, String>
