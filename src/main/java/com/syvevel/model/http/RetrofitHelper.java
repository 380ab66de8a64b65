/*
 * Implements HttpHelper by passing every call, unchanged, to the injected MyApis instance and
 * returning its Flowable as is. No method adds threading, caching, retry, argument checks or
 * response unwrapping, so callers own scheduling, subscription and error handling. Most methods
 * take a caller-built OkHttp RequestBody and yield an HttpResponse wrapper around a bean. A few
 * take no argument, uploadPic takes multipart parts, and several return a raw ResponseBody or a
 * bare TestBean that the caller must decode itself. The only state is the MyApis reference set by
 * the constructor, so the methods need no particular call order.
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
import com.syvevel.model.http.api.MyApis;
import com.syvevel.model.http.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A simple encapsulation of retrofit
 */

public class RetrofitHelper implements HttpHelper {


    /**
     * Sole dependency, assigned once in the constructor and read by every method. It is not final,
     * but nothing in this class reassigns it, so all behaviour comes from the MyApis
     * implementation the injector supplies.
     */
    private MyApis mMyApiService;

    /**
     * Marked for javax.inject constructor injection, and RetrofitHelper_Factory.get calls it with
     * the MyApis taken from its provider. No null check is made here, so a null argument would
     * only show up as a NullPointerException on the first method call.
     */
    @Inject
    public RetrofitHelper(MyApis myApiService) {
        this.mMyApiService = myApiService;
    }

    /**
     * Unlike most methods here, the result is a bare TestBean with no HttpResponse wrapper. Any
     * status or message for this call must therefore come from TestBean itself or from the
     * Flowable's error signal.
     */
    @Override
    public Flowable<TestBean> getVersionInfo() {
        return mMyApiService.getVersionInfo();
    }

    /**
     * 获取登录token
     *
     * @return
     */
    @Override
    public Flowable<HttpResponse<LoginBean>> postLoginInfo(RequestBody loginparams) {
        // The login parameters are forwarded exactly as the caller built them, with no encoding or
        // content type set here. Nothing in this class stores the returned LoginBean, so the
        // caller must keep whatever it needs from it.
        return mMyApiService.postLoginInfo(loginparams);
    }

    /**
     * 获取图形验证码
     *
     * @return
     */
    @Override
    public Flowable<ResponseBody> getImageCodeForLogin() {
        // Returns the raw OkHttp ResponseBody rather than a parsed bean, so the caller decodes the
        // bytes itself. An OkHttp body holds its connection until it is closed, so the caller must
        // also close it after reading.
        return mMyApiService.getImageCodeForLogin();
    }

    /**
     * 获取图形验证码
     *
     * @return
     */
    @Override
    public Flowable<ResponseBody> getImageCodeForSms() {
        // Same raw-body handling as getImageCodeForLogin, with the same duty to read and close. It
        // goes through a separate MyApis method, so the two image requests are not interchangeable
        // at this layer.
        return mMyApiService.getImageCodeForSms();
    }

    /**
     * 获取短信验证码
     *
     * @param uploadparams
     * @return
     */
    @Override
    public Flowable<HttpResponse<String>> getMobileCode(RequestBody uploadparams) {
        // The payload is typed as a plain String inside HttpResponse rather than a bean, so any
        // structure in it is left to the caller to interpret.
        return mMyApiService.getMobileCode(uploadparams);
    }

    /**
     * 忘记密码/重置密码
     *
     * @param uploadparams
     * @return
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> resetPwd(RequestBody uploadparams) {
        return mMyApiService.resetPwd(uploadparams);
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    @Override
    public Flowable<HttpResponse<MineInfoBean>> getMineInfo() {
        return mMyApiService.getMineInfo();
    }

    /**
     * 退出登录
     *
     * @return
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> doLogout() {
        // Takes no arguments and clears no local token or session state in this class. Any local
        // cleanup after logout must be done by the caller once the Flowable completes.
        return mMyApiService.doLogout();
    }

    /**
     * 获取图片信息
     *
     * @return
     */
    @Override
    public Flowable<HttpResponse<GetPicUrlBean>> getPicUrl() {
        // Takes no arguments, and its result is passed through without being cached here, so each
        // call goes back to MyApis.
        return mMyApiService.getPicUrl();
    }

    /**
     * 上传图片
     *
     * @param files
     * @return
     */
    @Override
    public Flowable<HttpResponse<UploadPicBean>> uploadPic(List<MultipartBody.Part> files) {
        // Each MultipartBody.Part in the list is sent exactly as given. An empty list is passed on
        // without a check, and the part names, media types and order are fixed by whoever builds
        // the list.
        return mMyApiService.uploadPic(files);
    }

