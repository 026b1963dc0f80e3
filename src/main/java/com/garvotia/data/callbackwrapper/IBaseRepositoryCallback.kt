/*
 * Receives a whole fetched list as one List<T> through onFetched.
 */
package com.garvotia.data.callbackwrapper

interface IBaseRepositoryCallback<T> : IRepositoryCallback<List<T>>
