/*
 * Stand-in for the Tencent map framework's IKVOptionsModel: options kept as a KVMap.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.KVMap;

public interface IKVOptionsModel {
    KVMap data();

    KVMap asBundle();
}
