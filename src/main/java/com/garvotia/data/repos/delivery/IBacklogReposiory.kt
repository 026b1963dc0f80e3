/*
 * Declares the Backlog repository contract with String keys and no extra methods.
 */
package com.garvotia.data.repos.delivery

import com.garvotia.data.entities.Backlog
import com.garvotia.data.repos.base.IBaseRepository

interface IBacklogReposiory : IBaseRepository<Backlog, String>
