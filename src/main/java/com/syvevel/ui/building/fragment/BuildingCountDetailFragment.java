/*
 * Shows a paged list of building counts for one premises over a date range, with pull-to-refresh,
 * load-more and a dialog date picker for the range. loadData reads the premises id and status from
 * the fragment arguments and requests the first page. Refreshing or confirming a new range resets
 * page to 0 and clears the list, while load-more moves page forward by 10. dataToJson builds each
 * request from page and the two outer date labels, so those labels hold the search range. The
 * presenter answers through onGetListSuccess or onGetListFail, which stop the indicators and keep
 * page in line with what was actually loaded.
 */
package com.syvevel.ui.building.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.BuildingCountDetailFragmentContract;
import com.syvevel.model.bean.BuildingCountListBean;
import com.syvevel.presenter.building.BuildingCountDetailFragmentPresenter;
import com.syvevel.ui.building.adapter.BuildingCountAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.DateUtil;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingCountDetailFragment extends BaseFragment<BuildingCountDetailFragmentPresenter> implements BuildingCountDetailFragmentContract.View {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.view_empty)
    View mViewEmpty;

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;//开始时间

    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;//结束时间

    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;//总共条数

    /**
     * Date labels inside the picker dialog, shown as yyyy.MM.dd; they stay null until the picker's
     * customLayout callback assigns them.
     */
    private TextView mTvDialogStartTime;//开始时间
    private TextView mTvDialongEndTime;//结束时间

    private TextView mTvDialogStartTimeTitle;//开始时间
    private TextView mTvDialongEndTimeTitle;//结束时间


    private BuildingCountAdapter mBuildingCountAdapter;
    /**
     * Decides which dialog label onTimeSelectChanged writes to and which label pair changeTv
     * highlights; it starts true, so the start date is active first.
     */
    private boolean mIsChooseStart = true;//是否选的是开始时间

    private TimePickerView pvTime;

    //是否是刷新，值为0为刷新，加载更多则值+10；
    private int page = 0;
    private String mPremisesId = "";//小区ID
    private String mPremisesStatus = "";//小区状态

    /**
     * Backing rows shared with the adapter; reLoadBuildingCountList clears it and each successful
     * non-empty page is appended to it.
     */
    private List<BuildingCountListBean.DataBean> mList = new ArrayList<>();


    /**
     * The fragment is created with no arguments, so the caller must set arguments holding
     * premisesId and building_count_status before loadData reads them through getArguments().
     */
    public static BuildingCountDetailFragment getInstance() {
        BuildingCountDetailFragment fragment = new BuildingCountDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_building_count_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));


        mBuildingCountAdapter = new BuildingCountAdapter(mList);
        mRvContent.setAdapter(mBuildingCountAdapter);

        // The picker has to be built first, because the dialog labels written just below are
        // assigned only inside its customLayout callback.
        initStartTimePicker();
        //设置当前时间
        mTvStartTime.setText(getTime(new Date(System.currentTimeMillis())));
        mTvEndTime.setText(getTime(new Date(System.currentTimeMillis())));

        // Dialog labels use the dotted yyyy.MM.dd form while the outer labels use yyyy-MM-dd; the
        // finish button converts from one to the other.
        mTvDialogStartTime.setText(getTime2(new Date(System.currentTimeMillis())));
        mTvDialongEndTime.setText(getTime2(new Date(System.currentTimeMillis())));
    }

    public void initStartTimePicker() {//Dialog 模式

        // The range is confirmed through the custom finish button below; this select listener only
        // shows a toast with the chosen date.
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Toast.makeText(getActivity(), getTime(date), Toast.LENGTH_SHORT).show();
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Each wheel change is written straight to whichever dialog label is
                        // active, so the finish button reads the chosen range from those two
                        // labels.
                        if (mIsChooseStart) {
                            mTvDialogStartTime.setText(getTime2(date));
                        } else {
                            mTvDialongEndTime.setText(getTime2(date));
                        }

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        // Finds the dialog's own views and wires them; the start and end sections
                        // switch the active label, cancel just closes the dialog and finish
                        // applies the range.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        mTvDialogStartTime = (TextView) v.findViewById(R.id.tv_dialog_start_time);
                        mTvDialongEndTime = (TextView) v.findViewById(R.id.tv_dialog_end_time);


                        mTvDialogStartTimeTitle = (TextView) v.findViewById(R.id.tv_dialog_start_time_title);
                        mTvDialongEndTimeTitle = (TextView) v.findViewById(R.id.tv_dialog_end_time_title);


                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();

                                String starttime = mTvDialogStartTime.getText().toString();
                                String endtime = mTvDialongEndTime.getText().toString();

                                // Dots become dashes so the range matches the yyyy-MM-dd form of
                                // the outer labels and the request; an empty label is passed on
                                // unchanged.
                                if (StringUtils.isNotEmpty(starttime)) {
                                    starttime = starttime.replace(".", "-");
                                }

                                if (StringUtils.isNotEmpty(endtime)) {
                                    endtime = endtime.replace(".", "-");
                                }

                                // Only a range that compareTwoTime accepts is copied to the outer
                                // labels and triggers a reload from page 0; otherwise the labels
                                // and list stay as they were and a toast reports that the start is
                                // after the end.
                                boolean b = DateUtil.compareTwoTime(starttime, endtime);
                                if (b) {
                                    mTvStartTime.setText(starttime);
                                    mTvEndTime.setText(endtime);
                                    reLoadBuildingCountList();
                                } else {
                                    ToastUtil.showToast("开始时间大于结束时间");
                                }
                            }
                        });
                        // Tapping a section changes which label the wheel edits and moves the
                        // highlight, without closing the dialog.
                        v.findViewById(R.id.lin_dialog_start_time).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mIsChooseStart = true;
                                changeTv();
                            }
                        });
                        v.findViewById(R.id.lin_dialog_end_time).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mIsChooseStart = false;
                                changeTv();
                            }
                        });

                        // Applies the first highlight when the layout is set up, which is the
                        // start pair since mIsChooseStart begins true.
                        changeTv();
                    }
                })
                .setOutSideCancelable(false)
                .build();

    }

    /**
     * yyyy-MM-dd is the form shown in the outer labels and sent as start_time_search and
     * end_time_search; a new formatter is made on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTime2(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadBuildingCountList();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Offsets move in steps of 10 to match the fixed length of 10 in dataToJson, so
                // the third page is requested with start 20.
                page = page + 10;
                getBuildingCountList();
            }
        });
    }


    //刷新计数
    private void reLoadBuildingCountList() {
        // page must be 0 before the request so that the loading dialog shows and an empty result
        // brings up the empty view; the list is cleared and the adapter notified first so old rows
        // don't stay on screen.
        page = 0;
        mList.clear();
        mBuildingCountAdapter.notifyDataSetChanged();
        getBuildingCountList();
    }


    @Override
    protected void loadData() {
        mPremisesId = getArguments().getString("premisesId");
        mPremisesStatus = getArguments().getString("building_count_status");

        getBuildingCountList();
    }


    /**
     * Only the first page (offset 0) shows the loading dialog; load-more relies on the refresh
     * layout's footer indicator.
     */
    private void getBuildingCountList() {
        if (page == 0) {
            showLoadingDialog();
        }
        String json = dataToJson();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getBuildingCountList(requestBody);
    }


    /**
     * Builds a body of start and length plus an extra_search object with premises id, status and
     * the two outer dates; page 20 gives start "20" and length "10". On a JSONException the empty
     * string is logged and returned.
     */
    public String dataToJson() {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("start", page + "");
            jsonObj.put("length", "10");

            JSONObject extraObj = new JSONObject();
            extraObj.put("premises_id", mPremisesId);
            extraObj.put("status", mPremisesStatus);

            extraObj.put("start_time_search", mTvStartTime.getText().toString());
            extraObj.put("end_time_search", mTvEndTime.getText().toString());
            jsonObj.put("extra_search", extraObj);

            jsonresult = jsonObj.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        }

        LogUtil.e(jsonresult);
        return jsonresult;

    }


    /**
     * Opens the shared picker with the start label active; endTime below does the same for the end
     * label.
     */
    @OnClick(R.id.tv_start_time)
    public void startTime() {
        mIsChooseStart = true;
        pvTime.show();
        changeTv();
    }


    @OnClick(R.id.tv_end_time)
    public void endTime() {
        mIsChooseStart = false;
        pvTime.show();
        changeTv();
    }

    /**
     * Shows the active label and its title in common_blue and the other pair in a fixed pale
     * colour, so the user sees which date the wheel is editing.
     */
    private void changeTv() {
        if (mIsChooseStart) {
            mTvDialogStartTime.setTextColor(getResources().getColor(R.color.common_blue));
            mTvDialogStartTimeTitle.setTextColor(getResources().getColor(R.color.common_blue));
            mTvDialongEndTime.setTextColor(Color.parseColor("#CEE0F7"));
            mTvDialongEndTimeTitle.setTextColor(Color.parseColor("#CEE0F7"));
        } else {
            mTvDialongEndTime.setTextColor(getResources().getColor(R.color.common_blue));
            mTvDialongEndTimeTitle.setTextColor(getResources().getColor(R.color.common_blue));
            mTvDialogStartTime.setTextColor(Color.parseColor("#CEE0F7"));
            mTvDialogStartTimeTitle.setTextColor(Color.parseColor("#CEE0F7"));
        }
    }

    @Override
    public void onGetListSuccess(BuildingCountListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // The total comes from the server's count, so it shows the full number of records even
        // while only some pages are loaded.
        mTvTotalNum.setText("共" + data.getTotal() + "条记录");

        // The empty view appears only when the first page comes back empty; an empty later page
        // leaves the rows already shown in place.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mViewEmpty.setVisibility(View.GONE);
            mList.addAll(data.getData());
            if (mBuildingCountAdapter != null) {
                // setNewData gets the same mList instance that was just appended to, so the
                // adapter shows every page loaded so far.
                mBuildingCountAdapter.setNewData(mList);
            }
            //当前页面没有数据，不在加载
            if (data.getData().size() <= 0) {
                // An empty load-more page steps page back so the next load-more asks for the same
                // offset again; for example page 20 goes to 30, comes back empty and returns to
                // 20.
                page = page - 10;
            }
        }
    }

    @Override
    public void onGetListFail() {
        // The indicators are stopped and a load-more offset is stepped back. mList stays as it was.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // For example, a failed request for offset 30 returns page to 20, so the next load-more
        // asks for 30 again; a failed first page keeps page at 0.
        if (page > 0) {
            page = page - 10;
        }
    }
}
