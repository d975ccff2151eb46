/*
 * Immutable Wire protobuf message for a single location fix. It holds longitude and latitude as
 * required doubles, plus an optional coordinate system, source, accuracy, direction, speed, a
 * float altitude and two unsigned 64-bit times. Values enter through the public constructor or
 * through LocationPointBuilder. The builder's fluent setters fill public fields, and build()
 * checks the required ones before passing all ten to the private constructor. equals compares
 * every field, and hashCode caches a 37-based combination of them in the hash field inherited from
 * Message.
 */
package com.garvidor.didi.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LocationPoint extends Message {
    public static final String DEFAULT_SOURCE = "";
    public static final Double DEFAULT_LNG = 0.0;
    public static final Double DEFAULT_LAT = 0.0;
    /**
     * Like the other DEFAULT_ values, this constant is never written into a field here, so an
     * unset coord_type stays null.
     */
    public static final CoordinateType DEFAULT_COORD_TYPE = CoordinateType.BD_09;
    public static final Double DEFAULT_ACCURACY = 0.0;
    public static final Double DEFAULT_DIRECTION = 0.0;
    public static final Double DEFAULT_SPEED = 0.0;
    public static final Float DEFAULT_ALTITUDE = 0.0F;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_ELAPSED = 0L;
    /**
     * 经度
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.DOUBLE)
    public final Double lng;
    /**
     * 纬度
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.DOUBLE)
    public final Double lat;
    /**
     * 坐标系
     */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CoordinateType coord_type;
    /**
     * 点的来源
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String source;
    /**
     * 可信度
     */
    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double accuracy;
    /**
     * 方向
     */
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double direction;
    /**
     * 速度
     */
    @ProtoField(tag = 7, type = Message.Datatype.DOUBLE)
    public final Double speed;
    /**
     * 海拔
     */
    @ProtoField(tag = 8, type = Message.Datatype.FLOAT)
    public final Float altitude;
    /**
     * 时间戳
     */
    @ProtoField(tag = 9, type = Message.Datatype.UINT64)
    public final Long timestamp;
    /**
     * Both timestamp and this field are UINT64 on the wire but held in a signed Long, so a value
     * of 2^63 or more reads as negative in Java.
     */
    @ProtoField(tag = 10, type = Message.Datatype.UINT64)
    public final Long elapsed;

    /**
     * The public constructor skips the required-field check that build() performs, so it accepts a
     * null lng or lat.
     */
    public LocationPoint(Double lng, Double lat, CoordinateType coord_type, String source, Double accuracy, Double direction, Double speed, Float altitude, Long timestamp, Long elapsed) {
        this.lng = lng;
        this.lat = lat;
        this.coord_type = coord_type;
        this.source = source;
        this.accuracy = accuracy;
        this.direction = direction;
        this.speed = speed;
        this.altitude = altitude;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }

    private LocationPoint(LocationPoint.LocationPointBuilder builder) {
        this(builder.lng, builder.lat, builder.coord_type, builder.source, builder.accuracy, builder.direction, builder.speed, builder.altitude, builder.timestamp, builder.elapsed);
        // Lets the Message base take over builder-held data such as unknown fields; the public
        // constructor skips this step.
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LocationPoint)) {
            return false;
        } else {
            LocationPoint o = (LocationPoint) other;
            // The double fields compare through Double.equals, so 0.0 and -0.0 differ and NaN
            // equals NaN; two fixes with lng 0.0 and lng -0.0 are unequal.
            return this.equals(this.lng, o.lng) && this.equals(this.lat, o.lat) && this.equals(this.coord_type, o.coord_type) && this.equals(this.source, o.source) && this.equals(this.accuracy, o.accuracy) && this.equals(this.direction, o.direction) && this.equals(this.speed, o.speed) && this.equals(this.altitude, o.altitude) && this.equals(this.timestamp, o.timestamp) && this.equals(this.elapsed, o.elapsed);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash starts from lng and folds in each later field by multiplying by 37. As in
            // equals, 0.0 and -0.0 hash differently because Double.hashCode uses the bit pattern.
            result = this.lng != null ? this.lng.hashCode() : 0;
            result = result * 37 + (this.lat != null ? this.lat.hashCode() : 0);
            result = result * 37 + (this.coord_type != null ? this.coord_type.hashCode() : 0);
            result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
            result = result * 37 + (this.accuracy != null ? this.accuracy.hashCode() : 0);
            result = result * 37 + (this.direction != null ? this.direction.hashCode() : 0);
            result = result * 37 + (this.speed != null ? this.speed.hashCode() : 0);
            // altitude is a Float, so its hash comes from Float.hashCode rather than
            // Double.hashCode like its neighbours.
            result = result * 37 + (this.altitude != null ? this.altitude.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            result = result * 37 + (this.elapsed != null ? this.elapsed.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static final class LocationPointBuilder extends Builder<LocationPoint> {
        public Double lng;
        public Double lat;
        public CoordinateType coord_type;
        public String source;
        public Double accuracy;
        public Double direction;
        public Double speed;
        public Float altitude;
        public Long timestamp;
        public Long elapsed;

        public LocationPointBuilder() {
        }

        /**
         * Copies all ten fields from an existing point; with a null message every field stays
         * null, and build() then fails until lng and lat are set.
         */
        public LocationPointBuilder(LocationPoint message) {
            super(message);
            if (message != null) {
                this.lng = message.lng;
                this.lat = message.lat;
                this.coord_type = message.coord_type;
                this.source = message.source;
                this.accuracy = message.accuracy;
                this.direction = message.direction;
                this.speed = message.speed;
                this.altitude = message.altitude;
                this.timestamp = message.timestamp;
                this.elapsed = message.elapsed;
            }
        }

        @Override
        public LocationPoint build() {
            // lng and lat are the only REQUIRED fields, so checkRequiredFields makes build() fail
            // when either is still null; the AppStateEvent and AppStatusReport builders have no
            // such step.
            checkRequiredFields();
            return new LocationPoint(this);
        }

        /**
         * Setters return the builder for chaining and do no range checks, so any longitude is
         * accepted, including values outside -180 to 180.
         */
        public LocationPoint.LocationPointBuilder lng(Double lng) {
            this.lng = lng;
            return this;
        }

        public LocationPoint.LocationPointBuilder lat(Double lat) {
            this.lat = lat;
            return this;
        }

        public LocationPoint.LocationPointBuilder coord_type(CoordinateType coord_type) {
            this.coord_type = coord_type;
            return this;
        }

        public LocationPoint.LocationPointBuilder source(String source) {
            this.source = source;
            return this;
        }

        public LocationPoint.LocationPointBuilder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationPoint.LocationPointBuilder direction(Double direction) {
            this.direction = direction;
            return this;
        }

        public LocationPoint.LocationPointBuilder speed(Double speed) {
            this.speed = speed;
            return this;
        }

        public LocationPoint.LocationPointBuilder altitude(Float altitude) {
            this.altitude = altitude;
            return this;
        }

        public LocationPoint.LocationPointBuilder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public LocationPoint.LocationPointBuilder elapsed(Long elapsed) {
            this.elapsed = elapsed;
            return this;
        }
    }
}
