/*
 * Collects the purchase or contract details for one order in one of three modes, chosen by the
 * "flag" extra: "zc" (pick and upload contract pictures, then trade), "zc_check" (resubmit the
 * order's stored picture names) and "fill" (edit the contract with sales price and date). initView
 * reads the OrderDetailBean from the intent, fills the header labels, and then, by mode, prefills
 * fields, builds the date pickers and sets up either a picture picker or a read-only picture
 * strip. commit checks the fields and then takes the mode's submit path. In "zc" every chosen file
 * is uploaded separately, and onUploadIconSuccess collects the returned names, calling directTrade
 * once their count matches the file list. On success a ReloadDetailEvent is posted and the screen
 * closes.
 */
package com.syvevel.ui.sales.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.sales.FillOrderDataContract;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ReloadDetailEvent;
import com.syvevel.presenter.sales.FillOrderDataPresenter;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.scene.adapter.Order_Detail_Watch_Photo_Adapter;
import com.syvevel.ui.scene.adapter.Take_Photo_Adapter;
import com.syvevel.util.DateUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.FullyLinearLayoutManager;
import com.syvevel.widget.Recyclerview4ScrollView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

// 填写购房资料、补充签约资料
public class FillOrderDataActivity extends BaseActivity<FillOrderDataPresenter> implements FillOrderDataContract.View {

    /**
     * Bound input rows. initView sets the hint and a text size of 14 on each, and commit reads
     * their text both to check it and to build the request maps.
     */
    @BindView(R.id.custom_editview_customer_name)
    CustomEditView mEtCustomerName; // 客户姓名
    @BindView(R.id.custom_editview_area)
    CustomEditView mEtCustomerArea; // 面积
    @BindView(R.id.custom_editview_house_num)
    CustomEditView mEtCustomerHouseNum; // 房号
    @BindView(R.id.custom_editview_deal_num)
    CustomEditView mEtCustomerDealNum; // 订购金额
    @BindView(R.id.custom_editview_brokerage)
    CustomEditView mEtCustomerBrokerage; // 佣金
    @BindView(R.id.custom_editview_contract_num)
    CustomEditView mEtCustomerContractNum; // 合同编号
    @BindView(R.id.custom_editview_note)
    CustomEditView mEtCustomerNote; // 备注
    @BindView(R.id.custom_editview_contract_price)
    CustomEditView mEtCustomerContractPrice; // 签约金额

    /**
     * Read from the picker's result extra. When it is true the uncompressed files are uploaded;
     * when false, the compressed copies are.
     */
    private Boolean mOriginalEnable; // 是否原图
    /**
     * Counts the uploads that succeeded in the current "zc" save. It is reset to 0 before each
     * save so that onUploadIconSuccess can tell when the last file has returned.
     */
    private int mPicNumFlag; // 上传图片数量 => 如果上传成功的图片数量和点选的图片总数相等的话，才走立即成交
    /**
     * Holds the files that uploadPic sends, in the same order as the picker result. It is cleared
     * and refilled on every pick result, so a new selection replaces the old one.
     */
    private ArrayList<File> mFinalList = new ArrayList(); // 实际上传的图片（原图或压缩图）

    private Take_Photo_Adapter mTakePhotoAdapter; // 摄影
    private OrderDetailBean data;
    /**
     * Sent as "picture_list" by directTrade. In "zc_check" it is the order's stored picture list;
     * in "zc" it holds the names returned by the uploads, appended as each response arrives.
     */
    private ArrayList<String> mPicMd5 = new ArrayList<>();
    /**
     * Taken from the order info in initView and sent as "indent_id" for a trade or as "id" for a
     * contract edit.
     */
    private String mIndentId = ""; // 订单 id

    /**
     * Built only in the "zc" and "zc_check" modes. In "fill" it stays null, which is why
     * signedDate checks it.
     */
    private TimePickerView mPvSignedTime; // 签约日期
    /**
     * With any other value, initView skips all mode setup and commit stops after the text checks
     * without sending anything.
     */
    private String mJumpType; // zc 直接成交 | zc_check 直接成交（查看订单资料）| fill => 填写补充签约资料

