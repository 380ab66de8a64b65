package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.UploadConfirmReceiptContract;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ReloadDetailEvent;
import com.syvevel.presenter.scene.UploadConfirmReceiptPresenter;
import com.syvevel.ui.scene.adapter.Take_Photo_Adapter;
import com.syvevel.util.CompressorUtil;
import com.syvevel.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadConfirmReceiptActivity extends BaseActivity<UploadConfirmReceiptPresenter> implements UploadConfirmReceiptContract.View {

	@BindView(R.id.iv_actionbar_close)
	ImageView mActionbarCloseIv;
	@BindView(R.id.tv_actionbar_title)
	TextView mActionbarTitleTv;
	@BindView(R.id.rv_photo)
	RecyclerView mRvPhoto;

	private Take_Photo_Adapter mPhotoAdapter;
	/**
	 * mFinalList holds the files to upload. mPicList holds what the adapter shows, which is always
	 * the compressed copies.
	 */
	private ArrayList<File> mFinalList = new ArrayList<>();
	private ArrayList<File> mPicList = new ArrayList<>();
	/**
	 * Counts upload-success callbacks for the current commit. commit() resets it to zero.
	 */
	private int mPicNumFlag;
	private ArrayList<String> mPicMd5 = new ArrayList<>();
	private String mId = "";

	public static void launch(Context context, String id) {
		Intent intent = new Intent(context, UploadConfirmReceiptActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);

	}

	@Override
	protected int getLayout() {
		return R.layout.activity_upload_confirm_receipt;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initActionbar() {
		mActionbarTitleTv.setText("上传业绩确认单");
	}

	@OnClick(R.id.iv_actionbar_close)
	public void close() {
		finish();
	}

	@Override
	protected void initView() {
		LinearLayoutManager mManager = new LinearLayoutManager(this);
		mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mPhotoAdapter = new Take_Photo_Adapter(mPicList);
		mRvPhoto.setLayoutManager(mManager);
		mRvPhoto.setAdapter(mPhotoAdapter);

		View footview = getLayoutInflater().inflate(R.layout.take_photo_footview, null);
		// The footer acts as the add-photo button after the last thumbnail.
		mPhotoAdapter.addFooterView(footview, -1, LinearLayout.HORIZONTAL);
		footview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 66 is the request code matched in onActivityResult.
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
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 66 && resultCode == RESULT_OK) {
			// Each new selection replaces the previous one rather than appending to it.
			mFinalList.clear();
			mPicList.clear();
			List<String> images = Matisse.obtainPathResult(data);
			boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");

			ArrayList<File> originalFileList = new ArrayList<>();
			for (int i = 0; i < images.size(); i++) {
				File file = FileUtil.getFileByPath(images.get(i));
				originalFileList.add(file);
				// With the original option on, the picked files are uploaded as they are.
				// Otherwise the compressed copies are uploaded.
				if (originalEnable) {
					mFinalList.add(file);
				}
			}

			CompressorUtil.compressImage(mContext, originalFileList, new CompressorUtil.CompressorListener() {
				@Override
				public void onCompressSuccess(ArrayList<File> list) {
					// An empty compression result leaves the preview cleared. With the original
					// option on, mFinalList was already filled above and can still be uploaded.
					if (list.size() > 0) {
						if (!originalEnable) {
							mFinalList.addAll(list);
						}
						mPicList.addAll(list);
						mPhotoAdapter.notifyDataSetChanged();
					}
				}
			});

		}
	}


	@OnClick(R.id.tv_commit)
	public void commit() {
		// The counter and the collected names are reset so a repeated commit starts from zero.
		mPicNumFlag = 0;
		mPicMd5.clear();
		if (mFinalList.size() <= 0) {
			ToastUtil.showToast("请选择业绩确认单");
		} else {
			showLoadingDialog();
			mPresenter.uploadPic(mFinalList);
		}
	}

	@Override
	public void onUploadPicSuccess(UploadPicBean data) {
		// Each file produces one success callback. Only the first pic_list entry's base name is
		// kept. With 3 files, the third success sends all 3 names.
		mPicNumFlag++;
		String md5 = data.getPic_list().get(0).getBase_name();
		mPicMd5.add(md5);
		if (mPicNumFlag == mFinalList.size()) {
			hideLoadingDialog();
			showLoadingDialog();
			mPresenter.uploadConfirmReceipt(mId, mPicMd5);
		}
	}

	@Override
	public void onUploadPicFail() {
		hideLoadingDialog();
	}

	@Override
	public void onUploadConfirmReceiptSuccess(EmptyBean data) {
		hideLoadingDialog();
		ToastUtil.showToast(data.getMessage());
		// Subscribers to ReloadDetailEvent refresh before this screen closes.
		EventBus.getDefault().post(new ReloadDetailEvent());
		finish();
	}

	@Override
	public void onUploadConfirmReceiptFail() {
		hideLoadingDialog();
	}
}
