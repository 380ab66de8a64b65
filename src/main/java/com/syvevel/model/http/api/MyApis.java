/*
 * Declares, as a Retrofit service interface, the backend calls the app makes: login and captcha,
 * property listings, sales and reward steps, customers, messages, brokerage and account settings.
 * Nearly all routes go to one entry script, and the r query parameter picks the action. POST
 * methods take a RequestBody that the caller has already built, and Retrofit sends it unchanged.
 * Most replies are decoded into an HttpResponse wrapping a bean. The captcha images and a few
 * lookup lists come back as a raw ResponseBody instead. Each method returns a Flowable, so no
 * request leaves the device until something subscribes to it.
 */
package com.syvevel.model.http.api;

import com.syvevel.model.bean.ActivityRecordBean;
import com.syvevel.model.bean.AgentListBean;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.BrokerageHistoryBean;
import com.syvevel.model.bean.BrokerageInfoBean;
import com.syvevel.model.bean.BuildingCountBean;
import com.syvevel.model.bean.BuildingCountListBean;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.BuildingLogBean;
import com.syvevel.model.bean.BuildingSettingListBean;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.CompanyListBean;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.FollowListBean;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.HighSeaListBean;
import com.syvevel.model.bean.LoginBean;
import com.syvevel.model.bean.MarketManListBean;
import com.syvevel.model.bean.MessageBrokerageBean;
import com.syvevel.model.bean.MessageBuildingBean;
import com.syvevel.model.bean.MessageNoticeBean;
import com.syvevel.model.bean.MessageSaleBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.MsgUnreadNumBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.OperationTypeBean;
import com.syvevel.model.bean.OperationWayBean;
import com.syvevel.model.bean.OrderCountBean;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.PicBaseUrlBean;
import com.syvevel.model.bean.PinPaiListBean;
import com.syvevel.model.bean.ProvinceListBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.RewardTypeBean;
import com.syvevel.model.bean.SalesDetailBean;
import com.syvevel.model.bean.SalesListBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.model.bean.SearchStoresListBean;
import com.syvevel.model.bean.ShareBean;
import com.syvevel.model.bean.StoreCountBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.bean.StoreDetailFollowChangeBean;
import com.syvevel.model.bean.StoresListBean;
import com.syvevel.model.bean.TestBean;
import com.syvevel.model.bean.UpdateBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method is only a
 * declaration. Adding an endpoint means adding an annotated method whose return type the
 * configured converter and call adapter can handle. Paths that begin with a slash are resolved
 * from the host root, which replaces any path in the base URL.
 */
public interface MyApis {
    //查看版本更新
    @GET("version")
    Flowable<TestBean> getVersionInfo();

    /*************登录页面********************/

    /**
     * 手机方式登录界面 获取图片验证码
     * @return
     */
    @GET("/manage/index.php?r=common/passport/captcha&refresh=1")
    Flowable<ResponseBody> getImageCodeForLogin();

    /**
     * 手机方式登录界面 获取短信图片验证码
     * @return
     */
    @GET("/manage/index.php?r=common/sms/captcha&refresh=1")
    Flowable<ResponseBody> getImageCodeForSms();

    /**
     * 手机方式登录界面 获取手机验证码
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/manage/index.php?r=common/sms/send")
    Flowable<HttpResponse<String>> getMobileCode(@Body RequestBody body);

    /**
     * 手机方式登录界面 点击登录
     * @return
     */
    @POST("/manage/index.php?r=common/passport/login")
    Flowable<HttpResponse<LoginBean>> postLoginInfo(@Body RequestBody body);

    /******************楼盘管理****************************/
    /**
     * 获取楼盘状态列表
     * @return
     */
    @POST("/manage/index.php?r=market/premises/type-list")
    Flowable<HttpResponse<BuildingsTypeBean>> getBuildingsType();

    /**
     * 获取所在城市列表
     * @return
     */
    @GET("/manage/index.php?r=market/premises/city-district")
    Flowable<HttpResponse<CitysBean>> getBuildingCityList();

    /**
     * 获取楼盘省份列表
     * @return
     */
    @POST("/manage/index.php?r=market/premises/province")
    Flowable<HttpResponse<ProvinceListBean>> getProvinceInfo(@Body RequestBody body);

