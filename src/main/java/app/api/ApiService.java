/*
 * Declares the Retrofit endpoints the app calls, plus a nested helper that fills in default
 * request parameters before delegating to them. The calls fall into two families. The first uses
 * absolute URLs on one host, sends a TOKEN header and usually a JSON RequestBody, and returns a
 * Respond wrapper. The second uses relative ".action" paths, which Retrofit resolves against the
 * base URL of the instance that creates the service; these are form-encoded, carry token, appKey,
 * appSecret and timeStamp fields, and return a Resp wrapper. Every method returns an RxJava Single
 * except setBook, which takes a coroutine Continuation and returns Object. DefaultImpls holds
 * static entry points that take the service, the plain arguments, a bit mask of parameters to
 * default and a handler that must be null; each replaces the masked values and calls the matching
 * interface method.
 */
package app.api;

import com.example.sj.aobo.beginnerappasversion.model.entity.Action;
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.example.sj.aobo.beginnerappasversion.model.entity.Area;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder;
import com.example.sj.aobo.beginnerappasversion.model.entity.CourseDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.FaceDetect;
import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.NetStudyDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.QueryOrder;
import com.example.sj.aobo.beginnerappasversion.model.entity.RegInfo;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.SiteStudyDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.TrainRecord;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2;

import java.util.List;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import util.TimeUtils;

import okhttp3.RequestBody;

//创建请求接口
public interface ApiService {
    /**
     * 获取学校列表
     * school/select.json
     * get
     */
    @GET("http://api.training.example:7701/app/public/crm/school/select.json")
    Single<Respond<List<Item>>> getSchoolList();

    /**
     * 获取课程列表
     * courseWare/list.json
     * get
     */
    @GET("http://api.training.example:7701/app/trade/student/courseWare/list.json")
    Single<Respond<List<VideoInfo2>>> getCourseWareList(@Header("TOKEN") String token);

    /**
     * 课程点播
     * courseWare/play.json:
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/trade/student/courseWare/play.json")
    Single<Respond<Object>> playCourseWare
    (@Header("TOKEN") String token, @Body RequestBody data);

    /**
     * 修改密码
     * student/changePassword.json:
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/public/crm/student/changePassword.json")
    Single<Respond<Object>> changePassword(@Body RequestBody data);


    /**
     * 获取车型列表
     * trainType/select.json:
     * get
     */
    @GET("http://api.training.example:7701/app/public/business/trainType/select.json")
    Single<Respond<List<Item>>> getTrainTypeList();

    /**
     * 获取所在市县列表
     * school/location/select.json:
     * get
     */
    @GET("http://api.training.example:7701/app/public/crm/school/location/select.json")
    Single<Respond<List<Item>>> getSchoolLocationList();

    /**
     * 获取证件类型列表
     * idNumberType.json:
     * get
     */
    @GET("http://api.training.example:7701/app/public/crm/idNumberType.json")
    Single<Respond<List<Item>>> getIdNumberTypeList();

    /**
     * 提车流程
     * progress.json
     * get
     */
    @GET("http://api.training.example:7701/app/public/crm/progress.json")
    Single<Respond<List<Item>>> getProgress();

    /**
     * 注册
     * student/regist.json:
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/public/crm/student/regist.json")
    Single<Respond<String>> regist(@Body RequestBody data);

    /**
     * 学员登录
     * login.json:
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/public/crm/login.json")
    Single<Respond<User>> login(@Body RequestBody data);

    /**
     * 发送验证码
     * verifyCode/send.json
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/public/crm/verifyCode/send.json")
    Single<Respond<String>> sendVerifyCode(@Body RequestBody data);

    /**
     * 获取菜单
     * business/menu/list.json
     * get
     */
    @GET("http://api.training.example:7701/app/business/menu/list.json")
    Single<Respond<List<Action>>> getMenuList(@Header("TOKEN") String token);

