/*
 * Describes a trip line to draw: its coordinate list, a line width and a list of color codes taken
 * from the COLOR companion constants.
 */
package com.torsavio.library.map.entity

data class TripInfo(
        val list: List<LatLon>,
        val width: Double,
        val color: List<Int>
){
        /**
         * Because the companion is named COLOR, constants read as TripInfo.GREEN or
         * TripInfo.COLOR.GREEN; the codes skip 6 and 7, so they are not a contiguous range and
         * cannot index an array of the same length.
         */
        companion object COLOR{
                /**
                 * 灰色
                 */
                const val GREY = 0

                /**
                 * 浅蓝色
                 */
                const val LIGHT_BLUE = 1

                /**
                 * 红色
                 */
                const val RED = 2

                /**
                 * 黄色
                 */
                const val YELLOW = 3

                /**
                 * 绿色
                 */
                const val GREEN = 4

                /**
                 * 蓝色
                 */
                const val BLUE = 5

                /**
                 * 灰蓝色
                 */
                const val GREY_BLUE = 8

                /**
                 * 鲜红色
                 */
                const val LIVER_RED = 9
        }

}