    /**
     * 获取楼盘状态数据
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/count")
    Flowable<HttpResponse<BuildingCountBean>> getBuildingCount(@Body RequestBody body);

    /**
     * 获取楼盘数据
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/list")
    Flowable<HttpResponse<BuildingListBean>> getBuildingList(@Body RequestBody body);

    /**
     * 搜索楼盘
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/search-list")
    Flowable<HttpResponse<BuildingListBean>> searchBuildings(@Body RequestBody body);

    /**
     * 楼盘进度
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/process/list")
    Flowable<HttpResponse<BuildingCountListBean>> getBuildingCountList(@Body RequestBody body);

    /**
     * 楼盘详情
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/info2")
    Flowable<HttpResponse<BuildingDetailBean>> getBuildingDetail(@Body RequestBody body);

    /**
     * 楼盘修改日志
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-list")
    Flowable<HttpResponse<BuildingLogBean>> getBuildingLog(@Body RequestBody body);

    /**
     * 获取我的楼盘列表
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/list")
    Flowable<HttpResponse<MyBuildingListBean>> getMyBuildingList(@Body RequestBody body);

    /**
     * 更改楼盘活动推广
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-activity")
    Flowable<HttpResponse<EmptyBean>> changeActivity(@Body RequestBody body);

    /**
     * 活动推广记录
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/activity")
    Flowable<HttpResponse<ActivityRecordBean>> getActivityRecord(@Body RequestBody body);

    /**
     * 修改佣金
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-brokerage")
    Flowable<HttpResponse<EmptyBean>> changeBrokerage(@Body RequestBody body);

    /**
     * 记录分公司设置列表
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/branch-list")
    Flowable<HttpResponse<BuildingSettingListBean>> getBuildingSettingList(@Body RequestBody body);

    /**
     * 设置分公司
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-branch")
    Flowable<HttpResponse<EmptyBean>> doBuildingSetting(@Body RequestBody body);

    /**
     * 更改合作时间
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-contract")
    Flowable<HttpResponse<EmptyBean>> changeContractTime(@Body RequestBody body);

    /**
     * 更改楼盘状态
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/premises/chg-status")
    Flowable<HttpResponse<EmptyBean>> changeBuildingStatus(@Body RequestBody body);

    /**
     * 获取楼盘修改类型
     * @return
     */
    @GET("/manage/index.php?r=market/premises/chg-type-list")
    Flowable<HttpResponse<List<OperationTypeBean>>> getOperationType();

    /**
     * 获取楼盘修改渠道
     * @return
     */
    @GET("/manage/index.php?r=market/premises/chg-src-chn-list")
    Flowable<HttpResponse<List<OperationWayBean>>> getOperationWay();

    /**
     * 获取情景营销楼盘列表
     * @return
     */
    @POST("/manage/index.php?r=market/premises/select-list")
    Flowable<HttpResponse<List<SceneBuildingBean>>> getSceneBuildingList();




    /**************************销售明细*********************************/
    /**
     * 获取销售列表
     * @return
     */
    @POST("/manage/index.php?r=market/indent/list")
    Flowable<HttpResponse<SalesListBean>> getSalesList(@Body RequestBody body);

    /**
     * 获取分公司列表
     * @return
     */
    @POST("/manage/index.php?r=market/branch/list")
    Flowable<HttpResponse<CompanyListBean>> getCompanyList(@Body RequestBody body);

    /**
     * 获取销售类型
     * @return
     */
    @GET("/manage/index.php?r=market/indent/type-list")
    Flowable<ResponseBody> getSaleTypeList();

    /**
     * 获取客户跟进状态
     * @return
     */
    @GET("/manage/index.php?r=market/follow/type-list")
    Flowable<ResponseBody> getStoreFollowType();

