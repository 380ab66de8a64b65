/*
 * Lets the user edit their name and avatar. loadData asks the presenter for the account info; on
 * success the fields are filled and, when a portrait exists, the picture base URL is requested so
 * the stored avatar can be shown. Picking an avatar needs storage permission, opens the Matisse
 * picker with a circular crop and returns through onActivityResult, which previews and uploads the
 * file at once and records the returned base name. confirm sends the name plus that base name; on
 * success it posts ChangePersonalInfoEvent and closes.
 */
package com.syvevel.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.mine.ChangePersonalInfoContract;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ChangePersonalInfoEvent;
import com.syvevel.presenter.mine.ChangePersonalInfoPresenter;
import com.syvevel.util.ImageUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CircleImageView;
import com.syvevel.widget.CustomEditView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: shows name, phone and branch from mine/total. A picked avatar is uploaded at once; 保存
 * sends real_name and, when a new avatar was uploaded, portrait_md5.
 */
public class ChangePersonalInfoActivity extends BaseActivity<ChangePersonalInfoPresenter> implements ChangePersonalInfoContract.View {

    /**
     * Ties the picker's result in onActivityResult back to chooseIcon.
     */
    private static final int REQUEST_CODE_CHOOSE_ICON = 100;

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.img_personal_icon)
    CircleImageView mImgPersonalIcon;
    @BindView(R.id.et_name)
    CustomEditView mEtName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_branch_name)
    TextView mTvBranchName;

    /**
     * Portrait stored on the server, and the base name of a newly uploaded one (empty until an
     * upload succeeds).
     */
    private String mPicMd5 = "";
    /**
     * Sent as portrait_md5 only when non-empty, so a save without a successful upload sends
     * real_name alone.
     */
    private String mNewPicMd5 = "";

    public static void launch(Context context) {
        Intent intent = new Intent(context, ChangePersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_personal_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("个人信息");
    }

    @Override
    protected void initView() {
        mEtName.setHint("请输入姓名");
        mEtName.setShowTipVisible(View.GONE);
        mEtName.setMaxLength(20);
        mImgPersonalIcon.setBorderWidth(1);
        mImgPersonalIcon.setBorderColor(getResources().getColor(R.color.hint_text_color));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Closed by onGetMineInfoSuccess or onGetMineInfoFail; the picture-URL request that may
        // follow opens no dialog of its own.
        showLoadingDialog();
        mPresenter.getMineInfo();
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    public void onGetMineInfoSuccess(MineInfoBean bean) {
        hideLoadingDialog();
        // Kept so onGetPicUrlSuccess can append it to the base URL; an empty md5 skips that
        // request and leaves the avatar view as the layout set it.
        mPicMd5 = bean.getInfo().getPortrait_md5();
        mEtName.setText(bean.getInfo().getReal_name());
        // The phone line shows the account's username field and is a plain TextView, so it cannot
        // be edited here.
        mTvPhone.setText(bean.getInfo().getUsername());
        mTvBranchName.setText(bean.getInfo().getBranch_name());
        if (StringUtils.isNotEmpty(mPicMd5)) {
            // Only the base URL comes back; the image loads in onGetPicUrlSuccess.
            mPresenter.getPersonalIcon();
        }
    }

    @Override
    public void onGetMineInfoFail() {
        hideLoadingDialog();
    }

    @Override
    public void onGetPicUrlSuccess(GetPicUrlBean bean) {
        // A new avatar picked meanwhile is already shown and is not replaced by the old one.
        if (StringUtils.isEmpty(mNewPicMd5)) {
            // The URL is a plain join with nothing inserted: base URL P and md5 M load PM, so P
            // must already end with any separator. A failed load shows img_error.
            ImageUtil.loadImage(bean.getInfo().getPicUrl() + mPicMd5, R.drawable.img_error, mImgPersonalIcon);
        }
    }

    @OnClick(R.id.lin_personal_icon)
    public void chooseIcon() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The picker opens only once write-storage permission is granted; a denial shows a toast
        // and nothing else happens.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    // Set to one image, no mixed media, camera capture allowed, circular crop,
                    // portrait orientation; the choice comes back in onActivityResult under
                    // REQUEST_CODE_CHOOSE_ICON.
                    Matisse.from(mContext)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                            .maxSelectable(1)
                            .isCrop(true)//裁剪
                            .isShowOriginalImage(true)//显示原图
                            .cropStyle(CropImageView.Style.CIRCLE)//图片形态
                            .isCropSaveRectangle(false)//裁剪保存是否用方形
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                }
                            })
                            .forResult(REQUEST_CODE_CHOOSE_ICON);
                } else {
                    ToastUtil.showToast("权限拒绝");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code falls through, so the avatar view and
        // mNewPicMd5 stay as they were.
        if (requestCode == REQUEST_CODE_CHOOSE_ICON && resultCode == RESULT_OK) {
            // The picker's original-image switch decides below whether the raw file or the
            // compressed copy is uploaded.
            Boolean originalEnable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> paths = Matisse.obtainPathResult(data);
            // An OK result with no path is ignored; only the first path is used, as at most one
            // image can be selected.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            File file = FileUtil.getFileByPath(paths.get(0));
            // The compressed copy is made even when the original will be uploaded, because the
            // preview always shows it.
            File compressed = CompressHelper.getDefault(this.getApplicationContext()).compressToFile(file);
            File uploadFile = originalEnable ? file : compressed;
            // The preview appears before the upload ends and stays if the upload fails; mNewPicMd5
            // then keeps its old value, so a save would not send this picture.
            Glide.with(mContext).load(compressed).dontAnimate().into(mImgPersonalIcon);

            // Closed by onUploadIconSuccess or onUploadIconFail.
            showLoadingDialog();
            // One form part named file carries the chosen file under its own name; only the list
            // of parts goes to the presenter.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
            builder.addFormDataPart("file", uploadFile.getName(), imageBody);
            mPresenter.uploadIcon(builder.build().parts());
        }
    }

    @Override
    public void onUploadIconSuccess(UploadPicBean bean) {
        hideLoadingDialog();
        // The first entry's base name becomes the portrait to save; an empty list leaves
        // mNewPicMd5 unchanged, so an earlier upload in this visit would still be sent.
        if (bean.getPic_list().size() > 0) {
            mNewPicMd5 = bean.getPic_list().get(0).getBase_name();
        }
    }

    @Override
    public void onUploadIconFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String name = mEtName.getText();
        // An empty name stops the save before any dialog opens or any request is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showToast("姓名不能为空");
            return;
        }
        // Closed by onChangeInfoSuccess or onChangeInfoFail.
        showLoadingDialog();
        // Example: name N and uploaded base name B give {"real_name":"N","portrait_md5":"B"}; with
        // no upload only real_name is present.
        HashMap<String, String> map = new HashMap<>();
        map.put("real_name", name);
        if (StringUtils.isNotEmpty(mNewPicMd5)) {
            map.put("portrait_md5", mNewPicMd5);
        }
        mPresenter.changePersonalInfo(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onChangeInfoSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("修改成功");
        // Posted before finish so anything subscribed to ChangePersonalInfoEvent learns that the
        // name or avatar changed.
        EventBus.getDefault().post(new ChangePersonalInfoEvent());
        finish();
    }

    @Override
    public void onChangeInfoFail() {
        // The screen stays open with the edited name and any uploaded avatar, so the user can save
        // again.
        hideLoadingDialog();
    }
}
