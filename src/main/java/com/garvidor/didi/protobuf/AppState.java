package com.garvidor.didi.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The app's state that AppStateEvent and AppStatusReport carry. Only the value that the messages name as their default.
 */
public enum AppState implements ProtoEnum {
    FOREGROUND_ACTIVE(0);

    private final int value;

    AppState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