    /**
     * 学员抓拍头像
     * crm/student/face/capture.json:
     * POST
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/crm/student/face/capture.json")
    Single<Respond<Object>> captureFace(@Header("TOKEN") String token, @Body RequestBody data);

    /**
     * 任务提交
     * submitCheck.action
     * POST
     */
    @FormUrlEncoded
    @POST("submitCheck.action")
    Single<Resp<String>> submitCheck
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 我的订单
     * yuyueDetail.action
     * POST
     */
    @FormUrlEncoded
    @POST("yuyueDetail.action")
    Single<Resp<List<QueryOrder>>> orderDetail
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 系统公告
     * getNotice.action
     * POST
     */
    @POST("getNotice.action")
    Single<Resp<String>> getNotice();


    /**
     * 驾校报名信息
     * getDept.action
     * GET
     */
    @GET("getDept.action")
    Single<Resp<RegInfo>> getDept();

    /**
     * 获取支付金额
     * pay/amount/get.json
     * get
     */
    @GET("http://api.training.example:7701/app/trade/pay/amount/get.json")
    Single<Respond<String>> getPayAmount(@Header("TOKEN") String token);

    /**
     * 学员申请换专业
     * subject/changeApply.json
     * post
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("http://api.training.example:7701/app/trade/subject/changeApply.json")
    Single<Respond<String>> applyChangeSubject(@Header("TOKEN") String token);

    /**
     * 学员发票列表
     * student/invoice/list.json
     * get
     */
    @GET("http://api.training.example:7701/app/trade/student/invoice/list.json")
    Single<Respond<List<Invoice>>> getInvoiceList(@Header("TOKEN") String token);

    /**
     * 获取发票下载地址
     * student/invoice/{orderNumber}/getUrl.json
     * get
     */
    @GET("http://api.training.example:7701/app/trade/student/invoice/{orderNumber}/getUrl.json")
    Single<Respond<String>> getInvoiceUrl(@Header("TOKEN") String token, @Path("orderNumber") String orderNumber);

/**
 * 在线支付
 * pay/start.json
 * @return 支付链接
 * get
 */
@GET("http://api.training.example:7701/app/trade/pay/start.json")
Single<Respond<String>> startPay(@Header("TOKEN") String token, @Query("payWayType") String payWayType);

    /**
     * 学员抓拍头像进度查询
     * crm/student/face/check/{resourceKey}.json
     * get
     */
    @GET("http://api.training.example:7701/app/crm/student/face/check/{resourceKey}.json")
    Single<Respond<FaceDetect>> checkFaceDetect(@Path("resourceKey") String resourceKey,@Header("TOKEN") String token);