    /**
     * 修改个人信息
     *
     * @param requestBody
     * @return
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> changePersonalInfo(RequestBody requestBody) {
        // Delegates to the MyApis method spelled changePeosonalInfo, so a search for
        // changePersonalInfo in the API interface will not find the matching method.
        return mMyApiService.changePeosonalInfo(requestBody);
    }

    /**
     * 获取城市列表
     *
     * @return
     */
    @Override
    public Flowable<HttpResponse<CitysBean>> getCityList() {
        return mMyApiService.getCityList();
    }

    /**
     * 获取统计
     *
     * @return
     */
    @Override
    public Flowable<ResponseBody> getCount() {
        // Raw ResponseBody, like the image-code calls: the statistics are not parsed into a bean
        // here, so the caller both parses and closes the body.
        return mMyApiService.getCount();
    }

    /**
     * 获取网点列表
     *
     * @param uploadparams
     * @return
     */
    @Override
    public Flowable<HttpResponse<StoresListBean>> getStoresList(RequestBody uploadparams) {
        // The pattern from here on is the same throughout: a caller-built RequestBody goes in and
        // the MyApis Flowable comes out untouched. Every filter or key field lives inside that
        // body.
        return mMyApiService.getStoresList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<AgentListBean>> getAgentList(RequestBody uploadparams) {
        return mMyApiService.getAgentList(uploadparams);
    }

    @Override
    public Flowable<ResponseBody> getSaleTypeList() {
        // Another raw-body method, so callers must parse and close the result themselves.
        return mMyApiService.getSaleTypeList();
    }

    @Override
    public Flowable<HttpResponse<SalesListBean>> getSalesList(RequestBody uploadparams) {
        return mMyApiService.getSalesList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<BuildingListBean>> getBuildingList(RequestBody uploadparams) {
        return mMyApiService.getBuildingList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<CitysBean>> getBuildingCityList() {
        // Decodes to the same CitysBean type as getCityList but goes through its own MyApis
        // method. The two are separate requests even though their results share one shape.
        return mMyApiService.getBuildingCityList();
    }

    @Override
    public Flowable<HttpResponse<BuildingDetailBean>> getBuildingDetail(RequestBody uploadparams) {
        return mMyApiService.getBuildingDetail(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<MsgUnreadNumBean>> getMsgUnreadCount() {
        return mMyApiService.getMsgUnreadCount();
    }

    @Override
    public Flowable<HttpResponse<MessageSaleBean>> getMessageSaleList(RequestBody upload) {
        return mMyApiService.getMessageSaleList(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> msgSaleRead(RequestBody upload) {
        // The payload is EmptyBean, so only the HttpResponse wrapper and the Flowable's completion
        // or error report whether marking the message read worked.
        return mMyApiService.msgSaleRead(upload);
    }

    @Override
    public Flowable<HttpResponse<MessageNoticeBean>> getMessageNoticeList(RequestBody upload) {
        return mMyApiService.getMessageNoticeList(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> msgNoticeRead(RequestBody upload) {
        return mMyApiService.msgNoticeRead(upload);
    }

    @Override
    public Flowable<HttpResponse<SalesDetailBean>> getSalesDetail(RequestBody upload) {
        return mMyApiService.getSalesDetail(upload);
    }

    @Override
    public Flowable<HttpResponse<FollowListBean>> getFollowList(RequestBody upload) {
        return mMyApiService.getFollowList(upload);
    }

    @Override
    public Flowable<HttpResponse<HighSeaListBean>> getHighSeaList(RequestBody upload) {
        return mMyApiService.getHighSeaList(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> receiveHighSea(RequestBody upload) {
        // Returns EmptyBean, so the caller learns nothing new from the payload. To see the updated
        // list, the caller must request getHighSeaList again.
        return mMyApiService.receiveHighSea(upload);
    }

    @Override
    public Flowable<HttpResponse<StoreDetailBean>> getStoreDetail(RequestBody upload) {
        return mMyApiService.getStoreDetail(upload);
    }

    @Override
    public Flowable<HttpResponse<StoreDetailFollowChangeBean>> getStoreDetailChange(RequestBody uploadparams) {
        return mMyApiService.getStoreDetailChange(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<MarketManListBean>> getMarketManList(RequestBody uploadparams) {
        return mMyApiService.getMarketManList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> storeTransfer(RequestBody uploadparams) {
        return mMyApiService.storeTransfer(uploadparams);
    }

    @Override
    public Flowable<ResponseBody> getStoreFollowType() {
        // Raw ResponseBody again: the follow types come back undecoded and must be parsed and
        // closed by the caller.
        return mMyApiService.getStoreFollowType();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> addStoreFollow(RequestBody upload) {
        return mMyApiService.addStoreFollow(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeStoreName(RequestBody upload) {
        return mMyApiService.changeStoreName(upload);
    }

    @Override
    public Flowable<HttpResponse<AreaListBean>> getAreaList() {
        // One of the few calls with no request body, so its result cannot be narrowed from this
        // layer.
        return mMyApiService.getAreaList();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeStoreBaseInfo(RequestBody upload) {
        return mMyApiService.changeStoreBaseInfo(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeManagerInfo(RequestBody upload) {
        return mMyApiService.changeManagerInfo(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> addStore(RequestBody upload) {
        return mMyApiService.addStore(upload);
    }

    @Override
    public Flowable<HttpResponse<SearchStoresListBean>> searchStore(RequestBody upload) {
        return mMyApiService.searchStore(upload);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changePwd(RequestBody upload) {
        return mMyApiService.changePwd(upload);
    }

    @Override
    public Flowable<HttpResponse<UpdateBean>> checkUpdate(RequestBody upload) {
        return mMyApiService.checkUpdate(upload);
    }

    @Override
    public Flowable<HttpResponse<ShareBean>> getShareInfo(RequestBody upload) {
        return mMyApiService.getShareInfo(upload);
    }

    @Override
    public Flowable<HttpResponse<ProvinceListBean>> getProvinceInfo(RequestBody uploadparams) {
        return mMyApiService.getProvinceInfo(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<BuildingsTypeBean>> getBuildingsType() {
        return mMyApiService.getBuildingsType();
    }

    @Override
    public Flowable<HttpResponse<BuildingListBean>> searchBuildings(RequestBody uploadparams) {
        // Yields the same BuildingListBean type as getBuildingList, so results from the search and
        // the plain list decode to one bean shape even though they are separate MyApis calls.
        return mMyApiService.searchBuildings(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<MyBuildingListBean>> getMyBuildingList(RequestBody uploadparams) {
        return mMyApiService.getMyBuildingList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<BuildingCountBean>> getBuildingCount(RequestBody uploadparams) {
        return mMyApiService.getBuildingCount(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<StoreCountBean>> getStoreCount(RequestBody requestParams){
        return mMyApiService.getStoreCount(requestParams);
    }

    @Override
    public Flowable<HttpResponse<BuildingLogBean>> getBuildingLog(RequestBody uploadparams) {
        return mMyApiService.getBuildingLog(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<ActivityRecordBean>> getActivityRecord(RequestBody uploadparams) {
        return mMyApiService.getActivityRecord(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<BuildingCountListBean>> getBuildingCountList(RequestBody uploadparams) {
        return mMyApiService.getBuildingCountList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeBrokerage(RequestBody uploadparams) {
        return mMyApiService.changeBrokerage(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeActivity(RequestBody uploadparams) {
        return mMyApiService.changeActivity(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeContractTime(RequestBody uploadparams) {
        return mMyApiService.changeContractTime(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeBuildingStatus(RequestBody uploadparams) {
        return mMyApiService.changeBuildingStatus(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<OrderListBean>> getOrderList(RequestBody uploadparams) {
        return mMyApiService.getOrderList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<List<SceneBuildingBean>>> getSceneBuildingList() {
        // Its payload is a List placed directly inside HttpResponse rather than a wrapper bean,
        // and it takes no request body.
        return mMyApiService.getSceneBuildingList();
    }

    @Override
    public Flowable<HttpResponse<OrderDetailBean>> getOrderDetail(RequestBody body) {
        return mMyApiService.getOrderDetail(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getBaobeiYesNo(RequestBody body) {
        return mMyApiService.getBaobeiYesNo(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getConfirmEnter(RequestBody body) {
        return mMyApiService.getConfirmEnter(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getDealDaikan(RequestBody body) {
        return mMyApiService.getDealDaikan(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getRenChou(RequestBody body) {
        return mMyApiService.getRenChou(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getTuiChou(RequestBody body) {
        return mMyApiService.getTuiChou(body);
    }

    /**
     * getDealDeal forwards to the MyApis method named getDeal, so the names on the two sides of
     * this layer do not match.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> getDealDeal(RequestBody body) {
        return mMyApiService.getDeal(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getDirectTrade(RequestBody body) {
        return mMyApiService.getDirectTrade(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getCheckOut(RequestBody body) {
        return mMyApiService.getCheckOut(body);
    }

    /**
     * Takes no arguments, and the counts are passed through without caching, so callers that need
     * fresh numbers simply call it again.
     */
    @Override
    public Flowable<HttpResponse<OrderCountBean>> getOrderCount() {
        return mMyApiService.getOrderCount();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getScanDeal(RequestBody body) {
        return mMyApiService.getScanDeal(body);
    }

    @Override
    public Flowable<HttpResponse<MessageBuildingBean>> getMessageBuildingList(RequestBody body) {
        return mMyApiService.getMessageBuildingList(body);
    }

    @Override
    public Flowable<HttpResponse<PicBaseUrlBean>> getPicBaseUrl(RequestBody body) {
        return mMyApiService.getPicBaseUrl(body);
    }

    @Override
    public Flowable<HttpResponse<RewardTypeBean>> getRewardTypeList() {
        return mMyApiService.getRewardTypeList();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getApplyReward(RequestBody body) {
        return mMyApiService.getApplyReward(body);
    }

    /**
     * passReward, refusedReward, closeReward and payReward share one shape: a caller-built body
     * goes in and an EmptyBean payload comes out. This class enforces no order among them, so any
     * sequence must be kept by the callers.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> passReward(RequestBody body) {
        return mMyApiService.passReward(body);
    }
    @Override
    public Flowable<HttpResponse<EmptyBean>> refusedReward(RequestBody body) {
        return mMyApiService.refusedReward(body);
    }
    @Override
    public Flowable<HttpResponse<EmptyBean>> closeReward(RequestBody body) {
        return mMyApiService.closeReward(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> payReward(RequestBody body) {
        return mMyApiService.payReward(body);
    }

    /**
     * Shown with the method name getRewardFailReson as it stands in MyApis. Unlike the other
     * reward calls, it returns a RewardFailBean payload.
     */
    @Override
    public Flowable<HttpResponse<RewardFailBean>> getRewardFailReson(RequestBody body) {
        return mMyApiService.getRewardFailReson(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> uploadConfirmReceipt(RequestBody body) {
        return mMyApiService.uploadConfirmReceipt(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> editContract(RequestBody body) {
        return mMyApiService.editContract(body);
    }

    @Override
    public Flowable<HttpResponse<CompanyListBean>> getCompanyList(RequestBody body) {
        return mMyApiService.getCompanyList(body);
    }

    @Override
    public Flowable<HttpResponse<List<PinPaiListBean>>> getPinPaiList(RequestBody body) {
        // Another List payload inside HttpResponse. An empty or missing list in the response
        // reaches the caller as is, since nothing here inspects the result.
        return mMyApiService.getPinPaiList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getBatchShow(RequestBody body) {
        return mMyApiService.getBatchShow(body);
    }

    @Override
    public Flowable<HttpResponse<BuildingSettingListBean>> getBuildingSettingList(RequestBody body) {
        return mMyApiService.getBuildingSettingList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBuildingSetting(RequestBody body) {
        return mMyApiService.doBuildingSetting(body);
    }

    /**
     * getOperationType and getOperationWay both take no arguments and return List payloads.
     * Nothing here caches them, so repeated calls go back to MyApis each time.
     */
    @Override
    public Flowable<HttpResponse<List<OperationTypeBean>>> getOperationType() {
        return mMyApiService.getOperationType();
    }

    @Override
    public Flowable<HttpResponse<List<OperationWayBean>>> getOperationWay() {
        return mMyApiService.getOperationWay();
    }

    @Override
    public Flowable<HttpResponse<BrokerageHistoryBean>> getBrokerageHistory(RequestBody body) {
        return mMyApiService.getBrokerageHistory(body);
    }

    @Override
    public Flowable<HttpResponse<BrokerageInfoBean>> getBrokerageInfo(RequestBody body) {
        return mMyApiService.getBrokerageInfo(body);
    }

    /**
     * The brokerage apply, edit, approval and reject calls are independent pass-throughs that each
     * return EmptyBean. Nothing here refreshes getBrokerageInfo or getBrokerageHistory afterwards,
     * so callers must request those again if they need updated data.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageApply(RequestBody body) {
        return mMyApiService.doBrokerageApply(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageEditApplication(RequestBody body) {
        return mMyApiService.doBrokerageEditApplication(body);
    }

    @Override
    public Flowable<HttpResponse<MessageBrokerageBean>> getMessageBrokerage(RequestBody body) {
        return mMyApiService.getMessageBrokerage(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageApproval(RequestBody body) {
        return mMyApiService.doBrokerageApproval(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageReject(RequestBody body) {
        return mMyApiService.doBrokerageReject(body);
    }
}
