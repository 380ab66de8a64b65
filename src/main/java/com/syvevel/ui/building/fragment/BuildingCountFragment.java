/*
 * Shows four count pairs for one premises and opens the detail list for a chosen category.
 * loadData reads premises_id from the arguments and sends a single request with start 0 and length
 * 10. The presenter answers through onGetBuildingCountSuccess, which fills the labels from the
 * first result item, or through onGetBuildingCountFail. Each of the four tappable sections opens
 * BuildingCountDetailActivity with the premises id and its own code from 0 to 3.
 */
package com.syvevel.ui.building.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.BuildingCountContract;
import com.syvevel.model.bean.BuildingCountBean;
import com.syvevel.presenter.building.BuildingCountPresenter;
import com.syvevel.ui.building.activity.BuildingCountDetailActivity;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingCountFragment extends BaseFragment<BuildingCountPresenter> implements BuildingCountContract.View {


    @BindView(R.id.tv_indentCreateTotal)
    TextView mTvIndentCreateTotal;

    @BindView(R.id.tv_indentCreateNum)
    TextView mTvIndentCreateNum;

    @BindView(R.id.tv_indentShowingsTotal)
    TextView mTvIndentShowingsTotal;

    @BindView(R.id.tv_indentShowingsNum)
    TextView mTvIndentShowingsNum;

    @BindView(R.id.tv_indentRaiseTotal)
    TextView mTvIndentRaiseTotal;

    @BindView(R.id.tv_indentRaiseNum)
    TextView mTvIndentRaiseNum;

    @BindView(R.id.tv_indentTradeTotal)
    TextView mTvIndentTradeTotal;

    @BindView(R.id.tv_indentTradeNum)
    TextView mTvIndentTradeNum;

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;


    /**
     * Stays null until loadData runs; the click handlers open the detail screen only when
     * StringUtils.isNotEmpty accepts it.
     */
    private String mPremisesId;

    public static BuildingCountFragment getInstance() {
        BuildingCountFragment fragment = new BuildingCountFragment();
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_building_count;
    }

    @Override
    protected void initActionbar() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        // The argument key here is premises_id, unlike the premisesId key that the detail fragment
        // reads.
        mPremisesId = getArguments().getString("premises_id");
        getBuildingCount();
    }


    private void getBuildingCount() {
        showLoadingDialog();

        String json = dataToJson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getBuildingCount(requestBody);
    }

    public String dataToJson() {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("start", "0");
            jsonObj.put("length", "10");

            JSONObject extraObj = new JSONObject();
            extraObj.put("premises_id", mPremisesId);
            jsonObj.put("extra_search", extraObj);

            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e(jsonresult);
        return jsonresult;
    }


    @Override
    public void onGetBuildingCountSuccess(BuildingCountBean data) {
        hideLoadingDialog();

        // The root becomes visible on any success, even with an empty result; in that case the
        // labels keep whatever text the layout gave them.
        mRootLayout.setVisibility(View.VISIBLE);
        if (data.getData().size() > 0) {//只取结果集合中的第一项显示

            BuildingCountBean.DataBean bean = data.getData().get(0);

            mTvIndentCreateTotal.setText(bean.getIndentCreateTotal());
            mTvIndentCreateNum.setText(bean.getIndentCreateNum());

            mTvIndentShowingsTotal.setText(bean.getIndentShowingsTotal());
            mTvIndentShowingsNum.setText(bean.getIndentShowingsNum());

            mTvIndentRaiseTotal.setText(bean.getIndentRaiseTotal());
            mTvIndentRaiseNum.setText(bean.getIndentRaiseNum());

            mTvIndentTradeTotal.setText(bean.getIndentTradeTotal());
            mTvIndentTradeNum.setText(bean.getIndentTradeNum());
        }
    }

    @Override
    public void onGetBuildingCountFail() {
        // On failure only the dialog is hidden, and the root layout keeps its current visibility.
        hideLoadingDialog();
    }


    @OnClick(R.id.lin_baobei)
    public void baobei(){
        if(StringUtils.isNotEmpty(mPremisesId)){
            // The third argument picks the category: baobei, daikan, renchou and chengjiao pass 0,
            // 1, 2 and 3.
            BuildingCountDetailActivity.launch(mContext,mPremisesId,0);
        }
    }

    @OnClick(R.id.lin_daikan)
    public void daikan(){
        if(StringUtils.isNotEmpty(mPremisesId)){
            BuildingCountDetailActivity.launch(mContext,mPremisesId,1);
        }
    }


    @OnClick(R.id.lin_renchou)
    public void renchou(){
        if(StringUtils.isNotEmpty(mPremisesId)){
            BuildingCountDetailActivity.launch(mContext,mPremisesId,2);
        }
    }

    @OnClick(R.id.lin_chengjiao)
    public void chengjiao(){
        if(StringUtils.isNotEmpty(mPremisesId)){
            BuildingCountDetailActivity.launch(mContext,mPremisesId,3);
        }
    }

}
