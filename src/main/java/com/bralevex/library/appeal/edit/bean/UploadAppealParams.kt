package com.bralevex.library.appeal.edit.bean

import com.bralevex.library.ToastUtil

/**
 * An appeal as it is sent: the penalty, the cause, the text, the chosen trips and the photos.
 */
open class UploadAppealParams(
    val punishId: Long,
    val appealType: Int,
    val appealTypeId: Long,
    val appealContent: String,
    val orderNoList: List<String>,
    val photoList: List<String>
) {
    /** Collects the form; build refuses (with a toast saying what is missing) without a cause or text. */
    open class Builder {
        protected var punishId = -1L
        protected var appealType = 0
        protected var cause: AppealCauseBean? = null
        protected var content = ""
        protected var orders: List<String> = emptyList()
        protected var photos: List<String> = emptyList()

        fun buildPunishId(id: Long) {
            punishId = id
        }

        fun buildAppealType(type: Int) {
            appealType = type
        }

        fun buildAppealCause(bean: AppealCauseBean?) {
            cause = bean
        }

        fun buildAppealContent(text: String) {
            content = text
        }

        fun buildOrderNo(list: List<String>) {
            orders = list
        }

        fun buildAppealPhoto(list: ArrayList<String>) {
            photos = list
        }

        protected fun isComplete(): Boolean {
            val missing = when {
                cause?.id == null -> "请选择申诉原因"
                content.isEmpty() -> "请填写申诉说明"
                else -> return true
            }
            ToastUtil.show(missing)
            return false
        }

        open fun build(): UploadAppealParams? =
            if (isComplete()) UploadAppealParams(punishId, appealType, cause!!.id!!, content, orders.toList(), photos.toList()) else null
    }
}
