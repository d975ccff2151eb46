package com.torsavio.module.basecommon.response.account

/**
 * 账号注销数据模型
 */
data class CanLogoffBean(
    /**
     * 是否可以注销
     */
    var isCanLogoff: Boolean? = false,

    /**
     * 注销相关原因集合
     */
    var reasons: MutableList<ReasonsBean>? = mutableListOf()
)
