/*
 * Marks a fix: the SHA-256 of its coordinates and times, in hex, so that a fix changed on its way
 * no longer matches its mark. It holds no key, so it cannot tell a fix that someone changed and
 * marked again.
 */
package com.torsavio.module.basecommon.utils.location

import com.bralevex.library.location.common.entity.VenusLocation
import java.security.MessageDigest

object LocationMarkProvider {

    fun mark(location: VenusLocation): String {
        val text = "${location.latitude},${location.longitude},${location.locationTime},${location.deviceTime}"
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
