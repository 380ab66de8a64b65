/*
 * Shows one order's details for review and lets the reviewer approve, reject or close the reward
 * application. launch passes an order id and a flag. loadData uses the flag to choose between the
 * "reward_show" layout, with the image sections hidden, and the oil review layout, which also
 * builds the two photo adapters; it then requests the detail. onGetDetailSuccess fills the text
 * fields, market contacts, progress list and photo lists from the returned bean. Approving calls
 * the presenter directly and returns to MainActivity on success, while rejecting or closing hands
 * the same flag and id to RefusedResonActivity with the type "refused" or "close".
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.RewardCheckContract;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.presenter.scene.RewardCheckPresenter;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.scene.adapter.OilApplyDataAdapter;
import com.syvevel.ui.scene.adapter.OrderProgressAdapter;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.FullyLinearLayoutManager;
import com.syvevel.widget.Recyclerview4ScrollView;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardCheckActivity extends BaseActivity<RewardCheckPresenter> implements RewardCheckContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.et_oil_money_now)
    CustomEditView mEtOilMoneyNow;
    @BindView(R.id.et_oil_money)
    CustomEditView mEtOilMoney;
    @BindView(R.id.lin_market)
    LinearLayout mLinMarket;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_premises_name)
    TextView mTvPremisesName;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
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
    @BindView(R.id.rv_progress)
    Recyclerview4ScrollView mRvProgress;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.lin_reward_oil)
    LinearLayout mLinRewardOil;
    @BindView(R.id.rv_invoice)
    Recyclerview4ScrollView mRvInvoice;
    @BindView(R.id.rv_take_photo)
    Recyclerview4ScrollView mRvTakePhoto;
    @BindView(R.id.lin_invoice)
    LinearLayout mLinInvoice;
    @BindView(R.id.lin_take_photo)
    LinearLayout mLinTakePhoto;
    @BindView(R.id.lin_order_progress)
    LinearLayout mLinOrderProgress;
    @BindView(R.id.tv_license_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.lin_license_plate_num)
    LinearLayout mLinLicensePlate;
    @BindView(R.id.lin_appointment_time)
    LinearLayout mLinAppointmentTime;
    /**
     * Both photo adapters stay null unless initOilCheckData has run, and onGetDetailSuccess checks
     * for that before filling the image lists.
     */
    private OilApplyDataAdapter mTakePhotoAdapter;
    private OilApplyDataAdapter mInvoiceAdapter;
    private OrderProgressAdapter mOrderProgressAdapter;

    /**
     * Order id taken from the intent; it is sent as indent_id in the detail request and passed on
     * to the approve, reject and close actions.
     */
    private String mId = "";
    private String mAgentPhone;
    private String mCustomerPhone;
    private String mFlag;
    private OrderDetailBean mData;
    private SelectedItemCollection invoiceimages;
    /**
     * Full image URLs, each made of the picture base URL plus a server path. These same list
     * objects are handed to the adapters and to PhotoViewActivity, so they are cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<String> mInvoiceImageList = new ArrayList<>();
    private ArrayList<String> mSceneImageList = new ArrayList<>();


    /**
     * The type argument is stored under the "flag" extra, and loadData reads it back into mFlag.
     */
    public static void launch(Context context, String id, String type) {
        Intent intent = new Intent(context, RewardCheckActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_check;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @Override
    protected void initView() {
        // The amount fields are display-only on this review screen: clicking is disabled and they
        // are greyed with the subtitle colour.
        mEtOilMoney.setOnClickAble(false);
        mEtOilMoneyNow.setOnClickAble(false);
        mEtOilMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtOilMoneyNow.setTextColor(getResources().getColor(R.color.sub_title_text_color));
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    protected void loadData() {
        mId = getIntent().getStringExtra("id");
        mFlag = getIntent().getStringExtra("flag");
        // Any flag other than "reward_show" takes the oil review branch. That branch creates the
        // photo adapters before the request is sent, so the response can fill them.
        if (mFlag.equals("reward_show")) {
            mActionbarTitleTv.setText("带看奖审核");
            mLinInvoice.setVisibility(View.GONE);
            mLinTakePhoto.setVisibility(View.GONE);
            mLinRewardOil.setVisibility(View.GONE);
        } else {
            mActionbarTitleTv.setText("油补审核");
            mLinInvoice.setVisibility(View.VISIBLE);
            mLinTakePhoto.setVisibility(View.VISIBLE);
            mLinRewardOil.setVisibility(View.VISIBLE);
            initOilCheckData();
        }
        getDetail();
    }

    /**
     * Both image rows scroll horizontally, and tapping a photo opens PhotoViewActivity on that
     * row's full list at the tapped position.
     */
    private void initOilCheckData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvInvoice.setLayoutManager(manager);
        mInvoiceAdapter = new OilApplyDataAdapter(mInvoiceImageList);
        mRvInvoice.setAdapter(mInvoiceAdapter);
        mInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, mInvoiceImageList, position);
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTakePhoto.setLayoutManager(manager2);
        mTakePhotoAdapter = new OilApplyDataAdapter(mSceneImageList);
        mRvTakePhoto.setAdapter(mTakePhotoAdapter);
        mTakePhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, mSceneImageList, position);
            }
        });
    }

    /**
     * Builds the detail request body. Location is added only when neither coordinate is the string
     * "0"; for example, lat "0" with lng "116.3" sends only indent_id.
     */
    private void getDetail() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", mId);
        String lat = Singleton.getInstance().getLatitude();
        String lng = Singleton.getInstance().getLongitude();
        if (!"0".equals(lat) && !"0".equals(lng)) {
            map.put("lat", Singleton.getInstance().getLatitude());
            map.put("lng", Singleton.getInstance().getLongitude());
        }
        // The presenter replies through onGetDetailSuccess or onGetDetailFail, and both of them
        // hide the dialog shown above.
        mPresenter.getOrderDetail(App.mapToRequestBody(map));
    }

    @Override
    public void onGetDetailSuccess(OrderDetailBean data) {
        hideLoadingDialog();
        // The appointment-time row is hidden on every successful load, whatever the response
        // contains.
        mLinAppointmentTime.setVisibility(View.GONE);
        mData = data;
        OrderDetailBean.InfoBean info = data.getInfo();
        mRootLayout.setVisibility(View.VISIBLE);
        mEtOilMoney.setText(info.getApply_oil_money_applicable());
        mEtOilMoneyNow.setText(info.getApply_oil_money());
        mTvPremisesName.setText(info.getPremises_name());
        mTvStoreName.setText(info.getStore_name());
        mTvTime.setText(info.getLast_update_time());
        mTvAgentName.setText(info.getAgent_real_name());
        mTvAgentPhone.setText(info.getAgent_username());
        mTvCustomerName.setText(info.getCustomer_name());
        mTvCustomerPhone.setText(info.getCustomer_phone());
        mTvStatus.setText(info.getStatus_cn());
        mAgentPhone = info.getAgent_username();
        mCustomerPhone = info.getCustomer_phone();
        // The plate row is shown only when the response has a non-empty plate number.
        String plate = info.getLicense_plate_num();
        if (StringUtils.isEmpty(plate)) {
            mLinLicensePlate.setVisibility(View.GONE);
        } else {
            mLinLicensePlate.setVisibility(View.VISIBLE);
            mTvPlateNum.setText(plate);
        }
        // An empty distance is shown as 0. Otherwise the string must be an integer, since parseInt
        // throws NumberFormatException on anything else; for example, "1500" is formatted by
        // DistanceKMFormat(1500).
        if (StringUtils.isEmpty(data.getInfo().getCur_distance())) {
            mTvDistance.setText(FormatUtils.DistanceKMFormat(0));
        } else {
            int distance = Integer.parseInt(data.getInfo().getCur_distance());
            mTvDistance.setText(FormatUtils.DistanceKMFormat(distance));
        }
        // Clearing first stops market rows from piling up when the detail is loaded again; one
        // tappable row is then added for each market contact.
        mLinMarket.removeAllViews();
        List<OrderDetailBean.InfoBean.MarketListBean> marketList = info.getMarket_list();
        if (marketList.size() > 0) {
            for (int i = 0; i < marketList.size(); i++) {
                addview(info.getMarket_list().get(i));
            }
        }
        setOrderProgress(info);
        // Both lists are emptied on every load. Scene photos are added only when there is at least
        // one receipt photo, and only for the oil review, the one that has the image adapters.
        mInvoiceImageList.clear();
        mSceneImageList.clear();
        if (mInvoiceAdapter != null && data.getInfo().getOilRewardPictures().getReceipt().size() > 0) {
            for (int i = 0; i < data.getInfo().getOilRewardPictures().getReceipt().size(); i++) {
                mInvoiceImageList.add(Constants.getPicBaseUrl() + data.getInfo().getOilRewardPictures().getReceipt().get(i));
            }
            for (int i = 0; i < data.getInfo().getOilRewardPictures().getScene().size(); i++) {
                mSceneImageList.add(Constants.getPicBaseUrl() + data.getInfo().getOilRewardPictures().getScene().get(i));
            }
            // Both adapters wrap these same lists, so notifying them is enough to redraw the
            // photos.
            mInvoiceAdapter.notifyDataSetChanged();
            mTakePhotoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetDetailFail() {
        hideLoadingDialog();
    }

    /**
     * Inflates one market_info_item row with the contact's name and phone; tapping the row passes
     * that phone number to PhoneCallHelper to call it and copy it.
     */
    private void addview(final OrderDetailBean.InfoBean.MarketListBean marketListBean) {
        // With a null parent, the layout params on the row's root view are not applied when the
        // row is added to mLinMarket.
        View item = LayoutInflater.from(mContext).inflate(R.layout.market_info_item, null);
        TextView tv_market_name = (TextView) item.findViewById(R.id.tv_market_name);
        TextView tv_market_phone = (TextView) item.findViewById(R.id.tv_market_phone);
        tv_market_name.setText(marketListBean.getReal_name());
        tv_market_phone.setText(marketListBean.getUsername());
        mLinMarket.addView(item);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(marketListBean.getUsername());
            }
        });
    }

    private void callPhone(String phone) {
        PhoneCallHelper.makePhoneCallAndCopy(phone, mContext);
    }

    /**
     * The progress section is shown on every load. Each call builds a new OrderProgressAdapter
     * from the process list and sub_status and sets it on the list, replacing the previous
     * adapter.
     */
    private void setOrderProgress(OrderDetailBean.InfoBean info) {
        mLinOrderProgress.setVisibility(View.VISIBLE);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        List<OrderDetailBean.InfoBean.IndentProcessListBean> list = info.getIndentProcessList();
        mOrderProgressAdapter = new OrderProgressAdapter(list, info.getSub_status());
        mRvProgress.setLayoutManager(manager);
        mRvProgress.setAdapter(mOrderProgressAdapter);
        mOrderProgressAdapter.notifyDataSetChanged();
    }

    /**
     * Approval sends the flag and id straight to the presenter with no confirmation step.
     * onPassSuccess pops back to MainActivity, while onPassFail only hides the dialog and leaves
     * this screen open.
     */
    @OnClick(R.id.tv_agree)
    public void yes() {
        showLoadingDialog();
        mPresenter.passReward(mFlag, mId);
    }

    @Override
    public void onPassSuccess() {
        hideLoadingDialog();
        App.getInstance().popAllActivityExceptOne(MainActivity.class);
    }

    @Override
    public void onPassFail() {
        hideLoadingDialog();
    }

    /**
     * Rejection does not call the presenter here: RefusedResonActivity collects a reason and sends
     * the request with the type "refused".
     */
    @OnClick(R.id.tv_refused)
    public void no() {
        RefusedResonActivity.launch(mContext, mFlag, mId, "refused");
    }

    //不申请奖励
    @OnClick(R.id.tv_refused_apply)
    public void noApply() {
        // Same hand-off as no, but with the type "close", so RefusedResonActivity sends the close
        // request instead.
        RefusedResonActivity.launch(mContext, mFlag, mId, "close");
    }
}
