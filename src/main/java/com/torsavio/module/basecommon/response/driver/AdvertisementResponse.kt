package com.torsavio.module.basecommon.response.driver

/**
 * An advertisement: its picture, the page it opens and its title. type 3 is a home-screen banner,
 * 2 a pop-up.
 */
data class AdvertisementResponse(
    var id: String? = null,
    var type: Int? = null,
    var title: String? = null,
    var imgUrl: String? = null,
    var linkUrl: String? = null
)