    /**
     * 获取销售详情
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/indent/info")
    Flowable<HttpResponse<SalesDetailBean>> getSalesDetail(@Body RequestBody body);

    /**
     * 上传收款小票
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/indent/upload-confirmation")
    Flowable<HttpResponse<EmptyBean>> uploadConfirmReceipt(@Body RequestBody body);

    /**
     * 修改合同
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/indent/edit-contract")
    Flowable<HttpResponse<EmptyBean>> editContract(@Body RequestBody body);

    //奖励流程
    /**
     * 待申请奖励
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=market/indent/apply-reward")
    Flowable<HttpResponse<EmptyBean>> getApplyReward(@Body RequestBody body);

    /**
     * 退单
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=market/indent/refund-trade")
    Flowable<HttpResponse<EmptyBean>> getCheckOut(@Body RequestBody body);

    /**
     * 待审核奖励
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=/market/indent/approval-reward")
    Flowable<HttpResponse<EmptyBean>> passReward(@Body RequestBody body);

    /**
     * Submits a brokerage application. The payload type is EmptyBean, so success or failure can
     * only be read from the HttpResponse envelope. The routes behind doBrokerageApproval,
     * doBrokerageReject and doBrokerageEditApplication further down act on the same brokerage
     * records.
     */
    @POST("/manage/index.php?r=/market/brokerage/apply")
    Flowable<HttpResponse<EmptyBean>> doBrokerageApply(@Body RequestBody body);



    /**
     * Rejects a reward and is the counterpart of passReward, which calls approval-reward. Both
     * send whatever body the caller builds, and both return only the envelope.
     */
    @POST("/manage/index.php?r=/market/indent/reject-reward")
    Flowable<HttpResponse<EmptyBean>> refusedReward(@Body RequestBody body);

    /**
     * 待发放奖励
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=/market/indent/pay-reward")
    Flowable<HttpResponse<EmptyBean>> payReward(@Body RequestBody body);

    /**
     * 关闭奖励
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=/market/indent/close-reward")
    Flowable<HttpResponse<EmptyBean>> closeReward(@Body RequestBody body);



    /**
     * 奖励进度
     * @return
     * @param body
     */
    @POST("/manage/index.php?r=/market/reward/current-process")
    Flowable<HttpResponse<RewardFailBean>> getRewardFailReson(@Body RequestBody body);


    /**************************客户管理*********************************/
    /**
     * 获取客户统计列表
     * @return
     */
    @POST("/manage/index.php?r=market/gym/count")
    Flowable<HttpResponse<StoreCountBean>> getStoreCount(@Body RequestBody body);

    /**
     * Unlike getStoreCount, which POSTs to gym/count and is decoded, this call returns the raw
     * ResponseBody of gym/total. The subscriber must parse the body itself and then consume or
     * close it, or the underlying OkHttp connection is not released.
     */
    @GET("/manage/index.php?r=market/gym/total")
    Flowable<ResponseBody> getCount();

    /**
     * 获取客户列表
     * @return
     */
    @POST("/manage/index.php?r=market/gym/list")
    Flowable<HttpResponse<StoresListBean>> getStoresList(@Body RequestBody body);

    /**
     * 获取跟进列表
     * @return
     */
    @POST("/manage/index.php?r=market/follow/list")
    Flowable<HttpResponse<FollowListBean>> getFollowList(@Body RequestBody body);

    /**
     * 搜索客户
     * @return
     */
    @POST("/manage/index.php?r=market/gym/search-list")
    Flowable<HttpResponse<SearchStoresListBean>> searchStore(@Body RequestBody body);

    /**
     * 添加客户
     * @return
     */
    @POST("/manage/index.php?r=market/apply/add")
    Flowable<HttpResponse<EmptyBean>> addStore(@Body RequestBody body);

    /**
     * 查看客户信息
     * @return
     */
    @POST("/manage/index.php?r=market/gym/info")
    Flowable<HttpResponse<StoreDetailBean>> getStoreDetail(@Body RequestBody body);

    /**
     * 查看客户动态
     * @return
     */
    @POST("/manage/index.php?r=market/index/list")
    Flowable<HttpResponse<StoreDetailFollowChangeBean>> getStoreDetailChange(@Body RequestBody body);

    /**
     * 添加跟进
     * @return
     */
    @POST("/manage/index.php?r=market/follow/add")
    Flowable<HttpResponse<EmptyBean>> addStoreFollow(@Body RequestBody body);

