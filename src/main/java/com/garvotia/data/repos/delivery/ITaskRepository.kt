/*
 * Declares the Task repository contract with String keys and no extra methods.
 */
package com.garvotia.data.repos.delivery

import com.garvotia.data.entities.Task
import com.garvotia.data.repos.base.IBaseRepository

interface ITaskRepository : IBaseRepository<Task, String>
