/*
 * Screen for editing an existing store's base details: phone, region, address, bank fields, size
 * and area. launch passes it a StoreDetailBean, loadData prefills the form from that store and
 * then asks the presenter for the region tree. onGetAreaListSuccess flattens the tree into three
 * index-aligned lists for the picker, and a pick rewrites the location text and the three region
 * ids. confirm checks the required fields in order, packs the form into a request body and hands
 * it to the presenter. Success closes the screen and posts a ChangeStoreInfoEvent, and both result
 * callbacks hide the loading dialog shown before each request.
 */
package com.syvevel.ui.store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.ChangeBaseInfoContract;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.bean.event.ChangeStoreInfoEvent;
import com.syvevel.presenter.store.ChangeBaseInfoPresenter;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChangeBaseInfoActivity extends BaseActivity<ChangeBaseInfoPresenter> implements ChangeBaseInfoContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.et_phone)
    CustomEditView mEtPhone;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.et_address)
    CustomEditView mEtAddress;
    @BindView(R.id.et_bank_account)
    CustomEditView mEtBankAccount;
    @BindView(R.id.et_bank)
    CustomEditView mEtBank;
    @BindView(R.id.et_bank_card_num)
    CustomEditView mEtBankCardNum;
    @BindView(R.id.et_size)
    CustomEditView mEtSize;
    @BindView(R.id.et_area)
    CustomEditView mEtArea;


    /**
     * Set in loadData from the intent extra; confirm reads the store id from it.
     */
    private StoreDetailBean mStoreDetailBean;

    /**
     * options1Items.get(i) is province i, options2Items.get(i) is that province's city list, and
     * options3Items.get(i).get(j) is the district list of city j in that province. The picker and
     * onOptionsSelect both rely on the three lists sharing these indexes.
     */
    private ArrayList<AreaListBean.ListBean> options1Items = new ArrayList<>();

    private ArrayList<ArrayList<AreaListBean.ListBean.CityListBean>> options2Items = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();

    /**
     * Written only by a picker selection; confirm sends whatever values they hold at that moment.
     */
    private String mProvinceId;
    private String mCityId;
    private String mDistrictId;

    /**
     * The extra key must match the one loadData reads, and the bean travels as a Serializable.
     */
    public static void launch(Context context, StoreDetailBean data) {
        Intent intent = new Intent(context, ChangeBaseInfoActivity.class);
        intent.putExtra("store_bean", data);

        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_base_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改基础信息");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }


    @Override
    protected void initView() {
        // Phone and bank card number get a numeric input type; the other fields keep the
        // CustomEditView default and only receive hints.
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

    }

    @Override
    protected void loadData() {
        mStoreDetailBean = (StoreDetailBean) getIntent().getSerializableExtra("store_bean");

        mEtPhone.setText(mStoreDetailBean.getInfo().getStore_mobile());
        // Province, city and district names are joined by single spaces, the same format
        // onOptionsSelect writes after a pick.
        mTvLocation.setText(mStoreDetailBean.getInfo().getProvince_namme() +
                " " + mStoreDetailBean.getInfo().getCity_name() + " " + mStoreDetailBean.getInfo().getDistrict_name());
        mEtAddress.setText(mStoreDetailBean.getInfo().getAddress());
        mEtBankAccount.setText(mStoreDetailBean.getInfo().getAccount_name());
        mEtBank.setText(mStoreDetailBean.getInfo().getBank());
        mEtBankCardNum.setText(mStoreDetailBean.getInfo().getBank_card());
        mEtSize.setText(mStoreDetailBean.getInfo().getPopulation_size());
        mEtArea.setText(mStoreDetailBean.getInfo().getSquare());

        // The dialog shown here is closed by whichever of onGetAreaListSuccess or
        // onGetAreaListFail the presenter calls.
        showLoadingDialog();
        mPresenter.getAreaList();
    }

    @Override
    public void onGetAreaListSuccess(AreaListBean data) {
        hideLoadingDialog();

        // Each province appends one entry to every list, so all three lists keep the same length.
        // An empty response leaves them empty.
        if (data.getList().size() > 0) {
            for (int i = 0; i < data.getList().size(); i++) {//遍历省份
                AreaListBean.ListBean province = data.getList().get(i);
                options1Items.add(province);//省份

                ArrayList<AreaListBean.ListBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean>> DistrictList = new ArrayList<>();//该省的所有地区列表（第三极）

                // For a province with cities A and B, where B has districts x, y and z, this
                // yields CityList [A, B] and DistrictList [[districts of A], [x, y, z]].
                for (int j = 0; j < province.getCityList().size(); j++) {//遍历该省份的所有城市
                    AreaListBean.ListBean.CityListBean city = province.getCityList().get(j);
                    CityList.add(city);//添加城市
                    ArrayList<AreaListBean.ListBean.CityListBean.DistrictListBean> districtList = new ArrayList<>();//该城市的所有地区列表

                    for (int k = 0; k < city.getDistrictList().size(); k++) {//遍历该城市的所有地区
                        AreaListBean.ListBean.CityListBean.DistrictListBean district = city.getDistrictList().get(k);
                        districtList.add(district);//添加该地区
                    }
                    DistrictList.add(districtList);//添加该城市所有地区数据
                }
                /*
                 * 添加城市数据
                 */
                options2Items.add(CityList);

                /*
                 * 添加地区数据
                 */
                options3Items.add(DistrictList);
            }
        }
    }

    @Override
    public void onGetAreaListFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.tv_location)
    public void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                if (options1Items.isEmpty()) {
                    // Leaves everything unchanged when no area data has loaded, since every get
                    // below would otherwise be out of range.
                    return;
                }
                // The three arguments are the selected positions in each column, so positions 2, 0
                // and 3 take the district from options3Items.get(2).get(0).get(3).
                String province = options1Items.get(options1).getProvince_name();
                String city = options2Items.get(options1).get(options2).getCity_name();
                String district = options3Items.get(options1).get(options2).get(options3).getDistrict_name();
                mTvLocation.setText(province + " " + city + " " + district);

                // The ids kept here, not the displayed names, are what confirm sends.
                mProvinceId = options1Items.get(options1).getProvince_id();
                mCityId = options2Items.get(options1).get(options2).getCity_id();
                mDistrictId = options3Items.get(options1).get(options2).get(options3).getDistrict_id();

            }
        }).setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();


        // Passing all three lists links the columns, so the city column follows the chosen
        // province and the district column follows the chosen city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // Checks stop at the first empty field and show its hint; phone, size and area are not
        // required. The location check reads the text view, which loadData already filled.
        if (StringUtils.isEmpty(mTvLocation.getText().toString())) {
            ToastUtil.showToast(getString(R.string.intput_store_location_null_hint));
        } else if (StringUtils.isEmpty(mEtAddress.getText())) {
            ToastUtil.showToast(getString(R.string.intput_store_address_null_hint));
        } else if (StringUtils.isEmpty(mEtBankAccount.getText())) {
            ToastUtil.showToast(getString(R.string.intput_store_bank_account_null_hint));
        } else if (StringUtils.isEmpty(mEtBank.getText())) {
            ToastUtil.showToast(getString(R.string.intput_store_bank_name_null_hint));
        } else if (StringUtils.isEmpty(mEtBankCardNum.getText())) {
            ToastUtil.showToast(getString(R.string.intput_store_bank_num_null_hint));

        } else {
            showLoadingDialog();

            // App.getInstance().mapToRequestBody converts this map into the body the presenter
            // sends.
            HashMap<String, String> map = new HashMap<>();
            map.put("store_id", mStoreDetailBean.getInfo().getStore_id());
            map.put("store_mobile", mEtPhone.getText());
            map.put("province_id", mProvinceId);
            map.put("city_id", mCityId);
            map.put("district_id", mDistrictId);
            map.put("address", mEtAddress.getText());
            map.put("bank", mEtBank.getText());
            map.put("account_name", mEtBankAccount.getText());
            map.put("bank_card", mEtBankCardNum.getText());
            map.put("population_size", mEtSize.getText());
            map.put("square", mEtArea.getText());

            mPresenter.changeStoreBaseInfo(App.getInstance().mapToRequestBody(map));
        }

    }

    @Override
    public void onChangeSuccess() {
        // Finishes the screen, shows the toast and posts the event so any EventBus subscriber for
        // ChangeStoreInfoEvent learns the store info changed.
        hideLoadingDialog();
        finish();
        ToastUtil.showToast("更新成功");
        EventBus.getDefault().post(new ChangeStoreInfoEvent());
    }

    @Override
    public void onChangeFail() {
        // On failure the screen stays open with the input kept, so confirm can be tried again.
        hideLoadingDialog();
    }


}