    /**
     * 客户转移
     * @return
     */
    @POST("/manage/index.php?r=market/transfer/add")
    Flowable<HttpResponse<EmptyBean>> storeTransfer(@Body RequestBody body);

    /**
     * 修改健身房客户信息
     * @return
     */
    @POST("/manage/index.php?r=market/gym/update-basic")
    Flowable<HttpResponse<EmptyBean>> changeStoreBaseInfo(@Body RequestBody body);

    /**
     * 上传图片
     * @return
     */
    @Multipart
    @POST("/manage/index.php?r=common/upload/img")
    Flowable<HttpResponse<UploadPicBean>> uploadPic(@Part List<MultipartBody.Part> parts);

    /**
     * 公海列表
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/sea/list")
    Flowable<HttpResponse<HighSeaListBean>> getHighSeaList(@Body RequestBody body);

    /**
     * 领取公海客户
     * @param body
     * @return
     */
    @POST("/manage/index.php?r=market/sea/add")
    Flowable<HttpResponse<EmptyBean>> receiveHighSea(@Body RequestBody body);

    /**
     * Updates the manager fields of a gym customer. Together with changeStoreBaseInfo and
     * changeStoreName, it splits edits to one customer record across separate update routes, so
     * each screen sends only its own fields.
     */
    @POST("/manage/index.php?r=market/gym/update-mnger")
    Flowable<HttpResponse<EmptyBean>> changeManagerInfo(@Body RequestBody body);

    /**
     * Renames a customer through its own update route, separate from the basic-info and manager
     * updates above. Only the envelope's status tells the caller whether the rename was accepted.
     */
    @POST("/manage/index.php?r=market/gym/update-name")
    Flowable<HttpResponse<EmptyBean>> changeStoreName(@Body RequestBody body);

    /**************************带看*********************************/
    @POST("/manage/index.php?r=market/indent/deal-trade")
    Flowable<HttpResponse<EmptyBean>> getDeal(@Body RequestBody body);

    /**
     * Fetches agents as an AgentListBean. Filters or paging, if any, travel in the caller's
     * RequestBody, since the interface adds no parameters of its own.
     */
    @POST("/manage/index.php?r=market/agent/list")
    Flowable<HttpResponse<AgentListBean>> getAgentList(@Body RequestBody body);

    /**
     * This is a GET with no body, so the reward types come back the same regardless of the caller.
     * The reply is decoded into RewardTypeBean inside the envelope.
     */
    @GET("/manage/index.php?r=market/indent/reward-list")
    Flowable<HttpResponse<RewardTypeBean>> getRewardTypeList();

    /**
     * Posts to the same market/index controller as getStoreDetailChange but to its work action,
     * and decodes the reply into a MarketManListBean.
     */
    @POST("/manage/index.php?r=market/index/work")
    Flowable<HttpResponse<MarketManListBean>> getMarketManList(@Body RequestBody body);



    /**
     * 获取权限所在城市 及  城市代号
     * @return
     */
    @GET("/manage/index.php?r=market/gym/city-district")
    Flowable<HttpResponse<CitysBean>> getCityList();

    /**
     * 消息查看
     * @return
     */
    @POST("/manage/index.php?r=common/message/brokerage")
    Flowable<HttpResponse<MessageBrokerageBean>> getMessageBrokerage(@Body RequestBody body);
    /**
     * 消息查看
     * @return
     */
    @POST("/manage/index.php?r=common/message/premises")
    Flowable<HttpResponse<MessageBuildingBean>> getMessageBuildingList(@Body RequestBody body);
    /**
     * 消息查看
     * @return
     */
    @POST("/manage/index.php?r=common/message/inform")
    Flowable<HttpResponse<MessageNoticeBean>> getMessageNoticeList(@Body RequestBody body);

    /**
     * 消息阅读完全
     * @return
     */
    @POST("/manage/index.php?r=common/message/inform-read")
    Flowable<HttpResponse<EmptyBean>> msgNoticeRead(@Body RequestBody body);
    /**
     * 消息查看       状态信息
     * @return
     */
    @POST("/manage/index.php?r=common/message/sale")
    Flowable<HttpResponse<MessageSaleBean>> getMessageSaleList(@Body RequestBody body);

