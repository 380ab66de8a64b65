/*
 * Shows a searchable list from which the user picks one entry, then posts the pick on EventBus and
 * closes. The "type" extra passed to launch is read in loadData and decides whether the presenter
 * is asked for the pinpai list or the company list, and reloadData repeats that choice for later
 * searches. Both success callbacks rebuild the shared mList as id-and-name CompanyPinPaiListBean
 * entries, switch the empty view and refresh the adapter that wraps mList. Until loadData has set
 * mType, reloadData falls back to the company list.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChooseCompanyContract;
import com.syvevel.model.bean.CompanyListBean;
import com.syvevel.model.bean.CompanyPinPaiListBean;
import com.syvevel.model.bean.PinPaiListBean;
import com.syvevel.model.bean.event.ChooseCompanyEvent;
import com.syvevel.presenter.building.ChooseCompanyPresenter;
import com.syvevel.ui.building.adapter.ChooseCompanyAdapter;
import com.syvevel.util.StringUtils;
import com.syvevel.widget.CustomSearchEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCompanyActivity extends BaseActivity<ChooseCompanyPresenter> implements ChooseCompanyContract.View {


    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.et_search)
    CustomSearchEditView mEtSearch;
    @BindView(R.id.view_empty)
    View mEmptyView;

    /**
     * The adapter is built on this same list instance, so the success callbacks clear and refill
     * it in place and then call notifyDataSetChanged instead of assigning a new list, which the
     * adapter would not see.
     */
    private List<CompanyPinPaiListBean> mList = new ArrayList<>();
    private ChooseCompanyAdapter adapter;
    /**
     * Set from the intent in loadData. "pinpai" selects the pinpai list, and any other value,
     * including null when the extra is missing, selects the company list.
     */
    private String mType = "";
    /**
     * Used as the query for the first load. Nothing in this class reassigns it, so that first
     * request always goes out with an empty query.
     */
    private String mSearchContent = "";

    /**
     * Stores type under the "type" key, which loadData reads back with getIntent().getStringExtra.
     */
    public static void launch(Context context, String type) {
        Intent i = new Intent(context, ChooseCompanyActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_company;
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
    }

    @Override
    protected void initView() {
        mEtSearch.setSearchOptions();
        mEtSearch.setHint("搜索分公司");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter is created here, so initView must run before initListener, which registers
        // the item click on it.
        adapter = new ChooseCompanyAdapter(mList);
        mRvContent.setAdapter(adapter);
        mRvContent.setLayoutManager(manager);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked entry supplies both the id and the name carried by the event, so the
                // list has to be non-empty at the clicked position.
                List<CompanyPinPaiListBean> list = adapter.getData();
                ChooseCompanyEvent event = new ChooseCompanyEvent();
                event.setId(list.get(position).getId());
                event.setName(list.get(position).getName());
                // Posting on the default bus before finish hands the chosen id and name to any
                // subscriber of ChooseCompanyEvent. This screen returns no Activity result.
                EventBus.getDefault().post(event);
                finish();
            }
        });

        mEtSearch.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id for the Enter key, so both the keyboard search button
                // and Enter run a search. A blank or all-space query is still consumed but loads
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String content = mEtSearch.getText().trim();
                    if (StringUtils.isNotEmpty(content)) {
                        reloadData(content);
                    }
                    return true;
                }
                return false;

            }
        });

        mEtSearch.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves the box empty or only spaces reloads the unfiltered list.
                // Non-empty text waits for the search action, so typing "ab" sends nothing until
                // the user submits it.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    reloadData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reuses the mType decision from loadData. It does not show the loading dialog, even though
     * the callbacks hide one.
     */
    private void reloadData(String content) {
        if ("pinpai".equals(mType)) {
            mPresenter.getPinPaiList(content);
        } else {
            mPresenter.getCompanyList(content);
        }
    }

    @Override
    protected void loadData() {
        // The dialog shown here is hidden by whichever of the four result callbacks the presenter
        // calls.
        showLoadingDialog();
        mType = getIntent().getStringExtra("type");
        if ("pinpai".equals(mType)) {
            mActionbarTitleTv.setText("选择品牌");
            mPresenter.getPinPaiList(mSearchContent);
        } else {
            mActionbarTitleTv.setText("选择分公司");
            mPresenter.getCompanyList(mSearchContent);
        }
    }

    /**
     * On failure the list and the empty view keep their previous state.
     */
    @Override
    public void onGetListFail() {
        hideLoadingDialog();
    }

    /**
     * Each entry's name comes from getBrand_name. For example, three results give mList.size() 3
     * and hide mEmptyView, while an empty result leaves mList empty and shows it.
     */
    @Override
    public void onGetListSuccess(List<PinPaiListBean> data) {
        hideLoadingDialog();
        mList.clear();
        for (PinPaiListBean bean : data) {
            CompanyPinPaiListBean listBean = new CompanyPinPaiListBean();
            listBean.setId(bean.getId());
            listBean.setName(bean.getBrand_name());
            mList.add(listBean);
        }
        if (mList.size() <= 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same conversion as onGetListSuccess, but the entries come from data.getData() and each name
     * from getName.
     */
    @Override
    public void onGetCompanyListSuccess(CompanyListBean data) {
        hideLoadingDialog();
        mList.clear();
        for (CompanyListBean.DataBean bean : data.getData()) {
            CompanyPinPaiListBean listBean = new CompanyPinPaiListBean();
            listBean.setId(bean.getId());
            listBean.setName(bean.getName());
            mList.add(listBean);
        }
        if (mList.size() <= 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCompanyListFail() {
        hideLoadingDialog();
    }
}
