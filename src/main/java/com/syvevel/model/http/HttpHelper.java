/*
 * Declares the app's remote calls, and every one returns an RxJava Flowable that callers subscribe
 * to for the result. Most calls take a single RequestBody named packString as the request payload,
 * and the rest take no argument, except uploadPic, the only call that takes a list of multipart
 * parts. Most results are an HttpResponse wrapping a typed bean: EmptyBean where a call yields no
 * data, a String for getMobileCode, or a List for getOperationWay, getOperationType, getPinPaiList
 * and getSceneBuildingList. Five calls return a raw ResponseBody, and getVersionInfo alone returns
 * an unwrapped TestBean.
 */
package com.syvevel.model.http;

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

/**
 * The five ResponseBody calls (getStoreFollowType, getImageCodeForLogin, getImageCodeForSms,
 * getCount and getSaleTypeList) hand back an undecoded body, so the caller must read and parse it
 * itself; under OkHttp a ResponseBody should be closed once read. Every HttpResponse-typed result
 * arrives with its payload still inside the wrapper, and callers unwrap it to reach the bean. Some
 * results share a type: getBuildingCityList and getCityList both give HttpResponse<CitysBean>, and
 * getBuildingList and searchBuildings both give HttpResponse<BuildingListBean>, so a change to
 * either bean class affects both calls in each pair.
 */
public interface HttpHelper {

    //获取城市列表
    Flowable<HttpResponse<CitysBean>> getBuildingCityList();

    //获取建筑类型
    Flowable<HttpResponse<BuildingsTypeBean>> getBuildingsType();

    //获取跟进类型
    Flowable<ResponseBody> getStoreFollowType();

    //提交登录
    Flowable<HttpResponse<LoginBean>> postLoginInfo(RequestBody packString);

    //获取图形验证码（登录页）
    Flowable<ResponseBody> getImageCodeForLogin();

    //获取图形验证码（发短信）
    Flowable<ResponseBody> getImageCodeForSms();

    //登出
    Flowable<HttpResponse<EmptyBean>> doLogout();

    //修改密码
    Flowable<HttpResponse<EmptyBean>> changePwd(RequestBody packString);

    //获取手机号验证码
    Flowable<HttpResponse<String>> getMobileCode(RequestBody packString);

    //重置密码
    Flowable<HttpResponse<EmptyBean>> resetPwd(RequestBody packString);

    //获取已发布项目列表
    Flowable<HttpResponse<BuildingListBean>> getBuildingList(RequestBody packString);

    //获取活动记录
    Flowable<HttpResponse<ActivityRecordBean>> getActivityRecord(RequestBody packString);

    //项目推荐
    Flowable<HttpResponse<EmptyBean>> getTuiChou(RequestBody packString);

    //项目认筹
    Flowable<HttpResponse<EmptyBean>> getRenChou(RequestBody packString);

    //项目成交
    Flowable<HttpResponse<EmptyBean>> getDealDeal(RequestBody packString);

    //工单详情
    Flowable<HttpResponse<SalesDetailBean>> getSalesDetail(RequestBody packString);

    //工单详情--待带看
    Flowable<HttpResponse<EmptyBean>> getDealDaikan(RequestBody packString);

    //查询项目列表
    Flowable<HttpResponse<BuildingListBean>> searchBuildings(RequestBody packString);

    //店客带看
    Flowable<HttpResponse<EmptyBean>> getScanDeal(RequestBody packString);

    //店客进场
    Flowable<HttpResponse<EmptyBean>> getConfirmEnter(RequestBody packString);

    //店客离场
    Flowable<HttpResponse<EmptyBean>> getCheckOut(RequestBody packString);

    //店客带看（报备判断）
    Flowable<HttpResponse<EmptyBean>> getBaobeiYesNo(RequestBody packString);

    //我的项目列表
    Flowable<HttpResponse<MyBuildingListBean>> getMyBuildingList(RequestBody packString);

    //转换项目地位
    Flowable<HttpResponse<EmptyBean>> changeActivity(RequestBody packString);

    //项目查看日志
    Flowable<HttpResponse<BuildingLogBean>> getBuildingLog(RequestBody packString);

