/*
 * Offers two status toggles for one premises, built from the building detail bean passed by
 * launch, and submits the one the user confirms. loadData derives the list labels from the bean's
 * is_on_sale and is_stop_report flags, gives them to ChangeBuildingStatusAdapter and routes item
 * clicks to showConfirmDialog. Confirming calls changeBuildingStatus, which maps the label to a
 * status code and sends it through the presenter. mPos remembers the tapped row so the success
 * callback can pass it to the adapter.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChangeBuildingStatusContract;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.presenter.building.ChangeBuildingStatusPresenter;
import com.syvevel.ui.building.adapter.ChangeBuildingStatusAdapter;
import com.syvevel.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeBuildingStatusActivity extends BaseActivity<ChangeBuildingStatusPresenter> implements ChangeBuildingStatusContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private String mPremisesid = "";
    /**
     * Holds two entries once loadData has a bean: index 0 comes from is_on_sale and index 1 from
     * is_stop_report. changeBuildingStatus matches these exact strings, so the two places must
     * stay in step.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private ChangeBuildingStatusAdapter mChangeBuildingStatusAdapter;
    /**
     * Row of the most recent confirm dialog, read back in onChangeBuildingStatusSuccess.
     */
    private int mPos = 0;

    public static void launch(Context context, String premisesId, BuildingDetailBean bean) {
        Intent intent = new Intent(context, ChangeBuildingStatusActivity.class);
        intent.putExtra("premisesId", premisesId);
        intent.putExtra("detail_bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_building_status;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改楼盘状态");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        ChangeBuildingStatusActivity.this.finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        mPremisesid = getIntent().getStringExtra("premisesId");
        BuildingDetailBean data = (BuildingDetailBean) getIntent().getSerializableExtra("detail_bean");
        // Without a bean no list, adapter or click listener is set up, so the screen offers
        // nothing to choose.
        if (data != null) {
            String is_on_sale = data.getInfo().getIs_on_sale();
            String is_stop_report = data.getInfo().getIs_stop_report();
            // Each label names the opposite of the current flag. For example, is_on_sale "1" with
            // is_stop_report "0" gives ["下架", "停售"].
            if ("1".equals(is_on_sale)) {
                mList.add("下架");
            } else {
                mList.add("上架");
            }
            if ("1".equals(is_stop_report)) {
                mList.add("开售");
            } else {
                mList.add("停售");
            }

            mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
            mChangeBuildingStatusAdapter = new ChangeBuildingStatusAdapter(mList);
            mRvContent.setAdapter(mChangeBuildingStatusAdapter);

            mChangeBuildingStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    showConfirmDialog(position);
                }
            });
            //RecyclerView闪烁问题
            ((DefaultItemAnimator) mRvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public void changeBuildingStatus(String status) {
        showLoadingDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("premises_id", mPremisesid);
        // Labels from the second row map to status "1" and all others to "2". With the list above,
        // tapping "停售" sends "1" and tapping "下架" sends "2".
        if ("开售".equals(status) || "停售".equals(status)) {
            map.put("status", "1");
        } else {
            map.put("status", "2");
        }
        mPresenter.changeBuildingStatus(App.getInstance().mapToRequestBody(map));
    }

    public void showConfirmDialog(int pos) {
        // Stored before the dialog opens; cancelling leaves it set, and only a later successful
        // request reads it.
        mPos = pos;
        String status = mList.get(pos);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确定修改楼盘状态为“" + status + "”吗？");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // status is read from the list when the dialog is built, so the request uses the
                // label the user saw.
                changeBuildingStatus(status);
            }
        });

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onChangeBuildingStatusSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("状态修改成功");
        // setChceked receives the confirmed row index; the list labels are not rebuilt after
        // success.
        mChangeBuildingStatusAdapter.setChceked(mPos);
    }

    @Override
    public void onChangeBuildingStatusFail() {
        hideLoadingDialog();
    }
}
