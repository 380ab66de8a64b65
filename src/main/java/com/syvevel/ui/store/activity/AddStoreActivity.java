/*
 * Collects a new store's details, region, license photos and optional brand company, then submits
 * them through the presenter. loadData requests the area list, and onGetAreaListSuccess flattens
 * it into three index-aligned lists that feed the cascading region picker. Each license row opens
 * an image picker whose result lands in onActivityResult, where the chosen file is stored in
 * mFileMap under that license's key. confirm validates the form and uploads every mapped file
 * separately; each upload success records a returned name in mMd5Map, and the last one triggers
 * addStore. The brand company arrives as an EventBus event, so the screen registers in onCreate
 * and unregisters in onDestroy.
 */
package com.syvevel.ui.store.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.AddStoreContract;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ChooseCompanyEvent;
import com.syvevel.presenter.store.AddStorePresenter;
import com.syvevel.ui.building.activity.ChooseCompanyActivity;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 新增门店
 */
public class AddStoreActivity extends BaseActivity<AddStorePresenter> implements AddStoreContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.et_store_name)
    CustomEditView mEtStoreName; //门店名称
    @BindView(R.id.et_manager_name)
    CustomEditView mEtManagerName;
    @BindView(R.id.et_manager_phone)
    CustomEditView mEtManagerPhone; //门店负责人电话
    @BindView(R.id.et_phone)
    CustomEditView mEtPhone; //门店电话
    @BindView(R.id.tv_location)
    TextView mTvLocation; //地区
    @BindView(R.id.et_address)
    CustomEditView mEtAddress; //门店地址
    @BindView(R.id.et_bank_account)
    CustomEditView mEtBankAccount; //银行开户名
    @BindView(R.id.et_bank)
    CustomEditView mEtBank;
    @BindView(R.id.et_bank_card_num)
    CustomEditView mEtBankCardNum; //银行卡号
    @BindView(R.id.et_size)
    CustomEditView mEtSize;
    @BindView(R.id.et_area)
    CustomEditView mEtArea;
    @BindView(R.id.img_enterprise_license)
    ImageView mImgEnterpriseLicense; //营业执照
    @BindView(R.id.img_open_license)
    ImageView mImgOpenLicense;
    @BindView(R.id.img_cooperative_license)
    ImageView mImgCooperativeLicense;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;

    /**
     * Chosen file per license, holding either the original or the compressed copy depending on the
     * picker's original flag; confirm refuses to proceed while the enterprise license is still
     * null.
     */
    private File mEnteroriseLicenseFile;
    private File mOpenLicenseFile;
    private File mCooperativeLicenseFile;

    /**
     * License key to file awaiting upload, filled only by onActivityResult, so it holds just the
     * licenses the user picked; its size is both the number of uploads confirm starts and the
     * count addStore waits for.
     */
    private HashMap<String, File> mFileMap = new HashMap<>();
    /**
     * License key to the base name returned by its upload; cleared at every confirm and read by
     * addStore to fill the *_md5 form fields.
     */
    private HashMap<String, String> mMd5Map = new HashMap<>();
    /**
     * Shared keys that tie an uploaded file's result back to the matching form field in addStore.
     */
    private String mEnteroriseLicenseKey = "EnteroriseLicense";
    private String mOpenLicenseKey = "openLicense";
    private String mCooperativeLicenseKey = "CooperativeLicense";
    /**
     * Number of upload successes in the current submit, reset to 0 by confirm. Example: two
     * licenses picked means two uploads, and the second success makes it 2, equal to
     * mFileMap.size(), which calls addStore.
     */
    private int mIndex = 0;

    @BindView(R.id.lin_pinpai)
    LinearLayout mLinPinPai;
    @BindView(R.id.lin_guakao)
    LinearLayout mLinGuaKao;
    @BindView(R.id.cb_pinpai)
    CheckBox mCbPinPai;
    @BindView(R.id.cb_guakao)
    CheckBox mCbGuaKao;

    /**
     * Brand company id set by chooseCompanySuccess; while it is empty, isPinPaiCheck refuses to
     * tick the brand box.
     */
    private String mPinPaiId = "";
    /**
     * Region ids set only by the picker callback. confirm requires the location text, which only
     * that callback writes, so these are set by the time addStore runs.
     */
    private String mProvinceId;
    private String mCityId;
    private String mDistrictId;
    /**
     * Index-aligned picker data: options2Items.get(p) holds province p's cities, and
     * options3Items.get(p).get(c) holds city c's districts.
     */
    private ArrayList<AreaListBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaListBean.ListBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();

    /**
     * Opens this screen from any Context without extras.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AddStoreActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_store;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("新增门店");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /**
     * Sets placeholder hints, and restricts both phone fields and the card number to a numeric
     * keypad; the other fields keep their default input type.
     */
    @Override
    protected void initView() {
        mEtStoreName.setHint(getString(R.string.intput_store_name_hint));
        mEtManagerName.setHint(getString(R.string.intput_manager_name_hint));
        mEtManagerPhone.setHint(getString(R.string.intput_manager_phone_hint));
        mEtManagerPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtPhone.setHint(getString(R.string.intput_store_phone_hint));
        mEtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtAddress.setHint(getString(R.string.intput_store_address_hint));

        mEtBankAccount.setHint(getString(R.string.intput_store_bank_account_hint));
        mEtBank.setHint(getString(R.string.intput_store_bank_name_hint));
        mEtBankCardNum.setHint(getString(R.string.intput_store_bank_num_hint));
        mEtBankCardNum.setInputType(InputType.TYPE_CLASS_NUMBER);

        mEtSize.setHint(getString(R.string.intput_store_size_hint));
        mEtArea.setHint(getString(R.string.intput_store_area_hint));

    }

    @Override
    protected void initListener() {
        // Unticking the brand box also unticks the attach box, so attach is never left on without
        // brand; isGuaKaoCheck enforces the other direction.
        mCbPinPai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b){
                    mCbGuaKao.setChecked(false);
                }
            }
        });
    }

    /**
     * The loading dialog stays up until one of the area list callbacks hides it.
     */
    @Override
    protected void loadData() {
        showLoadingDialog();
        mPresenter.getAreaList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction no longer reach this activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Appends each province, its city list and its per-city district lists at the same index.
     * Example: a province with 2 cities adds one entry to options1Items, a 2-element list to
     * options2Items and a list of 2 district lists to options3Items.
     */
    @Override
    public void onGetAreaListSuccess(AreaListBean data) {
        hideLoadingDialog();
        // An empty list leaves the picker data empty.
        if (data.getList().size() > 0) {
            for (int i = 0; i < data.getList().size(); i++) {//遍历省份
                AreaListBean.ListBean province = data.getList().get(i);
                options1Items.add(province);
                ArrayList<AreaListBean.ListBean.CityListBean> CityList = new ArrayList<>();
                ArrayList<ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean>> DistrictList = new ArrayList<>();
                for (int j = 0; j < province.getCityList().size(); j++) {
                    AreaListBean.ListBean.CityListBean city = province.getCityList().get(j);
                    CityList.add(city);
                    ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean> districtList = new ArrayList<>();
                    for (int k = 0; k < city.getDistrictList().size(); k++) {
                        AreaListBean.ListBean.CityListBean.DistrictListBean district = city.getDistrictList().get(k);
                        districtList.add(district);
                    }
                    DistrictList.add(districtList);
                }
                options2Items.add(CityList);
                options3Items.add(DistrictList);
            }
        }
    }

    @Override
    public void onGetAreaListFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.ll_location)
    public void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The three positions index the aligned lists: options1 selects the province, options2
            // a city within it, and options3 a district within that city.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.get(options1).getProvince_name();
                String city = options2Items.get(options1).get(options2).getCity_name();
                String district = options3Items.get(options1).get(options2).get(options3).getDistrict_name();
                // Shows the names joined by single spaces; confirm treats this text as proof that
                // a region was chosen.
                String tx = province + " " + city + " " + district;
                mTvLocation.setText(tx);

                // Keeps the ids alongside the displayed names so that addStore can send them.
                mProvinceId = options1Items.get(options1).getProvince_id();
                mCityId = options2Items.get(options1).get(options2).getCity_id();
                mDistrictId = options3Items.get(options1).get(options2).get(options3).getDistrict_id();
            }
        })
                .setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();

        // Passing all three lists links the wheels, so changing the province reloads its cities
        // and districts.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick(R.id.ll_enterprise_license)
    public void enterpriseLicense() {
        // Request codes 222, 223 and 224 tell onActivityResult which license the picked image
        // belongs to.
        choosePic(222);
    }

    @OnClick(R.id.ll_open_license)
    public void openLicense() {
        choosePic(223);
    }

    @OnClick(R.id.ll_cooperative_license)
    public void cooperativeLicense() {
        choosePic(224);
    }

    /**
     * Asks for storage permission, then opens Matisse for a single image, with camera capture and
     * an original-image toggle. forResult(flag) returns the pick to onActivityResult under that
     * request code.
     */
    public void choosePic(final int flag) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On denial only a toast is shown and no picker opens.
                        if (aBoolean) {
                            Matisse.from(mContext)
                                    .choose(MimeType.ofImage(), false)
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                                    .maxSelectable(1)
                                    .isCrop(false)//设置是否可裁剪
                                    .isShowOriginalImage(true)
                                    .cropStyle(CropImageView.Style.CIRCLE)
                                    .isCropSaveRectangle(false)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制竖屏
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        // The selection is consumed in onActivityResult, not here.
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            if (uriList != null && uriList.size() > 0
                                                    && pathList != null && pathList.size() > 0) {

                                            }
                                        }
                                    })
                                    .forResult(flag);
                        } else {
                            ToastUtil.showToast("权限拒绝");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // Reads whether the user asked to keep the original image, then takes the first
            // returned path, since only one image can be selected.
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            final File file = FileUtil.getFileByPath(Matisse.obtainPathResult(data).get(0));
            // Compresses every pick, even when the original is kept, because the preview always
            // loads the compressed copy.
            final File mCompressIcon = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            if (original_enable) {
                mEnteroriseLicenseFile = file;
            } else {
                mEnteroriseLicenseFile = mCompressIcon;
            }
            Glide.with(mContext).load(mCompressIcon)
                    .placeholder(R.drawable.pic_add_icon)      //占位图
                    .dontAnimate()          //取消加载动画
                    .into(mImgEnterpriseLicense);
            // put replaces any earlier pick under the same key, so picking again uploads only the
            // latest image.
            mFileMap.put(mEnteroriseLicenseKey, mEnteroriseLicenseFile);
        } else if (requestCode == 223 && resultCode == Activity.RESULT_OK) {
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            final File file = FileUtil.getFileByPath(Matisse.obtainPathResult(data).get(0));
            final File mCompressIcon = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            if (original_enable) {
                mOpenLicenseFile = file;
            } else {
                mOpenLicenseFile = mCompressIcon;
            }
            Glide.with(mContext).load(mCompressIcon)
                    .placeholder(R.drawable.pic_add_icon)      //占位图
                    .dontAnimate()          //取消加载动画
                    .into(mImgOpenLicense);
            mFileMap.put(mOpenLicenseKey, mOpenLicenseFile);
        } else if (requestCode == 224 && resultCode == Activity.RESULT_OK) {
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            final File file = FileUtil.getFileByPath(Matisse.obtainPathResult(data).get(0));
            final File mCompressIcon = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            if (original_enable) {
                mCooperativeLicenseFile = file;
            } else {
                mCooperativeLicenseFile = mCompressIcon;
            }
            Glide.with(mContext).load(mCompressIcon)
                    .placeholder(R.drawable.pic_add_icon)      //占位图
                    .dontAnimate()          //取消加载动画
                    .into(mImgCooperativeLicense);
            mFileMap.put(mCooperativeLicenseKey, mCooperativeLicenseFile);
        }
    }

    @OnClick(R.id.bt_confirm)
    public void confirm() {// 验证信息合法性
        if (StringUtils.isEmpty(mEtStoreName.getText().toString())) {
            ToastUtil.showToast(getString(R.string.intput_store_name_null_hint));
        } else {
            if (StringUtils.isEmpty(mEtManagerName.getText().toString())) {
                ToastUtil.showToast(getString(R.string.intput_manager_name_null_hint));
            } else if (StringUtils.isEmpty(mEtManagerPhone.getText().toString())) {
                ToastUtil.showToast(getString(R.string.intput_manager_phone_null_hint));
            } else if (StringUtils.isEmpty(mTvLocation.getText().toString())) {
                ToastUtil.showToast(getString(R.string.intput_store_location_null_hint));
            } else if (StringUtils.isEmpty(mEtAddress.getText())) {
                ToastUtil.showToast(getString(R.string.intput_store_address_null_hint));
            } else if (StringUtils.isEmpty(mEtBankAccount.getText())) {
                ToastUtil.showToast(getString(R.string.intput_store_bank_account_null_hint));
            } else if (StringUtils.isEmpty(mEtBank.getText())) {
                ToastUtil.showToast(getString(R.string.intput_store_bank_name_null_hint));
            } else if (StringUtils.isEmpty(mEtBankCardNum.getText())) {
                ToastUtil.showToast(getString(R.string.intput_store_bank_num_null_hint));
            } else if (mEnteroriseLicenseFile == null) {
                ToastUtil.showToast(getString(R.string.intput_enterorise_license_null_hint));
            } else {
                // The dialog stays up until an upload fails or addStore's request reports back.
                showLoadingDialog();
                // Resets the counter and the results so that an earlier attempt's uploads are not
                // counted again.
                mIndex = 0;
                mMd5Map.clear();
                if (mFileMap.size() > 0) {
                    //上传图片接口
                    for (String key : mFileMap.keySet()) {
                        // Sends one multipart request per file, tagged with its key, so the
                        // callback knows which license it belongs to.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFileMap.get(key));
                        // Sends the file under form field "file", using the file's own name.
                        builder.addFormDataPart("file", mFileMap.get(key).getName(), imageBody);//file 后台接收图片流的参数名
                        List<MultipartBody.Part> parts = builder.build().parts();
                        mPresenter.uploadPic(parts, key);
                    }
                }
            }
        }
    }

    //图片上传成功
    @Override
    public void onUploadPicSuccess(UploadPicBean data, String key) {
        if (data.getPic_list().size() > 0) {
            UploadPicBean.PicListBean picBean = data.getPic_list().get(0);
            mMd5Map.put(key, picBean.getBase_name());
            mIndex++;
            if (mIndex == mFileMap.size()) {
                addStore();
            }
        }
    }

    //图片上传失败
    @Override
    public void onUploadPicFail() {
        hideLoadingDialog();
    }

    //门店新增
    public void addStore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("store_name", mEtStoreName.getText());
        map.put("communicator_real_name", mEtManagerName.getText()); //负责人
        map.put("communicator_phone", mEtManagerPhone.getText());
        map.put("store_mobile", mEtPhone.getText());
        map.put("province_id", mProvinceId);
        map.put("city_id", mCityId);
        map.put("district_id", mDistrictId);
        map.put("address", mEtAddress.getText());
        map.put("bank", mEtBank.getText());
        map.put("account_name", mEtBankAccount.getText());
        map.put("bank_card", mEtBankCardNum.getText());
        map.put("population_size", mEtSize.getText());
        map.put("square", mEtArea.getText());//面积
        String md5EnteroriseLicense = mMd5Map.get(mEnteroriseLicenseKey);
        if (StringUtils.isNotEmpty(md5EnteroriseLicense)) {
            map.put("enterprise_license_md5", md5EnteroriseLicense);
        }
        String md5OpenLicense = mMd5Map.get(mOpenLicenseKey);
        if (StringUtils.isNotEmpty(md5OpenLicense)) {
            map.put("account_opening_license_md5", md5OpenLicense);
        }
        String md5CooperativeLicense = mMd5Map.get(mCooperativeLicenseKey);
        if (StringUtils.isNotEmpty(md5CooperativeLicense)) {
            map.put("cooperative_agreements_md5", md5CooperativeLicense);
        }
        // brand_id is sent only while the brand box is ticked, and is_attach "1" only while the
        // attach box is ticked; otherwise both are left out.
        if (mCbPinPai.isChecked()){
            map.put("brand_id", mPinPaiId);
        }
        if (mCbGuaKao.isChecked()){
            map.put("is_attach", "1");
        }
        // Converts the map with App's mapToRequestBody before handing it to the presenter.
        mPresenter.addStore(App.getInstance().mapToRequestBody(map));
    }

    //门店新增成功
    @Override
    public void onAddStoreSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("申请提交成功，请耐心等待审核");
        finish();
    }

    @Override
    public void onAddStoreFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.lin_pinpai)
    public void isPinPaiCheck() {
        if (StringUtils.isEmpty(mPinPaiId)) {
            ToastUtil.showToast("请先选择品牌公司");
        } else {
            if (mCbPinPai.isChecked()) {
                mCbPinPai.setChecked(false);
            } else {
                mCbPinPai.setChecked(true);
            }
        }
    }

    @OnClick(R.id.lin_guakao)
    public void isGuaKaoCheck() {
        if (!mCbPinPai.isChecked()) {
            ToastUtil.showToast("请先选择品牌公司");
        } else {
            if (mCbGuaKao.isChecked()) {
                mCbGuaKao.setChecked(false);
            } else {
                mCbGuaKao.setChecked(true);
            }
        }
    }

    @OnClick(R.id.ll_brand_name)
    public void choosePinPai() {
        ChooseCompanyActivity.launch(mContext,"pinpai");
    }

    @Subscribe
    public void chooseCompanySuccess(ChooseCompanyEvent event){
        if (event!=null){
            mPinPaiId = event.getId();
            mTvBrandName.setText(event.getName());
        }
    }

}