    /**
     * 预约理论课
     * submitXcjy.action
     * POST
     */
    @FormUrlEncoded
    @POST("submitXcjy.action")
    Single<Resp<String>> submitXcjy
    (@Field("token") String token,
     @Field("teachId") String teachId,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 学员确认上课
     *  checkStudy.action
     *  POST
     */
    @FormUrlEncoded
    @POST("checkStudy.action")
    Single<Resp<Object>> checkStudy
            (@Field("token") String token,
             @Field("appKey") String appKey,
             @Field("appSecret") String appSecret,
             @Field("timeStamp") String timeStamp);
    /**
     * 训练抓拍
     * base64img	图片数据
     *  POST
     */
    @FormUrlEncoded
    @POST("trainPhoto.action")
    Single<Resp<Object>> trainPhoto(
            @Field("token") String token,
            @Field("base64img") String base64img,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);

    /**
     * 选择理论课程
     * queryXcjy.action
     * POST
     */
    @POST("queryXcjy.action")
    @FormUrlEncoded
    Single<Resp<List<ClassOrder>>> queryXcjy
    (@Field("token") String token,
     @Field("tid") String tid,
     @Field("cid") String cid,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 课程详情
     * jxd.action
     * POST
     */
    @POST("jxd.action")
    @FormUrlEncoded
    Single<Resp<CourseDetail>> jxd
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);


    /**
     * 保存照片
     * savePhoto.action
     * POST
     */
    @FormUrlEncoded
    @POST("savePhoto.action")
    Single<Resp<String>> savePhoto
    (
            @Field("token") String token,
            @Field("contentId") String contentId,
            @Field("photo") String photo,
            @Field("num") String num,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);

    /**
     * 个人中心
     *  使用照片
     *  refreshPersonalPhoto.action
     */
    @FormUrlEncoded
    @POST("refreshPersonalPhoto.action")
    Single<Resp<String>> getRefreshPersonalPhoto
    (
            @Field("token") String token,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);

    /**
     * 个人中心/去练车(理论+实操)
     * siteStudyRecord.action
     */
    @FormUrlEncoded
    @POST("siteStudyRecord.action")
    Single<Resp<List<SiteStudyDetail>>> getSiteStudyRecord(
            @Field("token") String token,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);


    /**
     * 个人中心/在线学车
     * networkStudyRecord.action
     */
    @FormUrlEncoded
    @POST("networkStudyRecord.action")
    Single<Resp<List<NetStudyDetail>>> getNetworkStudyRecord(
            @Field("token") String token,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);

    /**
     * 判断费用是否结清
     * isPay.action
     */
    @FormUrlEncoded
    @POST("isPay.action")
    Single<Resp<String>> isPay(
            @Field("sfzmhm") String sfzmhm,
            @Field("token") String token,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);
    /**
     * 个人中心/修改用户信息
     * userUpdate.action
     */
    @FormUrlEncoded
    @POST("userUpdate.action")
    Single<Resp<String>> userUpdate
    (@Field("token") String token,
     @Field("lxdh") String lxdh,
     @Field("teachDept") String teachDept,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp
    );

    /**
     * 个人中心
     * 更换照片
     * updatePhoto.action
     * base64img	图片数据
     */
    @FormUrlEncoded
    @POST("updatePhoto.action")
    Single<Resp<Object>> updatePhoto(
            @Field("token") String token,
            @Field("base64img") String base64img,
            @Field("appKey") String appKey,
            @Field("appSecret") String appSecret,
            @Field("timeStamp") String timeStamp);

    /**
     * 提交寄书信息
     * submitSendBook.action
     * POST
     */
    @FormUrlEncoded
    @POST("submitSendBook.action")
    Single<Resp<Object>> submitSendBook
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp,
     @Field("jsfs") String jsfs,
     @Field("yjdz") String yjdz,
     @Field("dateString") String dateString);

    /**
     * 领书详情
     * bookDetail.action
     * POST
     */
    @FormUrlEncoded
    @POST("bookDetail.action")
    Single<Resp<BookPick>> bookDetail
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 设置领书
     * setBook.action
     * POST
     */
    @FormUrlEncoded
    @POST("setBook.action")
    Object setBook
    (@Field("userId") String userId,
     @Field("adminId") String adminId,
     Continuation<? super Resp<String>> continuation);

