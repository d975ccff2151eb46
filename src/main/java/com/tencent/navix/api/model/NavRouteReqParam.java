/*
 * Bundles the inputs of one route request: travel mode, vehicle type, start and end points, a
 * reason code and two session id strings. The codes are stored as raw ints and converted to enum
 * constants only by the getters.
 */
package com.tencent.navix.api.model;

public class NavRouteReqParam extends BaseModel {
    /**
     * Codes are explicit and start below zero, with AddRoutes at -2 and TrafficRefresh at -1
     * before Init at 0, so they cannot be worked out from ordinal positions.
     */
    public enum RequestReason implements NavEnum<Integer> {
        AddRoutes(-2),
        TrafficRefresh(-1),
        Init(0), //初始请求
        OffRoute(1), //偏航重算
        SwitchParallelRoad(2), //平行道路切换
        Refresh(3),//刷新路线
        ChangeDest(4), //更换目的地
        ChangeWaypoints(5), //更换途经点
        ChangeDestAndWaypoints(6),//更换目的地和途经点
        ChangeSearchPreference(7), // 修改算路偏好
        RestoreRoute(8),//恢复路线
        ;

        private final int value;

        RequestReason(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * asValue returns the ordinal, so declaration order is the code: TravelModeDriving is 0,
     * TravelModeRiding 1 and TravelModeWalking 2. Inserting or reordering a constant changes what
     * every stored int means.
     */
    public enum TravelMode implements NavEnum<Integer> {
        TravelModeDriving,
        TravelModeRiding,
        TravelModeWalking;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }

    /**
     * Also ordinal-based, running from VehicleTypeCar at 0 to VehicleTypeLegs at 3, so the same
     * ordering rule as TravelMode applies.
     */
    public enum VehicleType implements NavEnum<Integer> {
        VehicleTypeCar,
        VehicleTypeBike,
        VehicleTypeEBike,
        VehicleTypeLegs;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }

    public int reason;
    public int travelMode;
    public int vehicleType;
    public NavSearchPoint start;
    public NavSearchPoint end;
    public String sessionId;
    public String sessionIdV2;

    public NavRouteReqParam(int travelMode, int vehicleType, NavSearchPoint start, NavSearchPoint end, int reason, String sessionId, String sessionIdV2) {
        this.travelMode = travelMode;
        this.vehicleType = vehicleType;
        this.start = start;
        this.end = end;
        this.reason = reason;
        this.sessionId = sessionId;
        this.sessionIdV2 = sessionIdV2;
    }

    /**
     * No fallback constant is passed here, unlike getType in the route explanation, so what an
     * undeclared reason code returns is left entirely to NavEnum.fromValue.
     */
    public RequestReason getReason() {
        return NavEnum.fromValue(RequestReason.values(), this.reason);
    }

    public TravelMode getTravelMode() {
        return NavEnum.fromValue(TravelMode.values(), this.travelMode);
    }

    public VehicleType getVehicleType() {
        return NavEnum.fromValue(VehicleType.values(), this.vehicleType);
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionIdV2() {
        return sessionIdV2;
    }

    public NavSearchPoint getStart() {
        return start;
    }
}
