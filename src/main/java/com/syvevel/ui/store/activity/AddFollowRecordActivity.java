/*
 * Lets a user add a follow-up record for one store. launch passes the store id, and loadData
 * fetches the allowed follow types and methods through the presenter. onGetTypeListSuccess then
 * fills two action-sheet dialogs with those lists and preselects defaults. Picking an item stores
 * its 1-based position as a string code in mType or mMethod, and confirm sends the store id, both
 * codes and the note text as one request body. The presenter reports back through the four
 * on-callbacks, and each one hides the loading dialog that loadData or confirm showed.
 */
package com.syvevel.ui.store.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.AddFollowRecordContract;
import com.syvevel.model.bean.event.AddStoreFollowEvent;
import com.syvevel.presenter.store.AddFollowRecordPresenter;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.ActionSheetDialog;
import com.syvevel.widget.CustomEditView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddFollowRecordActivity extends BaseActivity<AddFollowRecordPresenter> implements AddFollowRecordContract.View {

    /**
     * Intent extra key shared by launch and loadData, so the store id written by one is the one
     * read by the other.
     */
    private static final String IT_STOREID  = "store_id";

    @BindView(R.id.iv_actionbar_close)
    ImageView    mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView     mActionbarTitleTv;

    @BindView(R.id.custom_editview)
    CustomEditView mEditContent;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_method)
    TextView mTvMethod;


    /**
     * onGetTypeListSuccess replaces these lists wholesale. The sheet click handlers read these
     * fields, so a clicked position always maps into the latest lists.
     */
    private ArrayList<String> mFollowTypeList = new ArrayList<>();
    private ArrayList<String> mFollowMethodList = new ArrayList<>();
    /**
     * These dialogs are built in loadData and stay null until then, which is why type and way
     * check them before showing.
     */
    private ActionSheetDialog mFollowTypeDialog;
    private ActionSheetDialog mFollowMethodDialog;

    /**
     * These are the codes confirm sends. They stay empty strings until a default is preselected or
     * the user picks an item.
     */
    private String mType = "";
    private String mMethod = "";
    /**
     * mId keeps this empty default only when the activity has no intent. An intent without the
     * extra makes it null instead.
     */
    private String mId = "";

    /**
     * Starts the screen for the given store, with the id carried as the IT_STOREID extra.
     */
    public static void launch(Context context,String store_id) {
        Intent intent = new Intent(context, AddFollowRecordActivity.class);
        intent.putExtra(IT_STOREID,store_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_follow_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("添加跟进记录");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    @Override
    protected void initView() {
        mEditContent.setHint("请输入备注");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null){
            mId = intent.getStringExtra(IT_STOREID);
        }
        // This loading dialog is hidden again by onGetTypeListSuccess or onGetTypeListFail.
        showLoadingDialog();
        mPresenter.getStoreFollowType();

        // onGetTypeListSuccess adds items to these two dialogs, so they must exist before that
        // callback runs.
        mFollowTypeDialog = new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        mFollowMethodDialog = new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.lin_type)
    public void type(){
        if (mFollowTypeDialog != null){
            mFollowTypeDialog.show();
        }
    }

    @OnClick(R.id.lin_way)
    public void way(){
        if (mFollowMethodDialog != null){
            mFollowMethodDialog.show();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(){
        // Hidden again by onAddSuccess or onAddFail. The request carries whatever values are
        // current, including empty strings when no type or method was set.
        showLoadingDialog();
        String content = mEditContent.getText();
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("store_id",mId);
        map.put("follow_type",mType);
        map.put("follow_method",mMethod);
        map.put("description",content);
        // App turns the map into a request body before the presenter sends it.
        mPresenter.addStoreFollow(App.getInstance().mapToRequestBody(map));
    }


    @Override
    public void onGetTypeListSuccess(ArrayList<String> followTypeList, ArrayList<String> followMethodList) {
        hideLoadingDialog();
        mFollowTypeList = followTypeList;
        mFollowMethodList = followMethodList;

        // An empty type list leaves the label, mType and the dialog untouched.
        if (mFollowTypeList.size() > 0){
            mTvType.setText(mFollowTypeList.get(0));
            // Code "1" matches the first item put on the label, so the default follows the same
            // 1-based rule as a click.
            mType = "1";
            // Each listener reads mFollowTypeList at click time by the clicked position, not by
            // the loop index.
            for (int i = 0;i < mFollowTypeList.size();i++){
                mFollowTypeDialog.addSheetItem(mFollowTypeList.get(i), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mTvType.setText(mFollowTypeList.get(which));
                                // Codes are 1-based positions. For example, the third item gives "3".
                                mType = (which + 1) + "";
                            }
                        });
            }
        }

        if (mFollowMethodList.size() > 0){
            // The third method is preselected when at least three exist. Otherwise the label and
            // mMethod stay unset until the user picks one.
            if (mFollowMethodList.size() > 2){
                mTvMethod.setText(mFollowMethodList.get(2));
                // "3" is the 1-based code of index 2, the item just put on the label.
                mMethod = "3";
            }
            for (int i = 0;i < mFollowMethodList.size();i++){
                mFollowMethodDialog.addSheetItem(mFollowMethodList.get(i), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mTvMethod.setText(mFollowMethodList.get(which));
                                // Same 1-based rule as follow types, so index 0 gives "1".
                                mMethod = (which + 1) + "";
                            }
                        });
            }
        }
    }

    @Override
    public void onGetTypeListFail() {
        // Only the loading dialog is hidden here. The sheets get no items, and mType and mMethod
        // stay empty.
        hideLoadingDialog();
    }

    @Override
    public void onAddSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("添加成功");
        // finish only schedules the close, so the next line still runs and subscribers on the
        // default EventBus learn that a record was added.
        finish();
        EventBus.getDefault().post(new AddStoreFollowEvent());
    }

    @Override
    public void onAddFail() {
        // The screen stays open with its inputs kept, so the user can confirm again.
        hideLoadingDialog();
    }
}
