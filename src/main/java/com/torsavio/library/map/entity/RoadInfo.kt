/*
 * Carries a road event type and a show flag; the companion constants give the type codes, with 1
 * and 2 matching the inline bridge comment.
 */
package com.torsavio.library.map.entity

data class RoadInfo (
        val type: Int, //1 上桥 2 下桥
        val isShow: Boolean,
) {

        companion object{
                const val ROAD_INFO_BRIDGE_UP = 1

                const val ROAD_INFO_BRIDGE_DOWN = 2

                const val ROAD_INFO_MAIN_ROAD = 3

                const val ROAD_INFO_SIDE_ROAD = 4
        }
}
