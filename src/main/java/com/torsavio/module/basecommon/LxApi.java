package com.torsavio.module.basecommon;

import com.bralevex.library.baselibrary.entity.UserEntity;
import com.bralevex.library.baselibrary.http.HttpResult;
import com.torsavio.module.basecommon.request.BindAliPayAccountRequest;
import com.torsavio.module.basecommon.request.UpdateDriverClientRequest;
import com.torsavio.module.basecommon.response.driver.AdvertisementResponse;
import com.torsavio.module.basecommon.response.driver.AppConfigResponse;
import com.torsavio.module.basecommon.response.driver.DriverWorkStatusResponse;
import com.torsavio.module.basecommon.response.driver.DriversPhoto;
import com.torsavio.module.basecommon.response.driver.EventMessage;
import com.torsavio.module.basecommon.response.driver.HealthReportRuleResponse;
import com.torsavio.module.basecommon.response.driver.MessageListResponse;
import com.torsavio.module.basecommon.response.driver.NavigationEnableResponse;
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse;
import com.torsavio.module.basecommon.response.driver.TodaySummary;
import com.torsavio.module.basecommon.response.order.OrderEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend API for the logged-in driver; every call carries the driver's token.
 */
public interface LxApi {

    @GET("driver/config/app")
    Observable<HttpResult<AppConfigResponse>> getAppConfig();

    @GET("driver/info")
    Observable<HttpResult<UserEntity>> getDriverInfo();

    /** type "driver" or "car". */
    @GET("driver/photos")
    Observable<HttpResult<DriversPhoto>> getDriversPhoto(@Query("type") String type);

    @GET("driver/summary/today")
    Observable<HttpResult<TodaySummary>> getTodaySummary();

    /** System messages, newest first; page counts from 1. */
    @GET("driver/message/list")
    Observable<HttpResult<MessageListResponse>> getMessageList(@Query("page") int page, @Query("size") int size);

    /** The unread order news of the home screen. */
    @GET("driver/message/home")
    Observable<HttpResult<List<EventMessage>>> getHomePageMessages();

    @POST("driver/message/read")
    Observable<HttpResult<Object>> pushSetRead(@Query("messageNo") String messageNo);

    @GET("driver/tools")
    Observable<HttpResult<List<QueryToolsResponse>>> queryTools();

    /** type 3 banners, 2 pop-ups. */
    @GET("driver/ads")
    Observable<HttpResult<List<AdvertisementResponse>>> getAds(@Query("type") int type);

    @GET("driver/health-report/rule")
    Observable<HttpResult<HealthReportRuleResponse>> queryHealthReportRule();

    @GET("driver/navigation/enable")
    Observable<HttpResult<NavigationEnableResponse>> queryNavigationEnableState(@Query("cityCode") String cityCode);

    @GET("driver/work/status")
    Observable<HttpResult<DriverWorkStatusResponse>> queryDriverWorkStatus();

    /** Puts the driver online; the answer is the new work status (2 when an order is still in service). */
    @POST("driver/work/start")
    Observable<HttpResult<DriverWorkStatusResponse>> startWork(@Query("dispatch") boolean dispatch,
                                                               @Query("autoOnline") boolean autoOnline);

    @POST("driver/work/stop")
    Observable<HttpResult<Object>> stopWork();

    /** The order in service, or no data when there is none. */
    @GET("driver/order/current")
    Observable<HttpResult<OrderEntity>> currentOrders();

    @POST("driver/client-id")
    Observable<HttpResult<Object>> updateDriverClientId(@Body UpdateDriverClientRequest request);

    @POST("driver/wallet/alipay/bind")
    Observable<HttpResult<Object>> bindAliPayAccount(@Body BindAliPayAccountRequest request);
}
