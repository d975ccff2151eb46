/*
 * Declares three upload strategy constants: SPECIFY, SPECIFY_APPEND and ALL.
 */
package com.bralevex.library.recoder.entity

enum class UploadStrategy {
    SPECIFY,
    SPECIFY_APPEND,
    ALL,

}
