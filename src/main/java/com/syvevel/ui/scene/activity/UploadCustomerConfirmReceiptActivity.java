/*
 * Lets the user pick photos of a customer confirmation, compresses them for display, uploads them
 * and then submits the returned picture names. Clicking the list's footer asks the presenter to
 * open a picker with request code 66. onActivityResult fills mFinalList for uploading and mPicList
 * for the adapter. commit() sends mFinalList to the presenter, and onUploadPicSuccess counts
 * replies until each file has answered. It then calls uploadConfirmReceipt or showScan, chosen by
 * mType, and either success callback closes the screen.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.UploadCustomerConfirmReceiptContract;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ReloadDetailEvent;
import com.syvevel.presenter.scene.UploadCustomerConfirmReceiptPresenter;
import com.syvevel.ui.scene.adapter.Take_Photo_Adapter;
import com.syvevel.util.CompressorUtil;
import com.syvevel.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传客户确认单
 */

public class UploadCustomerConfirmReceiptActivity extends BaseActivity<UploadCustomerConfirmReceiptPresenter> implements UploadCustomerConfirmReceiptContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;

    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;

    private Take_Photo_Adapter mPhotoAdapter;
    /**
     * Files that are uploaded: the originals when the picker's original option was on, otherwise
     * the compressed copies.
     */
    private ArrayList<File> mFinalList = new ArrayList<>();
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private ArrayList<File> mPicList = new ArrayList<>();
    /**
     * Base names from each upload reply, in order of arrival, sent together in the final request.
     */
    private ArrayList<String> mPicMd5 = new ArrayList<>();
    private String mId = "";
    private String mType = "";
    /**
     * Upload replies received during the current commit, compared with mFinalList.size() to detect
     * the last one.
     */
    private int mPicNumFlag;

    /**
     * A type of "id" later selects uploadConfirmReceipt, and any other value selects showScan.
     */
    public static void launch(Context context, String type, String id) {
        Intent intent = new Intent(context, UploadCustomerConfirmReceiptActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_customer_confirm_receipt;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("上传客户确认单");
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(UploadCustomerConfirmReceiptActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Passing mPicList itself lets notifyDataSetChanged show later clear/addAll changes
        // without a new adapter.
        mPhotoAdapter = new Take_Photo_Adapter(mPicList);
        mRvPhoto.setLayoutManager(manager);
        mRvPhoto.setAdapter(mPhotoAdapter);

        View footview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
        mPhotoAdapter.addFooterView(footview, -1, LinearLayoutManager.HORIZONTAL);
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 66 is the request code that onActivityResult checks to recognise the picker
                // result.
                mPresenter.choosePic(66);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new selection replaces the previous one, because both lists are cleared first.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            mFinalList.clear();
            mPicList.clear();
            List<String> images = Matisse.obtainPathResult(data);
            final boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            ArrayList<File> originalFileList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = FileUtil.getFileByPath(images.get(i));
                originalFileList.add(file);
                // With the original option on, the untouched files are queued for upload right
                // away, and the compressed copies only fill the thumbnails.
                if (originalEnable) {
                    mFinalList.add(file);
                }
            }
            // Compression finishes through the callback. With the original option off and 3
            // pictures picked, mFinalList stays empty until 3 compressed files arrive here, so an
            // earlier commit only shows the toast.
            CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
                @Override
                public void onCompressSuccess(ArrayList<File> outFileList) {
                    if (outFileList.size() > 0) {
                        if (!originalEnable) {
                            mFinalList.addAll(outFileList);
                        }
                        mPicList.addAll(outFileList);
                        mPhotoAdapter.notifyDataSetChanged();

                    }
                }
            });
        }
    }

    /**
     * 点击提交
     */
    @OnClick(R.id.tv_commit)
    public void commit() {
        // Resetting the counter and names lets a second commit start clean after an earlier
        // failure.
        mPicNumFlag = 0;
        mPicMd5.clear();
        if (mFinalList.size() <= 0) {
            ToastUtil.showToast("请选择客户确认单");
        } else {
            showLoadingDialog();
            // The whole list goes to the presenter at once, and the view expects one
            // onUploadPicSuccess per file.
            mPresenter.uploadPic(mFinalList);
        }
    }

    @Override
    public void onUploadPicSuccess(UploadPicBean data) {
        mPicNumFlag++;
        // Only the first entry of each reply's pic_list is used.
        String md5 = data.getPic_list().get(0).getBase_name();
        mPicMd5.add(md5);
        // With 3 files, the third success triggers the final request; the dialog is hidden and
        // shown again to cover it.
        if (mPicNumFlag == mFinalList.size()) {
            hideLoadingDialog();
            showLoadingDialog();
            if ("id".equals(mType)) {
                mPresenter.uploadConfirmReceipt(mId, mPicMd5);
            } else {
                mPresenter.showScan(mId, mPicMd5);
            }
        }
    }

    @Override
    public void onUploadPicFail() {
        // The counter is left as is; commit() resets it on the next attempt.
        hideLoadingDialog();
    }

    @Override
    public void onDealDaikanSuccess(EmptyBean data) {
        hideLoadingDialog();
        ToastUtil.showToast(data.getMessage());
        // Posts ReloadDetailEvent before finishing, so subscribers can refresh their detail data.
        EventBus.getDefault().post(new ReloadDetailEvent());
        finish();
    }

    @Override
    public void onDealDaikanFail() {
        hideLoadingDialog();
    }

    @Override
    public void onShowScanSuccess(EmptyBean data, String code) {
        hideLoadingDialog();
        ToastUtil.showToast(data.getMessage());
        finish();
        // The first '|' segment is the value passed to OrderDetailActivity: "A|B" gives "A". A
        // code of just "|" splits into an empty array, which the length check skips.
        String[] list = code.split("\\|");
        if (list.length > 0) {
            OrderDetailActivity.launch(mContext, list[0], "daikan");
        }
    }

    @Override
    public void onShowScanFail() {
        hideLoadingDialog();
    }
}
