package com.garvidor.didi.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The coordinate system of a LocationPoint. Only the value that the messages name as their default.
 */
public enum CoordinateType implements ProtoEnum {
    BD_09(0);

    private final int value;

    CoordinateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
