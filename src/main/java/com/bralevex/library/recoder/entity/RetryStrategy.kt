/*
 * Pairs each retry strategy with a retry limit; FAILED carries zero.
 */
package com.bralevex.library.recoder.entity

enum class RetryStrategy(val limit: Int) {
    IMMEDIATE(3),
    LAUNCH(2),
    DAY(2),
    FAILED(0)

}
