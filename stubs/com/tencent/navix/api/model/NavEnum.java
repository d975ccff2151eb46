/*
 * Stand-in for the Tencent navigation SDK's NavEnum: an enum whose constants stand for codes, and
 * the lookup from a code back to its constant.
 */
package com.tencent.navix.api.model;

public interface NavEnum<V> {
    V asValue();

    /** The constant whose code is value, or null. */
    static <V, E extends NavEnum<V>> E fromValue(E[] values, V value) {
        return fromValueOrDefault(values, value, null);
    }

    static <V, E extends NavEnum<V>> E fromValueOrDefault(E[] values, V value, E def) {
        for (E e : values) {
            if (e.asValue().equals(value)) return e;
        }
        return def;
    }
}
