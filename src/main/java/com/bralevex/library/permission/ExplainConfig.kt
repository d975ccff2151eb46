/*
 * Maps Android permission names to PC entries and, through filter, collects the entries for
 * permissions the app still lacks. The init block fills the map once, on first use of the object,
 * before any lookup.
 */
package com.bralevex.library.permission

import android.content.Context

object ExplainConfig{
    private val config = HashMap<String,PC>()

    init {
        val storage =
            PC(
                "存储",
                "存储权限用于上传行程中录音等功能。",
                "上传行程中录音等功能需要用到存储权限，请允许应用获取此设备的存储权限。"
            )
        val record =
            PC("录音", "录音权限用于记录行程录音，保证司乘安全。", "记录行程录音，保证司乘安全，请允许应用获取此设备的录音权限。")

        val location = PC("定位", "定位权限用于使用出车、热力图、导航等功能。", "使用出车、热力图、导航等功能应用需知晓设备当前位置，请允许应用获取此设备的定位权限。")

        put("android.permission.CAMERA", PC("拍摄","拍摄权限用于上传健康码、行程码、车辆消杀视频等功能。","拍摄权限用于上传健康码、行程码、车辆消杀视频等功能。"))
        // Read and write storage share one PC instance, so when both are missing, the set returned
        // by filter holds it only once.
        put("android.permission.WRITE_EXTERNAL_STORAGE",storage)
        put("android.permission.READ_EXTERNAL_STORAGE",storage)
        put("android.permission.RECORD_AUDIO", record)

        // All three location permissions map to the same entry, so if fine and coarse location are
        // both missing, filter returns a single location entry.
        put("android.permission.ACCESS_FINE_LOCATION",location)
        put("android.permission.ACCESS_COARSE_LOCATION",location)
        put("android.permission.ACCESS_BACKGROUND_LOCATION",location)

    }


    fun filter(ctx: Context, array: List<String>): Set<PC>{
        val set: MutableSet<PC> = mutableSetOf()

        array.forEach { item->
            val hasPermission = PermissionManager.getInstance().hasPermission(ctx, item)
            // Granted permissions and names with no entry are skipped, so an empty input list or a
            // fully granted one gives an empty set. mutableSetOf keeps the order in which entries
            // were first added.
            if(!hasPermission){
               val pc =  get(item)
                if(pc != null) set.add(pc)
            }
        }


       return set
    }

    fun get(key: String): PC? {
        return config[key]
    }

    /**
     * Overwrites any entry already stored under the key, so callers can add or replace
     * explanations after init.
     */
    fun put(key: String,value: PC){
        config[key] = value
    }
}
