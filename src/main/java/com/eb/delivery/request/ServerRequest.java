/*
 * Wraps the app's server calls. Each method posts a form with OkGo to one service endpoint and
 * tags the request with this instance. It fills in an action name, a private key and the user id
 * and role that the constructor read from preferences, then returns this so calls can be chained.
 * Almost every reply goes through the nested JsonCallback, which reads the body, checks its
 * numeric code field and then either binds the JSON to the requested bean or reports an error code
 * and text. Replies go to one shared listener field, which is read only when each reply arrives.
 */
package com.eb.delivery.request;

import android.text.TextUtils;

import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.bean.AdminRoomListBean;
import com.eb.delivery.bean.AuthenticationBean;
import com.eb.delivery.bean.BannerBean;
import com.eb.delivery.bean.BonusDetailBean;
import com.eb.delivery.bean.CheckOrderState;
import com.eb.delivery.bean.CheckRoomBean;
import com.eb.delivery.bean.CheckRoomListBean;
import com.eb.delivery.bean.CheckVersionBean;
import com.eb.delivery.bean.CleanDetailsBean;
import com.eb.delivery.bean.CleanRecordBean;
import com.eb.delivery.bean.CollectListBean;
import com.eb.delivery.bean.CommentDetailBean;
import com.eb.delivery.bean.CommentListBean;
import com.eb.delivery.bean.CorporateAccountBean;
import com.eb.delivery.bean.CostDetailBean;
import com.eb.delivery.bean.CustomerOrderBean;
import com.eb.delivery.bean.CustomerOrderDetailBean;
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.EmployeeBean;
import com.eb.delivery.bean.ErrorJsonBean;
import com.eb.delivery.bean.EvaluationSuccessBean;
import com.eb.delivery.bean.GetCodeBean;
import com.eb.delivery.bean.HotelInfoBean;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.bean.HotelPassword;
import com.eb.delivery.bean.HotelRoomInfoBean;
import com.eb.delivery.bean.HotelRoomListBean;
import com.eb.delivery.bean.IntermediarySelectBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.LoginBean;
import com.eb.delivery.bean.MessageListBean;
import com.eb.delivery.bean.OrderBean;
import com.eb.delivery.bean.OrderDetailBean;
import com.eb.delivery.bean.OrderListBean;
import com.eb.delivery.bean.PayAssetsBean;
import com.eb.delivery.bean.PublicHotelBean;
import com.eb.delivery.bean.PublicRoomBean;
import com.eb.delivery.bean.RecommendBean;
import com.eb.delivery.bean.RoomClearStartBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.bean.SendCard;
import com.eb.delivery.bean.SweepersListBean;
import com.eb.delivery.bean.UpLoadClearRoomImageBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.utils.JsonUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  请求接口
 */

public class ServerRequest {
    public static final String TAG = "ServerRequest";
    /**
     * Single receiver for every reply from this instance. It may be null; each callback checks it
     * and then drops the result without notice. Callbacks read this field when the reply is
     * delivered, not when the request is built. So a listener set or replaced after a request
     * method was called still gets that request's reply, provided the change happens before the
     * reply arrives.
     */
    private ServerRequestListener listener;
    /**
     * Role read once at construction. Several methods use it to pick one of up to three endpoint
     * variants of a service. 0 picks the unprefixed one, 1 the ld-prefixed one and 2 the
     * mg-prefixed one. A role written to preferences later is only seen by a new instance.
     */
    private int userRole;
    /**
     * User id read once at construction. Most requests send it as userID, and some as id. It is
     * never refreshed, so an instance made before login keeps whatever value preferences held at
     * that moment.
     */
    private String userID;

    /**
     * Takes a snapshot of role and id from BaseApplication.spUtils, so every request built by this
     * instance uses the same pair, even if preferences change later.
     */
    public ServerRequest() {
        userRole = BaseApplication.spUtils.getInt("user_role");
        userID = BaseApplication.spUtils.getString("user_uid");
    }

    /**
     * Runs the no-argument constructor first, so role and id are loaded before the listener is
     * stored.
     */
    public ServerRequest(ServerRequestListener listener) {
        this();
        this.listener = listener;
    }

    /**
     * Returns this, so a call can be written as new ServerRequest().setListener(l).getMsgLis().
     * Because callbacks look up the field at delivery time, calling this after the request method
     * also works, as long as the reply has not yet arrived.
     */
    public ServerRequest setListener(ServerRequestListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 检查新版本
     * @return
     */
    public ServerRequest checkVersion() {
        // Uses a plain StringCallback instead of JsonCallback, so the reply's code field is never
        // checked here. Any non-null body is bound straight to CheckVersionBean and handed on.
        // tag(this) lets OkGo cancel all requests from one instance together by tag.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "checkVsion")
                .params("private_key", RequestApi.PRIVATE_KEY_CHECK_VERSION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body gets its own error, code -1 with the "no data" text. A
                        // non-null body always goes down the success path, whatever it holds.
                        if (response.body() != null) {
                            CheckVersionBean checkVersionBean = JsonUtil.jsonToBean(response.body(), CheckVersionBean.class);
                            if (listener != null)
                                listener.onSuccess(checkVersionBean);
                        } else {
                            if (listener != null)
                                listener.onError(-1, "暂无数据");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Any transport or HTTP failure becomes the fixed code -1 with a generic
                        // failure text. The response's own code and message are not passed on,
                        // unlike in JsonCallback.
                        super.onError(response);
                        if (listener != null)
                            listener.onError(-1, "请求失败");
                    }
                });
        return this;
    }


    /**
     * 上传图片
     *
     * @param files
     * @return
     */
    public ServerRequest upLoadImage(List<File> files) {
        // Sends a multipart upload. addFileParams puts every file in the list under the same field
        // name upImgPut, so the server gets repeated parts with one name, not numbered fields.
        OkGo.<String>post("http://www.hotelapp.example/inc/upload/appupload.asp")
                .tag(this)
                .params("private_key", RequestApi.PRIVATE_KEY_UPLOAD_IMAGES)
                .addFileParams("upImgPut", files)
                .execute(new JsonCallback<UpLoadImageBean>() {
                    // JsonCallback calls this typed overload only after the reply's code was 0 and
                    // the body bound to a non-null UpLoadImageBean. The super call reaches the
                    // empty base hook and has no effect.
                    @Override
                    public void onSuccess(UpLoadImageBean upLoadImageBean) {
                        super.onSuccess(upLoadImageBean);
                        if (listener != null)
                            listener.onSuccess(upLoadImageBean);
                    }

                    // Receives both HTTP failures and non-zero server codes. Passing the code
                    // through unchanged lets a listener tell them apart: -1 for a network problem,
                    // 500 for a body that could not be parsed, and otherwise the server's own
                    // code.
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });

        return this;
    }

