/*
 * Holds a head summary, titled body sections and an optional tail, and flattens the body for
 * multi-type list display.
 */
package com.torsavio.module.basecommon.response.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FareDetail(
    val head: HeadItem = HeadItem(),
    val body: MutableList<BodyItem> = mutableListOf(),
    val tail: Tail? = null
){

    /**
     * Each section adds a TitleItem and then its rows, with no rows when subList is null; two
     * sections of three rows give eight entries.
     */
    fun getSubList() : List<MultiItemEntity> {
        val ret = mutableListOf<MultiItemEntity>()
        body.forEach {
            ret.add(TitleItem(it.title))
            it.subList?.forEach {
                ret.add(it)
            }
        }
        return ret
    }

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SUB_LIST = 1
    }
}