    /**
     * 消息阅读完全
     * @return
     */
    @POST("/manage/index.php?r=common/message/sale-read")
    Flowable<HttpResponse<EmptyBean>> msgSaleRead(@Body RequestBody body);
    /**
     * 获取未读消息数
     * @return
     */
    @GET("/manage/index.php?r=common/message/total")
    Flowable<HttpResponse<MsgUnreadNumBean>> getMsgUnreadCount();

    /**
     * 退出登录
     * @return
     */
    @GET("/manage/index.php?r=common/passport/logout")
    Flowable<HttpResponse<EmptyBean>> doLogout();

    /**
     * Requests share data for a property and decodes it into ShareBean. The caller's body must
     * identify the property, because nothing else is added to the request.
     */
    @POST("/manage/index.php?r=common/share/premises")
    Flowable<HttpResponse<ShareBean>> getShareInfo(@Body RequestBody body);

    /**
     * 查看个人信息
     * @return
     */
    @GET("/manage/index.php?r=common/mine/total")
    Flowable<HttpResponse<MineInfoBean>> getMineInfo();

    /**
     * 登录界面    点击忘记密码
     * @return
     */
    @POST("/manage/index.php?r=common/passport/resetpwd-v2")
    Flowable<HttpResponse<EmptyBean>> resetPwd(@Body RequestBody body);

    /**
     * 修改登录密码
     * @return
     */
    @POST("/manage/index.php?r=common/mine/update-pwd")
    Flowable<HttpResponse<EmptyBean>> changePwd(@Body RequestBody body);

    /**
     * 修改个人资料
     * @return
     */
    @POST("/manage/index.php?r=common/mine/update-info")
    Flowable<HttpResponse<EmptyBean>> changePeosonalInfo(@Body RequestBody body);

    /**
     * 获取文件存储地址
     * @return
     */
    @GET("/manage/index.php?r=common/auth/pic-url")
    Flowable<HttpResponse<GetPicUrlBean>> getPicUrl();

    /**
     * 获取商家区县    和  商家级别
     * @return
     */
    @POST("/manage/index.php?r=common/area/list")
    Flowable<HttpResponse<AreaListBean>> getAreaList();

    /**
     * 查询业绩
     * @return
     */
    @POST("/manage/index.php?r=market/indent/total")
    Flowable<HttpResponse<OrderCountBean>> getOrderCount();

    /**
     * Uses the same pic-url route as getPicUrl, but as a POST with a body, and decodes the reply
     * into PicBaseUrlBean instead of GetPicUrlBean. The two methods are independent, so a caller
     * must use the one whose bean matches the fields it reads.
     */
    @POST("/manage/index.php?r=common/auth/pic-url")
    Flowable<HttpResponse<PicBaseUrlBean>> getPicBaseUrl(@Body RequestBody body);

    /**
     * Posts to the same indent/list route as getSalesList, but decodes the reply into
     * OrderListBean. The same server JSON is mapped onto whichever bean the calling screen
     * expects.
     */
    @POST("/manage/index.php?r=market/indent/list")
    Flowable<HttpResponse<OrderListBean>> getOrderList(@Body RequestBody body);

    /**
     * Shares the indent/info route with getSalesDetail. Only the target type differs, so a change
     * to that reply's shape can affect both OrderDetailBean and SalesDetailBean.
     */
    @POST("/manage/index.php?r=market/indent/info")
    Flowable<HttpResponse<OrderDetailBean>> getOrderDetail(@Body RequestBody body);

    /**
     * The envelope's payload is declared as a List of PinPaiListBean rather than a single bean.
     * Decoding therefore works only when the server sends that field as a JSON array.
     */
    @POST("/manage/index.php?r=market/brand/list")
    Flowable<HttpResponse<List<PinPaiListBean>>> getPinPaiList(@Body RequestBody body);

    /**
     * This is the first of several indent actions (deal-show, direct-raise, deal-audit,
     * direct-show, refund-raise, deal-show-scan) that each POST a caller-built body. Each returns
     * EmptyBean, so the caller learns the outcome only from the envelope.
     */
    @POST("/manage/index.php?r=market/indent/deal-show")
    Flowable<HttpResponse<EmptyBean>> getDealDaikan(@Body RequestBody body);

