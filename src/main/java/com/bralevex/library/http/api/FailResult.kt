/*
 * Holds a nullable code, message and payload for a failed result.
 */
package com.bralevex.library.http.api

data class FailResult<T>(val code: Int?, val msg: String?, val data: T?)
