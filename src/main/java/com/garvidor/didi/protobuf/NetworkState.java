package com.garvidor.didi.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The network that AppStatusReport was sent over. Only the value that the messages name as their default.
 */
public enum NetworkState implements ProtoEnum {
    NET_WIFI(0);

    private final int value;

    NetworkState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
