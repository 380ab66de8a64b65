/*
 * Gives the app's other layers one object for remote calls, local news read-state records and
 * stored preferences, by forwarding every call to one of three helpers passed in at construction.
 * Preference calls go to the preferences helper, the four news-id calls go to the database helper,
 * and every method returning a Flowable goes to the HTTP helper. No method here transforms,
 * caches, merges or retries anything: each returns the helper's value or Flowable as it received
 * it. The helpers share no state through this class, so keeping a network result locally, such as
 * saving a fetched area list, is left to the caller.
 */
package com.syvevel.model;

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
import com.syvevel.model.bean.ReadStateBean;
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
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.model.db.DBHelper;
import com.syvevel.model.http.HttpHelper;
import com.syvevel.model.http.response.HttpResponse;
import com.syvevel.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implementing all three helper interfaces lets one instance stand wherever an HttpHelper,
 * DBHelper or PreferencesHelper is expected, so callers need not hold the helpers separately. Any
 * method added to one of those interfaces needs a forwarding override here, or this class no
 * longer compiles.
 */
public class DataManager implements HttpHelper,DBHelper,PreferencesHelper{
    /**
     * Package-private and not final, so code in com.syvevel.model can swap a helper after
     * construction. Every later call then goes to the new instance.
     */
    HttpHelper mHttpHelper;
    /**
     * Serves only the four news-id methods, while the preferences helper below serves only the
     * night-mode, no-image, user-info and area-info getters and setters.
     */
    DBHelper mDbHelper;
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores the three helpers without checking them, so a null argument is not noticed here. It
     * surfaces as a NullPointerException on the first forwarded call that reaches that helper,
     * while calls to the other two still work.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper,
                       PreferencesHelper preferencesHelper) {
        mHttpHelper=httpHelper;
        mDbHelper = dbHelper;
        mPreferencesHelper=preferencesHelper;
    }

    /**
     * Reads through to the preferences helper on every call rather than keeping a copy. A value
     * set through setNightModeState, or directly on that helper, is whatever the helper then
     * reports.
     */
    @Override
    public boolean getNightModeState() {
        return mPreferencesHelper.getNightModeState();
    }

    @Override
    public void setNightModeState(boolean state) {
        mPreferencesHelper.setNightModeState(state);
    }

    @Override
    public boolean getNoImageState() {
        return mPreferencesHelper.getNoImageState();
    }

    @Override
    public void setNoImageState(boolean state) {
        mPreferencesHelper.setNoImageState(state);
    }

    /**
     * Hands the bean to the preferences helper as is. How it is stored, and whether a later
     * getUserInfo returns this object or a rebuilt one, depends on that helper.
     */
    @Override
    public void saveUserInfo(UserInfoBean userInfoBean) {
        mPreferencesHelper.saveUserInfo(userInfoBean);
    }

    /**
     * No default is substituted here, so when nothing has been saved the caller receives whatever
     * the preferences helper returns for that case.
     */
    @Override
    public UserInfoBean getUserInfo() {
        return mPreferencesHelper.getUserInfo();
    }

    /**
     * Nothing links this to getAreaList. A caller that fetched the area list over HTTP must unwrap
     * the bean from its HttpResponse and pass it here itself to store it through the preferences
     * helper.
     */
    @Override
    public void saveAreaInfo(AreaListBean areaListBean) {
        mPreferencesHelper.saveAreaInfo(areaListBean);
    }

    @Override
    public AreaListBean getAreaInfo() {
        return mPreferencesHelper.getAreaInfo();
    }

    /**
     * The four news methods key records by an int id and go only to the database helper.
     * queryNewsId answers yes or no for one id, and updateNewsList takes a whole ReadStateBean
     * instead of an id.
     */
    @Override
    public void insertNewsById(int id) {
        mDbHelper.insertNewsById(id);
    }

    @Override
    public void deleteNews(int id) {
        mDbHelper.deleteNews(id);
    }

    @Override
    public void updateNewsList(ReadStateBean bean) {
        mDbHelper.updateNewsList(bean);
    }

    @Override
    public boolean queryNewsId(int id) {
        return mDbHelper.queryNewsId(id);
    }

    /**
     * Unlike most HTTP methods here, the result is a bare TestBean with no HttpResponse envelope
     * around it, so the caller reads the bean directly.
     */
    @Override
    public Flowable<TestBean> getVersionInfo() {
        return mHttpHelper.getVersionInfo();
    }

    /**
     * Returns the helper's Flowable without subscribing or choosing schedulers, so threading,
     * subscription and error handling for the call all belong to the caller. The same holds for
     * every Flowable-returning method below.
     */
    @Override
    public Flowable<HttpResponse<LoginBean>> postLoginInfo(RequestBody requestBody) {
        return mHttpHelper.postLoginInfo(requestBody);
    }

    /**
     * The two image-code methods, getCount, getSaleTypeList and getStoreFollowType hand back a raw
     * OkHttp ResponseBody instead of a parsed bean. The caller must therefore read the bytes or
     * text itself and close the body when done.
     */
    @Override
    public Flowable<ResponseBody> getImageCodeForLogin() {
        return mHttpHelper.getImageCodeForLogin();
    }

    @Override
    public Flowable<ResponseBody> getImageCodeForSms() {
        return mHttpHelper.getImageCodeForSms();
    }

    @Override
    public Flowable<HttpResponse<String>> getMobileCode(RequestBody body) {
        return mHttpHelper.getMobileCode(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> resetPwd(RequestBody body) {
        return mHttpHelper.resetPwd(body);
    }

    /**
     * Takes no request body and only forwards to the HTTP helper. No saved user info or other
     * preference is cleared here, so a caller that needs local state reset after logout must do
     * that itself.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> doLogout() {
        return mHttpHelper.doLogout();
    }

    @Override
    public Flowable<HttpResponse<MineInfoBean>> getMineInfo() {
        return mHttpHelper.getMineInfo();
    }

    @Override
    public Flowable<HttpResponse<GetPicUrlBean>> getPicUrl() {
        return mHttpHelper.getPicUrl();
    }

    /**
     * The list of multipart parts is forwarded as given, in the same order. Building each part,
     * with its name and media type, happens before this call.
     */
    @Override
    public Flowable<HttpResponse<UploadPicBean>> uploadPic(List<MultipartBody.Part> parts) {
        return mHttpHelper.uploadPic(parts);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changePersonalInfo(RequestBody body) {
        return mHttpHelper.changePersonalInfo(body);
    }

    @Override
    public Flowable<HttpResponse<CitysBean>> getCityList() {
        return mHttpHelper.getCityList();
    }

    @Override
    public Flowable<ResponseBody> getCount() {
        return mHttpHelper.getCount();
    }

    @Override
    public Flowable<HttpResponse<StoresListBean>> getStoresList(RequestBody uploadparams) {
        return mHttpHelper.getStoresList(uploadparams);
    }

    @Override
    public Flowable<HttpResponse<AgentListBean>> getAgentList(RequestBody body) {
        return mHttpHelper.getAgentList(body);
    }

    @Override
    public Flowable<ResponseBody> getSaleTypeList() {
        return mHttpHelper.getSaleTypeList();
    }

    @Override
    public Flowable<HttpResponse<SalesListBean>> getSalesList(RequestBody requestBody) {
        return mHttpHelper.getSalesList(requestBody);
    }

    /**
     * getBuildingList and searchBuildings share BuildingListBean as their payload, so list code
     * can display either one's results. getMyBuildingList uses its own MyBuildingListBean.
     */
    @Override
    public Flowable<HttpResponse<BuildingListBean>> getBuildingList(RequestBody requestBody) {
        return mHttpHelper.getBuildingList(requestBody);
    }

    /**
     * Like getCityList, this yields CitysBean, so the same handling can read either result, though
     * each goes to its own helper method.
     */
    @Override
    public Flowable<HttpResponse<CitysBean>> getBuildingCityList() {
        return mHttpHelper.getBuildingCityList();
    }

    @Override
    public Flowable<HttpResponse<BuildingDetailBean>> getBuildingDetail(RequestBody requestBody) {
        return mHttpHelper.getBuildingDetail(requestBody);
    }

    @Override
    public Flowable<HttpResponse<MsgUnreadNumBean>> getMsgUnreadCount() {
        return mHttpHelper.getMsgUnreadCount();
    }

    @Override
    public Flowable<HttpResponse<MessageSaleBean>> getMessageSaleList(RequestBody body) {
        return mHttpHelper.getMessageSaleList(body);
    }

    /**
     * The message read-marking methods, such as this one and msgNoticeRead, change read state only
     * through the HTTP helper. They do not touch the local news records kept by the database
     * helper.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> msgSaleRead(RequestBody body) {
        return mHttpHelper.msgSaleRead(body);
    }

    @Override
    public Flowable<HttpResponse<MessageNoticeBean>> getMessageNoticeList(RequestBody body) {
        return mHttpHelper.getMessageNoticeList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> msgNoticeRead(RequestBody body) {
        return mHttpHelper.msgNoticeRead(body);
    }

    @Override
    public Flowable<HttpResponse<SalesDetailBean>> getSalesDetail(RequestBody requestBody) {
        return mHttpHelper.getSalesDetail(requestBody);
    }

    @Override
    public Flowable<HttpResponse<FollowListBean>> getFollowList(RequestBody body) {
        return mHttpHelper.getFollowList(body);
    }

    @Override
    public Flowable<HttpResponse<HighSeaListBean>> getHighSeaList(RequestBody body) {
        return mHttpHelper.getHighSeaList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> receiveHighSea(RequestBody body) {
        return mHttpHelper.receiveHighSea(body);
    }

    @Override
    public Flowable<HttpResponse<StoreDetailBean>> getStoreDetail(RequestBody body) {
        return mHttpHelper.getStoreDetail(body);
    }

    @Override
    public Flowable<HttpResponse<StoreDetailFollowChangeBean>> getStoreDetailChange(RequestBody requestBody) {
        return mHttpHelper.getStoreDetailChange(requestBody);
    }

    @Override
    public Flowable<HttpResponse<MarketManListBean>> getMarketManList(RequestBody requestBody) {
        return mHttpHelper.getMarketManList(requestBody);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> storeTransfer(RequestBody requestBody) {
        return mHttpHelper.storeTransfer(requestBody);
    }

    @Override
    public Flowable<ResponseBody> getStoreFollowType() {
        return mHttpHelper.getStoreFollowType();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> addStoreFollow(RequestBody body) {
        return mHttpHelper.addStoreFollow(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeStoreName(RequestBody body) {
        return mHttpHelper.changeStoreName(body);
    }

    @Override
    public Flowable<HttpResponse<AreaListBean>> getAreaList() {
        return mHttpHelper.getAreaList();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeStoreBaseInfo(RequestBody body) {
        return mHttpHelper.changeStoreBaseInfo(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeManagerInfo(RequestBody body) {
        return mHttpHelper.changeManagerInfo(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> addStore(RequestBody body) {
        return mHttpHelper.addStore(body);
    }

    @Override
    public Flowable<HttpResponse<SearchStoresListBean>> searchStore(RequestBody body) {
        return mHttpHelper.searchStore(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changePwd(RequestBody body) {
        return mHttpHelper.changePwd(body);
    }

    /**
     * Takes a request body and returns an UpdateBean inside an HttpResponse, whereas
     * getVersionInfo takes nothing and returns an unwrapped TestBean. The two are separate calls
     * on the HTTP helper.
     */
    @Override
    public Flowable<HttpResponse<UpdateBean>> checkUpdate(RequestBody body) {
        return mHttpHelper.checkUpdate(body);
    }

    @Override
    public Flowable<HttpResponse<ShareBean>> getShareInfo(RequestBody body) {
        return mHttpHelper.getShareInfo(body);
    }

    @Override
    public Flowable<HttpResponse<ProvinceListBean>> getProvinceInfo(RequestBody body) {
        return mHttpHelper.getProvinceInfo(body);
    }

    @Override
    public Flowable<HttpResponse<BuildingsTypeBean>> getBuildingsType() {
        return mHttpHelper.getBuildingsType();
    }

    @Override
    public Flowable<HttpResponse<BuildingListBean>> searchBuildings(RequestBody requestBody) {
        return mHttpHelper.searchBuildings(requestBody);
    }

    @Override
    public Flowable<HttpResponse<MyBuildingListBean>> getMyBuildingList(RequestBody requestBody) {
        return mHttpHelper.getMyBuildingList(requestBody);
    }

    @Override
    public Flowable<HttpResponse<BuildingCountBean>> getBuildingCount(RequestBody requestBody) {
        return mHttpHelper.getBuildingCount(requestBody);
    }

    @Override
    public Flowable<HttpResponse<StoreCountBean>> getStoreCount(RequestBody requestBody) {
        return mHttpHelper.getStoreCount(requestBody);
    }

    @Override
    public Flowable<HttpResponse<BuildingLogBean>> getBuildingLog(RequestBody requestBody) {
        return mHttpHelper.getBuildingLog(requestBody);
    }

    @Override
    public Flowable<HttpResponse<ActivityRecordBean>> getActivityRecord(RequestBody requestBody) {
        return mHttpHelper.getActivityRecord(requestBody);
    }

    @Override
    public Flowable<HttpResponse<BuildingCountListBean>> getBuildingCountList(RequestBody requestBody) {
        return mHttpHelper.getBuildingCountList(requestBody);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeBrokerage(RequestBody requestBody) {
        return mHttpHelper.changeBrokerage(requestBody);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeActivity(RequestBody requestBody) {
        return mHttpHelper.changeActivity(requestBody);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeContractTime(RequestBody requestBody) {
        return mHttpHelper.changeContractTime(requestBody);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> changeBuildingStatus(RequestBody requestBody) {
        return mHttpHelper.changeBuildingStatus(requestBody);
    }

    @Override
    public Flowable<HttpResponse<OrderListBean>> getOrderList(RequestBody requestBody) {
        return mHttpHelper.getOrderList(requestBody);
    }

    /**
     * Here the payload is a List itself, not a bean holding one, as with getPinPaiList,
     * getOperationType and getOperationWay. Callers iterate the list taken from the HttpResponse
     * directly.
     */
    @Override
    public Flowable<HttpResponse<List<SceneBuildingBean>>> getSceneBuildingList() {
        return mHttpHelper.getSceneBuildingList();
    }

    @Override
    public Flowable<HttpResponse<OrderDetailBean>> getOrderDetail(RequestBody body) {
        return mHttpHelper.getOrderDetail(body);
    }

    /**
     * This run of order-step actions, like most write calls in this class, is typed HttpResponse
     * of EmptyBean. No dedicated result object is declared, so callers act on the response
     * envelope.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> getBaobeiYesNo(RequestBody body) {
        return mHttpHelper.getBaobeiYesNo(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getConfirmEnter(RequestBody body) {
        return mHttpHelper.getConfirmEnter(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getDealDaikan(RequestBody body) {
        return mHttpHelper.getDealDaikan(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getRenChou(RequestBody body) {
        return mHttpHelper.getRenChou(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getTuiChou(RequestBody body) {
        return mHttpHelper.getTuiChou(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getDealDeal(RequestBody body) {
        return mHttpHelper.getDealDeal(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getDirectTrade(RequestBody body) {
        return mHttpHelper.getDirectTrade(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getCheckOut(RequestBody body) {
        return mHttpHelper.getCheckOut(body);
    }

    /**
     * Takes no body, unlike getBuildingCount and getStoreCount above, which each pass a
     * RequestBody through.
     */
    @Override
    public Flowable<HttpResponse<OrderCountBean>> getOrderCount() {
        return mHttpHelper.getOrderCount();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getScanDeal(RequestBody body) {
        return mHttpHelper.getScanDeal(body);
    }

    @Override
    public Flowable<HttpResponse<MessageBuildingBean>> getMessageBuildingList(RequestBody body) {
        return mHttpHelper.getMessageBuildingList(body);
    }

    @Override
    public Flowable<HttpResponse<PicBaseUrlBean>> getPicBaseUrl(RequestBody body) {
        return mHttpHelper.getPicBaseUrl(body);
    }

    /**
     * Needs no body. The reward actions after it each forward one RequestBody and yield EmptyBean,
     * while getRewardFailReson returns a RewardFailBean.
     */
    @Override
    public Flowable<HttpResponse<RewardTypeBean>> getRewardTypeList() {
        return mHttpHelper.getRewardTypeList();
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getApplyReward(RequestBody body) {
        return mHttpHelper.getApplyReward(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> passReward(RequestBody body) {
        return mHttpHelper.passReward(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> refusedReward(RequestBody body) {
        return mHttpHelper.refusedReward(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> closeReward(RequestBody body) {
        return mHttpHelper.closeReward(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> payReward(RequestBody body) {
        return mHttpHelper.payReward(body);
    }

    @Override
    public Flowable<HttpResponse<RewardFailBean>> getRewardFailReson(RequestBody body) {
        return mHttpHelper.getRewardFailReson(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> uploadConfirmReceipt(RequestBody body) {
        return mHttpHelper.uploadConfirmReceipt(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> editContract(RequestBody body) {
        return mHttpHelper.editContract(body);
    }

    @Override
    public Flowable<HttpResponse<CompanyListBean>> getCompanyList(RequestBody body) {
        return mHttpHelper.getCompanyList(body);
    }

    @Override
    public Flowable<HttpResponse<List<PinPaiListBean>>> getPinPaiList(RequestBody body) {
        return mHttpHelper.getPinPaiList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> getBatchShow(RequestBody body) {
        return mHttpHelper.getBatchShow(body);
    }

    /**
     * Reads settings, and doBuildingSetting writes them. Both forward their body unchanged, and
     * nothing here keeps the list between the two calls.
     */
    @Override
    public Flowable<HttpResponse<BuildingSettingListBean>> getBuildingSettingList(RequestBody body) {
        return mHttpHelper.getBuildingSettingList(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBuildingSetting(RequestBody body) {
        return mHttpHelper.doBuildingSetting(body);
    }

    @Override
    public Flowable<HttpResponse<List<OperationTypeBean>>> getOperationType() {
        return mHttpHelper.getOperationType();
    }

    @Override
    public Flowable<HttpResponse<List<OperationWayBean>>> getOperationWay() {
        return mHttpHelper.getOperationWay();
    }

    /**
     * The brokerage methods from here on split into reads that return a bean (history, info and
     * the brokerage message list) and actions that return EmptyBean (apply, edit application,
     * approval, reject).
     */
    @Override
    public Flowable<HttpResponse<BrokerageHistoryBean>> getBrokerageHistory(RequestBody body) {
        return mHttpHelper.getBrokerageHistory(body);
    }

    @Override
    public Flowable<HttpResponse<BrokerageInfoBean>> getBrokerageInfo(RequestBody body) {
        return mHttpHelper.getBrokerageInfo(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageApply(RequestBody body) {
        return mHttpHelper.doBrokerageApply(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageEditApplication(RequestBody body) {
        return mHttpHelper.doBrokerageEditApplication(body);
    }

    @Override
    public Flowable<HttpResponse<MessageBrokerageBean>> getMessageBrokerage(RequestBody body) {
        return mHttpHelper.getMessageBrokerage(body);
    }

    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageApproval(RequestBody body) {
        return mHttpHelper.doBrokerageApproval(body);
    }

    /**
     * Like doBrokerageApproval, this forwards the body as is. The only input passed on is the
     * RequestBody the caller built, so any identifying fields must already be in it.
     */
    @Override
    public Flowable<HttpResponse<EmptyBean>> doBrokerageReject(RequestBody body) {
        return mHttpHelper.doBrokerageReject(body);
    }
}
