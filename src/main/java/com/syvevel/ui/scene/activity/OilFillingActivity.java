/*
 * Shows one order's details, lets the user pick two sets of images, and submits a claim with an
 * amount and the device location. loadData asks the presenter for details, and onGetDetailSuccess
 * fills the views and keeps the result in mData. Picks come back through onActivityResult, get
 * compressed, and go into a display list and an upload list for each set. commit starts a worker
 * thread that sends every file through the presenter and waits on a latch until each upload
 * callback has answered. Then, on the UI thread, location permission and a location fix lead to
 * applyReward, and its success posts an event and closes the screen.
 */
package com.syvevel.ui.scene.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.OilFillingContract;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ApplyOilSuccessEvent;
import com.syvevel.presenter.scene.OilFillingPresenter;
import com.syvevel.ui.scene.adapter.Take_Photo_Adapter;
import com.syvevel.util.CompressorUtil;
import com.syvevel.util.DateUtil;
import com.syvevel.util.DayUtils;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.Recyclerview4ScrollView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Each on... method below is the presenter's answer to one request made from this class.
 */
public class OilFillingActivity extends BaseActivity<OilFillingPresenter> implements OilFillingContract.View {


    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.lin_root_content)
    LinearLayout mRootLayout;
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
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.lin_appointment_time)
    LinearLayout mLinAppointmentTime;
    @BindView(R.id.tv_appointment_time)
    TextView mTvAppointmentTime;
    @BindView(R.id.lin_license_plate_num)
    LinearLayout mLinLicensePlate;
    @BindView(R.id.tv_license_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.lin_market)
    LinearLayout mLinMarket;
    @BindView(R.id.rv_invoice)
    Recyclerview4ScrollView mRvInvoice;
    @BindView(R.id.rv_take_photo)
    Recyclerview4ScrollView mRvTakePhoto;
    @BindView(R.id.et_oil_money)
    CustomEditView mEtOilMoney;
    @BindView(R.id.et_oil_money_now)
    CustomEditView mEtOilMoneyNow;

    /**
     * Both extras are read back by the same keys: the id in loadData and the money in initView,
     * where null or empty shows a placeholder.
     */
    public static void launch(Context context, String id, String money) {
        Intent intent = new Intent(context, OilFillingActivity.class);
        intent.putExtra("orderid", id);
        intent.putExtra("oil_money_apply_able", money);
        context.startActivity(intent);
    }

    private String mId = "";
    private String mAgentPhone;
    private String mCustomerPhone;
    private Take_Photo_Adapter mInvoiceAdapter;
    private Take_Photo_Adapter mTakePhotoAdapter;
    private OrderDetailBean mData;
    /**
     * Files that commit uploads: the original files when the picker's original option was on,
     * otherwise compressed copies.
     */
    private ArrayList<File> mFinalInvoiceList = new ArrayList<>();
    /**
     * Compressed files shown by mInvoiceAdapter; the adapter holds this same list, so it is
     * cleared and refilled in place, never replaced.
     */
    private ArrayList<File> mInvoicePicList = new ArrayList<>();

    private ArrayList<File> mFinalTakePhotoList = new ArrayList<>();
    private ArrayList<File> mTakePhotoPicList = new ArrayList<>();

    /**
     * Server names from successful uploads, passed to applyReward; entries are added in callback
     * order, not pick order.
     */
    private ArrayList<String> mInvoiceMd5 = new ArrayList<>();
    private ArrayList<String> mTakePhotoMd5 = new ArrayList<>();
    /**
     * A new latch is made for each commit.
     */
    private CountDownLatch mLatch;
    /**
     * Written by the failure callbacks and read by the commit worker after the latch opens;
     * volatile makes the write visible to that thread.
     */
    private volatile boolean mUploadFailed;
    /**
     * Used only for the detail request; the claim uses the id inside the loaded details.
     */
    private String mOrderId = "";
    private String mLatitude;
    private String mLongitude;

    @Override
    protected int getLayout() {
        return R.layout.activity_oil_filling;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("油补申请");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        // The offered amount is shown but never editable.
        mEtOilMoney.setOnClickAble(false);
        String money = getIntent().getStringExtra("oil_money_apply_able");
        if (money == null || "".equals(money)) {
            mEtOilMoney.setText("无");
            mEtOilMoneyNow.setHint("请输入金额");
        } else {
            mEtOilMoney.setText(money);
            // Example: "200" matches, so the entered amount is filled with 200 and locked. "12.5"
            // fails, so the field stays editable with a hint.
            Pattern pattern = Pattern.compile("[0-9]*");
            Boolean isNum = pattern.matcher(money).matches();
            if (isNum) {
                mEtOilMoneyNow.setOnClickAble(false);
                mEtOilMoneyNow.setText(money);
            } else {
                mEtOilMoneyNow.setHint("请输入金额");
            }
        }
        mEtOilMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtOilMoneyNow.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        // The row stays hidden, although onGetDetailSuccess still fills its text.
        mLinAppointmentTime.setVisibility(View.GONE);

        //发票
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvInvoice.setLayoutManager(manager);
        // The adapter is given the display list itself, so a later addAll plus
        // notifyDataSetChanged refreshes it.
        mInvoiceAdapter = new Take_Photo_Adapter(mInvoicePicList);
        mRvInvoice.setAdapter(mInvoiceAdapter);

        View invoicefootview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        // The footer acts as the add button; 67 is the request code that onActivityResult uses to
        // route the result into the invoice lists.
        mInvoiceAdapter.addFooterView(invoicefootview, -1, LinearLayout.HORIZONTAL);
        invoicefootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.choosePic(67);
            }
        });

        //合照
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTakePhoto.setLayoutManager(manager2);
        mTakePhotoAdapter = new Take_Photo_Adapter(mTakePhotoPicList);
        mRvTakePhoto.setAdapter(mTakePhotoAdapter);

        View takePhotofootview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        mTakePhotoAdapter.addFooterView(takePhotofootview, -1, LinearLayout.HORIZONTAL);
        takePhotofootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 68 routes the picker result into the photo lists instead.
                mPresenter.choosePic(68);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Either detail callback hides this dialog.
        showLoadingDialog();
        mOrderId = getIntent().getStringExtra("orderid");
        mPresenter.getOrderDetail(mOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 67 && resultCode == RESULT_OK) {
            // Both lists are cleared first, so each new pick replaces the earlier selection for
            // this set rather than adding to it.
            mFinalInvoiceList.clear();
            mInvoicePicList.clear();
            List<String> images = Matisse.obtainPathResult(data);
            // The picker's original flag decides whether originals or compressed copies are
            // uploaded.
            final boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");


            final ArrayList<File> originalFileList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                originalFileList.add(file);
                // Example: three picks with original on put the three originals in the upload list
                // now; the three compressed copies later go only to the display list.
                if (originalEnable) {
                    mFinalInvoiceList.add(file);
                }
            }

            // Lists change only when compression returns at least one file. With original off and
            // an empty result, the upload list stays empty and commit stops at its first check.
            CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
                @Override
                public void onCompressSuccess(ArrayList<File> compressfileList) {
                    if (compressfileList.size() > 0) {
                        if (!originalEnable) {
                            mFinalInvoiceList.addAll(compressfileList);
                        }
                        mInvoicePicList.addAll(compressfileList);
                        mInvoiceAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            // Same flow as the invoice branch, for the photo set.
            mFinalTakePhotoList.clear();
            mTakePhotoPicList.clear();
            List<String> images = Matisse.obtainPathResult(data);
            final boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");


            final ArrayList<File> originalFileList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                originalFileList.add(file);
                if (originalEnable) {
                    mFinalTakePhotoList.add(file);
                }
            }

            CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
                @Override
                public void onCompressSuccess(ArrayList<File> compressfileList) {
                    if (compressfileList.size() > 0) {
                        if (!originalEnable) {
                            mFinalTakePhotoList.addAll(compressfileList);
                        }
                        mTakePhotoPicList.addAll(compressfileList);
                        mTakePhotoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onGetDetailSuccess(OrderDetailBean data) {
        hideLoadingDialog();
        // Kept for the claim id in allUploadSuccess and for the event posted after a successful
        // claim.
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
        // Stored for the phone-tap handlers.
        mAgentPhone = info.getAgent_username();
        mCustomerPhone = info.getCustomer_phone();
        mTvAppointmentTime.setText(DateUtil.getMyDate(info.getAppointment_time()));
        DayUtils.getTitleDay(DateUtil.getMyDate(info.getAppointment_time()));

        String plateNum = info.getLicense_plate_num();
        if (StringUtils.isEmpty(plateNum)) {
            mLinLicensePlate.setVisibility(View.GONE);
        } else {
            mLinLicensePlate.setVisibility(View.VISIBLE);
            mTvPlateNum.setText(plateNum);
        }
        // An empty distance shows as 0; otherwise the text must parse as a whole number, e.g.
        // "1500" becomes 1500 for the formatter.
        if (StringUtils.isEmpty(data.getInfo().getCur_distance())) {
            mTvDistance.setText(FormatUtils.DistanceKMFormat(0));
        } else {
            int distance = Integer.parseInt(data.getInfo().getCur_distance());
            mTvDistance.setText(FormatUtils.DistanceKMFormat(distance));
        }
        //add market layout
        mLinMarket.removeAllViews();
        final List<OrderDetailBean.InfoBean.MarketListBean> marketList = info.getMarket_list();
        if (marketList.size() > 0) {
            for (int i = 0; i < marketList.size(); i++) {
                addview(data.getInfo().getMarket_list().get(i));
            }
        }
    }

    /**
     * Adds one row per market contact; tapping the row dials that contact's username value.
     */
    private void addview(final OrderDetailBean.InfoBean.MarketListBean marketListBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.market_info_item, null);
        TextView tv_market_name = (TextView) view.findViewById(R.id.tv_market_name);
        TextView tv_market_phone = (TextView) view.findViewById(R.id.tv_market_phone);
        tv_market_name.setText(marketListBean.getReal_name());
        tv_market_phone.setText(marketListBean.getUsername());
        mLinMarket.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(marketListBean.getUsername());
            }
        });
    }

    @OnClick(R.id.tv_customer_phone)
    public void callAgent() {
        callPhone(mAgentPhone);
    }

    @OnClick(R.id.tv_agent_phone)
    public void callCustomer() {
        callPhone(mCustomerPhone);
    }

    /**
     * Every phone tap on this screen goes through here.
     */
    private void callPhone(String phone) {
        PhoneCallHelper.makePhoneCallAndCopy(phone, mContext);
    }

    @Override
    public void ongetDetailFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // Checks the upload lists, not the display lists.
        if (mFinalInvoiceList.size() <= 0) {
            ToastUtil.showToast("请选择发票");
            return;
        }
        if (mFinalTakePhotoList.size() <= 0) {
            ToastUtil.showToast("请选择合照");
            return;
        }
        showLoadingDialog();
        // The latch count is one per file. For example, 2 invoices and 3 photos give 5, and each
        // upload answer, success or failure, counts it down once.
        int threadCount = mFinalInvoiceList.size() + mFinalTakePhotoList.size();
        mLatch = new CountDownLatch(threadCount);
        mInvoiceMd5.clear();
        mTakePhotoMd5.clear();
        mUploadFailed = false;
        // The work runs off the UI thread because allUploadSuccess blocks on the latch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call only hands parts to the presenter; answers come back through the on...
                // callbacks, which count the latch down.
                for (int i = 0; i < mFinalInvoiceList.size(); i++) {
                    uploadInvoicePic(i);
                }
                for (int i = 0; i < mFinalTakePhotoList.size(); i++) {
                    uploadTakePhotoPic(i);
                }
                allUploadSuccess();
            }
        }).start();

    }

    /**
     * Builds a one-part multipart form, with field "file" and the file's own name, and passes only
     * its parts to the presenter.
     */
    public void uploadInvoicePic(int index) {
        File file = mFinalInvoiceList.get(index);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.uploadInvoicePic(parts);
    }

    public void uploadTakePhotoPic(int index) {
        File file = mFinalTakePhotoList.get(index);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.uploadTakePhotoPic(parts);
    }

    @Override
    public void onUploadInvoiceSuccess(UploadPicBean data) {
        // Each success counts down once, after its name is stored. The stored name is the
        // base_name of the first pic_list entry.
        String md5 = data.getPic_list().get(0).getBase_name();
        mInvoiceMd5.add(md5);
        mLatch.countDown();
    }

    @Override
    public void onUploadInvoiceFail() {
        // A failure counts down too, so the waiting thread ends and submits nothing.
        mUploadFailed = true;
        mLatch.countDown();
        hideLoadingDialog();
    }

    @Override
    public void onUploadTakePhotoSuccess(UploadPicBean data) {
        // Same as the invoice success, for the photo name list.
        String md5 = data.getPic_list().get(0).getBase_name();
        mTakePhotoMd5.add(md5);
        mLatch.countDown();
    }

    @Override
    public void onUploadTakePhotoFail() {
        // Each failure hides the dialog, so several failures hide it several times.
        mUploadFailed = true;
        mLatch.countDown();
        hideLoadingDialog();
    }

    /**
     * Runs on the commit worker thread and blocks until every upload has answered. It submits, on
     * the UI thread, only when no upload failed, details are loaded and both name lists are non-empty.
     */
    private void allUploadSuccess() {
        try {
            mLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Read after every upload has answered, so an edit made during the uploads is included.
        final String mOilMoneyApplicable = mEtOilMoneyNow.getText();
        if (!mUploadFailed && mData != null && mInvoiceMd5.size() > 0 && mTakePhotoMd5.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestPermissions(mData.getInfo().getId(), mOilMoneyApplicable);
                }
            });
        }
    }

    private void requestPermissions(final String id, final String mOilMoneyApplicable) {
        // request emits one Boolean, true only when both location permissions are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                if (aBoolean) {
                    //获取定位
                    LocationUtils.getInstance(mContext);
                    // The location is read only when the location service is on; the coordinates
                    // are also saved in the shared Singleton before the claim goes out.
                    boolean s = LocationUtils.isOpenLocService(mContext);
                    if (s) {
                        LocationUtils.getInstance(mContext);
                        Map<String, String> location = LocationUtils.getLocation();
                        //获取经度和纬度
                        mLatitude = location.get("latitude");
                        mLongitude = location.get("longitude");
                        Singleton.getInstance().setLatitude(mLatitude);
                        Singleton.getInstance().setLongitude(mLongitude);
                        mPresenter.applyReward(id, mInvoiceMd5, mTakePhotoMd5, mOilMoneyApplicable, mLatitude, mLongitude);
                    } else {
                        // These paths reach no presenter callback, so the dialog has to be hidden
                        // here.
                        hideLoadingDialog();
                        ToastUtil.showToast("定位失败！");
                        return;
                    }
                } else {
                    hideLoadingDialog();
                    ToastUtil.showToast("定位权限未设置，请设置定位权限！");
                }
            }
        });
    }

    @Override
    public void onApplyRewardSuccess(String data) {
        // The event carries the order id from the loaded details and is skipped if details never
        // arrived.
        if (mData != null) {
            ApplyOilSuccessEvent event = new ApplyOilSuccessEvent();
            event.setId(mData.getInfo().getId());
            EventBus.getDefault().post(event);
        }
        hideLoadingDialog();
        finish();
        ToastUtil.showToast(data);
    }

    @Override
    public void onApplyRewardFail() {
        // The screen stays open, and a new commit uploads every file again because commit clears
        // both name lists.
        hideLoadingDialog();
    }
}