    /**
     * 检查缴费并寄书
     * checkPayAndSendBook.action
     * POST
     */
    @FormUrlEncoded
    @POST("checkPayAndSendBook.action")
    Single<Resp<BookPick>> checkPayAndSendBook
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 用户缴费信息
     * informUserPay.action
     * POST
     */
    @FormUrlEncoded
    @POST("informUserPay.action")
    Single<Resp<Object>> informUserPay
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 用户培训信息
     * informUserInfo.action
     * POST
     */
    @FormUrlEncoded
    @POST("informUserInfo.action")
    Single<Resp<TrainRecord>> informUserInfo
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 保存学习日志
     * saveStudyLog2.action
     * POST
     */
    @FormUrlEncoded
    @POST("saveStudyLog2.action")
    Single<Resp<String>> saveStudyLog2
    (@Field("token") String token,
     @Field("contentid") String contentId,
     @Field("mark") String mark,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 管理员登录
     * loginAdmin.action
     * POST
     */
    @FormUrlEncoded
    @POST("loginAdmin.action")
    Single<Resp<Admin>> loginAdmin
    (@Field("userName") String userName,
     @Field("password") String password);

    /**
     * 地区列表
     * areaList.action
     * POST
     */
    @FormUrlEncoded
    @POST("areaList.action")
    Single<Resp<List<Area>>> areaList
    (@Field("token") String token,
     @Field("appKey") String appKey,
     @Field("appSecret") String appSecret,
     @Field("timeStamp") String timeStamp);

    /**
     * 默认参数的实现：mask 中置位的参数使用默认的 appKey、appSecret 和当前时间戳
     */
    final class DefaultImpls {
        /**
         * Default-argument entry point for areaList. Each mask bit stands for one parameter: 1
         * shifted left by the parameter's zero-based position after the service, so token is 1,
         * appKey 2, appSecret 4 and timeStamp 8. Bit 1 is never tested, so token has no default
         * and the caller must always supply it. Example: mask 14 (2|4|8) keeps the caller's token,
         * sets appKey to android, sets appSecret to the fixed secret string and takes a new
         * timestamp.
         */
        public static Single areaList$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            // A non-null handler asks for a super-style call with defaults, which this target
            // cannot do. The method throws UnsupportedOperationException before any parameter is
            // changed or any request is built, so callers pass null here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: areaList");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            // The timestamp comes from TimeUtils at the moment this helper runs, not when the
            // caller prepared its arguments. When bit 8 is clear, the caller's string goes through
            // unchanged, including null.
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // The resolved values go to the Retrofit-generated areaList in the interface's field
            // order. The raw Single return type drops the Resp<List<Area>> element type, so
            // callers receive it unchecked.
            return service.areaList(token, appKey, appSecret, timeStamp);
        }

        /**
         * Uses the same four-parameter layout as areaList (appKey 2, appSecret 4, timeStamp 8) but
         * ends in bookDetail, whose Single carries a Resp<BookPick>. Example: mask 8 keeps the
         * caller's appKey and appSecret and only stamps the current time.
         */
        public static Single bookDetail$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bookDetail");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            // Checks the timestamp bit last, after the two credential bits. The order does not
            // matter, because each test reads only its own bit of the mask.
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.bookDetail(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for checkPayAndSendBook. Its parameters run token, appKey,
         * appSecret, timeStamp, the same order as the interface method, so bits 2, 4 and 8 line up
         * with the form fields. Example: mask 0 sends all four caller values untouched, while mask
         * 6 replaces both credentials and keeps the caller's timestamp.
         */
        public static Single checkPayAndSendBook$default(ApiService service, String token, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkPayAndSendBook");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // The result Single wraps Resp<BookPick>, the same element type bookDetail returns,
            // although the endpoint path differs.
            return service.checkPayAndSendBook(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for checkStudy, whose response wraps Object. Example: mask 4
         * replaces only appSecret, while appKey and timeStamp stay exactly as passed, null
         * included.
         */
        public static Single checkStudy$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkStudy");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            // Bit 8 is the fourth parameter, timeStamp. With mask 12 (4|8) the secret and the time
            // are both defaulted and appKey is left to the caller.
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.checkStudy(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for getNetworkStudyRecord, which returns a
         * Resp<List<NetStudyDetail>>. Defaults only the three trailing fields; token at bit 1 is
         * never defaulted. Example: mask 2 fills appKey with android and sends the caller's
         * appSecret and timeStamp as given.
         */
        public static Single getNetworkStudyRecord$default(ApiService service, String token, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNetworkStudyRecord");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            // Computing the timestamp here, and not at the call site, means a caller can omit it
            // and still get a value taken at request time.
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.getNetworkStudyRecord(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for getRefreshPersonalPhoto, with the same four-field layout and
         * bits 2, 4 and 8. Example: mask 10 (2|8) defaults appKey and timeStamp and keeps the
         * caller's appSecret.
         */
        public static Single getRefreshPersonalPhoto$default(ApiService service, String token, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRefreshPersonalPhoto");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // Bits above 8 are never tested in this helper, so any extra bits set in the mask have
            // no effect on the request.
            return service.getRefreshPersonalPhoto(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for getSiteStudyRecord, which returns a Resp<List<SiteStudyDetail>>.
         * Uses the same bit layout as the other four-parameter helpers. Example: mask 14 sends
         * only the caller's token plus the three defaults.
         */
        public static Single getSiteStudyRecord$default(ApiService service, String token, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSiteStudyRecord");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // Token goes through unchanged in every case, so a null token reaches the form encoder
            // as is.
            return service.getSiteStudyRecord(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for informUserInfo, whose Single carries a Resp<TrainRecord>. Bits
         * 2, 4 and 8 map to appKey, appSecret and timeStamp. Example: mask 12 keeps the caller's
         * appKey and defaults the rest.
         */
        public static Single informUserInfo$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: informUserInfo");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.informUserInfo(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for informUserPay, whose response wraps Object. Its bit handling is
         * the same as informUserInfo's; only the delegated endpoint differs.
         */
        public static Single informUserPay$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: informUserPay");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // The defaults are the same literals the other helpers use, so changing the app key or
            // secret means editing every helper in this class.
            return service.informUserPay(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for isPay. Here sfzmhm comes first and shifts every bit up one
         * place: sfzmhm 1, token 2, appKey 4, appSecret 8, timeStamp 0x10. Example: mask 0x1C (28)
         * defaults appKey, appSecret and timeStamp, while sfzmhm and token are always used as
         * passed.
         */
        public static Single isPay$default(ApiService service, String sfzmhm, String token, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isPay");
            }
            // These values are resolved into new locals instead of reassigning the parameters,
            // which has the same effect as the if-blocks in the four-parameter helpers. With mask
            // 4 clear, the caller's appKey is kept.
            String resolvedAppKey = (mask & 4) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 8) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            // Bit 0x10 is the fifth parameter. Passing the four-parameter mask 14 here would
            // default appKey (bit 4) and appSecret (bit 8) but not the timestamp.
            if ((mask & 0x10) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.isPay(sfzmhm, token, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for jxd, whose response carries a Resp<CourseDetail>. Uses the
         * standard four-field bits. Example: mask 6 fills both credentials and sends the caller's
         * timestamp.
         */
        public static Single jxd$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jxd");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.jxd(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for orderDetail, which returns a Resp<List<QueryOrder>>. Bits 2, 4
         * and 8 select the defaults. Example: mask 0 makes this a plain pass-through to
         * orderDetail.
         */
        public static Single orderDetail$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderDetail");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.orderDetail(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for queryXcjy. Because tid and cid sit at positions 1 and 2, appKey
         * is bit 8, appSecret 0x10 and timeStamp 0x20. Example: mask 0x38 (56) defaults all three.
         * Passing the four-parameter mask 14 would default only appKey, since bits 2 and 4 belong
         * to tid and cid, which have no defaults.
         */
        public static Single queryXcjy$default(ApiService service, String token, String tid, String cid, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryXcjy");
            }
            String resolvedAppKey = (mask & 8) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 0x10) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            // Only bit 0x20 triggers a new timestamp here; bit 8, which means timestamp in other
            // helpers, selects appKey in this one.
            if ((mask & 0x20) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // Passes tid and cid straight through in their interface positions, between token and
            // the resolved credentials.
            return service.queryXcjy(token, tid, cid, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for savePhoto. Token, contentId, photo and num occupy positions 0 to
         * 3, so appKey is bit 0x10, appSecret 0x20 and timeStamp 0x40. Example: mask 0x70 (112)
         * defaults all three trailing fields and sends the caller's four content values unchanged.
         */
        public static Single savePhoto$default(ApiService service, String token, String contentId, String photo,
                String num, String appKey, String appSecret, String timeStamp, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePhoto");
            }
            String resolvedAppKey = (mask & 0x10) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 0x20) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            // resolvedTimeStamp is assigned on both branches below, so it is always set before the
            // delegated call.
            String resolvedTimeStamp;
            if ((mask & 0x40) != 0) {
                resolvedTimeStamp = TimeUtils.timeStamp();
            } else {
                resolvedTimeStamp = timeStamp;
            }
            // The photo string goes to the form field photo exactly as given. No encoding or size
            // check happens in this helper.
            return service.savePhoto(token, contentId, photo, num, resolvedAppKey, resolvedAppSecret, resolvedTimeStamp);
        }

        /**
         * Default entry point for saveStudyLog2. ContentId and mark come before the credentials,
         * giving appKey bit 8, appSecret 0x10 and timeStamp 0x20. ContentId is sent under the form
         * field name contentid. Example: mask 0x20 stamps the time and keeps both caller
         * credentials.
         */
        public static Single saveStudyLog2$default(ApiService service, String token, String contentId, String mark,
                String appKey, String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveStudyLog2");
            }
            String resolvedAppKey = (mask & 8) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 0x10) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            if ((mask & 0x20) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // Argument order here must match the interface exactly, because the parameters are all
            // Strings and the compiler cannot catch a swapped pair.
            return service.saveStudyLog2(token, contentId, mark, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for submitCheck, using bits 2, 4 and 8 for appKey, appSecret and
         * timeStamp. Example: mask 14 gives a request where only the token comes from the caller.
         */
        public static Single submitCheck$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitCheck");
            }
            if ((mask & 2) != 0) {
                appKey = "android";
            }
            if ((mask & 4) != 0) {
                appSecret = "APP_SECRET_PLACEHOLDER";
            }
            if ((mask & 8) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.submitCheck(token, appKey, appSecret, timeStamp);
        }

        /**
         * Default entry point for submitSendBook. The credentials come before jsfs, yjdz and
         * dateString, so they keep bits 2, 4 and 8. The trailing three would be 0x10, 0x20 and
         * 0x40, but those bits are never tested, so those fields always pass through as given.
         */
        public static Single submitSendBook$default(ApiService service, String token, String appKey, String appSecret,
                String timeStamp, String jsfs, String yjdz, String dateString, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitSendBook");
            }
            String resolvedAppKey = (mask & 2) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 4) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            String resolvedTimeStamp;
            // If bit 8 is clear, the caller's timestamp is used, which is separate from the
            // dateString field sent at the end.
            if ((mask & 8) != 0) {
                resolvedTimeStamp = TimeUtils.timeStamp();
            } else {
                resolvedTimeStamp = timeStamp;
            }
            return service.submitSendBook(token, resolvedAppKey, resolvedAppSecret, resolvedTimeStamp, jsfs, yjdz, dateString);
        }

        /**
         * Default entry point for submitXcjy. With teachId at position 1, appKey is bit 4,
         * appSecret 8 and timeStamp 0x10. Example: mask 0x1C (28) defaults all three; mask 8 here
         * replaces appSecret, not the timestamp.
         */
        public static Single submitXcjy$default(ApiService service, String token, String teachId, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitXcjy");
            }
            String resolvedAppKey = (mask & 4) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 8) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            if ((mask & 0x10) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // teachId is never defaulted and is forwarded between token and the credentials,
            // matching the interface's field order.
            return service.submitXcjy(token, teachId, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for trainPhoto, with base64img at position 1, so appKey is bit 4,
         * appSecret 8 and timeStamp 0x10. Example: mask 0x10 sends the caller's credentials and a
         * current timestamp alongside the image data.
         */
        public static Single trainPhoto$default(ApiService service, String token, String base64img, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trainPhoto");
            }
            String resolvedAppKey = (mask & 4) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 8) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            if ((mask & 0x10) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // The image string is forwarded untouched as the base64img field. Its size is whatever
            // the caller passes.
            return service.trainPhoto(token, base64img, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for updatePhoto. It has the same layout and bits as trainPhoto (4,
         * 8, 0x10) but delegates to the personal-photo update endpoint. Example: mask 12 defaults
         * both credentials and keeps the caller's timestamp.
         */
        public static Single updatePhoto$default(ApiService service, String token, String base64img, String appKey,
                String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updatePhoto");
            }
            String resolvedAppKey = (mask & 4) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 8) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            if ((mask & 0x10) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            return service.updatePhoto(token, base64img, resolvedAppKey, resolvedAppSecret, timeStamp);
        }

        /**
         * Default entry point for userUpdate. lxdh and teachDept take positions 1 and 2, so appKey
         * is bit 8, appSecret 0x10 and timeStamp 0x20. Example: mask 0x38 (56) defaults all three,
         * while the two user fields and the token always come from the caller.
         */
        public static Single userUpdate$default(ApiService service, String token, String lxdh, String teachDept,
                String appKey, String appSecret, String timeStamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userUpdate");
            }
            String resolvedAppKey = (mask & 8) != 0 ? "android" : appKey;
            String resolvedAppSecret = (mask & 0x10) != 0 ? "APP_SECRET_PLACEHOLDER" : appSecret;
            if ((mask & 0x20) != 0) {
                timeStamp = TimeUtils.timeStamp();
            }
            // The resolved appKey and appSecret replace the caller's values only for this request.
            // The parameters themselves are left unchanged.
            return service.userUpdate(token, lxdh, teachDept, resolvedAppKey, resolvedAppSecret, timeStamp);
        }
    }
}
