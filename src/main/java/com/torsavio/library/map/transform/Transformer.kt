/*
 * Maps each element of a list through a Convert function into a new list of the same order and
 * size.
 */
package com.torsavio.library.map.transform

object Transformer {

    /**
     * 通用算法，进行类型转换
     *
     * @param list     需要转换的数组
     * @param function 类型转换函数式接口
     *
     * @return 返回转换后的对象
     */
    fun <To, From> convertList(
            list: List<From>?,
            function: Convert<From, To>
    ): List<To>? {

        // Null and empty inputs both return null rather than an empty list, so callers must handle
        // null.
        if (list.isNullOrEmpty()) {
            return null
        }

        val toList = ArrayList<To>(list.size)

        for (fromObj in list) {
            toList.add(function.convert(fromObj))
        }

        return toList
    }
}
