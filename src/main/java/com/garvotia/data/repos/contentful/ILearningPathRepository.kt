/*
 * Declares the String-keyed LearningPath repository contract, which exposes the slide and section
 * repositories.
 */
package com.garvotia.data.repos.contentful

import com.garvotia.data.entities.LearningPath
import com.garvotia.data.repos.base.IBaseRepository

interface ILearningPathRepository : IBaseRepository<LearningPath, String> {
    val slideRepository: ILearningSlideRepository
    val sectionRepository: ILearningSectionRepository
}