    //修改项目状态
    Flowable<HttpResponse<EmptyBean>> changeBuildingStatus(RequestBody packString);

    //获取项目设置列表
    Flowable<HttpResponse<BuildingSettingListBean>> getBuildingSettingList(RequestBody packString);

    //项目设置
    Flowable<HttpResponse<EmptyBean>> doBuildingSetting(RequestBody packString);

    //获取楼盘详情
    Flowable<HttpResponse<BuildingDetailBean>> getBuildingDetail(RequestBody packString);

    //获取用户年度各种数量统计
    Flowable<HttpResponse<BuildingCountBean>> getBuildingCount(RequestBody packString);

    //获取当前个人楼盘详情页面各个类型的数量
    Flowable<HttpResponse<BuildingCountListBean>> getBuildingCountList(RequestBody packString);

    //获取分销与直访列表
    Flowable<HttpResponse<AgentListBean>> getAgentList(RequestBody packString);

    //获取公司列表
    Flowable<HttpResponse<CompanyListBean>> getCompanyList(RequestBody packString);

    //获取市场人员列表
    Flowable<HttpResponse<MarketManListBean>> getMarketManList(RequestBody packString);

    //修改分销佣金
    Flowable<HttpResponse<EmptyBean>> changeBrokerage(RequestBody packString);

    //修改合同时间
    Flowable<HttpResponse<EmptyBean>> changeContractTime(RequestBody packString);

    //修改经纪人信息
    Flowable<HttpResponse<EmptyBean>> changeManagerInfo(RequestBody packString);

    //修改合同图片
    Flowable<HttpResponse<EmptyBean>> editContract(RequestBody packString);

    //分销申请
    Flowable<HttpResponse<EmptyBean>> doBrokerageApply(RequestBody packString);

    //审核同意
    Flowable<HttpResponse<EmptyBean>> doBrokerageApproval(RequestBody packString);

    //审核不同意
    Flowable<HttpResponse<EmptyBean>> doBrokerageReject(RequestBody packString);

    //修改申请
    Flowable<HttpResponse<EmptyBean>> doBrokerageEditApplication(RequestBody packString);

    //获取佣金申请记录
    Flowable<HttpResponse<BrokerageHistoryBean>> getBrokerageHistory(RequestBody packString);

    //获取佣金申请信息
    Flowable<HttpResponse<BrokerageInfoBean>> getBrokerageInfo(RequestBody packString);

    //项目获取方式选项
    Flowable<HttpResponse<List<OperationWayBean>>> getOperationWay();

    //项目运营方式选项
    Flowable<HttpResponse<List<OperationTypeBean>>> getOperationType();

    //发布获取图片上传token
    Flowable<HttpResponse<GetPicUrlBean>> getPicUrl();

    //图片加前缀
    Flowable<HttpResponse<PicBaseUrlBean>> getPicBaseUrl(RequestBody packString);

    //直接交易
    Flowable<HttpResponse<EmptyBean>> getDirectTrade(RequestBody packString);

    //项目品牌
    Flowable<HttpResponse<List<PinPaiListBean>>> getPinPaiList(RequestBody packString);

    //获取区域列表
    Flowable<HttpResponse<AreaListBean>> getAreaList();

    //获取用户信息
    Flowable<HttpResponse<MineInfoBean>> getMineInfo();

    //获取楼盘列表信息
    Flowable<HttpResponse<List<SceneBuildingBean>>> getSceneBuildingList();

    //获取城市信息
    Flowable<HttpResponse<CitysBean>> getCityList();

    //检查更新
    Flowable<HttpResponse<UpdateBean>> checkUpdate(RequestBody packString);

    //批量带看
    Flowable<HttpResponse<EmptyBean>> getBatchShow(RequestBody packString);

    //上传打款凭证
    Flowable<HttpResponse<EmptyBean>> uploadConfirmReceipt(RequestBody packString);

    //获取统计数据
    Flowable<ResponseBody> getCount();

    //获取版本信息
    Flowable<TestBean> getVersionInfo();

    //批量上传图片
    Flowable<HttpResponse<UploadPicBean>> uploadPic(List<MultipartBody.Part> parts);

