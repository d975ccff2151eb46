package com.bralevex.library.http.entity

/**
 * The backend answered, but refused: its result code and message (HttpResult code and msg).
 */
class VenusApiException(val code: Int, val msg: String?) : RuntimeException(msg)
