/*
 * Immutable Wire protobuf message reporting app status: a count, network state, sequence number,
 * session and user ids, app state and page, and a duration, plus a repeated list of LocationPoint
 * messages under tag 9. Callers either use the public constructor or fill an
 * AppStatusReportBuilder and call build(), which forwards the builder's public fields to the
 * private constructor. Only the items list gets extra handling: the builder setter passes it
 * through checkForNulls, and the constructor stores it through Message.immutableCopyOf. equals
 * checks all nine fields, and hashCode is computed once and then cached.
 */
package com.garvidor.didi.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppStatusReport extends Message {
    public static final Integer DEFAULT_COUNT = 0;
    public static final NetworkState DEFAULT_NETWORK_STATE = NetworkState.NET_WIFI;
    public static final Integer DEFAULT_SEQUENCE = 0;
    public static final String DEFAULT_SESSION_ID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final AppState DEFAULT_APP_STATE = AppState.FOREGROUND_ACTIVE;
    public static final AppPage DEFAULT_APP_PAGE = AppPage.OTHERS;
    public static final Integer DEFAULT_DURATION = 0;
    /**
     * The constructor substitutes neither this nor any other DEFAULT_ constant, so each field
     * holds exactly what the caller passed, null included.
     */
    public static final List<LocationPoint> EMPTY_ITEMS = Collections.emptyList();
    /**
     * 上报数
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer count;
    /**
     * 网络状态
     */
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final NetworkState network_state;
    /**
     * 序号
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer sequence;
    /**
     * 会话 id
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String session_id;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String user_id;
    /**
     * app 状态
     */
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final AppState app_state;
    /**
     * app 页面
     */
    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final AppPage app_page;
    /**
     * 时间长度
     */
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer duration;
    /**
     * Repeated field, so it holds a List of nested LocationPoint messages rather than a single
     * value; List equality is order-sensitive, so the order of points matters in equals.
     */
    @ProtoField(tag = 9, messageType = LocationPoint.class, label = Message.Label.REPEATED)
    public final List<LocationPoint> items;

    public AppStatusReport(Integer count, NetworkState network_state, Integer sequence, String session_id, String user_id, AppState app_state, AppPage app_page, Integer duration, List<LocationPoint> items) {
        this.count = count;
        this.network_state = network_state;
        this.sequence = sequence;
        this.session_id = session_id;
        this.user_id = user_id;
        this.app_state = app_state;
        this.app_page = app_page;
        this.duration = duration;
        // Only the list field is wrapped through Message.immutableCopyOf; the scalar and enum
        // fields are assigned as given.
        this.items = Message.immutableCopyOf(items);
    }

    private AppStatusReport(AppStatusReport.AppStatusReportBuilder builder) {
        this(builder.count, builder.network_state, builder.sequence, builder.session_id, builder.user_id, builder.app_state, builder.app_page, builder.duration, builder.items);
        // Lets the Message base take over builder-held data such as unknown fields; the public
        // constructor skips this step.
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppStatusReport)) {
            return false;
        } else {
            AppStatusReport o = (AppStatusReport) other;
            // Fields are compared in declaration order, and the chain stops at the first mismatch;
            // the same points in a different order make two reports unequal.
            return this.equals(this.count, o.count) && this.equals(this.network_state, o.network_state) && this.equals(this.sequence, o.sequence) && this.equals(this.session_id, o.session_id) && this.equals(this.user_id, o.user_id) && this.equals(this.app_state, o.app_state) && this.equals(this.app_page, o.app_page) && this.equals(this.duration, o.duration) && this.equals(this.items, o.items);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.count != null ? this.count.hashCode() : 0;
            result = result * 37 + (this.network_state != null ? this.network_state.hashCode() : 0);
            result = result * 37 + (this.sequence != null ? this.sequence.hashCode() : 0);
            result = result * 37 + (this.session_id != null ? this.session_id.hashCode() : 0);
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.app_state != null ? this.app_state.hashCode() : 0);
            result = result * 37 + (this.app_page != null ? this.app_page.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            // A null items list contributes 1 rather than 0, unlike every other field here. So a
            // report whose nine fields are all null hashes to 1 instead of 0 and is cached rather
            // than recomputed.
            result = result * 37 + (this.items != null ? this.items.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public static final class AppStatusReportBuilder extends Builder<AppStatusReport> {
        /**
         * build() reads these public fields directly, so a setter call and a direct assignment
         * have the same effect, except for items.
         */
        public Integer count;
        public NetworkState network_state;
        public Integer sequence;
        public String session_id;
        public String user_id;
        public AppState app_state;
        public AppPage app_page;
        public Integer duration;
        public List<LocationPoint> items;

        public AppStatusReportBuilder() {
        }

        public AppStatusReportBuilder(AppStatusReport message) {
            // Copies every field from an existing report so it can be edited and rebuilt; items
            // goes through Message.copyOf instead of being assigned like the other fields.
            super(message);
            if (message != null) {
                this.count = message.count;
                this.network_state = message.network_state;
                this.sequence = message.sequence;
                this.session_id = message.session_id;
                this.user_id = message.user_id;
                this.app_state = message.app_state;
                this.app_page = message.app_page;
                this.duration = message.duration;
                this.items = Message.copyOf(message.items);
            }
        }

        @Override
        public AppStatusReport build() {
            return new AppStatusReport(this);
        }

        public AppStatusReport.AppStatusReportBuilder count(Integer count) {
            this.count = count;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder network_state(NetworkState network_state) {
            this.network_state = network_state;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder sequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder app_state(AppState app_state) {
            this.app_state = app_state;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder app_page(AppPage app_page) {
            this.app_page = app_page;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public AppStatusReport.AppStatusReportBuilder items(List<LocationPoint> items) {
            // Items set through this method pass Builder.checkForNulls, which guards against null
            // elements; assigning the public items field directly bypasses that check.
            this.items = Builder.checkForNulls(items);
            return this;
        }
    }
}