    /**
     * Calls the indent direct-raise action. The body is passed through unchanged, so field names
     * and values must match what that route expects.
     */
    @POST("/manage/index.php?r=market/indent/direct-raise")
    Flowable<HttpResponse<EmptyBean>> getRenChou(@Body RequestBody body);

    /**
     * Calls the indent deal-audit action. As with the neighbouring indent actions, nothing in the
     * payload is decoded beyond the envelope.
     */
    @POST("/manage/index.php?r=market/indent/deal-audit")
    Flowable<HttpResponse<EmptyBean>> getBaobeiYesNo(@Body RequestBody body);

    /**
     * Calls indent/direct-show for one request. getBatchShow below uses the separate
     * batch-direct-show route.
     */
    @POST("/manage/index.php?r=market/indent/direct-show")
    Flowable<HttpResponse<EmptyBean>> getConfirmEnter(@Body RequestBody body);

    /**
     * Calls the indent refund-raise action, which is distinct from getCheckOut's refund-trade
     * route. Only the envelope is returned.
     */
    @POST("/manage/index.php?r=market/indent/refund-raise")
    Flowable<HttpResponse<EmptyBean>> getTuiChou(@Body RequestBody body);

    /**
     * Calls deal-show-scan, a separate route from deal-show used by getDealDaikan. The caller
     * builds the body for whichever route it picks.
     */
    @POST("/manage/index.php?r=market/indent/deal-show-scan")
    Flowable<HttpResponse<EmptyBean>> getScanDeal(@Body RequestBody body);

    /**
     * Fetches brokerage history as a BrokerageHistoryBean. Any paging or filter values must be
     * carried in the caller's RequestBody.
     */
    @POST("/manage/index.php?r=/market/brokerage/history")
    Flowable<HttpResponse<BrokerageHistoryBean>> getBrokerageHistory(@Body RequestBody body);

    /**
     * Fetches the details of one brokerage record. The caller's body must identify the record,
     * because the interface adds no parameters.
     */
    @POST("manage/index.php?r=/market/brokerage/info")
    Flowable<HttpResponse<BrokerageInfoBean>> getBrokerageInfo(@Body RequestBody body);

    /**
     * Approves a brokerage application. It pairs with doBrokerageReject, and both return only the
     * envelope.
     */
    @POST("/manage/index.php?r=market/brokerage/approval")
    Flowable<HttpResponse<EmptyBean>> doBrokerageApproval(@Body RequestBody body);

    /**
     * Sends an edited brokerage application to its own route, separate from the initial
     * doBrokerageApply submission.
     */
    @POST("/manage/index.php?r=/market/brokerage/edit-application")
    Flowable<HttpResponse<EmptyBean>> doBrokerageEditApplication(@Body RequestBody body);

    /**
     * Rejects a brokerage application. This is the counterpart of doBrokerageApproval, and the
     * outcome is read from the envelope alone.
     */
    @POST("/manage/index.php?r=market/brokerage/reject")
    Flowable<HttpResponse<EmptyBean>> doBrokerageReject(@Body RequestBody body);

    /**
     * Uses the batch form of direct-show. Its body is whatever the caller assembles, and the reply
     * is only the envelope.
     */
    @POST("/manage/index.php?r=market/indent/batch-direct-show")
    Flowable<HttpResponse<EmptyBean>> getBatchShow(@Body RequestBody body);

    /**
     * Calls the indent direct-trade action, which is separate from getDeal's deal-trade route.
     * EmptyBean again means that only the envelope status is available.
     */
    @POST("/manage/index.php?r=market/indent/direct-trade")
    Flowable<HttpResponse<EmptyBean>> getDirectTrade(@Body RequestBody body);
    /**
     * Checks for an update through common/auth/version-info and decodes the reply into UpdateBean
     * inside the envelope. getVersionInfo at the top of the interface, by contrast, returns a bare
     * TestBean with no HttpResponse wrapper.
     */
    @POST("/manage/index.php?r=common/auth/version-info")
    Flowable<HttpResponse<UpdateBean>> checkUpdate(@Body RequestBody body);

}
