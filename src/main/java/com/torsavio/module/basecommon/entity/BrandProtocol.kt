package com.torsavio.module.basecommon.entity

/**
 * 品牌协议
 */
data class BrandProtocol(
        val title: String,
        val userProtocol: String? = "", //用户协议
        val privacyProtocol: String? = "" //隐私政策
)
