/*
 * Stand-in for the Tencent map framework's OptionsModel: one KVMap, seen as data() or asBundle().
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.KVMap;

public class OptionsModel implements IKVOptionsModel {
    private final KVMap data = new KVMap();

    @Override
    public KVMap data() {
        return data;
    }

    @Override
    public KVMap asBundle() {
        return data;
    }
}
