/*
 * Shows one order's detail, fetched by order id through the presenter, and offers the actions that
 * the order's status code and the user's stored role type allow. loadData reads the "id" and
 * "flag" extras and calls getDetail, and the answer arrives in onGetDetailSuccess. That callback
 * keeps the bean in mData, fills the text views, and shows or hides sections and bottom-bar rows
 * by status, sub-status, reward status and role. Action buttons send a request body through the
 * presenter, and their success callbacks call getDetail again, as do several EventBus events
 * received between onResume and onDestroy. For confirming entry, photos are picked, returned to
 * onActivityResult, compressed and uploaded one at a time, and the confirm request goes out only
 * after the upload callbacks match the number of files.
 */
package com.syvevel.ui.scene.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.OrderDetailContract;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ApplyOilSuccessEvent;
import com.syvevel.model.bean.event.ApplyShowRewardDetailEvent;
import com.syvevel.model.bean.event.ApplyShowSuccessEvent;
import com.syvevel.model.bean.event.LendingDetailEvent;
import com.syvevel.model.bean.event.ReloadDetailEvent;
import com.syvevel.model.bean.event.RewardFailResonDetailEvent;
import com.syvevel.presenter.scene.OrderDetailPresenter;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.sales.activity.FillOrderDataActivity;
import com.syvevel.ui.scene.adapter.OrderProgressAdapter;
import com.syvevel.ui.scene.adapter.OrderRewardProgressAdapter;
import com.syvevel.ui.scene.adapter.Order_Detail_Watch_Photo_Adapter;
import com.syvevel.ui.scene.adapter.Take_Photo_Adapter;
import com.syvevel.util.CompressorUtil;
import com.syvevel.util.DateUtil;
import com.syvevel.util.DayUtils;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.RewardUtil;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.FullyLinearLayoutManager;
import com.syvevel.widget.Recyclerview4ScrollView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Order detail screen. Each detail load rebuilds the view from the order status, and every action
 * here ends by reloading the detail. The bottom bar's rows and the titles are reset before the
 * status branches; other views keep whatever an earlier load or the layout gave them.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {


    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;

    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_premises_name)
    TextView mTvPremisesName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_agent_phone)
    TextView mTvAgentPhone;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_template)
    TextView mTvTemplate;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.lin_wait_pay)
    LinearLayout mLinWaitPay;
    @BindView(R.id.lin_brokeraged)
    LinearLayout mLinBrokeraged;
    @BindView(R.id.lin_daikan_pic)
    LinearLayout mLinDaikanPic;
    @BindView(R.id.rv_progress)
    Recyclerview4ScrollView mRvProgress;
    @BindView(R.id.lin_yes_no)
    LinearLayout mLinYesNo;
    @BindView(R.id.lin_template)
    LinearLayout mLinTemplate;
    @BindView(R.id.lin_order_progress)
    LinearLayout mLinOrderProgress;


    @BindView(R.id.lin_confirm_enter)
    LinearLayout mLinConfirmEnter;

    @BindView(R.id.rv_customer_confirm_pic)
    Recyclerview4ScrollView mRvCustomerConfirmPic;
    @BindView(R.id.rv_daikan_pic)
    Recyclerview4ScrollView mRvDaikanPic;

    /**
     * Order id taken from the "id" extra in loadData; it is sent as indent_id in every request
     * this screen builds. It stays empty until loadData runs.
     */
    private String mId = "";
    /**
     * Raw "flag" extra. loadData and onGetDetailSuccess call equals on it, so the value passed to
     * launch must not be null; "baobei" is the one value that shows the appointment-time row.
     */
    private String mFlag;

    List<OrderDetailBean.InfoBean.IndentProcessListBean> list = new ArrayList<>();

    @BindView(R.id.lin_apply_daikan)
    LinearLayout mLinApplyDaikan;

    @BindView(R.id.tv_distance)
    TextView mTvDistance;

    @BindView(R.id.lin_appointment_time)
    LinearLayout mLinAppointmentTime;

    @BindView(R.id.tv_appointment_time)
    TextView mTvAppointmentTime;

    @BindView(R.id.tv_pic_title)
    TextView mTvPicTitle;

    @BindView(R.id.tv_pic_must_choose)
    TextView mTvPicMustChoose;

    @BindView(R.id.tv_appointment_time_cn)
    TextView mTvAppointmentTimeCN;

    @BindView(R.id.img_call_agent)
    ImageView mImgCallAgent;

    @BindView(R.id.img_call_customer)
    ImageView mImgCallCustomer;

    /**
     * Both numbers are copied from the detail on each successful load and read by the two call
     * buttons; before the first load they are null.
     */
    private String mAgentPhone;
    private String mCustomerPhone;

    @BindView(R.id.lin_apply_deal)
    LinearLayout mLinApplyDeal;

    @BindView(R.id.lin_daikan_success)
    LinearLayout mLinDaikanSuccess;

    @BindView(R.id.tv_renchou)
    TextView mTvRenchou;

    @BindView(R.id.tv_tuichou)
    TextView mTvTuichou;

    @BindView(R.id.lin_deal_again)
    LinearLayout mLinDealAgain;

    @BindView(R.id.lin_reward)
    LinearLayout mLinReward;

    @BindView(R.id.lin_reward_show)
    LinearLayout mLinRewardShow;
    @BindView(R.id.lin_reward_oil)
    LinearLayout mLinRewardOil;

    @BindView(R.id.expandable_layout_oil)
    ExpandableLayout mExpandableLayoutOil;
    @BindView(R.id.expandable_layout_show)
    ExpandableLayout mExpandableLayoutShow;

    @BindView(R.id.tv_show_reward_status)
    TextView mTvShowRewardStatus;

    @BindView(R.id.tv_oil_reward_status)
    TextView mTvOilRewardStatus;

    @BindView(R.id.img_reward_show_arrow)
    ImageView mImgRewardShowArrow;

    @BindView(R.id.img_reward_oil_arrow)
    ImageView mImgRewardOilArrow;
    @BindView(R.id.rv_reward_oil_progress)
    Recyclerview4ScrollView mRvRewardOilProgress;

    @BindView(R.id.rv_reward_show_progress)
    Recyclerview4ScrollView mRvRewardShowProgress;

    /**
     * Replaced by a new instance each time setOrderProgress runs, unlike the two reward adapters
     * below, which initView creates once.
     */
    private OrderProgressAdapter mOrderProgressAdapter;
    private OrderRewardProgressAdapter mOrderShowRewardProgressAdapter;
    private OrderRewardProgressAdapter mOrderOilRewardProgressAdapter;

    /**
     * Counts upload callbacks for the current confirm-entry attempt. confirmEnter sets it back to
     * 0, and onUploadIconSuccess compares it with the combined size of the two upload lists to
     * decide when to send the confirm request.
     */
    private int mPicNumFlag;

    @BindView(R.id.lin_location)
    LinearLayout mLinLocation;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.lin_brokerage)
    LinearLayout mLinBrokerage;

    @BindView(R.id.lin_customer_confirm_pic)
    LinearLayout mLinCustomerConfirmPic;
    @BindView(R.id.lin_license_plate_num)
    LinearLayout mLinLicensePlate;

    /**
     * Last detail received; only onGetDetailSuccess sets it, so it is null until the first load
     * succeeds. showReward, oilReward and onApplyShowRewardSuccess check it for null before use;
     * the other handlers that read it do not.
     */
    private OrderDetailBean mData;
    @BindView(R.id.tv_license_plate_num)
    TextView mTvPlateNum;



    @BindView(R.id.tv_upload_confirm_receipt)
    TextView mTvUploadConfirmReceipt;

    @BindView(R.id.tv_fill_signing_data)
    TextView mTvFillSigningData;

    /**
     * Stores id and type under the keys "id" and "flag", the same keys loadData reads back. The
     * type becomes mFlag, so it needs to be non-null.
     */
    public static void launch(Context context, String id, String type) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("订单详情");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        // Builds the two reward-progress lists once. Each adapter is given the list object
        // mShowRewardList or mOilRewardList, which exist already because field initialisers run
        // before this method; onGetDetailSuccess later clears and refills those same objects and
        // calls notifyDataSetChanged instead of making new adapters.
        FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(this);

        mOrderShowRewardProgressAdapter = new OrderRewardProgressAdapter(mShowRewardList);
        mRvRewardShowProgress.setLayoutManager(manager2);
        mRvRewardShowProgress.setAdapter(mOrderShowRewardProgressAdapter);


        // A separate layout manager is needed because one manager cannot be attached to two
        // RecyclerViews at once.
        FullyLinearLayoutManager manager3 = new FullyLinearLayoutManager(this);

        mOrderOilRewardProgressAdapter = new OrderRewardProgressAdapter(mOilRewardList);
        mRvRewardOilProgress.setLayoutManager(manager3);
        mRvRewardOilProgress.setAdapter(mOrderOilRewardProgressAdapter);


    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void loadData() {
        // Both extras come from launch; getDetail below needs mId set first, since it puts mId
        // into the request.
        mId = getIntent().getStringExtra("id");
        mFlag = getIntent().getStringExtra("flag");
        if (mFlag.equals("baobei")) {

        }
        getDetail();
    }

    private void getDetail() {
        // The loading dialog opened here is closed by onGetDetailSuccess or onGetDetailFail.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("indent_id", mId);
        String lat = Singleton.getInstance().getLatitude();
        String lng = Singleton.getInstance().getLongitude();
        // The position is added only when neither stored coordinate equals "0"; for example, with
        // latitude "0" both lat and lng are left out and the request carries only indent_id.
        if (!"0".equals(lat) && !"0".equals(lng)) {
            map.put("lat", Singleton.getInstance().getLatitude());
            map.put("lng", Singleton.getInstance().getLongitude());
        }
        // The map is turned into a request body by the application object; the result comes back
        // through onGetDetailSuccess or onGetDetailFail.
        mPresenter.getOrderDetail(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onGetDetailSuccess(OrderDetailBean data) {
        hideLoadingDialog();
        // Stored before any view work so that the click handlers and event subscribers that read
        // mData see this response.
        mData = data;
        OrderDetailBean.InfoBean info = data.getInfo();
        mRootLayout.setVisibility(View.VISIBLE);
        mTvPremisesName.setText(info.getPremises_name());
        mTvStoreName.setText(info.getStore_name());
        mTvTime.setText(info.getLast_update_time());
        mTvAgentName.setText(info.getAgent_real_name());
        mTvAgentPhone.setText(info.getAgent_username());
        mTvCustomerName.setText(info.getCustomer_name());
        mTvCustomerPhone.setText(info.getCustomer_phone());
        mTvStatus.setText(info.getStatus_cn());

        // The agent's username field holds the number that the agent call button dials.
        mAgentPhone = info.getAgent_username();
        mCustomerPhone = info.getCustomer_phone();

        //报备才有带看时间
        mTvAppointmentTime.setText(DateUtil.getMyDate(info.getAppointment_time()));
        // getTitleDay works on the same formatted appointment date that is shown above. Its text
        // is shown only when it contains "天"; otherwise the label is cleared, so a reload does not
        // keep the label from an earlier appointment.
        String day = DayUtils.getTitleDay(DateUtil.getMyDate(info.getAppointment_time()));
        if (day.contains("天")) {
            mTvAppointmentTimeCN.setText(day);
        } else {
            mTvAppointmentTimeCN.setText("");
        }

        // The plate row is hidden for an empty plate and shown with the value otherwise, so each
        // load sets this row whichever way the previous load left it.
        String plate=info.getLicense_plate_num();
        if(StringUtils.isEmpty(plate)){
            mLinLicensePlate.setVisibility(View.GONE);
        }else{
            mLinLicensePlate.setVisibility(View.VISIBLE);
            mTvPlateNum.setText(plate);
        }

        // An empty distance is shown as 0. Otherwise the string is parsed with Integer.parseInt,
        // so it has to be a whole number such as "1500"; a value with a decimal point would make
        // parseInt throw.
        if (StringUtils.isEmpty(data.getInfo().getCur_distance())) {
            mTvDistance.setText(FormatUtils.DistanceKMFormat(0));
        } else {
            int distance = Integer.parseInt(data.getInfo().getCur_distance());
            mTvDistance.setText(FormatUtils.DistanceKMFormat(distance));
        }

        // Rows from an earlier load are removed first, so a reload after an action does not add
        // the market contacts a second time. getMarket_list must not return null, because size is
        // called on it.
        mLinMarket.removeAllViews();
        List<OrderDetailBean.InfoBean.MarketListBean> marketList = info.getMarket_list();
        if (marketList.size() > 0) {
            for (int i = 0; i < marketList.size(); i++) {
                addview(info.getMarket_list().get(i));
            }
        }

        // The appointment row depends only on the launch flag, not on the order status.
        if (mFlag.equals("baobei")) {
            mLinAppointmentTime.setVisibility(View.VISIBLE);
        } else {
            mLinAppointmentTime.setVisibility(View.GONE);
        }


        // The customer confirmation picture section is hidden by default and shown again only for
        // status 3 or 19. The bottom bar's button rows, the titles and the status colour are reset
        // too, so that an action's reload does not keep what the previous status showed.
        mLinCustomerConfirmPic.setVisibility(View.GONE);
        for (int i = 0; i < mBottomLayout.getChildCount(); i++) {
            mBottomLayout.getChildAt(i).setVisibility(View.GONE);
        }
        mTvRenchou.setVisibility(View.VISIBLE);
        mTvTuichou.setVisibility(View.GONE);
        mActionbarTitleTv.setText("订单详情");
        mTvPicTitle.setText("带看照片");
        mTvStatus.setTextColor(getResources().getColor(R.color.common_orange));
        // Status codes are compared as strings with the literal first, so a null status matches no
        // branch and falls through to the final else. Each branch sets only the views it cares
        // about; views it does not touch keep what the layout or an earlier load gave them.
        if ("2".equals(info.getStatus())) {//报备审核中
            mLinYesNo.setVisibility(View.VISIBLE);
            mLinTemplate.setVisibility(View.VISIBLE);
            mLinOrderProgress.setVisibility(View.GONE);
            mLinDaikanPic.setVisibility(View.GONE);
            mTvTemplate.setText(mPresenter.getTemplateContent(data));
        } else if ("3".equals(info.getStatus()) || "19".equals(info.getStatus())) {//未确认
            mLinTemplate.setVisibility(View.GONE);
            mLinConfirmEnter.setVisibility(View.VISIBLE);
            mLinDaikanPic.setVisibility(View.VISIBLE);
            mLinCustomerConfirmPic.setVisibility(View.VISIBLE);
            mLinDaikanSuccess.setVisibility(View.GONE);
            mLinApplyDaikan.setVisibility(View.GONE);
            mTvPicMustChoose.setVisibility(View.VISIBLE);
            setOrderProgress(info);
            initPickPhotoRecyclerView();
            initPickCustomerConfirmRecyclerView();

        } else if ("7".equals(info.getStatus())) {//带看申请中
            setOrderProgress(info);
            mLinDaikanPic.setVisibility(View.VISIBLE);
            mLinApplyDaikan.setVisibility(View.VISIBLE);
            mTvPicMustChoose.setVisibility(View.GONE);
            ArrayList<String> showPicsMd5 = (ArrayList<String>) info.getLastPicture().getShowPictureList();
            setWatchPhoto(showPicsMd5);
        } else if ("8".equals(info.getStatus())) {//带看成功
            mTvStatus.setTextColor(getResources().getColor(R.color.common_blue));
            mLinDaikanPic.setVisibility(View.GONE);
            mLinConfirmEnter.setVisibility(View.GONE);
            mLinDaikanSuccess.setVisibility(View.VISIBLE);
            mLinApplyDaikan.setVisibility(View.GONE);
            setOrderProgress(info);
        } else if ("5".equals(info.getStatus())) {//报备无效订单
            mLinTemplate.setVisibility(View.GONE);
            mTvStatus.setTextColor(getResources().getColor(R.color.light_grey_text_color));
            mLinDaikanPic.setVisibility(View.GONE);
            mLinConfirmEnter.setVisibility(View.GONE);
            mLinDaikanSuccess.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.GONE);
            mLinLocation.setVisibility(View.VISIBLE);
            setOrderProgress(info);
        } else if ("10".equals(info.getStatus())){
            mLinDaikanSuccess.setVisibility(View.VISIBLE);
            mLinDaikanPic.setVisibility(View.GONE);
            mTvRenchou.setVisibility(View.GONE);
            mTvTuichou.setVisibility(View.VISIBLE);
            setOrderProgress(info);
        } else if ("11".equals(info.getStatus())) {
            setOrderProgress(info);
            mBottomLayout.setVisibility(View.GONE);
            mLinDaikanPic.setVisibility(View.GONE);
        } else if ("16".equals(info.getStatus())) {//成交申请
            setOrderProgress(info);
            mLinDaikanPic.setVisibility(View.VISIBLE);
            mLinApplyDeal.setVisibility(View.VISIBLE);
            mLinTemplate.setVisibility(View.GONE);
            mActionbarTitleTv.setText("成交审核");
            mTvPicTitle.setText("购房合同");
            mTvPicMustChoose.setVisibility(View.GONE);
            ArrayList<String> showPicsMd5 = (ArrayList<String>) info.getLastPicture().getTradePictureList();
            setWatchPhoto(showPicsMd5);
        } else if ("17".equals(info.getStatus())) {//已成交
            setOrderProgress(info);
            mLinWaitPay.setVisibility(View.VISIBLE);
            mLinDaikanPic.setVisibility(View.GONE);
            mLinDealAgain.setVisibility(View.GONE);
            if ("0".equals(info.getSub_status())) {
                mTvUploadConfirmReceipt.setVisibility(View.VISIBLE);
                mTvFillSigningData.setVisibility(View.GONE);
            } else if ("1".equals(info.getSub_status())) {
                mTvUploadConfirmReceipt.setVisibility(View.VISIBLE);
                mTvFillSigningData.setVisibility(View.VISIBLE);
            }else if ("2".equals(info.getSub_status())) {
                mTvUploadConfirmReceipt.setVisibility(View.VISIBLE);
                mTvFillSigningData.setVisibility(View.VISIBLE);
            }

        } else if ("23".equals(info.getStatus())) {//成交再议
            setOrderProgress(info);
            mLinDealAgain.setVisibility(View.VISIBLE);
            mLinDaikanPic.setVisibility(View.GONE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
            mLinDaikanPic.setVisibility(View.GONE);
            setOrderProgress(info);
        }


        // Each reward row is hidden only for status "0"; any other value, including null, shows
        // it.
        if ("0".equals(data.getInfo().getApply_show_status())) {
            mLinRewardShow.setVisibility(View.GONE);
        } else {
            mLinRewardShow.setVisibility(View.VISIBLE);
        }

        if ("0".equals(data.getInfo().getApply_oil_status())) {
            mLinRewardOil.setVisibility(View.GONE);
        } else {
            mLinRewardOil.setVisibility(View.VISIBLE);
        }


        // Saved in a field because showReward and oilReward pass it on to RewardUtil later.
        mRoleType = SharedPreferenceUtil.getStringValue(App.getInstance().getContext(), "role_type");

        RewardUtil.setRewardStatus(mContext, mTvShowRewardStatus, data.getInfo().getApply_show_status(), mRoleType);
        RewardUtil.setRewardStatus(mContext, mTvOilRewardStatus, data.getInfo().getApply_oil_status(), mRoleType);

        // Role "4" overrides the bottom bar set by the status chain: the bar is hidden for every
        // status except "24". For "24" it is shown again with the brokerage row for brokerage
        // status "4" or the brokeraged row for "3"; because the loop before the chain hid every
        // row, any other brokerage status leaves the bar shown with no row visible.
        String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if ("4".equals(roleType)) { //内场隐藏底部栏
            mBottomLayout.setVisibility(View.GONE);
            mLinDaikanPic.setVisibility(View.GONE);
            if ("24".equals(info.getStatus())){
                setOrderProgress(info);
                mBottomLayout.setVisibility(View.VISIBLE);
                if ("4".equals(info.getBrokerage_status()) ){
                    mLinBrokerage.setVisibility(View.VISIBLE);
                }else if ("3".equals(info.getBrokerage_status())){
                    mLinBrokeraged.setVisibility(View.VISIBLE);
                }
            }
        }
        // The lists are cleared and refilled in place because the reward adapters hold these exact
        // list objects; assigning new lists would leave the adapters showing the old entries.
        mShowRewardList.clear();
        mShowRewardList.addAll(data.getInfo().getShowRewardProcessList());
        mOrderShowRewardProgressAdapter.notifyDataSetChanged();

        mOilRewardList.clear();
        mOilRewardList.addAll(data.getInfo().getOilRewardProcessList());
        mOrderOilRewardProgressAdapter.notifyDataSetChanged();
    }

    private Take_Photo_Adapter mTakeDaiKanPhotoAdapter;
    private Take_Photo_Adapter mCustomerConfirmAdapter;


    @BindView(R.id.lin_market)
    LinearLayout mLinMarket;

    /**
     * Adds one market contact row to mLinMarket. The item is inflated with no parent, so it takes
     * default layout params from addView. Tapping the row dials the contact's username through
     * callPhone.
     */
    private void addview(OrderDetailBean.InfoBean.MarketListBean light) {

        View item = LayoutInflater.from(mContext).inflate(R.layout.market_info_item, null);
        TextView tv_market_name = item.findViewById(R.id.tv_market_name);
        TextView tv_market_phone = item.findViewById(R.id.tv_market_phone);
        tv_market_name.setText(light.getReal_name());
        tv_market_phone.setText(light.getUsername());
        mLinMarket.addView(item);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(light.getUsername());
            }
        });
    }


    /**
     * Shows read-only pictures with a new adapter on each call. Each entry is turned into a full
     * address by prefixing Constants.PIC_BASE_URL, so entries ["a","b"] become [PIC_BASE_URL +
     * "a", PIC_BASE_URL + "b"]; tapping the second item opens the viewer on the whole list at
     * position 1.
     */
    private void setWatchPhoto(ArrayList<String> showPicsMd5) {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDaikanPic.setLayoutManager(manager);
        Order_Detail_Watch_Photo_Adapter watch_photo_adapter = new Order_Detail_Watch_Photo_Adapter(showPicsMd5);
        mRvDaikanPic.setAdapter(watch_photo_adapter);
        watch_photo_adapter.notifyDataSetChanged();

        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < showPicsMd5.size(); i++) {
            urls.add(Constants.PIC_BASE_URL + showPicsMd5.get(i));
        }

        watch_photo_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, urls, position);

            }
        });
    }


    /**
     * Editable picker for the accompany photos. The footer view acts as the add button and asks
     * the presenter to pick images with request code 69, the code onActivityResult checks to route
     * results into the accompany-photo lists. Tapping an item opens the local files in the viewer.
     */
    private void initPickPhotoRecyclerView() {
        //带看图片
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDaikanPic.setLayoutManager(manager);
        mTakeDaiKanPhotoAdapter = new Take_Photo_Adapter(mDaiKanPicList);
        mRvDaikanPic.setAdapter(mTakeDaiKanPhotoAdapter);

        View footview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        mTakeDaiKanPhotoAdapter.addFooterView(footview, -1, LinearLayout.HORIZONTAL);
        mTakeDaiKanPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, mDaiKanPicList, position);
            }
        });
        mTakeDaiKanPhotoAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // On confirm, the tapped position is removed from both the shown list and the list
                // that confirmEnter uploads, then the adapter is refreshed.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("是否删除?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        mDaiKanPicList.remove(position);
                        mFinalDaiKanList.remove(position);
                        mTakeDaiKanPhotoAdapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                return true;
            }
        });
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.choosePic(69);
            }
        });

    }

    /**
     * Same picker as initPickPhotoRecyclerView, but for the customer confirmation pictures, with
     * request code 70 and its own pair of lists.
     */
    private void initPickCustomerConfirmRecyclerView() {

        //客户确认单图片
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCustomerConfirmPic.setLayoutManager(manager);
        mCustomerConfirmAdapter = new Take_Photo_Adapter(mCustomerConfirmPicList);
        mRvCustomerConfirmPic.setAdapter(mCustomerConfirmAdapter);

        View footview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        mCustomerConfirmAdapter.addFooterView(footview, -1, LinearLayout.HORIZONTAL);
        mCustomerConfirmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, mCustomerConfirmPicList, position);
            }
        });
        mCustomerConfirmAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes the tapped position from both the shown list and the
                // customer-confirmation upload list after the user confirms.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("是否删除?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        mCustomerConfirmPicList.remove(position);
                        mFinalCustomerConfirmList.remove(position);
                        mCustomerConfirmAdapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();

                return true;
            }
        });
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.choosePic(70);
            }
        });

    }

    /**
     * Handles picker results only when the result is RESULT_OK; a cancelled pick leaves the
     * current selection as it was. Each accepted pick replaces the whole earlier selection for
     * that section, because both lists are cleared first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 69 && resultCode == RESULT_OK) {
            mFinalDaiKanList.clear();
            mDaiKanPicList.clear();
            // The extra is unboxed from Boolean, so the picker result has to contain it. With the
            // original option on, the upload list gets the uncompressed files right away and the
            // compressed copies are only displayed; with it off, both lists get the compressed
            // files when compression reports back.
            final boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> images = Matisse.obtainPathResult(data);
            ArrayList<File> originalFileList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                originalFileList.add(file);
                if (originalEnable) {
                    mFinalDaiKanList.add(file);
                }
            }

            // For example, picking three photos with the original option off leaves both lists
            // empty until this callback delivers three compressed files, which are then added to
            // each list. If compression returns an empty list, nothing is added.
            CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
                @Override
                public void onCompressSuccess(ArrayList<File> list) {
                    if (list.size() > 0) {
                        if (!originalEnable) {
                            mFinalDaiKanList.addAll(list);
                        }
                        mDaiKanPicList.addAll(list);
                        mTakeDaiKanPhotoAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (requestCode == 70 && resultCode == RESULT_OK) {
            mFinalCustomerConfirmList.clear();
            mCustomerConfirmPicList.clear();
            // Same flow as request 69, writing into the customer-confirmation lists and adapter
            // instead.
            final boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> images = Matisse.obtainPathResult(data);
            ArrayList<File> originalFileList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                originalFileList.add(file);
                if (originalEnable) {
                    mFinalCustomerConfirmList.add(file);
                }
            }

            CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
                @Override
                public void onCompressSuccess(ArrayList<File> list) {
                    if (list.size() > 0) {
                        if (!originalEnable) {
                            mFinalCustomerConfirmList.addAll(list);
                        }
                        mCustomerConfirmPicList.addAll(list);
                        mCustomerConfirmAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * Shows the progress section and binds a new adapter built from the order's process list and
     * sub-status on each call. The local list declared here hides the field of the same name.
     */
    private void setOrderProgress(OrderDetailBean.InfoBean info) {
        mLinOrderProgress.setVisibility(View.VISIBLE);

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);

        List<OrderDetailBean.InfoBean.IndentProcessListBean> list = info.getIndentProcessList();

        mOrderProgressAdapter = new OrderProgressAdapter(list,info.getSub_status());
        mRvProgress.setLayoutManager(manager);
        mRvProgress.setAdapter(mOrderProgressAdapter);
        mOrderProgressAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGetDetailFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.img_call_agent)
    public void callAgent() {
        callPhone(mAgentPhone);
    }

    @OnClick(R.id.img_call_customer)
    public void callCustomer() {
        callPhone(mCustomerPhone);
    }

    @OnClick(R.id.tv_template)
    public void template() {
        // Clicking the template text toggles its expandable section between collapsed and
        // expanded.
        if (mExpandableLayout.isExpanded()) {
            mExpandableLayout.collapse();
        } else {
            mExpandableLayout.expand();
        }
    }

    /**
     * Sends answer_type "1" from the dialog that confirms passing the report; onBaobeiSuccess then
     * reloads the detail.
     */
    @OnClick(R.id.lin_yes)
    public void yes() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认通过报备?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("indent_id", mId);
                map.put("answer_type", "1");
                mPresenter.getBaobeiYesNo(App.getInstance().mapToRequestBody(map));
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();


    }

    /**
     * Same request as yes, but sends answer_type "2" from the dialog that confirms rejecting the
     * report.
     */
    @OnClick(R.id.lin_no)
    public void no() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认拒绝报备?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("indent_id", mId);
                map.put("answer_type", "2");
                mPresenter.getBaobeiYesNo(App.getInstance().mapToRequestBody(map));
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();


    }

    @Override
    public void onBaobeiSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("报备处理成功");
        getDetail();
    }

    @Override
    public void onBaobeiFail() {
        hideLoadingDialog();
    }

    //确认进场
    @OnClick(R.id.tv_confirm_enter)
    public void confirmEnter() {

        // Both sections need at least one file. The checks read the upload lists, not the shown
        // lists, so for the photo count it is what onActivityResult placed in the upload lists
        // that counts.
        if (mFinalDaiKanList.size() <= 0) {
            ToastUtil.showToast("请选择带看图片");
        } else if (mFinalCustomerConfirmList.size() <= 0) {
            ToastUtil.showToast("请选择客户确认单");
        } else {
            // The counter and both result lists are reset before any upload starts, so callbacks
            // from this attempt are counted from zero. For example, two accompany photos and one
            // confirmation picture start three uploads, and the confirm request is sent on the
            // third successful callback.
            mPicNumFlag = 0;
            mDaiKanPicMd5.clear();
            mDaiCustomerConfirmMd5.clear();
            showLoadingDialog();

            for (int i = 0; i < mFinalDaiKanList.size(); i++) {
                File file = mFinalDaiKanList.get(i);
                uploadPic(file, mDaiKanType);
            }
            for (int i = 0; i < mFinalCustomerConfirmList.size(); i++) {
                File file = mFinalCustomerConfirmList.get(i);
                uploadPic(file, mCustomerConfirmType);
            }
        }
    }

    /**
     * Tags passed through the presenter with each upload so onUploadIconSuccess can tell which
     * result list a returned name belongs to.
     */
    private String mDaiKanType = "daikan";
    private String mCustomerConfirmType = "customerConfirm";
    /**
     * Files that confirmEnter uploads for the accompany photos; filled in onActivityResult and
     * trimmed by the long-press delete.
     */
    private ArrayList<File> mFinalDaiKanList = new ArrayList<>();
    /**
     * Names returned by the upload responses, sent later as picture_list.
     */
    private ArrayList<String> mDaiKanPicMd5 = new ArrayList<>();

    /**
     * Files shown by mTakeDaiKanPhotoAdapter; may hold compressed copies while the upload list
     * holds the originals.
     */
    private ArrayList<File> mDaiKanPicList = new ArrayList<>();

    private ArrayList<File> mFinalCustomerConfirmList = new ArrayList<>();
    /**
     * Names returned for customer-confirmation uploads, sent later as customer_confirmation.
     */
    private ArrayList<String> mDaiCustomerConfirmMd5 = new ArrayList<>();
    private ArrayList<File> mCustomerConfirmPicList = new ArrayList<>();


    /**
     * Wraps one file as a single multipart form part named "file" with the file's own name and
     * hands only the resulting parts list to the presenter along with the type tag.
     */
    public void uploadPic(File file, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.uploadPic(parts, type);
    }

    @Override
    public void onUploadIconSuccess(UploadPicBean data, String type) {
        // Each success counts once whatever its type; the name is taken from the first entry of
        // the response's pic_list.
        mPicNumFlag++;
        String md5 = data.getPic_list().get(0).getBase_name();
        if (mDaiKanType.equals(type)) {
            mDaiKanPicMd5.add(md5);
        } else {
            mDaiCustomerConfirmMd5.add(md5);
        }

        // The confirm request goes out only when the count equals the total of both upload lists.
        // The map is raw because it mixes String values with the two name lists, and the loading
        // dialog stays up until getConfirmEnterSuccess or getConfirmEnterFail.
        if (mPicNumFlag == mFinalDaiKanList.size() + mFinalCustomerConfirmList.size()) {
            Map map = new HashMap();
            map.put("indent_id", mId);
            map.put("picture_list", mDaiKanPicMd5);
            map.put("customer_confirmation", mDaiCustomerConfirmMd5);
            // Same rule as getDetail: the position is sent only when neither stored coordinate is
            // "0".
            String lat = Singleton.getInstance().getLatitude();
            String lng = Singleton.getInstance().getLongitude();
            if (!"0".equals(lat) && !"0".equals(lng)) {
                map.put("lat", lat);
                map.put("lng", lng);
            }
            mPresenter.getConfirmEnter(App.getInstance().mapToRequestBody(map));
        }
    }

    @Override
    public void onUploadIconFail() {
        // Only the dialog is closed here; the counter and name lists are reset by the next
        // confirmEnter call.
        hideLoadingDialog();
    }

    @Override
    public void getConfirmEnterSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("带看成功");
        getDetail();
    }

    @Override
    public void getConfirmEnterFail() {
        hideLoadingDialog();
    }

    /**
     * Answer types "2" and "3" are sent through dealDaikan; the yes path below opens another
     * screen instead of sending a request.
     */
    @OnClick(R.id.lin_no_diakan)
    public void noDiakan() {
        dealDaikan("2");
    }

    @OnClick(R.id.lin_diakan_again)
    public void diakanAgain() {
        dealDaikan("3");
    }


    @OnClick(R.id.lin_yes_diakan)
    public void yesDiakan() {
        UploadCustomerConfirmReceiptActivity.launch(mContext,"id",mId);
    }

    /**
     * Shared request for the accompany answers; the type is passed to the presenter as well and
     * returned in onDealDaikanSuccess, which then reloads the detail.
     */
    public void dealDaikan(String type) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("indent_id", mId);
        map.put("answer_type", type);
        mPresenter.getDealDaikan(App.getInstance().mapToRequestBody(map), type);
    }

    @Override
    public void onDealDaikanSuccess(String type) {
        hideLoadingDialog();

        getDetail();
    }

    @Override
    public void onDealDaikanFail() {
        hideLoadingDialog();
    }

    private String mRoleType;

    @OnClick(R.id.tv_renchou)
    public void renchou() {
        String message;
        // The longer warning text is chosen when either reward status is "1" or "2"; for example,
        // show status "2" with oil status "0" gives the warning, while both "0" gives the plain
        // confirmation.
        if ("2".equals(mData.getInfo().getApply_show_status()) ||
                "2".equals(mData.getInfo().getApply_oil_status()) ||
                "1".equals(mData.getInfo().getApply_show_status()) ||
                "1".equals(mData.getInfo().getApply_oil_status())) {
            message = "该订单可进行油补/带看奖申请，确认【认筹】后将无法进行相关奖励申请，是否确认继续认筹？";
        } else {
            message = "确认通过认筹吗?";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                Map<String, String> map = new HashMap<>();
                map.put("indent_id", mId);
                // Only the order id is sent; the result comes back through onRenChouSuccess or
                // onRenChouFail.
                mPresenter.getRenChou(App.getInstance().mapToRequestBody(map));

            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @OnClick(R.id.tv_tuichou)
    public void tuichou() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认退筹吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                Map<String, String> map = new HashMap<>();
                map.put("indent_id", mId);
                mPresenter.getTuiChou(App.getInstance().mapToRequestBody(map));

            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Uses the same reward-status test as renchou to pick the dialog text. Confirming sends no
     * request here; it opens the data form with the loaded detail in mode "zc".
     */
    @OnClick(R.id.tv_deal)
    public void deal() {
        String message;
        if ("2".equals(mData.getInfo().getApply_show_status()) ||
                "2".equals(mData.getInfo().getApply_oil_status()) ||
                "1".equals(mData.getInfo().getApply_show_status()) ||
                "1".equals(mData.getInfo().getApply_oil_status())) {
            message = "该订单可进行油补/带看奖申请，确认【成交】后将无法进行相关奖励申请，是否确认继续成交？";
        } else {
            message = "确认通过成交吗?";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FillOrderDataActivity.launch(mContext,mData,"zc");
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
    @OnClick(R.id.tv_brokerage_check)
    public void brokerage_check(){
        // Opens the settlement check screen for this order with fixed arguments for the other
        // fields.
        SettlementingCheckActivity.launch(mContext,"待审核",mId,"","2");
    }
    @Override
    public void onRenChouSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("认筹成功");
        getDetail();
    }

    @Override
    public void onRenChouFail() {
        hideLoadingDialog();
    }


    @Override
    public void onTuiChouSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("退筹成功");
        getDetail();
    }

    @Override
    public void onTuiChouFail() {
        hideLoadingDialog();
    }

    /**
     * Answer types "2" and "3" go through dealDeal; yesDeal opens the data form in mode "zc_check"
     * instead of sending a request.
     */
    @OnClick(R.id.lin_no_deal)
    public void noDeal() {
        dealDeal("2");
    }

    @OnClick(R.id.lin_deal_again)
    public void dealAgain() {
        dealDeal("3");
    }

    @OnClick(R.id.lin_yes_deal)
    public void yesDeal() {
        FillOrderDataActivity.launch(mContext,mData,"zc_check");
    }

    /**
     * Same shape as dealDaikan, but for the deal answer; onDealSuccess reloads the detail.
     */
    public void dealDeal(String type) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("indent_id", mId);
        map.put("answer_type", type);
        mPresenter.getDealDeal(App.getInstance().mapToRequestBody(map), type);
    }

    @Override
    public void onDealSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("成交处理成功");
        getDetail();
    }

    @Override
    public void onDealFail() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on each return to the screen, so registration is guarded to avoid
        // registering twice. Events are therefore received from the first resume until onDestroy,
        // including while the screen is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because unregistering an object that is not registered is not allowed by
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void reloadData(ReloadDetailEvent event) {
        // Any ReloadDetailEvent posted elsewhere refreshes this screen.
        if (event != null) {
            getDetail();
        }
    }

    @OnClick(R.id.tv_check_out)
    public void checkOut() {
        // Sends only the order id; onCheckOutSuccess reloads the detail.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("indent_id", mId);

        mPresenter.getCheckOut(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onCheckOutSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("退房成功");
        getDetail();
    }

    @Override
    public void onCheckOutFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.lin_navi)
    public void navi() {

        // Offers two map apps in a bottom sheet. Each choice passes the order's stored latitude
        // and longitude to the presenter and then closes the sheet; both read mData when tapped.
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.jump_map_layout, null);
        TextView tvBaidu = dialogView.findViewById(R.id.tv_baidu);
        TextView tvGaode = dialogView.findViewById(R.id.tv_gaode);
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.baiduNavi(mContext, mData.getInfo().getLat(), mData.getInfo().getLng());
                dialog.dismiss();
            }
        });
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.gaodeNavi(mContext, mData.getInfo().getLat(), mData.getInfo().getLng());
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();

    }

    @OnClick(R.id.lin_deal_again2)
    public void dealAgain2() {
        // Opens the data form in mode "zc", the same mode deal uses after its confirmation dialog.
        FillOrderDataActivity.launch(mContext,mData,"zc");
    }


    private void callPhone(String phone) {
        // All call buttons and market rows go through this helper, which is handed both the number
        // and the context.
        PhoneCallHelper.makePhoneCallAndCopy(phone,mContext);
    }

    /**
     * These list objects are shared with the reward adapters built in initView and are only ever
     * cleared and refilled, never reassigned.
     */
    private List<OrderDetailBean.InfoBean.RewardProcessListBean> mShowRewardList = new ArrayList<>();
    private List<OrderDetailBean.InfoBean.RewardProcessListBean> mOilRewardList = new ArrayList<>();


    @OnClick(R.id.lin_reward_show)
    public void checkShowProgress() {
        // The arrow icon is switched together with the expansion state so it points up while
        // expanded and down while collapsed.
        if (mExpandableLayoutShow.isExpanded()) {
            mExpandableLayoutShow.collapse();
            mImgRewardShowArrow.setImageResource(R.drawable.arrow_down_gray_icon);
        } else {
            mExpandableLayoutShow.expand();
            mImgRewardShowArrow.setImageResource(R.drawable.arrow_up_gray_icon);
        }
    }

    @OnClick(R.id.lin_reward_oil)
    public void checkOilProgress() {
        // Same toggle as checkShowProgress for the oil reward section.
        if (mExpandableLayoutOil.isExpanded()) {
            mExpandableLayoutOil.collapse();
            mImgRewardOilArrow.setImageResource(R.drawable.arrow_down_gray_icon);
        } else {
            mExpandableLayoutOil.expand();
            mImgRewardOilArrow.setImageResource(R.drawable.arrow_up_gray_icon);
        }
    }


    @OnClick(R.id.expandable_layout_show)
    public void showReward() {
        if (mData != null) {
            // Hands the role type, order id, show-reward status and apply time to RewardUtil,
            // which decides what happens next; nothing runs before the first load because of the
            // mData check.
            RewardUtil.checkApplyShowStatus(mContext, mRoleType, mData.getInfo().getId(), mData.getInfo().getApply_show_status(), mData.getInfo().getApply_show_time());

        }
    }

    @OnClick(R.id.expandable_layout_oil)
    public void oilReward() {
        if (mData != null) {
            // Same as showReward for the oil reward, with the applicable amount passed too.
            RewardUtil.checkApplyOilStatus(mContext, mRoleType, mData.getInfo().getId(), mData.getInfo().getApply_oil_status(), mData.getInfo().getApply_oil_time(), mData.getInfo().getApply_oil_money_applicable());
        }
    }

    @Subscribe
    public void applyOilSuccess(ApplyOilSuccessEvent event) {
        // A successful oil application elsewhere triggers a reload here.
        if (event != null) {
            getDetail();
        }
    }


    @Subscribe
    public void ApplyShowReward(ApplyShowRewardDetailEvent event) {
        if (event != null) {
            // The loading dialog opens before the permission prompt; each failing path in
            // requestPermissions closes it, and the presenter callbacks close it on the request
            // path.
            showLoadingDialog();
            String id = event.getId();
            requestPermissions(id);
        }
    }

    private String mLatitude;
    private String mLongitude;

    /**
     * Asks for coarse and fine location together; RxPermissions emits true only when both are
     * granted. With location service on, the position is read, saved in the singleton so later
     * getDetail and confirm requests include it, and sent with the show-reward request.
     */
    private void requestPermissions(String id) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LocationUtils.getInstance(mContext);
                            if (LocationUtils.isOpenLocService(mContext)) {
                                LocationUtils.getInstance(mContext);
                                // The latitude and longitude are read from the map under the keys
                                // "latitude" and "longitude".
                                Map<String, String> map = LocationUtils.getLocation();
                                mLatitude = map.get("latitude");
                                mLongitude = map.get("longitude");
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                                mPresenter.applyShowReward(id, mLatitude, mLongitude);
                            } else {
                                hideLoadingDialog();
                                ToastUtil.showToast("定位失败！");
                            }
                        } else {
                            hideLoadingDialog();
                            ToastUtil.showToast("定位权限未设置，请设置定位权限！");
                        }
                    }
                });
    }

    @Subscribe
    public void rewardFailReson(RewardFailResonDetailEvent event) {
        // Forwards the event's id, reward type, order type and oil amount to the presenter; the
        // dialog is closed by either fail-reason callback.
        if (event != null) {
            String id = event.getId();
            String rewardType = event.getRewardType();
            String orderType = event.getOrderType();
            String oilMoneyApplicable = event.getOilMoneyApplicable();
            showLoadingDialog();
            mPresenter.getRewardFailReson(id, rewardType, orderType, oilMoneyApplicable);
        }
    }

    @Subscribe
    public void lending(LendingDetailEvent event) {
        // Asks the presenter to pay the reward for the event's id and type; onPayRewardSuccess
        // then reloads.
        if (event != null) {
            showLoadingDialog();
            String id = event.getId();
            String rewardType = event.getRewardType();
            mPresenter.payReward(id, rewardType);
        }
    }


    @Override
    public void onPayRewardSuccess() {
        // The dialog is opened again for the reload; onGetDetailSuccess or onGetDetailFail closes
        // it.
        showLoadingDialog();
        getDetail();
    }

    @Override
    public void onPayRewardFail() {
        hideLoadingDialog();
    }

    @Override
    public void onGetFailResonSuccess(RewardFailBean data) {
        hideLoadingDialog();
    }

    @Override
    public void onGetFailResonFail() {
        hideLoadingDialog();
    }

    @Override
    public void onApplyShowRewardSuccess() {
        hideLoadingDialog();
        // After a reload is started, an ApplyShowSuccessEvent with this order's id is posted for
        // other subscribers; none of the subscriber methods here take that event type, so this
        // screen does not receive its own post.
        if (mData != null) {
            getDetail();
            ApplyShowSuccessEvent event = new ApplyShowSuccessEvent();
            event.setId(mData.getInfo().getId());
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onApplyShowRewardFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.tv_upload_confirm_receipt)
    public void uploadConfirmReceipt(){
        // Opens the receipt upload screen with the id from the loaded detail rather than the
        // launch extra.
        UploadConfirmReceiptActivity.launch(mContext,mData.getInfo().getId());
    }

    @OnClick(R.id.tv_fill_signing_data)
    public void fillSigningData(){
        // Opens the data form in mode "fill" with the loaded detail.
        FillOrderDataActivity.launch(mContext,mData,"fill");
    }
}
