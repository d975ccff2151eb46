/*
 * Chooses whether a recording is uploaded, and whether it is deleted afterwards.
 */
package com.bralevex.library.recoder.entity

enum class UploadMask {
    NO,
    UPLOAD_ONLY,
    DELETE_AFTER_UPLOAD //上传成功后删除
}
