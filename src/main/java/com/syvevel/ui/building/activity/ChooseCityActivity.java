/*
 * City and district picker screen. loadData asks the presenter for the city list, and
 * onGetCityListSuccess turns each city into an expandable entry whose sub-items are the city's
 * districts, led by one whole-city entry. A header row shows the current city from Singleton.
 * Tapping that header posts a ChooseCitySuccessEvent carrying the current city id, district id "0"
 * and the city name over EventBus, then closes the screen. mList is the adapter's backing list, so
 * it is edited in place and then the adapter is notified.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChooseCityContract;
import com.syvevel.model.bean.ChooseCityBean;
import com.syvevel.model.bean.ChooseCityChildBean;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.event.ChooseCitySuccessEvent;
import com.syvevel.presenter.building.ChooseCityPresenter;
import com.syvevel.ui.building.adapter.ChooseCityAdapter;
import com.syvevel.util.Singleton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityPresenter> implements ChooseCityContract.View{
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    private ChooseCityAdapter adapter;
    /**
     * Shared with the adapter; it is cleared and refilled rather than replaced, or the adapter
     * would keep showing the old list.
     */
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();
    private TextView mTvCurrentCity;

    public static void launch(Context context){
        Intent intent = new Intent(context,ChooseCityActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("选择城市");

    }

    @Override
    protected void initView() {
        // The header is inflated without a parent and added after the adapter is set, so it sits
        // above the city entries.
        View head = getLayoutInflater().inflate(R.layout.choose_city_header,null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new ChooseCityAdapter(mList);
        mRvCity.setAdapter(adapter);
        mRvCity.setLayoutManager(manager);
        ((SimpleItemAnimator) mRvCity.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.addHeaderView(head);
        mTvCurrentCity = head.findViewById(R.id.tv_currentcity);
        mTvCurrentCity.setText(Singleton.getInstance().getCityName());
        head.findViewById(R.id.rl_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // District id "0" matches the id given to the whole-city entries, so both ways of
                // choosing a whole city post the same district id.
                EventBus.getDefault().post(new ChooseCitySuccessEvent(Singleton.getInstance().getCityId(),"0",Singleton.getInstance().getCityName()));
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The loading dialog is closed by whichever list callback the presenter calls.
        showLoadingDialog();
        mPresenter.getCityList();

    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    /**
     * For example, a city with districts A and B gets three sub-items: the city name followed by
     * 全市 with id "0", then A, then B. A city with no districts gets no sub-items at all, not even
     * the whole-city entry. Clearing mList first means a repeated load replaces the entries
     * instead of appending to them.
     */
    @Override
    public void onGetCityListSuccess(CitysBean data) {
        hideLoadingDialog();
        mList.clear();
        List<CitysBean.ListBean> list = data.getList();
        for (int i = 0; i < list.size(); i++) {
            CitysBean.ListBean city = list.get(i);
            ChooseCityBean cityBean = new ChooseCityBean();
            cityBean.setCityId(city.getCity_id());
            cityBean.setCityName(city.getCity_name());
            List<CitysBean.ListBean.DistrictListBean> districtList = city.getDistrictList();
            for (int j = 0; j < districtList.size(); j++) {
                // Runs only on the first pass, so the whole-city entry is added once and placed
                // ahead of the real districts.
                if (j==0){
                    ChooseCityChildBean childBean = new ChooseCityChildBean();
                    childBean.setDistrictId("0");
                    childBean.setDistrictName(city.getCity_name()+"全市");
                    cityBean.addSubItem(childBean);
                }
                ChooseCityChildBean childBean = new ChooseCityChildBean();
                childBean.setDistrictId(districtList.get(j).getDistrict_id());
                childBean.setDistrictName(districtList.get(j).getDistrict_name());
                cityBean.addSubItem(childBean);
            }

            mList.add(cityBean);

        }
        // A full refresh is used because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ongetCityListFail() {
        hideLoadingDialog();
    }
}
