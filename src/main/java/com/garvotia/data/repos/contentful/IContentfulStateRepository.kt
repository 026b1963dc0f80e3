/*
 * Declares the single-row repository contract for ContentfulState entities, adding no members.
 */
package com.garvotia.data.repos.contentful

import com.garvotia.data.entities.ContentfulState
import com.garvotia.data.repos.base.ISingleRowRepository

interface IContentfulStateRepository: ISingleRowRepository<ContentfulState>
