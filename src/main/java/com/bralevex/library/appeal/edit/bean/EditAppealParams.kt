package com.bralevex.library.appeal.edit.bean

/** A change to an appeal that was sent before: the same form, with the appeal's id. */
class EditAppealParams(
    val appealId: Long,
    punishId: Long,
    appealType: Int,
    appealTypeId: Long,
    appealContent: String,
    orderNoList: List<String>,
    photoList: List<String>
) : UploadAppealParams(punishId, appealType, appealTypeId, appealContent, orderNoList, photoList) {

    class Builder : UploadAppealParams.Builder() {
        private var appealId = -1L

        fun buildAppealId(id: Long) {
            appealId = id
        }

        override fun build(): EditAppealParams? =
            if (isComplete()) EditAppealParams(appealId, punishId, appealType, cause!!.id!!, content, orders.toList(), photos.toList()) else null
    }
}
