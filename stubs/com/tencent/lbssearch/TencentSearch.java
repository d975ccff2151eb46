/*
 * Stand-in for the Tencent search SDK's TencentSearch (no registry serves it; its answers come from
 * the vendor's servers): keyword search, reverse geocoding and driving routes answered from
 * PlaceData (the places file and straight-line routes). As the SDK does, it answers on the main
 * thread, after the call has returned.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Places whose name or address holds the keyword, in the region's city (or any, when extended). */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        String keyword = param.keyword == null ? "" : param.keyword.trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            fail(listener, 348, "keyword is empty");
            return;
        }
        String city = param.boundary == null ? "" : param.boundary.city;
        List<SearchResultObject.SearchResultData> found = find(keyword, city);
        if (found.isEmpty() && param.boundary != null && param.boundary.isAutoExtend()) found = find(keyword, "");
        SearchResultObject result = new SearchResultObject();
        result.count = found.size();
        result.data = found.subList(0, Math.min(found.size(), param.getPageSize()));
        main.post(() -> listener.onSuccess(200, result));
    }

    private static List<SearchResultObject.SearchResultData> find(String keyword, String city) {
        List<SearchResultObject.SearchResultData> found = new ArrayList<>();
        for (PlaceData.Place p : PlaceData.places()) {
            if (city != null && !city.isEmpty() && !p.city.equals(city)) continue;
            if (!p.title.toLowerCase(Locale.ROOT).contains(keyword) && !p.address.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = p.title;
            d.address = p.address;
            d.latLng = p.latLng;
            found.add(d);
        }
        return found;
    }

    /**
     * The address of the place nearest to the point: the place's own within the radius, else
     * "near" that place within 5 km; farther out the point cannot be placed.
     */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        PlaceData.Place place = PlaceData.nearest(param.location, 5000);
        if (place == null) {
            fail(listener, 404, "该位置无法解析为地址");
            return;
        }
        boolean within = PlaceData.distance(param.location, place.latLng) <= param.getPoiOptions().getRadius();
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.address = within ? place.address : place.address + "(" + place.title + "附近)";
        result.result.city = place.city;
        result.result.district = place.district;
        main.post(() -> listener.onSuccess(200, result));
    }

    /** One straight-line route; the stand-in finds no others. */
    public void getRoutePlan(DrivingParam param, HttpResponseListener<BaseObject> listener) {
        if (param.from == null || param.to == null) {
            fail(listener, 310, "from or to is missing");
            return;
        }
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.distance = (float) PlaceData.distance(param.from, param.to);
        route.duration = PlaceData.minutes(route.distance);
        route.polyline = PlaceData.straightLine(param.from, param.to);
        DrivingResultObject result = new DrivingResultObject();
        result.result = new DrivingResultObject.DrivingResult();
        result.result.routes = Collections.singletonList(route);
        main.post(() -> listener.onSuccess(200, result));
    }

    private void fail(HttpResponseListener<BaseObject> listener, int status, String message) {
        main.post(() -> listener.onFailure(status, message, new IllegalArgumentException(message)));
    }
}
