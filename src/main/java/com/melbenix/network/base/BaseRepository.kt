package com.melbenix.network.base

/**
 * The base of the repositories that wrap the Retrofit services.
 */
open class BaseRepository
