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
import com.torsavio.module.business.entity.SecureProtocol;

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

    // ---- wallet: amounts in fen --------------------------------------------------------------

    @GET("driver/wallet/account")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.AccountData>> getAccountData();

    @GET("driver/wallet/bill/config")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.BillConfig>> getBillConfig();

    /** billType 0 all, 1 income, 2 outlay; typeIds comma-separated bill types (empty: all); month yyyy-MM; page from 1. */
    @GET("driver/wallet/bill/list")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.BillListResponse>> getBillList(
            @Query("billType") int billType, @Query("typeIds") String typeIds, @Query("month") String month,
            @Query("page") int page, @Query("size") int size);

    /** id: the transaction number, or the order number when unPay. */
    @GET("driver/wallet/bill/detail")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.Bill>> getBillDetail(
            @Query("id") String id, @Query("unPay") boolean unPay);

    /** date yyyy-MM-dd. */
    @GET("driver/wallet/bill/daily")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.BillDate>> getDailyBills(@Query("date") String date);

    @GET("driver/wallet/withdraw/rule")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.WithdrawRule>> getWithdrawRule();

    /** {amount (fen)}; code 209 when the driver has no Alipay account bound. */
    @POST("driver/wallet/withdraw")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.WithdrawResponse>> withdraw(@Body okhttp3.RequestBody body);

    @GET("driver/wallet/withdraw/list")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.WithdrawListResponse>> getWithdrawList(
            @Query("page") int page, @Query("size") int size);

    @GET("driver/wallet/withdraw/detail")
    Observable<HttpResult<com.torsavio.module.basecommon.response.wallet.WithdrawInfo>> getWithdrawDetail(@Query("withdrawNo") String withdrawNo);

    /** The audit of the driver's supplementary information (person centre, audit status). */
    @GET("driver/info/audit")
    Observable<HttpResult<com.bralevex.library.baselibrary.entity.UserInfoAudit>> getUserInfoAudit();

    /** The driver's order-taking mode: 0 all orders, 1 real-time orders only, 2 reservations only. */
    @GET("driver/order-mode")
    Observable<HttpResult<Integer>> getOrderMode();

    /** Saves the order-taking mode; the answer is the mode now kept. */
    @POST("driver/order-mode")
    Observable<HttpResult<Integer>> setOrderMode(@Query("mode") int mode);

    // ---- health (covid) reports ----

    /** The driver's 防疫承诺书. */
    @GET("driver/health-report/commitment")
    Observable<HttpResult<com.bralevex.library.covid.bean.CommitmentInfo>> getCovidCommitment();

    /** Agrees to the commitment; a health report is refused until the driver has. */
    @POST("driver/health-report/commitment")
    Observable<HttpResult<com.bralevex.library.covid.bean.CommitmentInfo>> signCovidCommitment();

    /** The items a health report of this type asks for. */
    @GET("driver/health-report/form")
    Observable<HttpResult<com.bralevex.library.covid.bean.HealthReportForm>> getHealthReportForm(@Query("type") String type);

    /** Body: type, again, values (text and choices by item key), media (photo and video addresses by item key). */
    @POST("driver/health-report")
    Observable<HttpResult<com.bralevex.library.covid.bean.HealthReport>> submitHealthReport(@Body okhttp3.RequestBody body);

    @GET("driver/health-report/detail")
    Observable<HttpResult<com.bralevex.library.covid.bean.HealthReport>> getHealthReport(@Query("reportNo") String reportNo);

    /** The driver's last health report, or no data when there is none. */
    @GET("driver/health-report/latest")
    Observable<HttpResult<com.bralevex.library.covid.bean.HealthReport>> getLatestHealthReport();

    // ---- order reports ----

    @GET("driver/report/reasons")
    Observable<HttpResult<List<com.bralevex.library.order.report.bean.ReportReasonBean>>> getReportReasons();

    /** The driver's reports on orders, newest first; page counts from 1. */
    @GET("driver/report/list")
    Observable<HttpResult<com.bralevex.library.order.report.bean.OrderReportList>> getOrderReports(@Query("page") int page, @Query("size") int size);

    /** Body: orderNo, startAddr, endAddr, orderTime, reasonId, desc, images. */
    @POST("driver/report")
    Observable<HttpResult<com.bralevex.library.order.report.bean.OrderReport>> submitOrderReport(@Body okhttp3.RequestBody body);

    @GET("driver/report/detail")
    Observable<HttpResult<com.bralevex.library.order.report.bean.OrderReport>> getOrderReport(@Query("reportNo") String reportNo);

    /** The driver's orders, newest first; page counts from 1. */
    @GET("driver/order/list")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.list.OrderListBean>> getOrderList(@Query("page") int page, @Query("size") int size);

    @GET("driver/order/detail")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.OrderDetail>> getOrderDetail(@Query("orderNo") String orderNo);

    /** The fare breakdown of an order whose trip has ended. */
    @GET("driver/order/fare")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.FareDetail>> getFareDetail(@Query("orderNo") String orderNo);

    /** A step of the order in service: action arrive, start or end; the answer is the order after it. */
    @POST("driver/order/operate")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.OrderDetail>> operateOrder(@Query("orderNo") String orderNo, @Query("action") String action);

    @POST("driver/order/cancel")
    Observable<HttpResult<Object>> cancelOrder(@Query("orderNo") String orderNo);

    @GET("driver/order/cancel/reasons")
    Observable<HttpResult<List<com.dmap.api.CancelReason>>> getCancelReasons();

    @POST("driver/order/cancel/reason")
    Observable<HttpResult<Object>> updateCancelReason(@Query("orderNo") String orderNo, @Query("reason") String reason);

    /** The order's chat participants. */
    @GET("driver/order/im/detail")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.OrderImDetail>> getOrderImDetail(@Query("orderNo") String orderNo);

    /** The order's chat messages, oldest first; with messageId only those after it. */
    @GET("driver/order/im/messages")
    Observable<HttpResult<List<com.torsavio.module.basecommon.response.order.OrderImList>>> getOrderImMessages(@Query("orderNo") String orderNo, @Query("messageId") String messageId);

    /** Body: orderNo, content. */
    @POST("driver/order/im/send")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.OrderImList>> sendOrderImMessage(@Body okhttp3.RequestBody body);

    @POST("driver/order/im/revoke")
    Observable<HttpResult<Object>> revokeOrderImMessage(@Query("orderNo") String orderNo, @Query("messageId") String messageId);

    @GET("driver/accident/list")
    Observable<HttpResult<List<com.torsavio.module.basecommon.response.order.AccidentReport>>> getAccidentReports();

    /** Body: orderNo, occurrenceTime, address, type, mediaUrls. */
    @POST("driver/accident/report")
    Observable<HttpResult<com.torsavio.module.basecommon.response.order.AccidentReport>> submitAccidentReport(@Body okhttp3.RequestBody body);

    /** Body: fileName, type (the upload channel), content (base64); the answer is the file's address. */
    @POST("driver/file/upload")
    Observable<HttpResult<String>> uploadFile(@Body okhttp3.RequestBody body);

    /** The safety agreement that the driver must sign before work, or no data when it is signed. */
    @GET("driver/protocol/secure")
    Observable<HttpResult<SecureProtocol>> getSecureProtocol();

    @POST("driver/protocol/secure/sign")
    Observable<HttpResult<Object>> signSecureProtocol(@Query("protocolNo") String protocolNo);

    // ---- campaigns and points (com.bralevex.library.activity) ----

    /** The campaigns of the driver's city, each with the driver's progress. */
    @GET("driver/activity/list")
    Observable<HttpResult<List<com.bralevex.library.activity.entity.ActivityInfo>>> getActivityList();

    @GET("driver/activity/detail")
    Observable<HttpResult<com.bralevex.library.activity.entity.ActivityInfo>> getActivityDetail(@Query("activityId") String activityId);

    /** A ranking campaign, its ranking and the driver's place in it. */
    @GET("driver/activity/rank")
    Observable<HttpResult<com.bralevex.library.activity.entity.RankInfo>> getActivityRank(@Query("activityId") String activityId);

    /** The driver's points and today's point tasks. */
    @GET("driver/integral/summary")
    Observable<HttpResult<com.bralevex.library.activity.entity.IntegralSummary>> getIntegralSummary();

    /** Claims a finished point task; the answer is the new total. */
    @POST("driver/integral/task/receive")
    Observable<HttpResult<com.bralevex.library.activity.entity.IntegralTotal>> receiveIntegralTask(@Query("taskId") String taskId);

    /** The driver's point records, newest first; page counts from 1. */
    @GET("driver/integral/details")
    Observable<HttpResult<com.bralevex.library.activity.entity.IntegralRecordPage>> getIntegralDetails(@Query("page") int page, @Query("size") int size);

    // ---- maps: heat areas, order regions, convenience settings ----

    /** The demand (heat) areas within a few kilometres of a point. */
    @GET("driver/heat/areas")
    Observable<HttpResult<com.torsavio.module.basecommon.response.map.HeatOverlayResponse>> getHeatOverlay(
            @Query("lat") double lat, @Query("lon") double lon);

    /** The order regions of the driver's city; chosenFlag 1 for those the driver takes orders in. */
    @GET("driver/regions")
    Observable<HttpResult<List<com.torsavio.module.basecommon.response.driver.RegionsRes>>> getRegions();

    /** Body: fenceIds, the regions the driver takes orders in (all others are left). */
    @POST("driver/regions")
    Observable<HttpResult<Object>> saveRegions(@Body okhttp3.RequestBody body);

    /** The driver's convenience settings: home address and the daily periods for orders on the way. */
    @GET("driver/convenience")
    Observable<HttpResult<com.torsavio.module.basecommon.response.driver.DriverConvenienceBean>> getConvenienceInfo();

    /** Refused (400) without an address, with no complete period, more than five or overlapping ones. */
    @POST("driver/convenience")
    Observable<HttpResult<Object>> saveConvenienceInfo(@Body com.torsavio.module.basecommon.response.driver.DriverConvenienceBean bean);

    // ---- appeals against penalties: type 0 account penalties, 1 order penalties ---------------

    /** The driver's penalties of one kind, newest first; page counts from 1. */
    @GET("driver/punish/list")
    Observable<HttpResult<com.bralevex.library.appeal.list.bean.PunishListBean>> queryPunishList(
            @Query("type") int type, @Query("page") int page, @Query("size") int size);

    /** One penalty with its appeal; code 1012001 when its time to appeal has passed. */
    @GET("driver/punish/detail")
    Observable<HttpResult<com.bralevex.library.appeal.list.bean.PunishDetail>> queryPunishDetail(
            @Query("type") int type, @Query("id") long id);

    @GET("driver/appeal/causes")
    Observable<HttpResult<List<com.bralevex.library.appeal.edit.bean.AppealCauseBean>>> queryAppealCauses();

    /** The driver's orders of these numbers (comma-separated). */
    @GET("driver/appeal/orders")
    Observable<HttpResult<com.bralevex.library.appeal.edit.bean.OrderBean>> queryAppealOrders(@Query("orderNos") String orderNos);

    @POST("driver/appeal/upload")
    Observable<HttpResult<Object>> uploadAppeal(@Query("type") int type,
            @Body com.bralevex.library.appeal.edit.bean.UploadAppealParams params);

    /** Changes an appeal that is still under review. */
    @POST("driver/appeal/edit")
    Observable<HttpResult<Object>> editAppeal(@Body com.bralevex.library.appeal.edit.bean.EditAppealParams params);

    // ---- face check and trip recordings -------------------------------------------------------

    /** A biz token for one face detection, issued to the driver. */
    @GET("driver/face/token")
    Observable<HttpResult<com.torsavio.module.basecommon.response.driver.FaceTokenEntity>> getFaceToken();

    /** The server's verdict on the detection made under the biz token it issued. */
    @POST("driver/face/verify")
    Observable<HttpResult<com.torsavio.module.basecommon.response.driver.FaceVerifyRes>> verifyFace(
            @Body com.torsavio.module.basecommon.response.driver.FaceVerifyReq req);

    /** Body: orderNo, url (the stored recording's object key); records a trip recording of the order. */
    @POST("driver/order/record")
    Observable<HttpResult<Object>> uploadRecord(@Body okhttp3.RequestBody body);
}
