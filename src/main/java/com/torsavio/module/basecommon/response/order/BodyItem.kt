/*
 * One titled body section holding a nullable list of sub-rows.
 */
package com.torsavio.module.basecommon.response.order

data class BodyItem (
    val title: String? = "",
    val subList: MutableList<SubListItem>? = mutableListOf()
)
