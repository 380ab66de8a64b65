/*
 * Presents a form for activity content plus a start and end date for the premises whose id arrives
 * in the launching intent, and submits it through the presenter. launch packs the id as the
 * "premisesId" extra, loadData copies it into mPremisesid, and complete later sends it with the
 * form. Both date labels start at today's date and change only through two date pickers that open
 * from the bottom of the screen, one per label. complete checks the content, then the two dates,
 * shows a loading dialog and hands a request body to the presenter. The success callback hides the
 * dialog and closes the screen, while the failure callback only hides the dialog.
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
import com.syvevel.base.contract.building.ChangeActivityContract;
import com.syvevel.presenter.building.ChangeActivityPresenter;
import com.syvevel.util.DateUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import java.util.Date;
import java.util.HashMap;

public class ChangeActivityActivity extends BaseActivity<ChangeActivityPresenter> implements ChangeActivityContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_input_content)
    CustomEditView mInputContent;

    /**
     * Each picker is built once in initView and reused on every tap of its label, where startTime
     * or endTime calls show on it.
     */
    private TimePickerView mPvStartTime;
    private TimePickerView mPvEndTime;
    /**
     * Holds the premises id read in loadData; the empty default is replaced by whatever the intent
     * carries, which is null when the extra is absent.
     */
    private String mPremisesid = "";

    /**
     * Use this entry point so that the "premisesId" extra that loadData reads is present.
     */
    public static void launch(Context context, String premisesId) {
        Intent intent = new Intent(context, ChangeActivityActivity.class);
        intent.putExtra("premisesId", premisesId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("新增活动");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        ChangeActivityActivity.this.finish();
    }

    @Override
    protected void initView() {
        mInputContent.setHint("请输入活动内容");

        // Both labels start as today's date, so submitting without opening either picker sends the
        // same day as start and end.
        mTvStartTime.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis())));
        mTvEndTime.setText(DateUtil.dateToStr(new Date(System.currentTimeMillis())));

        // The pickers are built here so they exist before either time label can be tapped.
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

    private void initStartTimePicker() {
        // The selection callback writes the formatted date into the start label, and complete
        // later reads and compares that label text, not the Date object. The type array turns on
        // only the first three wheels, which in this picker library are year, month and day.
        // isDialog makes the picker appear inside a Dialog.
        mPvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtil.dateToStr(date);
                mTvStartTime.setText(time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // Scroll changes are ignored; only a confirmed selection updates the label.
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

        // getDialog can return null, so the layout changes run only when the picker actually
        // created a dialog.
        Dialog mDialog = mPvStartTime.getDialog();
        if (mDialog != null) {

            // Full width, content height, bottom gravity and zero side margins make the picker a
            // sheet across the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvStartTime.getDialogContainerLayout().setLayoutParams(params);

            // The window itself is also moved to the bottom and given the slide animation style;
            // getWindow may return null, hence the check.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Mirrors initStartTimePicker but writes to the end label; keep the two in step when changing
     * picker settings.
     */
    private void initEndTimePicker() {
        mPvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtil.dateToStr(date);
                mTvEndTime.setText(time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).build();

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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    @OnClick(R.id.tv_start_time)
    public void startTime() {
        mPvStartTime.show();
    }

    @OnClick(R.id.tv_end_time)
    public void endTime() {
        mPvEndTime.show();
    }

    @OnClick(R.id.tv_complete)
    public void complete() {
        // The times are taken from the label text, so they are in whatever format
        // DateUtil.dateToStr produced.
        String starttime = mTvStartTime.getText().toString();
        String endtime = mTvEndTime.getText().toString();

        if (StringUtils.isEmpty(mInputContent.getText())) {
            ToastUtil.showToast("活动内容不能为空");
            return;
        }
        // Empty times return silently with no toast, unlike empty content.
        if (!StringUtils.isNotEmpty(starttime) || !StringUtils.isNotEmpty(endtime)) {
            return;
        }
        // A false result is reported to the user as a start later than the end; only a true result
        // submits the form.
        boolean b = DateUtil.compareTwoTime(starttime, endtime);
        if (b) {
            // Either presenter callback hides this loading dialog, so the presenter must call one
            // of them for every request.
            showLoadingDialog();

            // Request fields: premises_id from the intent, begin_time and end_time as label text,
            // and content from the input. App turns the map into the request body.
            HashMap<String, String> map = new HashMap<>();
            map.put("premises_id", mPremisesid);
            map.put("begin_time", starttime);
            map.put("end_time", endtime);
            map.put("content", mInputContent.getText());
            mPresenter.changeActivity(App.getInstance().mapToRequestBody(map));
        } else {
            ToastUtil.showToast("开始时间大于结束时间");
        }
    }

    @Override
    public void onChangeActivitySuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("活动修改成功");
        ChangeActivityActivity.this.finish();
    }

    @Override
    public void onChangeActivityFail() {
        // Failure only hides the loading dialog; the form stays filled so the user can try again.
        hideLoadingDialog();
    }
}
