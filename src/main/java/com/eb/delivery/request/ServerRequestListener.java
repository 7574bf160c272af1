/*
 * Base class for request callbacks: one empty onSuccess overload per reply bean type, plus an
 * empty onError, so a subclass overrides only the overload for the bean it expects. Java picks the
 * overload when the call is compiled, from the declared type of the argument, not from the
 * object's runtime class or from T. For example, a reply declared as AdminHotelListBean reaches
 * onSuccess(AdminHotelListBean). The same object declared only as JsonBean reaches
 * onSuccess(JsonBean) instead. An overridden overload that the caller never selects is therefore
 * silently skipped. T does not take part in that choice: the typed listener in
 * AdminHotelListActivity and the raw one in AddEmployeeActivity are dispatched the same way.
 */
package com.eb.delivery.request;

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
import com.eb.delivery.bean.RecommendBean;
import com.eb.delivery.bean.RoomClearStartBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.bean.SendCard;
import com.eb.delivery.bean.SweepersListBean;
import com.eb.delivery.bean.UpLoadClearRoomImageBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.bean.UserInfoBean;

/**
 * 请求回调：每种返回类型一个 onSuccess 重载，由 ServerRequest 按结果的静态类型调用
 */
public abstract class ServerRequestListener<T> {

    /**
     * General overload. AddEmployeeActivity overrides only this one, so it hears a reply only when
     * the reply is passed with JsonBean as its declared type. A JsonBean subclass that had no
     * overload of its own would also resolve here.
     */
    protected void onSuccess(JsonBean bean) {
    }

    /**
     * Overridden by AdminHotelListActivity to fill its paged list.
     */
    protected void onSuccess(AdminHotelListBean bean) {
    }

    protected void onSuccess(AdminRoomListBean bean) {
    }

    protected void onSuccess(AuthenticationBean bean) {
    }

    protected void onSuccess(BannerBean bean) {
    }

    protected void onSuccess(BonusDetailBean bean) {
    }

    protected void onSuccess(CheckOrderState bean) {
    }

    protected void onSuccess(CheckRoomBean bean) {
    }

    protected void onSuccess(CheckRoomListBean bean) {
    }

    protected void onSuccess(CheckVersionBean bean) {
    }

    protected void onSuccess(CleanDetailsBean bean) {
    }

    protected void onSuccess(CleanRecordBean bean) {
    }

    protected void onSuccess(CollectListBean bean) {
    }

    protected void onSuccess(CommentDetailBean bean) {
    }

    protected void onSuccess(CommentListBean bean) {
    }

    protected void onSuccess(CorporateAccountBean bean) {
    }

    protected void onSuccess(CostDetailBean bean) {
    }

    protected void onSuccess(CustomerOrderBean bean) {
    }

    protected void onSuccess(CustomerOrderDetailBean bean) {
    }

    protected void onSuccess(EditHotelBean bean) {
    }

    protected void onSuccess(EmployeeBean bean) {
    }

    protected void onSuccess(EvaluationSuccessBean bean) {
    }

    protected void onSuccess(GetCodeBean bean) {
    }

    protected void onSuccess(HotelInfoBean bean) {
    }

    protected void onSuccess(HotelListBean bean) {
    }

    protected void onSuccess(HotelPassword bean) {
    }

    protected void onSuccess(HotelRoomInfoBean bean) {
    }

    protected void onSuccess(HotelRoomListBean bean) {
    }

    protected void onSuccess(IntermediarySelectBean bean) {
    }

    protected void onSuccess(LoginBean bean) {
    }

    protected void onSuccess(MessageListBean bean) {
    }

    protected void onSuccess(OrderBean bean) {
    }

    protected void onSuccess(OrderDetailBean bean) {
    }

    protected void onSuccess(OrderListBean bean) {
    }

    protected void onSuccess(PayAssetsBean bean) {
    }

    protected void onSuccess(RecommendBean bean) {
    }

    protected void onSuccess(RoomClearStartBean bean) {
    }

    protected void onSuccess(RoomInfoBean bean) {
    }

    protected void onSuccess(RoomTypeBean bean) {
    }

    /**
     * SendCard, like UpLoadClearRoomImageBean, adds no members to JsonBean yet has its own
     * overload. A listener that overrides only onSuccess(JsonBean) will not see these replies when
     * they are passed with their own declared type.
     */
    protected void onSuccess(SendCard bean) {
    }

    protected void onSuccess(SweepersListBean bean) {
    }

    protected void onSuccess(UpLoadClearRoomImageBean bean) {
    }

    protected void onSuccess(UpLoadImageBean bean) {
    }

    protected void onSuccess(UserInfoBean bean) {
    }

    /**
     * Empty by default, so a listener may ignore failures. The overrides shown call super, stop
     * their loading indicator or refresh spinner, and then react to the message.
     */
    protected void onError(int code, String message) {
    }
}