    /**
     * Single-path variant. The path is wrapped in a File under the same upImgPut field, so the
     * server sees the same shape as a one-element list. A null path makes the File constructor
     * throw before any request is built.
     */
    public ServerRequest upLoadImage(String file) {
        OkGo.<String>post("http://www.hotelapp.example/inc/upload/appupload.asp")
                .tag(this)
                .params("private_key", RequestApi.PRIVATE_KEY_UPLOAD_IMAGES)
                .params("upImgPut",new File(file))
                .execute(new JsonCallback<UpLoadImageBean>() {
                    @Override
                    public void onSuccess(UpLoadImageBean upLoadImageBean) {
                        super.onSuccess(upLoadImageBean);
                        if (listener != null) {
                            listener.onSuccess(upLoadImageBean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }


    /**
     * 获取消息列表
     *
     * @return
     */
    public ServerRequest getMsgLis() {

        // Asks for the stored user's message list. No page parameter is sent, so the size of the
        // result is left to the server.
        OkGo.<String>post("http://www.hotelapp.example/api/informationService.asp")
                .tag(this)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_MSG_LIST)
                .params("userID", userID)
                .execute(new JsonCallback<MessageListBean>() {
                    // Only reached when the reply's code is 0 and it bound to MessageListBean. Any
                    // other outcome arrives through onError below.
                    @Override
                    public void onSuccess(MessageListBean messageListBean) {
                        super.onSuccess(messageListBean);
                        if (listener != null)
                            listener.onSuccess(messageListBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取首页幻灯片
     *
     * @return
     */
    public ServerRequest getHomeBanner() {
        // Sends no user id, so it depends only on the action and key and gives the same request
        // before and after login.
        OkGo.<String>post("http://www.hotelapp.example/api/bannerService.asp")
                .tag(this)
                .params("act", "homebanner")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_BANNER)
                .execute(new JsonCallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bannerBean) {
                        super.onSuccess(bannerBean);
                        if (listener != null)
                            listener.onSuccess(bannerBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }


    /**
     * 获取推荐房源
     *
     * @return
     */
    public ServerRequest getRecommendHotel() {
        // Page is fixed at 1, so this always asks for the first page of recommendations. A caller
        // that needs more pages gets no way to ask for them here.
        OkGo.<String>post("http://www.hotelapp.example/api/likeService.asp")
                .tag(this)
                .params("act", "recData")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_RECOMMEND)
                .params("page", 1)
                .execute(new JsonCallback<RecommendBean>() {
                    @Override
                    public void onSuccess(RecommendBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 请求验证码
     *
     * @param account
     * @return
     */
    public ServerRequest getVerificationCode(String account) {
        // Posts the account string as the phone field, without checking it. Any format check has
        // to happen before this call. The reply is bound to GetCodeBean.
        OkGo.<String>post("http://www.hotelapp.example/inc/setCode.asp")
                .tag(this)
                .params("act", "getCode")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_V_CODE)
                .params("phone", account)
                .execute(new JsonCallback<GetCodeBean>() {
                    @Override
                    public void onSuccess(GetCodeBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });

        return this;
    }

    /**
     * 手机号验证码登录请求
     *
     * @param num
     * @param code
     * @return
     */
    public ServerRequest codeLogin(String num, String code) {
        // Neither login method sends the stored userID. Once a login reply gives a user id, later
        // ServerRequest instances only pick it up after it is written to preferences under the key
        // the constructor reads.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "login_code")
                .params("private_key", RequestApi.PRIVATE_KEY_LOGIN_CODE)
                .params("reg_number", num)
                .params("reg_code", code)
                .execute(new JsonCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 手机号密码登录请求
     *
     * @param regNumber
     * @param password
     * @return
     */
    public ServerRequest accountLogin(String regNumber, String password) {
        // Same service and reply bean as codeLogin. It differs in the action name and key, and
        // sends reg_password instead of reg_code.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "login_password")
                .params("private_key", RequestApi.PRIVATE_KEY_LOGIN_PASSWORD)
                .params("reg_number", regNumber)
                .params("reg_password", password)
                .execute(new JsonCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    public ServerRequest accountLogi(String regNumber, String password) {
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "login_password")
                .params("private_key", RequestApi.PRIVATE_KEY_LOGIN_PASSWORD)
                .params("reg_number", regNumber)
                .params("reg_password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
        return this;
    }

    /**
     * 请求用户信息
     *
     * @return
     */
    public ServerRequest getUserInfo(String uNumber) {
        // Sends the stored id and the given uNumber together. The server can use the second one to
        // look up a different user than the one logged in.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "getUser")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_USER_INFO)
                .params("id", userID)
                .params("u_number", uNumber)
                .execute(new JsonCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 用户实名初认证第一步 填写信息
     *
     * @param name     姓名
     * @param sex      性别
     * @param idCard   身份证号
     * @param cardJg   签发机关
     * @return
     */
    public ServerRequest authenticationOne(String name, String sex, String idCard, String cardJg) {
        // First step of identity verification. All four values are posted as given, and the stored
        // id says which user they belong to.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "authentication1")
                .params("private_key", RequestApi.PRIVATE_KEY_USER_AUTHENTICATION_ONE)
                .params("id", userID)
                .params("u_name", name)
                .params("u_sex", sex)
                .params("u_id_card", idCard)
                .params("u_cardjg", cardJg)
                .execute(new JsonCallback<AuthenticationBean>() {
                    @Override
                    public void onSuccess(AuthenticationBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    // The only handler in the class that also shows a toast before forwarding. A
                    // listener that toasts the same message will show it twice.
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 用户实名初认证第二步 上传身份证照片
     *
     * @param cardImg  卡头像地址
     * @param cardBase 卡国徽地址
     * @return
     */
    public ServerRequest authenticationTwo(String cardImg, String cardBase) {
        // Second step. The two strings go out as u_cardImgs and u_base64, and the stored id ties
        // them to the step-one record.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "authentication2")
                .params("private_key", RequestApi.PRIVATE_KEY_USER_AUTHENTICATION_TWO)
                .params("id", userID)
                .params("u_cardImgs", cardImg)
                .params("u_base64", cardBase)
                .execute(new JsonCallback<AuthenticationBean>() {
                    @Override
                    public void onSuccess(AuthenticationBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 修改个人资料
     *
     * @param key 请求指定对应字段
     * @param value 值
     * @return
     */
    public ServerRequest upDataUserInfo(String key, String value) {
        // The key argument becomes the form field name, so one call updates one profile field. For
        // example, key "u_name" with value "A" posts u_name=A next to act, private_key and id.
        OkGo.<String>post("http://www.hotelapp.example/api/userService.asp")
                .tag(this)
                .params("act", "updateUser")
                .params("private_key", RequestApi.PRIVATE_KEY_USER_INFO_UPDATA)
                .params("id", userID)
                .params(key, value)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 用户提现
     *
     * @param way 帐号信息
     * @param sum 金额
     * @return
     */
    public ServerRequest userWithdrawDeposit(int way, String sum) {
        // Posts a withdrawal. way is sent as the integer t_way, and sum is sent as the given
        // string with no client-side formatting or range check.
        OkGo.<String>post("http://www.hotelapp.example/api/moneyService.asp")
                .tag(this)
                .params("act", "tixianDo")
                .params("private_key", RequestApi.PRIVATE_KEY_WITHDRAW_DEPOSIT_USER)
                .params("userID", userID)
                .params("t_way", way)
                .params("t_sum", sum)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 充值
     *
     * @param payClass 充值方式
     * @param sum 金额
     * @return
     */
    public ServerRequest payCash(int payClass, String sum) {
        // Top-up through the payment service. payClass picks the payment class, and the reply is
        // bound to PayAssetsBean, like the other purchase calls on this service.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "chongzhi")
                .params("private_key", RequestApi.PRIVATE_KEY_PAY_ASSETS_CASH)
                .params("userID", userID)
                .params("payclass", payClass)
                .params("sum", sum)
                .execute(new JsonCallback<PayAssetsBean>() {
                    @Override
                    public void onSuccess(PayAssetsBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 积分兑换股权
     *
     * @param sumsk 兑换股权分数
     * @return
     */
    public ServerRequest integralPayStock(String sumsk) {
        // Uses the same action and key as payStock. The only difference in the request is that
        // this one sends no payclass field.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "buystock")
                .params("private_key", RequestApi.PRIVATE_KEY_PAY_ASSETS_STOCK)
                .params("userID", userID)
                .params("sumsk", sumsk)
                .execute(new JsonCallback<PayAssetsBean>() {
                    @Override
                    public void onSuccess(PayAssetsBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }
    /**
     * @param payClass 充值方式
     * @param sum 金额
     * @return
     */
    public ServerRequest payIntegral(int payClass, String sum) {
        // Buys points with the same payclass and sum pair as payCash, but under the buyintegral
        // action and its own key.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "buyintegral")
                .params("private_key", RequestApi.PRIVATE_KEY_PAY_ASSETS_INTEGRAL)
                .params("userID", userID)
                .params("payclass", payClass)
                .params("sum", sum)
                .execute(new JsonCallback<PayAssetsBean>() {
                    @Override
                    public void onSuccess(PayAssetsBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 钱包支付购买股权
     *
     * @param payClass 充值方式
     * @param sumsk 兑换股权数量
     * @return
     */
    public ServerRequest payStock(int payClass, String sumsk) {
        // Same action and key as integralPayStock, plus a payclass field. The server therefore
        // gets payclass only from this method.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "buystock")
                .params("private_key", RequestApi.PRIVATE_KEY_PAY_ASSETS_STOCK)
                .params("userID", userID)
                .params("payclass", payClass)
                .params("sumsk", sumsk)
                .execute(new JsonCallback<PayAssetsBean>() {
                    @Override
                    public void onSuccess(PayAssetsBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取附近房源列表
     *
     * @param page     页数
     * @param type     房屋类型
     * @param distance 搜索范围
     * @param lng      经度
     * @param lat      纬度
     * @return
     */
    public ServerRequest getNearByHotels(int page, int type, int distance, double lng, double lat) {
        // The request is held in a variable, so the optional type filter can be added before
        // execute is called.
        PostRequest request = OkGo.<String>post("http://www.hotelapp.example/api/roomService.asp")
                .tag(this)
                .params("act", "nearbyListh")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_NEARBY_HOTELS)
                .params("distance", distance)
                .params("h_lng", lng)
                .params("h_lat", lat)
                .params("page", page);
        // A type of 0 or less leaves out the leixing field, so no type filter is sent. For
        // example, type 2 adds leixing=2 and type 0 adds nothing.
        if (type > 0) {
            request.params("leixing", type);
        }
        // Distance, coordinates and page are always sent. Only the type filter is optional.
        request.execute(new JsonCallback<HotelListBean>() {
            @Override
            public void onSuccess(HotelListBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取订单列表
     *
     * @param page  页数
     * @param state 搜索条件
     * @return
     */
    public ServerRequest getOrderList(int page, String state) {
        // state goes out unchanged as s_orser, and page is sent exactly as the caller numbers it.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_LIST_GET)
                .params("userID", userID)
                .params("page", page)
                .params("s_orser", state)
                .execute(new JsonCallback<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 订单取消
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest cancelOrder(int id) {
        // Sends action button_2 to the order service. noPayCancelOrder below sends delDD for the
        // same order id, so which one to call depends on whether the order has been paid.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "button_2")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_CANCEL)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }
    /**
     * 未支付时取消订单
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest noPayCancelOrder(int id) {
        // Same fields as cancelOrder, but the action is delDD and the key is different.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "delDD")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_NO_PAY_CANCEL)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取开大门密码
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest openBigDoor(int id) {
        // Action button_6 for the order. The reply is read into HotelPassword, the same bean type
        // openRoom uses.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "button_6")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_OPEN_BIG_DOOR)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<HotelPassword>() {
                    @Override
                    public void onSuccess(HotelPassword bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取开门密码
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest openRoom(int id) {
        // Action button_5 for the order, with the reply read into HotelPassword.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "button_5")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_OPEN_ROOM)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<HotelPassword>() {
                    @Override
                    public void onSuccess(HotelPassword bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取门卡
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest sendCard(int id) {
        // Posts exactly the same fields, action and key as openRoom. The only difference is that
        // the same kind of reply is bound to SendCard instead of HotelPassword.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "button_5")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_OPEN_ROOM)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<SendCard>() {
                    @Override
                    public void onSuccess(SendCard bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 设置分享码
     *
     * @param id     订单id
     * @param number
     * @return
     */
    public ServerRequest shareOrder(int id, String number) {
        // shareAct is always "do". number is sent as u_number next to the stored userID and the
        // order id.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "button_1")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_SHARE)
                .params("userID", userID)
                .params("ddid", id)
                .params("shareAct", "do")
                .params("u_number", number)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean shareOrderBean) {
                        super.onSuccess(shareOrderBean);
                        if (listener != null)
                            listener.onSuccess(shareOrderBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 房东上传酒店
     *
     * @param bean
     * @return
     */
    public ServerRequest publicHotel(PublicHotelBean bean) {
        // Copies the bean's fields into h_-prefixed form fields. h_title comes from getH_Title and
        // h_price_day from getH_price. No id field is sent, unlike editHotel.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "insertHotel")
                .params("private_key", RequestApi.PRIVATE_KEY_PUBLIC_HOTEL)
                .params("userID", userID)
                .params("h_pid", bean.getH_pid())
                .params("h_leixing", bean.getH_leixing())
                .params("h_suoxing", bean.getH_suoxing())
                .params("h_title", bean.getH_Title())
                .params("h_number", bean.getH_number())
                .params("h_spe", bean.getH_spe())
                .params("h_province", bean.getH_province())
                .params("h_city", bean.getH_city())
                .params("h_district", bean.getH_district())
                .params("h_address", bean.getH_address())
                .params("h_lng", bean.getH_lng())
                .params("h_lat", bean.getH_lat())
                .params("h_scenic", bean.getH_scenic())
                .params("h_price_day", bean.getH_price())
                .params("h_zhongjie", bean.getH_zhongjie())
                .params("h_data", bean.getH_data())
                .params("h_img", bean.getH_img())
                .params("h_imgs", bean.getH_imgs())
                .params("h_video", bean.getH_video())
                .params("h_des", bean.getH_des())
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null)
                            listener.onSuccess(jsonBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 编辑酒店
     *
     * @param bean
     * @return
     */
    public ServerRequest editHotel(EditHotelBean.DataBean bean) {
        // Unlike publicHotel, this sends id, taken from getHid, and sends no h_pid. h_price_day
        // comes from getH_price_day, so a change to the price getter must keep this mapping.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateHotel")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_UP_DATA)
                .params("userID", userID)
                .params("id", bean.getHid())
                .params("h_leixing", bean.getH_leixing())
                .params("h_suoxing", bean.getH_suoxing())
                .params("h_title", bean.getH_title())
                .params("h_number", bean.getH_number())
                .params("h_spe", bean.getH_spe())
                .params("h_province", bean.getH_province())
                .params("h_city", bean.getH_city())
                .params("h_district", bean.getH_district())
                .params("h_address", bean.getH_address())
                .params("h_lng", bean.getH_lng())
                .params("h_lat", bean.getH_lat())
                .params("h_scenic", bean.getH_scenic())
                .params("h_price_day", bean.getH_price_day())
                .params("h_zhongjie", bean.getH_zhongjie())
                .params("h_data", bean.getH_data())
                .params("h_img", bean.getH_img())
                .params("h_imgs", bean.getH_imgs())
                .params("h_video", bean.getH_video())
                .params("h_des", bean.getH_des())
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null)
                            listener.onSuccess(jsonBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取酒店信息
     *
     * @param id
     * @return
     */
    public ServerRequest getHotel(int id) {
        // The reply is bound to EditHotelBean, whose DataBean is the type editHotel takes. Loading
        // and then saving a hotel therefore passes around one bean type.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "gethotelbyID")
                .params("private_key", RequestApi.PRIVATE_KEY_PUBLIC_HOTEL_GET)
                .params("userID", userID)
                .params("id", id)
                .execute(new JsonCallback<EditHotelBean>() {
                    @Override
                    public void onSuccess(EditHotelBean editHotelBean) {
                        super.onSuccess(editHotelBean);
                        if (listener != null)
                            listener.onSuccess(editHotelBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取房源列表
     *
     * @return
     */
    public ServerRequest getAdminHotelList(int page) {
        // Starts as null and is given an endpoint only by the role branches below. The shared
        // parameters are added after the branch.
        PostRequest<String> request = null;
        // Role 0 uses the unprefixed room management service, 1 the ld-prefixed one and 2 the
        // mg-prefixed one. Each branch also adds the stored userID.
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/rmService.asp");
            request.params("userID", userID);//用户id
        } else if (userRole == 1) {
            request = OkGo.post("http://www.hotelapp.example/api/ldRmService.asp");
            request.params("userID", userID);//用户id
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgRmService.asp");
            request.params("userID", userID);//用户id
        }
        // Adds the tag, action, key and page to whichever endpoint the role picked, so all three
        // variants get the same action.
        request.tag(this)
                .params("act", "queryHotels")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_HOTEL_LIST)
                .params("page", page)
                .execute(new JsonCallback<AdminHotelListBean>() {
                    @Override
                    public void onSuccess(AdminHotelListBean adminHotelListBean) {
                        super.onSuccess(adminHotelListBean);
                        if (listener != null)
                            listener.onSuccess(adminHotelListBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }


    /**
     * 获取房源信息
     * @param page
     *@param pid
     * @return
     */
    public ServerRequest getAdminRoomList(int page, int pid) {
        // Always uses the unprefixed room management service, whatever the role, unlike
        // getAdminHotelList. pid is sent as p_pid to name the parent hotel.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "queryListL")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_ROOM_LIST)
                .params("userID", userID)
                .params("page", page)
                .params("p_pid", pid)
                .execute(new JsonCallback<AdminRoomListBean>() {
                    @Override
                    public void onSuccess(AdminRoomListBean adminRoomListBean) {
                        super.onSuccess(adminRoomListBean);
                        if (listener != null)
                            listener.onSuccess(adminRoomListBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 设置房源价格  改为批量id酒店
     *
     * @param hotelId
     * @param priceAfter
     * @param priceTime
     * @param priceTranslate
     * @return
     */
    public ServerRequest setHotelRoomPrice(int hotelId, String priceAfter, String priceTime, String priceTranslate, String priceBefore, String priceClean) {
        // The six-argument form of action updateRooms. hotelId names the hotel, and the five price
        // strings are sent unchanged, with no check that they are numbers.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateRooms")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOMS_UP_DATA)
                .params("userID", userID)
                .params("hotelId", hotelId)
                .params("p_price_after", priceAfter)
                .params("p_price_time", priceTime)
                .params("p_price_translate", priceTranslate)
                .params("p_price_before", priceBefore)
                .params("p_price_clean", priceClean)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null)
                            listener.onSuccess(jsonBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     *   设置房源开始时间
     * @param hotelId
     * @param tstime
     * @return
     */
    public ServerRequest setHotelRoomPrice(int hotelId, String tstime) {
        // Same action and key as the six-argument form, but it sends only p_tstime. Each overload
        // sends only its own fields.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateRooms")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOMS_UP_DATA)
                .params("userID", userID)
                .params("hotelId", hotelId)
                .params("p_tstime", tstime)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null)
                            listener.onSuccess(jsonBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 设置房源折扣
     *
     * @param id
     * @param sale1
     * @param sale2
     * @return
     */
    public ServerRequest setHotelDiscount(int id, String sale1, String sale2) {
        // Uses action updateHotel, like editHotel, but a different key and only the two sale
        // fields besides id.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateHotel")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_HOTEL_SET_PRICE)
                .params("userID", userID)
                .params("id", id)
                .params("h_sale1", sale1)
                .params("h_sale2", sale2)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null)
                            listener.onSuccess(jsonBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 物业-获取待检查房源
     *
     * @param page 页数
     * @param pid  房源id
     * @param type 房间状态 0 全部
     * @return
     */
    public ServerRequest getCheckRoomList(int page, int pid, int type, int yezhu, int book) {
        // Same role-based pick of room management endpoint as getAdminHotelList, with userID added
        // in each branch.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/rmService.asp");
            request.params("userID", userID);//用户id
        } else if (userRole == 1) {
            request = OkGo.post("http://www.hotelapp.example/api/ldRmService.asp");
            request.params("userID", userID);//用户id
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgRmService.asp");
            request.params("userID", userID);//用户id
        }
        // ckid is always 1 here. page and p_pid are always sent, and the optional filters follow.
        request.tag(this)
                .params("act", "queryListM")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_HOTEL_GET_CHECK_LIST)
                .params("ckid", 1)
                .params("page", page)
                .params("p_pid", pid);

        // type is shifted down by one, so 0 can mean "all". For example, type 0 sends no rstate,
        // type 1 sends rstate=0 and type 3 sends rstate=2.
        if (type != 0) {
            request.params("rstate", type - 1);//房间状态
        }

        // Sent only when not zero, so 0 means no filter rather than a false value.
        if (yezhu != 0) {
            request.params("hadbook", yezhu);//业主预留   0 ，1
        }

        // Same rule as hadbook: 0 leaves the field out.
        if (book != 0) {
            request.params("noenough", book);//房满预定    0 ，1
        }

        request.execute(new JsonCallback<CheckRoomListBean>() {

            @Override
            public void onSuccess(CheckRoomListBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 物业-领取清洁任务
     *
     * @param roomid
     * @return
     */
    public ServerRequest startRoomClear(int roomid) {
        // Only roles 0 and 2 pick a clean service endpoint here, the unprefixed and mg-prefixed
        // ones. The same pattern repeats in every cleaning method below.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {//暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        // Sends roomid. startRoomCheck sends the same action and key, but with ckid instead.
        request.tag(this)
                .params("act", "startClear")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_START)
                .params("userID", userID)
                .params("roomid", roomid);


        request.execute(new JsonCallback<RoomClearStartBean>() {

            @Override
            public void onSuccess(RoomClearStartBean entity) {
                super.onSuccess(entity);
                if (listener != null)
                    listener.onSuccess(entity);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 检查-领取检查任务
     *
     * @param ckid
     * @return
     */
    public ServerRequest startRoomCheck(int ckid) {
        // Differs from startRoomClear only in posting ckid instead of roomid. Both bind the reply
        // to RoomClearStartBean.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {//暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "startClear")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_START)
                .params("userID", userID)
                .params("ckid", ckid);


        request.execute(new JsonCallback<RoomClearStartBean>() {

            @Override
            public void onSuccess(RoomClearStartBean entity) {
                super.onSuccess(entity);
                if (listener != null)
                    listener.onSuccess(entity);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取房间清洁信息
     *
     * @param clid 清洁id
     * @return
     */
    public ServerRequest getRoomClearInfo(String clid) {
        // clid is sent as a string with action getByID, and the reply is bound to
        // CleanDetailsBean.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {
            //暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "getByID")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_GET_INFO)
                .params("userID", userID)
                .params("clid", clid);

        request.execute(new JsonCallback<CleanDetailsBean>() {

            @Override
            public void onSuccess(CleanDetailsBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }


    /**
     * 完成-通过
     *
     * @param ckid
     * @param bedroom
     * @param toilet
     * @return
     */
    public ServerRequest checkPass(String ckid, String bedroom, String toilet) {
        // Marks a check as passed. The two strings go out as c_afterck_bedr and c_afterck_toilet,
        // which are different fields from the c_afterc_ pair that cleanAfterUpload sends.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {
            //暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "check")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_CHECK_PASS)
                .params("userID", userID)
                .params("ckid", ckid)
                .params("c_afterck_bedr", bedroom)
                .params("c_afterck_toilet", toilet);

        request.execute(new JsonCallback<CheckRoomBean>() {

            @Override
            public void onSuccess(CheckRoomBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 完成-不通过
     *
     * @param ckid
     * @return
     */
    public ServerRequest checkNoPass(String ckid) {
        // Fails a check. Only the check id is sent, with no image fields.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {//暂时不需要

        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "noPass")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_CHECK_NO_PASS)
                .params("userID", userID)
                .params("ckid", ckid);

        request.execute(new JsonCallback<CheckRoomBean>() {

            @Override
            public void onSuccess(CheckRoomBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 上传-清洗前照片
     *
     * @param ckid
     * @param bedroom
     * @param toilet
     * @return
     */
    public ServerRequest cleanBeforeUpload(String ckid, String bedroom, String toilet) {
        // Before-cleaning images go out as c_beforec_bedr and c_beforec_toilet, tied to the check
        // id.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {
            //暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "beforec")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_UP_BEFORE)
                .params("userID", userID)
                .params("ckid", ckid)
                .params("c_beforec_bedr", bedroom)
                .params("c_beforec_toilet", toilet);

        request.execute(new JsonCallback<UpLoadClearRoomImageBean>() {

            @Override
            public void onSuccess(UpLoadClearRoomImageBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 上传-清洗后照片
     *
     * @param ckid
     * @param bedroom
     * @param toilet
     * @return
     */
    public ServerRequest cleanAfterUpload(String ckid, String bedroom, String toilet) {
        // After-cleaning images go out as c_afterc_bedr and c_afterc_toilet. Mind the one-letter
        // difference from checkPass's c_afterck_ fields.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {
            //暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("act", "afterc")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_UP_AFTER)
                .params("userID", userID)
                .params("ckid", ckid)
                .params("c_afterc_bedr", bedroom)
                .params("c_afterc_toilet", toilet);

        request.execute(new JsonCallback<UpLoadClearRoomImageBean>() {

            @Override
            public void onSuccess(UpLoadClearRoomImageBean listBean) {
                super.onSuccess(listBean);
                if (listener != null)
                    listener.onSuccess(listBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取当前中介
     */
    public ServerRequest getIntermediary() {
        // Asks for the intermediary setting of the stored user. Only act, key and userID are sent.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "getzjclss")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_GET_INTERMEDIARY)
                .params("userID", userID)
                .execute(new JsonCallback<IntermediarySelectBean>() {
                    @Override
                    public void onSuccess(IntermediarySelectBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 上传中介
     */
    public ServerRequest upIntermediary(int roomId, String zhongjie) {

        // Same action and key as editHotel. It sends the intermediary code as p_zhongjie, not
        // editHotel's h_zhongjie, with the room id in id.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateHotel")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_UP_DATA)
                .params("userID", userID)
                .params("id", roomId)        //房源id
                .params("p_zhongjie", zhongjie) //中介代码
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取房源/房间评论列表
     *
     * @param page   页数
     * @param id     房源id
     * @param idType hotelId or roomId
     * @return
     */
    public ServerRequest getCommentList(int page, String id, String idType) {
        // idType is used twice: it decides the action and key, and it becomes the name of the id
        // field. It must be non-null, because equals is called on it.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/commentService.asp");
        request.tag(this);
        // Matches only the exact lower-case string "hotelid". Any other value, including
        // "hotelId", takes the room branch. For example, "roomid" gives queryListr with
        // roomid=<id>.
        if (idType.equals("hotelid")) {
            request.params("act", "queryListh")
                    .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_LIST_HOTEL)
                    .params(idType, id);
        } else {
            request.params("act", "queryListr")
                    .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_LIST_ROOM)
                    .params(idType, id);
        }
        // Page is added after the branch, so both listing kinds use the same paging.
        request.params("page", page);
        request.execute(new JsonCallback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取评论列表
     * 房东页面 管理员
     * @param page
     * @param roomid
     * @return
     */
    public ServerRequest getCommentList(int page, int roomid) {
        // Always the room listing. Unlike the three-argument form, it sends the stored userID, and
        // roomid is an int.
        OkGo.<String>post("http://www.hotelapp.example/api/commentService.asp")
                .tag(this)
                .params("act", "queryListr")
                .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_LIST_ROOM)
                .params("userID", userID)
                .params("page", page)
                .params("roomid", roomid)
                .execute(new JsonCallback<CommentListBean>() {
                    @Override
                    public void onSuccess(CommentListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 提交评论
     *
     * @param roomId    房源id
     * @param orderId   订单id
     * @param hotelId   酒店id
     * @param score     评分
     * @param tip       标签
     * @param describe  描述
     * @return
     */
    public ServerRequest getCommentSubmit(int roomId, int orderId, int hotelId, float score, String tip, String describe) {
        // The stored user id goes out as c_uid, and the score as a float in c_fen. The three ids
        // tie the comment to one order, room and hotel.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/commentService.asp");
        request.tag(this);
        request.params("act", "setPL")
                .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_SUBMIT)
                .params("c_ddid", orderId)
                .params("c_rid", roomId)
                .params("c_hid", hotelId)
                .params("c_uid", userID)
                .params("c_fen", score)
                .params("c_tip", tip)
                .params("c_cont", describe);
        request.execute(new JsonCallback<EvaluationSuccessBean>() {
            @Override
            public void onSuccess(EvaluationSuccessBean bean) {
                super.onSuccess(bean);
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        return this;
    }

    /**
     * 回复评论
     *
     * @param commentId
     * @param content
     * @return
     */
    public ServerRequest replyComment(String commentId, String content) {
        // Sends no user id. Only the comment id and reply text go with the action and key.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/commentService.asp");
        request.tag(this);
        request.params("act", "reply")
                .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_REPLY)
                .params("comid", commentId)
                .params("c_backcont", content);
        request.execute(new JsonCallback<JsonBean>() {
            @Override
            public void onSuccess(JsonBean bean) {
                super.onSuccess(bean);
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        return this;
    }

    /**
     * 获取评论详情
     *
     * @param id
     * @return
     */
    public ServerRequest getCommentDetail(String id) {
        // Sends the comment id as comid next to the stored userID, and binds the reply to
        // CommentDetailBean.
        OkGo.<String>post("http://www.hotelapp.example/api/commentService.asp")
                .tag(this)
                .params("act", "queryText")
                .params("private_key", RequestApi.PRIVATE_KEY_COMMENT_DETAIL)
                .params("userID", userID)
                .params("comid", id)
                .execute(new JsonCallback<CommentDetailBean>() {
                    @Override
                    public void onSuccess(CommentDetailBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取房间清洁记录
     *
     * @param page
     * @return
     */
    public ServerRequest getCleanRecord(int page) {
        // Same rule as the other cleaning calls: only roles 0 and 2 pick a clean service endpoint.
        // Paging is handled by the page field.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/cleanService.asp");
        } else if (userRole == 1) {
            //暂时不需要
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgCleanService.asp");
        }
        request.tag(this)
                .params("userID", userID)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_CLEAR_GET_RECORD)
                .params("page", page);
        request.execute(new JsonCallback<CleanRecordBean>() {
            @Override
            public void onSuccess(CleanRecordBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 添加员工
     *
     * @param sClass   分类
     * @param number   员工号
     * @param name     名字
     * @param password 密码
     * @return
     */
    public ServerRequest addEmployee(int sClass, String number, String name, String password) {
        // s_remark is always the empty string. sClass is the staff category integer, posted as
        // s_class.
        OkGo.<String>post("http://www.hotelapp.example/api/staffService.asp")
                .tag(this)
                .params("act", "queryAdd")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_ADD_EMPLOYEE)
                .params("userID", userID)
                .params("s_class", sClass)
                .params("s_number", number)
                .params("s_name", name)
                .params("s_password", password)
                .params("s_remark", "")
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }



    /**
     * 编辑员工
     *
     * @param id       员工id
     * @param sClass   分类
     * @param number   员工号
     * @param name     名字
     * @param password 密码
     * @return
     */
    public ServerRequest editEmployee(int id, int sClass, String number, String name, String password) {
        // Same fields as addEmployee plus the staff id. s_remark is again always empty, so any
        // existing remark is sent as empty.
        OkGo.<String>post("http://www.hotelapp.example/api/staffService.asp")
                .tag(this)
                .params("act", "queryEdi")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_EDIT_EMPLOYEE)
                .params("userID", userID)//用户Id
                .params("id", id)//人员Id
                .params("s_class", sClass)
                .params("s_number", number)
                .params("s_name", name)
                .params("s_password", password)
                .params("s_remark", "")
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取租客订单列表
     *
     * @param page   订单页面
     * @param tag    页面标题
     * @param number 筛选订单号
     * @return
     */
    public ServerRequest getCustomerOrder(int page, int tag, String number) {
        // Role picks among three order service variants: 0 the morder service, 1 the ld-prefixed
        // one and 2 the mg-prefixed one.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/morderService.asp");
        } else if (userRole == 1) {
            request = OkGo.post("http://www.hotelapp.example/api/ldOrderService.asp");
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgOrderService.asp");
        }
        request.tag(this)
                .params("userID", userID)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_CUSTOMER_ORDER)
                .params("page", page);

        // The tab number becomes one filter. 1 and 2 send s_hadJS 0 and 1, 3 and 4 send s_hadPay 0
        // and 1, and any other value sends no filter. The two filters are never sent together.
        switch (tag) {
            case 1:
                request.params("s_hadJS", 0);
                break;
            case 2:
                request.params("s_hadJS", 1);
                break;
            case 3:
                request.params("s_hadPay", 0);
                break;
            case 4:
                request.params("s_hadPay", 1);
                break;
            default:
                break;
        }

        // TextUtils.isEmpty is true for both null and "", so either one leaves the order-number
        // filter out.
        if (!TextUtils.isEmpty(number))
            request.params("s_number", number);
        request.execute(new JsonCallback<CustomerOrderBean>() {
            @Override
            public void onSuccess(CustomerOrderBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     * @return
     */
    public ServerRequest getCustomerOrderDetail(int orderId) {
        // Same role-to-endpoint mapping as getCustomerOrder. Action setByID with the order id as
        // ddid.
        PostRequest<String> request = null;
        if (userRole == 0) {
            request = OkGo.post("http://www.hotelapp.example/api/morderService.asp");
        } else if (userRole == 1) {
            request = OkGo.post("http://www.hotelapp.example/api/ldOrderService.asp");
        } else if (userRole == 2) {
            request = OkGo.post("http://www.hotelapp.example/api/mgOrderService.asp");
        }
        request.tag(this)
                .params("act", "setByID")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_CUSTOMER_ORDER_DETAIL)
                .params("userID", userID)
                .params("ddid", orderId);

        request.execute(new JsonCallback<CustomerOrderDetailBean>() {
            @Override
            public void onSuccess(CustomerOrderDetailBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取用户账单
     *
     * @param i   查询具体目的（收支等）
     * @param ifs 查询时间段
     * @param dtime
     * @return
     */
    public ServerRequest getCostDetail(String i, String ifs, String dtime) {
        // i and ifs are always sent, even when null or empty. Only dtime is optional.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/moneyService.asp");
        request.tag(this);
        request.params("act", "mingxi");
        request.params("private_key", RequestApi.PRIVATE_KEY_COST_DETAILT);
        request.params("userID", userID);
        request.params("i",i);
        request.params("ifs", ifs);

        // dtime is left out when null or empty, so the server uses its own default time range.
        if(!TextUtils.isEmpty(dtime))
        request.params("dtime", dtime);
        request.execute(new JsonCallback<CostDetailBean>() {
            @Override
            public void onSuccess(CostDetailBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取用户返利
     *
     * @return
     */
    public ServerRequest getUserBonusDetail() {
        // Only act, key and userID are sent. The reply is bound to BonusDetailBean.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/moneyService.asp");
        request.tag(this);
        request.params("act", "hongbao");
        request.params("private_key", RequestApi.PRIVATE_KEY_BONUS_DETAIL);
        request.params("userID", userID);
        request.execute(new JsonCallback<BonusDetailBean>() {
            @Override
            public void onSuccess(BonusDetailBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 获取对公账号
     *
     * @param page 页数
     * @return
     */
    public ServerRequest getCorporateAccountDetail(int page) {
        // Posts to the user service, not the money service, with paging by page.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/userService.asp");
        request.tag(this);
        request.params("act", "duibi");
        request.params("private_key", RequestApi.PRIVATE_KEY_CORPORATE_ACCOUNT);
        request.params("userID", userID);
        request.params("page", page);
        request.execute(new JsonCallback<CorporateAccountBean>() {
            @Override
            public void onSuccess(CorporateAccountBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 退款
     *
     * @param orderId 订单id
     * @return
     */
    public ServerRequest refundDeposit(int orderId) {
        // Always uses the unprefixed morder service, whatever the role, unlike the other customer
        // order calls.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/morderService.asp");
        request.tag(this);
        request.params("act", "button_7");
        request.params("private_key", RequestApi.PRIVATE_KEY_GET_CUSTOMER_ORDER_DETAIL_REFUND_DEPOSIT);
        request.params("userID", userID);
        request.params("ddid", orderId);

        request.execute(new JsonCallback<JsonBean>() {
            @Override
            public void onSuccess(JsonBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 删除员工
     *
     * @param id
     * @return
     */
    public ServerRequest deleteEmployee(int id) {
        // Deletes staff by id. The stored userID is sent alongside it.
        OkGo.<String>post("http://www.hotelapp.example/api/staffService.asp")
                .tag(this)
                .params("act", "queryDel")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_DEL_EMPLOYEE)
                .params("userID", userID) //用户id
                .params("id", id)//人员id
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取员工列表
     *
     * @return
     */
    public ServerRequest getEmployeeList(int page) {
        // Same action and key as getSweepersList, but with no s_class filter. The reply is bound
        // to EmployeeBean instead of SweepersListBean.
        OkGo.<String>post("http://www.hotelapp.example/api/staffService.asp")
                .tag(this)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_GET_SWEEPERS)
                .params("userID", userID)
                .params("page", page)
                .execute(new JsonCallback<EmployeeBean>() {
                    @Override
                    public void onSuccess(EmployeeBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 管理员删除房源
     *
     * @return
     */
    public ServerRequest adminDelRoom(int roomId) {
        // Sends the room id as id with action delbyID on the room management service.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "delbyID")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_DEL_ROOM)
                .params("userID", userID)
                .params("id", roomId)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 管理员上下架房间
     *
     * @return
     */
    public ServerRequest adminUpAndDownShelfRoom(int onOrOff, int roomId) {
        // onOrOff is sent unchanged as p_commet. The room id goes in roomID, spelled with a
        // capital D, unlike the id field other room calls use.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "setCommet")
                .params("private_key", RequestApi.PRIVATE_KEY_ADMIN_UP_AND_DOWN_SHELF_ROOM)
                .params("userID", userID)
                .params("p_commet", onOrOff)
                .params("roomID", roomId)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 获取房间类型
     *
     * @return
     */
    public ServerRequest getRoomType() {
        // Only act, key and userID are sent. The reply is bound to RoomTypeBean.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "getRoomClass")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_TYPE)
                .params("userID", userID)
                .execute(new JsonCallback<RoomTypeBean>() {
                    @Override
                    public void onSuccess(RoomTypeBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 查询保洁
     *
     * @return
     */
    public ServerRequest getSweepersList(int page, int type) {
        // Adds s_class to the staff listing, so type picks one staff category. The reply is bound
        // to SweepersListBean.
        OkGo.<String>post("http://www.hotelapp.example/api/staffService.asp")
                .tag(this)
                .params("act", "queryList")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_GET_SWEEPERS)
                .params("userID", userID)
                .params("page", page)
                .params("s_class", type)
                .execute(new JsonCallback<SweepersListBean>() {
                    @Override
                    public void onSuccess(SweepersListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 发布房间
     *
     * @param bean
     * @return
     */
    public ServerRequest publicRoom(PublicRoomBean bean) {
        // Copies PublicRoomBean into p_-prefixed fields. Several form names differ from the getter
        // names, so check each pair when changing either side.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/rmService.asp");
        request.tag(this);
        request.params("act", "insertRoom");
        request.params("private_key", RequestApi.PRIVATE_KEY_PUBLIC_ROOM);
        request.params("userID", userID);
        request.params("p_pid", bean.getP_pid());
        request.params("p_leixing", bean.getP_leixing());
        request.params("p_classID", bean.getP_classID());
        request.params("p_operate", bean.getP_operate());
        request.params("p_join", bean.getP_join());
        request.params("p_deposit_class", bean.getP_deposit_class());
        request.params("p_data", bean.getP_data());
        request.params("p_sala_class", bean.getP_sala_class());
        request.params("p_unsubscribe", bean.getP_unsubscribe());
        request.params("p_fapiao_class", bean.getP_fapiao_class());
        request.params("p_mg", bean.getP_mg());
        request.params("p_clearner", bean.getP_clearner());

        // Landlord and commission-rate fields are sent only when room_commission_id in spRoomUtils
        // is not zero. The flag comes from preferences, not from the bean.
        if (BaseApplication.spRoomUtils.getInt("room_commission_id") != 0) {
            request.params("p_landlord", bean.getP_landlord());
            request.params("p_yjbl", bean.getP_yjbl());
        }

        request.params("p_title", bean.getP_title());
        request.params("p_number", bean.getP_number());
        // Form names and getters do not line up one to one. p_spe comes from getP_des,
        // p_price_before from getP_price4, p_price_after from getP_price and p_price_time from
        // getP_price1.
        request.params("p_spe", bean.getP_des());
        request.params("p_price_before", bean.getP_price4());
        request.params("p_price_after", bean.getP_price());
        request.params("p_price_time", bean.getP_price1());

        // p_price_clean comes from getP_price5 and p_price_translate from getP_price2.
        request.params("p_price_clean", bean.getP_price5());
        request.params("p_price_translate", bean.getP_price2());
        request.params("p_img", bean.getP_img());
        request.params("p_imgs", bean.getP_imgs());
        request.params("p_video", bean.getP_video());
        request.execute(new JsonCallback<JsonBean>() {
            @Override
            public void onSuccess(JsonBean jsonBean) {
                super.onSuccess(jsonBean);
                if (listener != null)
                    listener.onSuccess(jsonBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 编辑房间
     *
     * @param bean
     * @return
     */
    public ServerRequest editRoom(RoomInfoBean.DataBean bean) {
        // Unlike publicRoom, the room id and parent hotel id come from spRoomUtils, not the bean.
        // room_id and room_hotel_id must be stored before this is called.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/rmService.asp");
        request.tag(this);
        request.params("act", "updateRoom");
        request.params("private_key", RequestApi.PRIVATE_KEY_ROOM_UP_DATA);
        request.params("userID", userID);
        // These two preference values decide which room is updated, whatever the bean holds.
        request.params("id", BaseApplication.spRoomUtils.getInt("room_id"));
        request.params("p_pid", BaseApplication.spRoomUtils.getInt("room_hotel_id"));
        request.params("p_leixing", bean.getP_leixing());
        request.params("p_classID", bean.getP_classID());
        request.params("p_operate", bean.getP_operate());
        request.params("p_join", bean.getP_join());
        request.params("p_deposit_class", bean.getP_deposit_class());
        request.params("p_data", bean.getP_data());
        request.params("p_sala_class", bean.getP_sala_class());
        request.params("p_unsubscribe", bean.getP_unsubscribe());
        request.params("p_fapiao_class", bean.getP_fapiao_class());
        request.params("p_mg", bean.getP_mg());
        request.params("p_clearner", bean.getP_clearner());

        // Landlord and commission-rate fields are sent if either one is non-empty. For example, an
        // empty landlord with a rate of "5" still sends both fields, and the landlord field is
        // sent empty.
        if (!TextUtils.isEmpty(bean.getP_yjbl()) || !TextUtils.isEmpty(bean.getP_landlord())) {
            request.params("p_landlord", bean.getP_landlord());
            request.params("p_yjbl", bean.getP_yjbl());
        }

        request.params("p_title", bean.getP_title());
        request.params("p_number", bean.getP_number());
        // Here the form names mostly match the getters. p_spe comes from getP_spe, unlike
        // publicRoom's getP_des.
        request.params("p_spe", bean.getP_spe());
        request.params("p_price_before", bean.getP_price_before());
        request.params("p_price_after", bean.getP_price_after());
        request.params("p_price_time", bean.getP_price_time());

        request.params("p_price_clean", bean.getP_price_clean());
        request.params("p_price_translate", bean.getP_price_translate());
        request.params("p_img", bean.getP_img());
        request.params("p_imgs", bean.getP_imgs());
        request.params("p_video", bean.getP_video());
        request.execute(new JsonCallback<JsonBean>() {
            @Override
            public void onSuccess(JsonBean jsonBean) {
                super.onSuccess(jsonBean);
                if (listener != null)
                    listener.onSuccess(jsonBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 房东获取房间信息
     *
     * @param roomId
     * @return
     */
    public ServerRequest getRoomInfo(int roomId) {
        // The reply is bound to RoomInfoBean, whose DataBean is the type editRoom takes.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "getbyID")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_INFO)
                .params("userID", userID)
                .params("id", roomId)
                .execute(new JsonCallback<RoomInfoBean>() {
                    @Override
                    public void onSuccess(RoomInfoBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 设置房间价格
     *
     */
    public ServerRequest setRoomPrice(int roomId, String tstime) {
        // Despite the name, sends only p_tstime, using editRoom's updateRoom action and key.
        OkGo.<String>post("http://www.hotelapp.example/api/rmService.asp")
                .tag(this)
                .params("act", "updateRoom")
                .params("private_key", RequestApi.PRIVATE_KEY_ROOM_UP_DATA)
                .params("userID", userID)
                .params("id", roomId)
        .params("p_tstime", tstime)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        if (listener != null) {
                            listener.onSuccess(jsonBean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 酒店搜索
     *
     * @param page      页码
     * @param searchStr 搜索内容
     * @param hProvince 省
     * @param hCity     市
     * @param hDistrict 区
     * @param houseType 房屋类型
     * @param order     排序
     * @param priceMin  最低价格
     * @param priceMax  最高价格
     * @param lng       经度
     * @param lat       纬度
     * @return
     */
    public ServerRequest getHotelList(int page, String searchStr, String hProvince, String hCity, String hDistrict, String houseType, String order, String priceMin, String priceMax, String lng, String lat) {
        // All filters are always sent, including empty or null strings, unlike getNearByHotels,
        // which leaves out a zero type. Coordinates are strings here, not doubles.
        OkGo.<String>post("http://www.hotelapp.example/api/roomService.asp")
                .tag(this)
                .params("act", "queryListh")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_HOTEL_LIST)
                .params("userID", userID)
                .params("page", page)
                .params("searchStr", searchStr)
                .params("h_province", hProvince)
                .params("h_city", hCity)
                .params("h_district", hDistrict)
                .params("leixing", houseType)
                .params("h_order", order)
                .params("h_pricemin", priceMin)
                .params("h_pricemax", priceMax)
                .params("h_lng", lng)
                .params("h_lat", lat)
                .execute(new JsonCallback<HotelListBean>() {
                    @Override
                    public void onSuccess(HotelListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取收藏列表
     *
     * @param page 页码
     * @return
     */
    public ServerRequest getCollectList(int page) {
        // Paged list of the stored user's collected entries, using action getData.
        OkGo.<String>post("http://www.hotelapp.example/api/likeService.asp")
                .tag(this)
                .params("act", "getData")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_COLLECT_GET)
                .params("userID", userID)
                .params("page", page)
                .execute(new JsonCallback<CollectListBean>() {
                    @Override
                    public void onSuccess(CollectListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取酒店房间列表
     *
     * @param page     页码
     * @param hotelId  酒店id
     * @param minPrice 最低价格
     * @param maxPrice 最高价格
     * @param type     房间类型
     * @return
     */
    public ServerRequest getHotelRoomList(int page, int hotelId, String minPrice, String maxPrice, String type) {
        // Price bounds and type are always sent as the given strings. An empty value is still
        // posted as a field.
        OkGo.<String>post("http://www.hotelapp.example/api/roomService.asp")
                .tag(this)
                .params("act", "queryListr")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_HOTEL_ROOM_LIST)
                .params("userID", userID)
                .params("p_pid", hotelId)
                .params("p_pricemin", minPrice)
                .params("p_pricemax", maxPrice)
                .params("p_classID", type)
                .params("page", page)
                .execute(new JsonCallback<HotelRoomListBean>() {
                    @Override
                    public void onSuccess(HotelRoomListBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取酒店详情
     *
     * @param hotelId 酒店id
     * @return
     */
    public ServerRequest getHotelInfo(int hotelId) {
        // Hotel detail by id, with the reply bound to HotelInfoBean.
        OkGo.<String>post("http://www.hotelapp.example/api/roomService.asp")
                .tag(this)
                .params("act", "getHotel")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_HOTEL_INFO)
                .params("userID", userID)
                .params("id", hotelId)
                .execute(new JsonCallback<HotelInfoBean>() {
                    @Override
                    public void onSuccess(HotelInfoBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 收藏房源
     *
     * @param id 房源id
     * @return
     */
    public ServerRequest collectHotel(int id) {
        // Adds a collect entry. cancelHotelCollect sends the same fields with action delData.
        OkGo.<String>post("http://www.hotelapp.example/api/likeService.asp")
                .tag(this)
                .params("act", "setData")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_COLLECT_SET)
                .params("userID", userID)
                .params("id", id)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 取消收藏
     *
     * @param id 房源id
     * @return
     */
    public ServerRequest cancelHotelCollect(int id) {
        // Removes a collect entry. The id must match the one passed to collectHotel.
        OkGo.<String>post("http://www.hotelapp.example/api/likeService.asp")
                .tag(this)
                .params("act", "delData")
                .params("private_key", RequestApi.PRIVATE_KEY_HOTEL_COLLECT_CANCEL)
                .params("userID", userID)
                .params("id", id)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取房源详情
     *
     * @param id 房源id
     * @return
     */
    public ServerRequest getHotelRoomInfo(int id) {
        // Room detail through the public room service, not the room management service that
        // getRoomInfo uses.
        OkGo.<String>post("http://www.hotelapp.example/api/roomService.asp")
                .tag(this)
                .params("act", "getRoom")
                .params("private_key", RequestApi.PRIVATE_KEY_GET_HOTEL_ROOM_INFO)
                .params("userID", userID)
                .params("id", id)
                .execute(new JsonCallback<HotelRoomInfoBean>() {
                    @Override
                    public void onSuccess(HotelRoomInfoBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 提交订单
     *
     * @param id           房源id
     * @param type         是否开发票
     * @param content      开票内容
     * @param name         发票名称
     * @param advanceMoney
     * @return
     */
    public ServerRequest submitOrder(int id, int type, String content, String name, String advanceMoney) {
        // type goes out as s_fapiao. content and name are the invoice fields, and advanceMoney is
        // sent unchanged as s_price_advance.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "insert")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_SUBMIT)
                .params("userID", userID)
                .params("roomid", id)
                .params("s_fapiao", type)
                .params("res_td_f", content)
                .params("res_td_s", name)
                .params("s_price_advance", advanceMoney)
                .execute(new JsonCallback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * Asks the server for a price quote on the same order service. The invoice flag is posted as
     * fapiao, not submitOrder's s_fapiao, and the reply is bound to the same OrderBean.
     */
    public ServerRequest calculationPrice(int roomId, int type, String timeBegin, String timeEnd) {
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "getPri")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_CALCULATION_PRICE)
                .params("userID", userID)
                .params("roomid", roomId)
                .params("fapiao", type)
                .params("date_begin", timeBegin)
                .params("date_end", timeEnd)
                .execute(new JsonCallback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 获取订单详情
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest getOrderDetail(int id) {
        // Always uses the unprefixed order service. getCustomerOrderDetail sends the same action
        // setByID, but through a role-chosen endpoint.
        OkGo.<String>post("http://www.hotelapp.example/api/orderService.asp")
                .tag(this)
                .params("act", "setByID")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_DETAIL)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean bean) {
                        super.onSuccess(bean);
                        if (listener != null)
                            listener.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 查询支付状态
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest checkPay(String id) {
        // The order id is a string here and goes out as ddid. The reply is bound to
        // CheckOrderState.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "checkPay")
                .params("private_key", RequestApi.PRIVATE_KEY_CHECK_ORDER)
                .params("userID", userID)
                .params("ddid", id)
                .execute(new JsonCallback<CheckOrderState>() {
                    @Override
                    public void onSuccess(CheckOrderState stateBean) {
                        super.onSuccess(stateBean);
                        if (listener != null)
                            listener.onSuccess(stateBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null)
                            listener.onError(code, message);
                    }
                });
        return this;
    }

    /**
     * 查询订单支付
     *
     * @param id 订单id
     * @return
     */
    public ServerRequest getOrderPayDetail(int id, int i) {
        // Shares getCostDetail's action and key. It sends only i, with no ifs or dtime.
        PostRequest<String> request = OkGo.post("http://www.hotelapp.example/api/moneyService.asp");
        request.tag(this);
        request.params("act", "mingxi");
        request.params("private_key", RequestApi.PRIVATE_KEY_COST_DETAILT);
        request.params("userID", userID);
        request.params("i", i);
        request.execute(new JsonCallback<CostDetailBean>() {
            @Override
            public void onSuccess(CostDetailBean bean) {
                super.onSuccess(bean);
                if (listener != null)
                    listener.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null)
                    listener.onError(code, message);
            }
        });
        return this;
    }

    /**
     * 账户余额 积分 股权支付下单
     *
     * @param type 支付方式
     * @param id   订单id
     * @return
     */
    public ServerRequest payOrderOther(String type, String id, String payPassword) {
        // type goes out as btype, and the payment password as password_pay, unchanged next to the
        // order id.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "paykfdd")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_PAY_OTHER)
                .params("userID", userID)
                .params("ddid", id)
                .params("btype", type)
                .params("password_pay", payPassword)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * 微信 支付宝 支付下单
     *
     * @param payClass 支付方式
     * @param id   订单id
     * @return
     */
    public ServerRequest payOrderWxAndAli(String id, int payClass) {
        // Action successPay with the order id and payment class.
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "successPay")
                .params("private_key", RequestApi.PRIVATE_KEY_ORDER_PAY_WX_ALI)
                .params("userID", userID)
                .params("ddid", id)
                .params("payclass", payClass)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }
    /**
     * Overload with no order id. It uses action buyVIP and its own key, so the two overloads reach
     * different server operations.
     */
    public ServerRequest payOrderWxAndAli( int payClass) {
        OkGo.<String>post("http://www.hotelapp.example/api/payService.asp")
                .tag(this)
                .params("act", "buyVIP")
                .params("private_key", RequestApi.PRIVATE_KEY_BUY_VIP)
                .params("userID", userID)
                .params("payclass", payClass)
                .execute(new JsonCallback<JsonBean>() {
                    @Override
                    public void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
        return this;
    }

    /**
     * JsonCallback
     * @param <T>
     */
    public abstract static class JsonCallback<T extends JsonBean> extends AbsCallback<String> {

        /**
         * Maps OkGo failures onto the typed onError hook. Code -1 gets a "check network" text, and
         * any other code keeps the response's own message.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response.code() == -1)
                onError(response.code(), "请检查网络");
            else
                onError(response.code(), response.message());
        }

        /**
         * Recovers T by reflection from the anonymous subclass's generic superclass. For example,
         * new JsonCallback<HotelListBean>(){} yields HotelListBean.class. This works only when the
         * concrete type argument is written on the direct subclass, as every callback in this
         * class does.
         */
        private Class<T> getTClass() {
            Type superclass = getClass().getGenericSuperclass();
            Class<T> tClass = null;
            // A non-parameterized superclass leaves tClass null.
            if (superclass instanceof ParameterizedType) {
                tClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
            return tClass;
        }

        /**
         * OkGo calls this with the string that convertResponse returned. Success needs a non-null
         * body, a JSON object with an integer code, code 0, and a non-null bound bean. Anything
         * else ends in onError.
         */
        @Override
        public void onSuccess(Response<String> response) {
            try {
                Class<T> aClass = getTClass();
                // convertResponse returns null on an IOException, so a read failure ends up here
                // as a parse error with code 500.
                if (response.body() == null) {
                    onError(500, "数据解析错误");
                    return;
                }
                // A body that is not a JSON object throws JSONException here. For example, an HTML
                // error page leads to onError(500, ...).
                JSONObject object = new JSONObject(response.body());
                int code = object.getInt("code");
                // For example, a body with code 0 binds to T and reaches onSuccess(T). A body with
                // code 3 and desc "x" becomes onError(3, "x").
                if (code == 0) {
                    T t = JsonUtil.jsonToBean(response.body(), aClass);
                    // A null bean is treated as a parse error with code 500.
                    if (t != null) {
                        onSuccess(t);
                    } else {
                        onError(500, "数据解析错误");
                    }
                } else {
                    // Logs the error body bound to ErrorJsonBean. Then desc is read. A missing
                    // desc throws JSONException and becomes onError(500, ...) instead of the
                    // server's code.
                    LogUtils.e(JsonUtil.jsonToBean(response.body(), ErrorJsonBean.class).toString());
                    onError(code, object.getString("desc"));
                }
            } catch (JSONException e) {
                // Covers a missing or non-integer code field as well as bodies that cannot be
                // parsed. All of these become code 500.
                e.printStackTrace();
                onError(500, "数据解析错误");
            }
        }


        /**
         * Runs inside OkGo's request handling to turn the raw OkHttp response into a String.
         * string() reads the body in full, so it can only be read once here.
         */
        @Override
        public String convertResponse(okhttp3.Response response) {
            try {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Empty hook for subclasses to override. JsonCallback calls it only after the reply's code
         * was 0 and binding gave a non-null bean.
         */
        public void onSuccess(T t) {

        }

        /**
         * Empty hook for subclasses to override. It receives -1 for network failures, 500 for
         * bodies that could not be parsed, and otherwise the HTTP or server code.
         */
        public void onError(int code, String desc) {

        }
    }
}
