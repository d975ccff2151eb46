/*
 * Immutable Wire protobuf message for one app state event, carrying an INT32 code, a name string,
 * an AppState enum and a version string under tags 1 to 4. Instances come from the public
 * constructor or from AppStateEventBuilder. The builder's fluent setters fill public fields, and
 * build() hands them to the private constructor. equals compares all four fields, and hashCode
 * caches its result in the hash field inherited from Message.
 */
package com.garvidor.didi.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppStateEvent extends Message {
    /**
     * These defaults are never applied here, so a field left unset stays null, whether the message
     * comes from the constructor or from build().
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_NAME = "";
    public static final AppState DEFAULT_STATE = AppState.FOREGROUND_ACTIVE;
    public static final String DEFAULT_VERSION = "";
    /**
     * 事件id
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer code;
    /**
     * 事件名称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    /**
     * 事件状态
     */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final AppState state;
    /**
     * app版本
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String version;

    public AppStateEvent(Integer code, String name, AppState state, String version) {
        this.code = code;
        this.name = name;
        this.state = state;
        this.version = version;
    }

    private AppStateEvent(AppStateEvent.AppStateEventBuilder builder) {
        this(builder.code, builder.name, builder.state, builder.version);
        // Passes the builder to Message.setBuilder so the base class can take over builder-held
        // data such as unknown fields; the public constructor skips this step.
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppStateEvent)) {
            return false;
        } else {
            AppStateEvent o = (AppStateEvent) other;
            return this.equals(this.code, o.code) && this.equals(this.name, o.name) && this.equals(this.state, o.state) && this.equals(this.version, o.version);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the cached hash as not yet computed, so fields that hash to exactly 0 are
        // recomputed on every call. Example: code 1 with the other three fields null gives 1, then
        // 37, 1369 and 50653.
        if (result == 0) {
            result = this.code != null ? this.code.hashCode() : 0;
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static final class AppStateEventBuilder extends Builder<AppStateEvent> {
        public Integer code;
        public String name;
        public AppState state;
        public String version;

        public AppStateEventBuilder() {
        }

        /**
         * Starts from an existing message's values so it can be edited and rebuilt; with a null
         * message every field stays null.
         */
        public AppStateEventBuilder(AppStateEvent message) {
            super(message);
            if (message != null) {
                this.code = message.code;
                this.name = message.name;
                this.state = message.state;
                this.version = message.version;
            }
        }

        @Override
        public AppStateEvent build() {
            return new AppStateEvent(this);
        }

        public AppStateEvent.AppStateEventBuilder code(Integer code) {
            this.code = code;
            return this;
        }

        public AppStateEvent.AppStateEventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public AppStateEvent.AppStateEventBuilder state(AppState state) {
            this.state = state;
            return this;
        }

        public AppStateEvent.AppStateEventBuilder version(String version) {
            this.version = version;
            return this;
        }
    }
}
