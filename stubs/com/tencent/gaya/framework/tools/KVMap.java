/*
 * Stand-in for the Tencent map framework's KVMap (no registry serves the SDK): values under the
 * key names of attribute enums.
 */
package com.tencent.gaya.framework.tools;

import java.util.LinkedHashMap;
import java.util.Map;

public class KVMap {

    /** An attribute is a key; keyName() is the name its value is kept under. */
    public interface KVAttributes {
        String keyName();
    }

    private final Map<String, Object> values = new LinkedHashMap<>();

    public KVMap set(KVAttributes key, Object value) {
        values.put(key.keyName(), value);
        return this;
    }

    /** The same as set; the SDK names it so for objects that are not plain values. */
    public KVMap setObj(KVAttributes key, Object value) {
        return set(key, value);
    }

    public Object get(KVAttributes key) {
        return values.get(key.keyName());
    }

    /** Copies every value of other over this map's. */
    public KVMap copyFrom(KVMap other) {
        if (other != null) values.putAll(other.values);
        return this;
    }
}
