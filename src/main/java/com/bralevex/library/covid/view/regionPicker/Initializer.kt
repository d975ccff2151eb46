package com.bralevex.library.covid.view.regionPicker

import android.content.Context
import com.bralevex.library.covid.R
import org.json.JSONArray

/** A region and the regions inside it. */
class Region(val name: String, val children: List<Region>)

/**
 * The regions the region pickers offer (province, city, district, street), read once from the
 * app's region file.
 */
object Initializer {

    @Volatile
    var regions: List<Region> = emptyList()
        private set

    @JvmStatic
    fun init(context: Context) {
        if (regions.isNotEmpty()) return
        val json = context.resources.openRawResource(R.raw.region_data).bufferedReader(Charsets.UTF_8).use { it.readText() }
        regions = parse(JSONArray(json))
    }

    @JvmStatic
    fun getRegions(context: Context): List<Region> {
        init(context)
        return regions
    }

    private fun parse(array: JSONArray?): List<Region> {
        if (array == null) return emptyList()
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            Region(item.getString("name"), parse(item.optJSONArray("children")))
        }
    }
}