    //获取届客信息
    Flowable<HttpResponse<SalesListBean>> getSalesList(RequestBody packString);

    //获取销售类型列表
    Flowable<ResponseBody> getSaleTypeList();

    //获取公海列表
    Flowable<HttpResponse<HighSeaListBean>> getHighSeaList(RequestBody packString);

    //店铺数据统计
    Flowable<HttpResponse<StoreCountBean>> getStoreCount(RequestBody packString);

    //店铺互斥申请
    Flowable<HttpResponse<EmptyBean>> receiveHighSea(RequestBody packString);

    //搜索公盘商铺
    Flowable<HttpResponse<SearchStoresListBean>> searchStore(RequestBody packString);

    //搜索商铺列表
    Flowable<HttpResponse<StoresListBean>> getStoresList(RequestBody packString);

    //商铺详情（跟进变化）
    Flowable<HttpResponse<StoreDetailFollowChangeBean>> getStoreDetailChange(RequestBody packString);

    //店铺详情
    Flowable<HttpResponse<StoreDetailBean>> getStoreDetail(RequestBody packString);

    //修改商铺信息
    Flowable<HttpResponse<EmptyBean>> changeStoreBaseInfo(RequestBody packString);

    //添加商铺
    Flowable<HttpResponse<EmptyBean>> addStore(RequestBody packString);

    //修改商铺名称
    Flowable<HttpResponse<EmptyBean>> changeStoreName(RequestBody packString);

    //店铺跟进
    Flowable<HttpResponse<EmptyBean>> addStoreFollow(RequestBody packString);

    //商铺转移
    Flowable<HttpResponse<EmptyBean>> storeTransfer(RequestBody packString);

    //获取所有跟进列表
    Flowable<HttpResponse<FollowListBean>> getFollowList(RequestBody packString);

    //获取省列表
    Flowable<HttpResponse<ProvinceListBean>> getProvinceInfo(RequestBody packString);

    //修改个人信息
    Flowable<HttpResponse<EmptyBean>> changePersonalInfo(RequestBody packString);

    //获取分享信息
    Flowable<HttpResponse<ShareBean>> getShareInfo(RequestBody packString);

    //获取消息通知列表
    Flowable<HttpResponse<MessageNoticeBean>> getMessageNoticeList(RequestBody packString);

    //获取消息经纪人列表
    Flowable<HttpResponse<MessageBrokerageBean>> getMessageBrokerage(RequestBody packString);

    //获取楼盘消息列表
    Flowable<HttpResponse<MessageBuildingBean>> getMessageBuildingList(RequestBody packString);

    //获取销售消息列表
    Flowable<HttpResponse<MessageSaleBean>> getMessageSaleList(RequestBody packString);

    //消息通知标记已读
    Flowable<HttpResponse<EmptyBean>> msgNoticeRead(RequestBody packString);

    //销售消息已读
    Flowable<HttpResponse<EmptyBean>> msgSaleRead(RequestBody packString);

    //统计经纪人消息
    Flowable<HttpResponse<MsgUnreadNumBean>> getMsgUnreadCount();

    //获取各种类型订单数量
    Flowable<HttpResponse<OrderCountBean>> getOrderCount();

    //获取订单列表
    Flowable<HttpResponse<OrderListBean>> getOrderList(RequestBody packString);

    //取消申请佣金拒绝
    Flowable<HttpResponse<EmptyBean>> closeReward(RequestBody packString);

    //获取申请佣金 失败选项
    Flowable<HttpResponse<RewardFailBean>> getRewardFailReson(RequestBody packString);

    //申请佣金- 构成选项
    Flowable<HttpResponse<RewardTypeBean>> getRewardTypeList();

    //获取订单详情
    Flowable<HttpResponse<OrderDetailBean>> getOrderDetail(RequestBody packString);

    //确认打款
    Flowable<HttpResponse<EmptyBean>> payReward(RequestBody packString);

    //洽谈未成
    Flowable<HttpResponse<EmptyBean>> refusedReward(RequestBody packString);

    //审核通过
    Flowable<HttpResponse<EmptyBean>> passReward(RequestBody packString);


    //提交申请
    Flowable<HttpResponse<EmptyBean>> getApplyReward(RequestBody packString);
}
