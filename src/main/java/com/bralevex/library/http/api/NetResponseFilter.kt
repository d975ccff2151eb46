/*
 * Holds an optional callback that turns an Int into an extra message.
 */
package com.bralevex.library.http.api

/**
 * 全局的返回值过滤
 * */
object NetResponseFilter {

    var extraMsg: ((Int) -> String)? = null


}
