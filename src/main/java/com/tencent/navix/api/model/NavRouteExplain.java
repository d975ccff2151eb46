/*
 * Holds one explanation attached to a route: a span given by the from and to ints, a priority, an
 * icon flag, a numeric type code, display text, a list of LatLng points and a list of detail ids.
 * Every value arrives through the single constructor and can be read both as a public field and
 * through a getter. The raw type int is stored as it is and becomes a Type constant only when
 * getType is called, so a code with no matching constant is still kept and printed unchanged.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavRouteExplain {
    /**
     * Each constant carries an explicit code from 0 to 63 with no gaps. asValue returns that
     * stored code rather than the ordinal, so constants may be reordered safely, but every code
     * must stay unique for the lookup in getType to be unambiguous.
     */
    public enum Type implements NavEnum<Integer> {
        UNKNOWN_TYPE(0),
        FERRY_TYPE(1),
        AVOID_JAM_TYPE(2),
        AVOID_CLOSING_ROAD_TYPE(3),
        CLOSING_ROAD_TYPE(4),
        AVOID_NARROW_ROAD_TYPE(5),
        NARROW_ROAD_TYPE(6),
        AVOID_MOUNTAIN_ROAD_TYPE(7),
        MOUNTAIN_ROAD_TYPE(8),
        LIMIT_AT_START(9),
        LIMIT_AT_END(10),
        LIMIT_AT_START_END(11),
        CANNOT_AVOID_LIMIT(12),
        TRUCK_LIMIT_AT_START(13),
        TRUCK_LIMIT_AT_END(14),
        TRUCK_LIMIT_AT_START_AND_END(15),
        TRUCK_LIMIT_AT_WAYPOINT(16),
        AVOID_NEW_CLOSING_ROAD(17),
        AVOID_LIMIT_ROAD(18),
        AVOID_PROHIBITED_ENTER(19),
        AVOID_NO_TURNING(20),
        AVOID_NO_RIGHT_TURNING(21),
        AVOID_NO_LEFT_TURNING(22),
        AVOID_NO_STRAIGHT_AHEAD(23),
        INTERNAL_ROAD(24),
        AVOID_FERRY(25),
        AVOID_NO_HIGHWAY(26),
        DEST_IS_ABOUT_TO_CLOSE(27),
        DEST_IS_CLOSE(28),
        DEST_IS_RESTING(29),
        DEST_IS_NOT_OPEN_TODAY(30),
        DEST_IS_ABOUT_TO_OPEN(31),
        DEST_HAS_NOT_YET_OPENED(32),
        DEST_HAS_NOT_YET_STARTED_BUSINESS(33),
        DEST_HAS_NOT_YET_STARTED_WORKING(34),
        DEST_IS_TEMPORARILY_CLOSED(35),
        DEST_IS_TEMPORARILY_OUT_OF_BUSINESS(36),
        DEST_IS_TEMPORARILY_NOT_WORKING(37),
        DEST_IS_CLOSED(38),
        DEST_IS_UNDER_CONSTRUCTION(39),
        DEST_AREA_IS_TEMPORARILY_OUT_OF_BUSINESS(40),
        DEST_AREA_HAS_NOT_YET_STARTED_BUSINESS(41),
        DEST_AREA_IS_UNDER_CONSTRUCTION(42),
        CAMERA_OF_NEW(43),
        CAMERA_OF_VIOLATION(44),
        POINT_EVENT_ACCIDENT(45),
        POINT_EVENT_CONTROL(46),
        POINT_EVENT_CONSTRUCTION(47),
        POINT_EVENT_OBSTACLE(48),
        POINT_EVENT_ACTIVITY(49),
        POINT_EVENT_BAD_WEATHER(50),
        POINT_EVENT_DISASTER(51),
        POINT_EVENT_CHECK(52),
        POINT_EVENT_WATERLOGGED(53),
        POINT_EVENT_NOTIFICATION(54),
        PASSING_THROUGH_WATERLOGGED_POINT(55),
        TRUCK_AVOID_NO_HEIGHT(56),
        TRUCK_AVOID_NO_WIDTH(57),
        TRUCK_AVOID_NO_WEIGHT(58),
        TRUCK_AVOID_NO_STRAIGHT_AHEAD(59),
        TRUCK_AVOID_NO_RIGHT_TURNING(60),
        TRUCK_AVOID_NO_LEFT_TURNING(61),
        TRUCK_AVOID_NO_TURNING(62),
        TRUCK_AVOID_NO_PROHIBITED_ENTER(63),
        ;
        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * These fields are public and mutable, so a change made after construction shows up in the
     * getters and in toString.
     */
    public int from;
    public int to;
    public int priority;
    public boolean showIcon;
    public int type;

    public String getContent() {
        return content;
    }

    public List<String> getDetailIDs() {
        return detailIDs;
    }

    public int getFrom() {
        return from;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public int getTo() {
        return to;
    }

    /**
     * The constructor stores both lists by reference and the getters return those same references,
     * so a caller that edits a list it passed in or got back also changes this object.
     */
    public String content;
    public List<LatLng> points;
    public String title;
    public List<String> detailIDs;

    public NavRouteExplain(int from, int to, int priority, boolean showIcon, int type, String content, List<LatLng> points, String title, List<String> detailIDs) {
        this.from = from;
        this.to = to;
        this.priority = priority;
        this.showIcon = showIcon;
        this.type = type;
        this.content = content;
        this.points = points;
        this.title = title;
        this.detailIDs = detailIDs;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    /**
     * Converts the stored int on every call by handing all Type values, the code and UNKNOWN_TYPE
     * to NavEnum. For example, type 45 gives POINT_EVENT_ACCIDENT, and UNKNOWN_TYPE is the default
     * supplied for a code such as 64 that no constant declares.
     */
    public Type getType() {
        return NavEnum.fromValueOrDefault(Type.values(), type, Type.UNKNOWN_TYPE);
    }

    @Override
    public String toString() {
        // Prints the raw type int rather than the enum name, and wraps content and title in single
        // quotes, so a null string appears as 'null'.
        return "NavRouteExplain{" +
                "from=" + from +
                ", to=" + to +
                ", priority=" + priority +
                ", showIcon=" + showIcon +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", points=" + points +
                ", title='" + title + '\'' +
                ", detailIDs=" + detailIDs +
                '}';
    }
}
