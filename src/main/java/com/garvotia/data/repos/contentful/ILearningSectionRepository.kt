/*
 * Declares the String-keyed LearningSection repository contract with no extra members.
 */
package com.garvotia.data.repos.contentful

import com.garvotia.data.entities.LearningSection
import com.garvotia.data.repos.base.IBaseRepository

interface ILearningSectionRepository : IBaseRepository<LearningSection, String>
