package com.torsavio.module.basecommon.response.driver

/**
 * The driver's certificate photos of one kind ("driver" or "car"), grouped by certificate.
 */
data class DriversPhoto(var photos: List<Photo>? = null) {

    data class Photo(var name: String? = null, var photoUrls: List<PhotoUrl>? = null)

    data class PhotoUrl(var url: String? = null)
}