    @BindView(R.id.tv_premises_name)
    TextView mTvPremisesName; // 楼盘名称
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName; // 门店名称
    @BindView(R.id.tv_agent_info)
    TextView mTvAgentInfo; // 经纪人信息
    @BindView(R.id.tv_customer_info)
    TextView mTvCustomerInfo; // 客户信息
    @BindView(R.id.lin_order_contract)
    LinearLayout mLinOrderContract; // 订单资料
    @BindView(R.id.rv_order_contract)
    Recyclerview4ScrollView mRvOrderContract; // 图片（订单资料：就是查看订单）
    @BindView(R.id.tv_signed_date)
    TextView mTvSignedDate; // 签约时间
    @BindView(R.id.img_signed_date)
    ImageView mImgSingnedDate; // 签约时间选择图标
    @BindView(R.id.tv_market_info)
    TextView mTvMarketInfo; // 营销员信息
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.lin_contract_price)
    LinearLayout mLinContractPrice; // 签约金额布局
    @BindView(R.id.lin_contract_date)
    LinearLayout mLinContractDate; // 签约日期布局
    @BindView(R.id.tv_contract_date)
    TextView mTvContractDate; // 签约日期文本框
    /**
     * Built only in "fill" mode by initcontractPicker; contractDate checks it for null.
     */
    private TimePickerView mPvcontractTime; // 签约日期 的选择器

    /**
     * The order travels as a Serializable extra. initView casts it back and calls getInfo() on it,
     * so it must not be null.
     */
    public static void launch(Context context, OrderDetailBean data, String type) {
        Intent intent = new Intent(context, FillOrderDataActivity.class);
        intent.putExtra("detail_bean", data);
        intent.putExtra("flag", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_order_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        // In "fill" mode initView sets a different title.
        mActionbarTitleTv.setText("填写购房资料");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        // The mode picks the setup branch below and, later, the submit path in commit.
        mJumpType = getIntent().getStringExtra("flag");

        // 输入框提示与大小
        mEtCustomerName.setHint("请填写真实姓名");
        mEtCustomerName.setTextSize(14);
        mEtCustomerArea.setHint("请填写面积");
        mEtCustomerArea.setTextSize(14);
        mEtCustomerHouseNum.setHint("请填写房号");
        mEtCustomerHouseNum.setTextSize(14);
        mEtCustomerDealNum.setHint("请填写订购金额");
        mEtCustomerDealNum.setTextSize(14);
        mEtCustomerBrokerage.setHint("请填写佣金");
        mEtCustomerBrokerage.setTextSize(14);
        mEtCustomerContractNum.setHint("请填写合同编号");
        mEtCustomerContractNum.setTextSize(14);
        mEtCustomerNote.setHint("请填写备注");
        mEtCustomerNote.setTextSize(14);
        mEtCustomerContractPrice.setHint("请输入签约金额");
        mEtCustomerContractPrice.setTextSize(14);

        // The order passed by launch. Its info supplies the order id and the header labels in
        // every mode.
        OrderDetailBean data = ((OrderDetailBean) getIntent().getSerializableExtra("detail_bean"));
        mIndentId = data.getInfo().getId();

        mTvPremisesName.setText(data.getInfo().getPremises_name()); // 楼盘名
        mTvStoreName.setText(data.getInfo().getStore_name()); // 门店名
        mTvAgentInfo.setText(data.getInfo().getAgent_real_name() + " " + data.getInfo().getAgent_username()); // 经纪人信息
        mTvCustomerInfo.setText(data.getInfo().getCustomer_name() + " " + data.getInfo().getCustomer_phone());
        // Only the first marketer is shown. With an empty list the label is never set.
        if (data.getInfo().getMarket_list().size() > 0) {
            mTvMarketInfo.setText(data.getInfo().getMarket_list().get(0).getReal_name() + " " + data.getInfo().getMarket_list().get(0).getUsername());
        } // 营销员信息, 只取第一个营销员，无营销员时不显示

        // In this mode the signed date defaults to today and can be changed in the picker. The
        // stored pictures are shown read-only, and their names are reused so that commit can
        // submit without uploading anything.
        if ("zc_check".equals(mJumpType)) { // 直接成交 => 订单详情中查看订单资料，数据是后台传过来的
            mTvSignedDate.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis()))); // 默认时间
            mImgSingnedDate.setVisibility(View.VISIBLE);
            initSignedDatePicker();

            // The stored names are shown in the strip and also kept as mPicMd5, so directTrade
            // sends back the same list.
            ArrayList<String> showPicsMd5 = (ArrayList<String>) data.getInfo().getLastPicture().getTradePictureList();
            setWatchPhoto(showPicsMd5);
            mPicMd5 = showPicsMd5;
            mEtCustomerHouseNum.setText(data.getInfo().getRoom_number()); // 房号
            mEtCustomerDealNum.setText(data.getInfo().getTotal_amount()); // 成交金额
            mEtCustomerContractNum.setText(data.getInfo().getContract_number()); // 合同编号

            // The sales price and sales date rows only apply in "fill" mode.
            mLinContractPrice.setVisibility(View.GONE);
            mLinContractDate.setVisibility(View.GONE);
        } else if ("zc".equals(mJumpType)) { // 直接成交
            // 签约日期 => 可自由编辑
            mTvSignedDate.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis()))); // 默认时间
            mImgSingnedDate.setVisibility(View.VISIBLE);
            // The picture strip starts empty; pictures are added through its footer button.
            initSignedDatePicker();
            // 照片
            initPickPhotoRecyclerView();
            mLinContractPrice.setVisibility(View.GONE);
            mLinContractDate.setVisibility(View.GONE);
        } else if ("fill".equals(mJumpType)) { // 补充签约
            // 签约日期 => 详情获取过来后默认、不可编辑
            initcontractPicker();

            mImgSingnedDate.setVisibility(View.GONE);
            mActionbarTitleTv.setText("填写签约资料");
            // The picture section is hidden, so this mode picks and sends no pictures.
            mLinOrderContract.setVisibility(View.GONE);

            mEtCustomerName.setText(data.getInfo().getCustomer_name());
            mEtCustomerHouseNum.setText(data.getInfo().getRoom_number());
            mEtCustomerDealNum.setText(data.getInfo().getTotal_amount());
            mEtCustomerBrokerage.setText(data.getInfo().getBrokerage_amount());
            mTvSignedDate.setText(DateUtil.getMyDate((data.getInfo().getContract_date())));
            mEtCustomerContractNum.setText(data.getInfo().getContract_number());
            mEtCustomerArea.setText(data.getInfo().getHousing_area());

            mEtCustomerNote.setText(data.getInfo().getTrade_note()); // 备注
            mEtCustomerContractPrice.setText(data.getInfo().getSales_price()); // 签约金额
            // When the order has no sales date, the label keeps its placeholder. commit treats
            // that exact placeholder text as "no date chosen".
            if (StringUtils.isNotEmpty(data.getInfo().getSales_date())) {
                mTvContractDate.setText(DateUtil.getMyDate(data.getInfo().getSales_date())); // 不为空才进行赋值
                // The darker colour marks a real date rather than the placeholder; the picker
                // callback applies the same colour.
                mTvContractDate.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            } // 签约时间

            mLinContractPrice.setVisibility(View.VISIBLE);
            mLinContractDate.setVisibility(View.VISIBLE);
        }
    }

    // 查看订单图片数据
    private void setWatchPhoto(ArrayList<String> showPicsMd5) { // 要显示的图片 md5
        // Shows the given picture names in a horizontal strip and builds a matching URL list. For
        // example, names [a, b] give [PIC_BASE_URL+a, PIC_BASE_URL+b], so tapping item 1 opens the
        // viewer at the second URL.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOrderContract.setLayoutManager(manager);

        Order_Detail_Watch_Photo_Adapter watch_photo_adapter = new Order_Detail_Watch_Photo_Adapter(showPicsMd5);
        mRvOrderContract.setAdapter(watch_photo_adapter);
        watch_photo_adapter.notifyDataSetChanged();

        final ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < showPicsMd5.size(); i++) {
            urls.add(Constants.PIC_BASE_URL + showPicsMd5.get(i));
        } // 预览图片所用到的 url
        watch_photo_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoViewActivity.launch(mContext, urls, position);
            }
        });
    }

    // 需要选择图片
    private ArrayList<File> mPicList = new ArrayList<>();

    private void initPickPhotoRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOrderContract.setLayoutManager(manager);
        mTakePhotoAdapter = new Take_Photo_Adapter(mPicList);
        mRvOrderContract.setAdapter(mTakePhotoAdapter);

        // The footer view works as the add-picture button. Tapping it asks the presenter to open
        // image selection.
        View footview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        mTakePhotoAdapter.addFooterView(footview, -1, LinearLayout.HORIZONTAL);
        mTakePhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Taps on the picked thumbnails themselves do nothing.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.choosePic(FillOrderDataActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 66 is handled. A cancelled pick leaves the
        // previous selection in place.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // Both lists are cleared, so the new selection replaces the old one instead of adding
            // to it.
            mFinalList.clear();
            mPicList.clear();
            List<String> images = Matisse.obtainPathResult(data);
            mOriginalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                // Every file is compressed even when the original is kept, because the thumbnails
                // always use the compressed copy. For example, 3 picks with the original option on
                // give 3 originals in mFinalList and 3 compressed files in mPicList.
                File compressIcon = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                if (mOriginalEnable) {
                    mFinalList.add(file);
                } else {
                    mFinalList.add(compressIcon);
                }
                mPicList.add(compressIcon);
            }
            mTakePhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.img_signed_date)
    public void signedDate() { // 签约时间框
        // The picker exists only in the "zc" modes; in "fill" the icon is hidden as well.
        if (mPvSignedTime != null) {
            mPvSignedTime.show();
        }
    }

    //签约时间选择器
    private void initSignedDatePicker() {
        // The chosen day is written with DateUtil.dateToStr, the same format as the default of
        // today. That label text is sent as contract_date.
        mPvSignedTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { // 选中事件回调
                String s = DateUtil.dateToStr(date);
                mTvSignedDate.setText(s);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) // 是否显示为对话框样式
                .build();

        // The container is stretched to full width with no side margins and the window is anchored
        // at the bottom with a slide animation, so the picker opens as a bottom sheet. getDialog
        // and getWindow may return null, hence the checks.
        Dialog mDialog = mPvSignedTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvSignedTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom,底部显示
            }
        }
    }

    /**
     * Bound to the whole sales-date row, which is visible only in "fill" mode, where this picker
     * is built.
     */
    @OnClick(R.id.lin_contract_date)
    public void contractDate() { // 签约日期框
        if (mPvcontractTime != null) {
            mPvcontractTime.show();
        }
    }

    //签约时间选择器
    private void initcontractPicker() {
        // Unlike the signed-date picker, this one also darkens the text, replacing the placeholder
        // style.
        mPvcontractTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { // 选中事件回调
                String s = DateUtil.dateToStr(date);
                mTvContractDate.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
                mTvContractDate.setText(s);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) // 是否显示为对话框样式
                .build();

        // Gets the same bottom-sheet layout and animation as the signed-date picker.
        Dialog mDialog = mPvcontractTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvcontractTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom,底部显示
            }
        }
    }

    // 立即成交
    @OnClick(R.id.commit)
    public void commit() {
        // 图片非空判定
        if ("zc_check".equals(mJumpType)) { // 直接成交

        } else if ("zc".equals(mJumpType)) { // 直接成交
            // Only "zc" needs picked pictures at this point. "zc_check" reuses the stored names
            // and "fill" sends no pictures.
            if (mFinalList.size() <= 0) {
                ToastUtil.showToast("合同图片不能为空");
                return;
            }
        } else if ("fill".equals(mJumpType)) { // 补充签约

        }
        // 文本非空判定
        if (StringUtils.isEmpty(mEtCustomerName.getText())) {
            // The checks run in field order and only the first empty field is reported. All six
            // fields are required in every mode before any submit path runs.
            ToastUtil.showToast("客户姓名不能为空");
        } else if (StringUtils.isEmpty(mEtCustomerArea.getText())) {
            ToastUtil.showToast("面积不能为空");
        } else if (StringUtils.isEmpty(mEtCustomerHouseNum.getText())) {
            ToastUtil.showToast("房号不能为空");
        } else if (StringUtils.isEmpty(mEtCustomerDealNum.getText())) {
            ToastUtil.showToast("订购金额不能为空");
        } else if (StringUtils.isEmpty(mEtCustomerBrokerage.getText())) {
            ToastUtil.showToast("佣金不能为空");
        } else if (StringUtils.isEmpty(mEtCustomerContractNum.getText())) {
            ToastUtil.showToast("合同编号不能为空");
        } else {
            // The submit path depends on the mode. "zc_check" trades at once, "zc" uploads after
            // confirmation, and "fill" edits the contract.
            if ("zc_check".equals(mJumpType)) {
                // zc_check 拿到 md5 后直接调接口
                directTrade();
            } else if ("zc".equals(mJumpType)) {
                // Only the save button starts the uploads. The other button just closes the
                // dialog, and nothing is sent.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("是否保存已填的内容?");
                builder.setPositiveButton("保存", new DialogInterface.OnClickListener() { // 保存
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 遍历上传并获取 md5
                        mPicNumFlag = 0;
                        // The counter and the name list are reset so that a repeated save starts
                        // from zero. One upload is issued per file, and onUploadIconSuccess calls
                        // directTrade when the count reaches mFinalList.size().
                        mPicMd5.clear();
                        showLoadingDialog();
                        for (int i = 0; i < mFinalList.size(); i++) {
                            uploadPic(i);
                        }
                    }
                });
                builder.setNegativeButton("不保存", null);
                builder.show();
            } else if ("fill".equals(mJumpType)) { // 先做个判空处理
                // "fill" adds two checks: the sales price must not be empty, and the sales date
                // must no longer show the placeholder.
                if (StringUtils.isEmpty(mEtCustomerContractPrice.getText())) {
                    ToastUtil.showToast("请输入签约金额");
                } else if ("请选择签约日期".equals(mTvContractDate.getText().toString())) {
                    ToastUtil.showToast("请选择签约日期");
                } else {
                    // 补充签约完成按钮事件，所有数据均为文本或时间，可直接编辑数据接口后通知刷新
                    Map<String, String> map = new HashMap<>();
                    // The note and the price are added only when they are not empty. The sales
                    // date is added only when a date was chosen, which the check above has already
                    // ensured.
                    map.put("id", mIndentId);
                    if (StringUtils.isNotEmpty(mEtCustomerNote.getText())) {
                        map.put("trade_note", mEtCustomerNote.getText());
                    }
                    if (StringUtils.isNotEmpty(mEtCustomerContractPrice.getText())) {
                        map.put("sales_price", mEtCustomerContractPrice.getText());
                    }
                    if (!"请选择签约日期".equals(mTvContractDate.getText().toString())) {
                        map.put("sales_date", mTvContractDate.getText().toString());
                    }
                    map.put("total_amount", mEtCustomerDealNum.getText()); // 订购金额
                    map.put("room_number", mEtCustomerHouseNum.getText()); // 房号
                    map.put("contract_number", mEtCustomerContractNum.getText()); // 合同编号
                    // In "fill" mode this label shows the order's loaded contract date, unchanged.
                    map.put("contract_date", mTvSignedDate.getText().toString()); // 合同日期，每种状态时都会默认赋值此字段
                    map.put("brokerage_amount", mEtCustomerBrokerage.getText()); // 佣金
                    map.put("customer_name", mEtCustomerName.getText()); // 客户姓名
                    map.put("housing_area", mEtCustomerArea.getText()); // 住房面积
                    showLoadingDialog();
                    // The loading dialog is hidden again in onEditSuccess or onEditFail.
                    mPresenter.editContract(App.getInstance().mapToRequestBody(map));
                }
            }
        }
    }

    public void uploadPic(int i) { // 上传图片，用于获取 md5
        // Sends file i as a single "file" form part through the presenter. The result returns
        // through onUploadIconSuccess or onUploadIconFail.
        File file = mFinalList.get(i);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.uploadPic(parts);
    }

    @Override
    public void onUploadIconSuccess(UploadPicBean data) {
        mPicNumFlag++;
        // Each upload carries one file, so only the first returned entry's base name is taken.
        String md5 = data.getPic_list().get(0).getBase_name();
        mPicMd5.add(md5);
        // 最后一张图片
        if (mPicNumFlag == mFinalList.size()) {
            directTrade(); // 直接成交
        }
    }

    @Override
    public void onUploadIconFail() {
        hideLoadingDialog();
    }

    // 直接成交
    private void directTrade() {
        // The map is untyped because it mixes String values with the List of names under
        // "picture_list". The note goes under "note" and only when it is not empty.
        Map map = new HashMap<>();
        map.put("indent_id", mIndentId);
        map.put("picture_list", mPicMd5);
        if (StringUtils.isNotEmpty(mEtCustomerNote.getText())) {
            map.put("note", mEtCustomerNote.getText());
        }
        map.put("total_amount", mEtCustomerDealNum.getText()); // 订购金额
        map.put("room_number", mEtCustomerHouseNum.getText()); // 房号
        map.put("contract_number", mEtCustomerContractNum.getText()); // 合同编号
        // The signed-date label text: today's date unless it was changed in the picker, or the
        // stored date in "zc_check".
        map.put("contract_date", mTvSignedDate.getText().toString()); // 合同日期
        map.put("brokerage_amount", mEtCustomerBrokerage.getText()); // 佣金
        map.put("customer_name", mEtCustomerName.getText()); // 客户姓名
        map.put("housing_area", mEtCustomerArea.getText()); // 住房面积
        mPresenter.getDirectTrade(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onTradeSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("成交添加成功");
        // Subscribers reload the order detail and list before this screen closes.
        EventBus.getDefault().post(new ReloadDetailEvent()); // 刷新详情与订单列表，finish
        finish();
    }

    @Override
    public void onTradeFail() {
        // Only the loading dialog is dismissed. The fields and picked files stay, so a retry in
        // "zc" uploads every file again.
        hideLoadingDialog();
    }

    @Override
    public void onEditSuccess(EmptyBean data) {
        hideLoadingDialog();
        // The toast shows the message carried in the response bean.
        ToastUtil.showToast(data.getMessage());
        EventBus.getDefault().post(new ReloadDetailEvent()); // 刷新详情
        finish();
    }

    @Override
    public void onEditFail() {
        // The entered values stay so the edit can be sent again.
        hideLoadingDialog();
    }
}
