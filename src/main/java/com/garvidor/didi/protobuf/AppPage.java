package com.garvidor.didi.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The page that AppStatusReport was sent from. Only the value that the messages name as their default.
 */
public enum AppPage implements ProtoEnum {
    OTHERS(0);

    private final int value;

    AppPage(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
