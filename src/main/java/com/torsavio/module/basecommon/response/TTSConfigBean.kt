/*
 * Mutable holder for string-keyed configuration maps, each null until populated; toString prints
 * every field, including the nested VersionConfig entries.
 */
package com.torsavio.module.basecommon.response

class TTSConfigBean {
    var Hardware: Map<String, Map<String, Any?>>? = null
    var OSVersion: Map<String, VersionConfig>? = null
    var BrandCityList: Map<String,Map<String, List<String>>>? = null

    override fun toString(): String {
        return "TTSConfigBean(Hardware=$Hardware, OSVersion=$OSVersion, BrandCityList=$BrandCityList)"
    }

    /**
     * Version bounds for one key: Start and End strings plus an Exclude list, all optional.
     */
    class VersionConfig {
        var Start: String? = null
        var End: String? = null
        var Exclude: List<String>? = null

        override fun toString(): String {
            return "VersionConfig(Start=$Start, End=$End, Exclude=$Exclude)"
        }
    }
}
