/*
 * Turns an object's own fields into a JSONObject by reflection, and wraps JSONObject get and put
 * so they never throw. getFieldJsonValue feeds each field through putSafe, which drops nulls and
 * failed puts.
 */
package com.bralevex.library.http.extens

import org.json.JSONObject

/**
 * Only fields declared on the runtime class are read, not inherited ones, and a null receiver
 * gives an empty object. For example, an instance with a = 1 and b = null yields {"a":1}.
 */
fun Any?.getFieldJsonValue(): JSONObject {
    if (this == null) {
        return JSONObject()
    }
    val jsonObject = JSONObject()
    val declaredFields: Array<java.lang.reflect.Field> = javaClass.getDeclaredFields()
    for (field in declaredFields) {
        field.isAccessible = true
        val fieldName = field.name
        jsonObject.putSafe(fieldName, field[this])
    }
    return jsonObject
}

/**
 * Returns an empty string, not null, when the key is missing or get throws. Callers therefore
 * cannot tell a missing key from a stored empty string.
 */
fun JSONObject.getSafe(name: String): Any? {
    var value: Any? = ""
    try {
        value = get(name)
    } catch (e: Exception) {
    }
    return value
}

/**
 * A null value leaves any existing entry untouched. A rejected value, such as a non-finite double,
 * is skipped silently. The same object is returned for chaining.
 */
fun JSONObject.putSafe(name: String, value: Any?): JSONObject {
    if (value != null) {
        try {
            put(name, value)
        } catch (t: Throwable) {
            return this
        }
    }
    return this
}
