/*
 * Screen for editing the contract start and end dates of one premises. launch passes the premises
 * id as an extra, and loadData reads it back. initView fills both date labels with today's date
 * and builds one bottom-docked date picker for each label. Tapping a label opens its picker, and
 * confirming writes the formatted date back into that label. complete reads both labels, checks
 * their order with DateUtil.compareTwoTime and sends them through the presenter, whose success or
 * failure callback closes the loading dialog.
 */
package com.syvevel.ui.building.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChangeContractTimeContract;
import com.syvevel.presenter.building.ChangeContractTimePresenter;
import com.syvevel.util.DateUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.Date;
import java.util.HashMap;

/**
 * 修改合同时间
 */
public class ChangeContractTimeActivity extends BaseActivity<ChangeContractTimePresenter> implements ChangeContractTimeContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    private TimePickerView mPvStartTime;
    private TimePickerView mPvEndTime;
    /**
     * Stays "" until loadData runs; getStringExtra returns null when the extra is missing, so
     * after loadData this can be null.
     */
    private String mPremisesid = "";

    /**
     * The extra key "premisesId" must match the key read in loadData, or the request goes out
     * without a premises id.
     */
    public static void launch(Context context,String premisesid){
        Intent intent = new Intent(context,ChangeContractTimeActivity.class);
        intent.putExtra("premisesId",premisesid);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_change_contract;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改合同时间");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    @Override
    protected void initView() {
        // Both labels start at the current date, so complete has text to send even if neither
        // picker is opened.
        mTvStartTime.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis())));
        mTvEndTime.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis())));
        // The pickers are built here, so startTime and endTime depend on initView having run
        // before any label can be tapped.
        initStartTimePicker();
        initEndTimePicker();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        mPremisesid = getIntent().getStringExtra("premisesId");
    }

    /**
     * Builds the start-date picker; only its confirm listener changes state, by formatting the
     * chosen date into mTvStartTime.
     */
    private void initStartTimePicker(){
        mPvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String startTimeStr = DateUtil.dateToStr(date);
                mTvStartTime.setText(startTimeStr);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        // Because isDialog(true) is set, the picker renders inside a dialog; the null check skips
        // restyling if none was created.
        Dialog mDialog = mPvStartTime.getDialog();
        if (mDialog != null) {

            // A full-width, bottom-gravity container with zero side margins makes the picker span
            // the screen edge to edge at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvStartTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }
    /**
     * Same setup as the start picker, but confirmed dates go to mTvEndTime; the local named
     * startTimeStr holds the end date here.
     */
    private void initEndTimePicker(){
        mPvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String startTimeStr = DateUtil.dateToStr(date);
                mTvEndTime.setText(startTimeStr);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        Dialog mDialog = mPvEndTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvEndTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @OnClick(R.id.tv_start_time)
    public void startTime(){
        mPvStartTime.show();
    }
    @OnClick(R.id.tv_end_time)
    public void endTime(){
        mPvEndTime.show();
    }

    /**
     * If either label is empty nothing happens and no message appears. When compareTwoTime returns
     * true, a loading dialog is shown and the premises id plus both date strings are sent under
     * the keys premises_id, contract_start_time and contract_end_time. Otherwise a toast says the
     * start time is later than the end time.
     */
    @OnClick(R.id.tv_complete)
    public void complete(){
        String starttime = mTvStartTime.getText().toString();
        String endtime = mTvEndTime.getText().toString();
        if (StringUtils.isNotEmpty(starttime)
                &&StringUtils.isNotEmpty(endtime)){
            boolean b = DateUtil.compareTwoTime(starttime, endtime);
            if (b){
                showLoadingDialog();
                HashMap<String,String> map = new HashMap<>();
                map.put("premises_id",mPremisesid);
                map.put("contract_start_time",starttime);
                map.put("contract_end_time",endtime);
                // App turns the string map into a request body; the presenter then reports back
                // through one of the two callbacks below.
                mPresenter.changeContractTime(App.getInstance().mapToRequestBody(map));
            }else{
                ToastUtil.showToast("开始时间大于结束时间");
            }
        }
    }

    /**
     * Closes the loading dialog opened in complete, confirms with a toast and finishes the screen.
     */
    @Override
    public void onChangeContractTimeSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("合同时间修改成功");
        finish();
    }

    /**
     * Only the loading dialog is closed; the screen stays open with the chosen dates so the user
     * can submit again.
     */
    @Override
    public void onChangeContractTimeFail() {
        hideLoadingDialog();
    }
}
