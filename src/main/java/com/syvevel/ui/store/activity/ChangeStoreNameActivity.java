/*
 * Lets the user edit a store's name and optionally replace three license images, then submits the
 * change. loadData reads the StoreDetailBean passed by launch, fills the name field and loads the
 * current images from their stored names. Tapping a license row asks for storage permission and
 * opens a single-image picker, and onActivityResult queues the chosen file in mFileMap under that
 * slot's key. confirm uploads every queued file through the presenter, and onUploadPicSuccess
 * records each returned name in mMd5Map and counts completions. Once that count equals the number
 * of queued files, changeStoreName sends the request, and success posts a ChangeStoreInfoEvent and
 * closes the screen.
 */
package com.syvevel.ui.store.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.ChangeStoreNameContract;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.ChangeStoreInfoEvent;
import com.syvevel.presenter.store.ChangeStoreNamePresenter;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.compress.StringUtil;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改店名
 */
public class ChangeStoreNameActivity extends BaseActivity<ChangeStoreNamePresenter> implements ChangeStoreNameContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.custom_editview)
    CustomEditView mEditStoreName;
    @BindView(R.id.img_enterprise_license)
    ImageView mImgEnterpriseLicense;
    @BindView(R.id.img_open_license)
    ImageView mImgOpenLicense;
    @BindView(R.id.img_cooperative_license)
    ImageView mImgCooperativeLicense;

    /**
     * Latest picked file for each license slot; whether it is the original or the compressed copy
     * depends on the picker's original flag.
     */
    private File mEnteroriseLicenseFile,mOpenLicenseFile,mCooperativeLicenseFile;
    //待上传的图片文件，以及上传后获取的md5
    private HashMap<String, File> mFileMap = new HashMap<>();
    /**
     * Keyed like mFileMap; each value is the base name the server returned for that slot's upload,
     * and the map is cleared at every confirm.
     */
    private HashMap<String, String> mMd5Map = new HashMap<>();
    /**
     * These keys tie a slot in mFileMap and mMd5Map to one request field in changeStoreName; each
     * key travels with its upload and comes back in onUploadPicSuccess.
     */
    private String mEnteroriseLicenseKey = "EnteroriseLicense",
            mOpenLicenseKey = "openLicense",
            mCooperativeLicenseKey = "CooperativeLicense";
    /**
     * Store id taken from the passed bean and sent as store_id.
     */
    private String mId = "";

    /**
     * Number of uploads that have succeeded in the current confirm, compared with mFileMap.size()
     * to know when all have finished.
     */
    private int mIndex = 0;

    StoreDetailBean mStoreDetailBean;

    /**
     * The bean travels as an extra under "store_bean" and is read back with getSerializableExtra
     * in loadData.
     */
    public static void launch(Context context,StoreDetailBean data) {
        Intent intent = new Intent(context, ChangeStoreNameActivity.class);
        intent.putExtra("store_bean", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_store_name;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改店名");
        mEditStoreName.setHint("请输入门店名称");
    }

    @OnClick({R.id.iv_actionbar_close})
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Requires the extra set by launch; the name, the id and the three image names all come
        // from its info.
        mStoreDetailBean = (StoreDetailBean) getIntent().getSerializableExtra("store_bean");
        mEditStoreName.setText(mStoreDetailBean.getInfo().getStore_name());
        mId = mStoreDetailBean.getInfo().getStore_id();

        // Each URL is PIC_BASE_URL followed by the stored image name; the add icon shows until the
        // image loads.
        Glide.with(mContext).load(Constants.PIC_BASE_URL + mStoreDetailBean.getInfo().getEnterprise_license_md5()).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgEnterpriseLicense);
        Glide.with(mContext).load(Constants.PIC_BASE_URL + mStoreDetailBean.getInfo().getAccount_opening_license_md5()).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgOpenLicense);
        Glide.with(mContext).load(Constants.PIC_BASE_URL + mStoreDetailBean.getInfo().getCooperative_agreements_md5()).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgCooperativeLicense);
    }

    @OnClick({R.id.lin_enterprise_license})
    public void enterpriseLicense() {
        // Request codes 222, 223 and 224 come back in onActivityResult and pick which slot is
        // filled.
        choosePic(222);
    }

    @OnClick({R.id.lin_open_license})
    public void openLicense() {
        choosePic(223);
    }

    @OnClick({R.id.lin_cooperative_license})
    public void cooperativeLicense() {
        choosePic(224);
    }


    /**
     * flag is handed to forResult and returns as the requestCode; the picker opens only after the
     * permission is granted.
     */
    public void choosePic(int flag) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // One image only, camera capture allowed, no cropping, and the original-size
                    // option is offered.
                    Matisse.from(ChangeStoreNameActivity.this.mContext)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                            .maxSelectable(1)
                            .isCrop(false)//裁剪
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
                                public void onSelected( @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    if (uriList != null && uriList.size() > 0 && pathList != null && pathList.size() > 0) {
                                    }
                                }
                            })
                            .forResult(flag);
                } else {
                    // On denial no picker opens and the slot keeps its current selection.
                    ToastUtil.showToast("权限拒绝");
                }
            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onComplete() {

            }
        });

    }

    //图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch takes the first picked path, makes a compressed copy, keeps the original or
        // the copy according to the original flag, previews the copy and queues the kept file
        // under the slot's key. Results other than RESULT_OK are ignored, so cancelling leaves the
        // earlier choice in place.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            //是否选择原图
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> obtainPathResult = Matisse.obtainPathResult(data);

            File file = FileUtil.getFileByPath(obtainPathResult.get(0));


            // The compressed copy is always made, because it is used for the preview even when the
            // original is kept for upload.
            File mCompressIcon = CompressHelper.getDefault(this.getApplicationContext()).compressToFile(file);


            if (original_enable) {
                mEnteroriseLicenseFile = file;

            } else {
                mEnteroriseLicenseFile = mCompressIcon;

            }
            Glide.with(mContext).load(mCompressIcon).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgEnterpriseLicense);
            // put replaces any earlier file for this slot, so each license is uploaded at most
            // once per confirm.
            mFileMap.put(mEnteroriseLicenseKey, mEnteroriseLicenseFile);

        } else if (requestCode == 223 && resultCode == RESULT_OK) {
            //是否选择原图
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> obtainPathResult = Matisse.obtainPathResult(data);


            File file = FileUtil.getFileByPath(obtainPathResult.get(0));

            File mCompressIcon = CompressHelper.getDefault(this.getApplicationContext()).compressToFile(file);


            if (original_enable) {
                mOpenLicenseFile = file;

            } else {
                mOpenLicenseFile = mCompressIcon;

            }

            Glide.with(mContext).load(mCompressIcon).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgOpenLicense);
            // Same handling for the account-opening slot.
            mFileMap.put(mOpenLicenseKey, mOpenLicenseFile);
        } else if (requestCode == 224 && resultCode == RESULT_OK) {
            //是否选择原图
            Boolean original_enable = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> obtainPathResult = Matisse.obtainPathResult(data);
            File file = FileUtil.getFileByPath(obtainPathResult.get(0));

            File mCompressIcon = CompressHelper.getDefault(this.getApplicationContext()).compressToFile(file);


            if (original_enable) {
                mCooperativeLicenseFile = file;

            } else {
                mCooperativeLicenseFile = mCompressIcon;

            }
            Glide.with(mContext).load(mCompressIcon).placeholder(R.drawable.pic_add_icon).dontAnimate().into(mImgCooperativeLicense);
            // Same handling for the cooperative-agreement slot.
            mFileMap.put(mCooperativeLicenseKey, mCooperativeLicenseFile);
        }
    }

    /**
     * An empty name stops here before any upload. Otherwise the counter and name map are reset and
     * one upload per queued file is issued. For example, with two slots queued, two uploads start
     * and the second success brings mIndex to 2, which equals the map size and triggers
     * changeStoreName. With nothing queued, the name is sent at once.
     */
    @OnClick({R.id.tv_confirm})
    public void confirm() {
        String storeName = mEditStoreName.getText();
        if (StringUtil.isEmpty(storeName)) {
            ToastUtil.showToast("门店名称不能为空");
        } else {
            //上传图片以及文件
            showLoadingDialog();
            mIndex = 0;
            mMd5Map.clear();
            if (mFileMap.size() > 0) {
                Iterator<String> iterator = mFileMap.keySet().iterator();
                String key = "";
                while (iterator.hasNext()) {
                    key = iterator.next();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // Each file gets its own form body with a single part named "file" that
                    // carries the file's name; only the parts list is passed on.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFileMap.get(key));
                    builder.addFormDataPart("file", mFileMap.get(key).getName(), imageBody);
                    List<MultipartBody.Part> parts = builder.build().parts();
                    mPresenter.uploadPic(parts, key);//上传文件

                }
            } else {
                changeStoreName();
            }

        }
    }

    @Override
    public void onUploadPicFail() {
        // A failed upload never increments mIndex, so changeStoreName is not reached for this
        // confirm.
        hideLoadingDialog();

    }

    @Override
    public void onUploadPicSuccess(UploadPicBean data, String key) {
        // A response with an empty pic_list is not counted either, so it also keeps mIndex below
        // the map size.
        if (data.getPic_list().size() > 0) {
            UploadPicBean.PicListBean picBean = data.getPic_list().get(0);
            mMd5Map.put(key, picBean.getBase_name());
            mIndex++;

            if (mIndex == mFileMap.size()) {
                changeStoreName();
            }
        }
    }

    /**
     * store_id and store_name are always sent, with the name read again from the field. An image
     * field is added only for slots uploaded in this confirm, because mMd5Map was cleared there,
     * so images left untouched are left out of the request.
     */
    public void changeStoreName() {
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", mId);
        map.put("store_name", mEditStoreName.getText());
        String md5EnteroriseLicense = mMd5Map.get(mEnteroriseLicenseKey);
        if (StringUtils.isNotEmpty(md5EnteroriseLicense)){
            map.put("enterprise_license_md5", md5EnteroriseLicense);
        }

        String md5OpenLicense = mMd5Map.get(mOpenLicenseKey);
        if (StringUtils.isNotEmpty(md5OpenLicense)) {
            map.put("account_opening_license_md5", md5OpenLicense);
        }
        String md5CooperativeLicense = mMd5Map.get(mCooperativeLicenseKey);
        if (StringUtils.isNotEmpty(md5CooperativeLicense)) {
            map.put("cooperative_agreements_md5", md5CooperativeLicense);
        }
        // The map is turned into the request body by App's mapToRequestBody.
        mPresenter.changeStoreName(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onChangeStoreNameSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("店名更新成功");
        // Subscribers to ChangeStoreInfoEvent learn that the store info has changed before this
        // screen closes.
        EventBus.getDefault().post(new ChangeStoreInfoEvent());
        finish();
    }

    @Override
    public void onChangeStoreNameFail() {
        hideLoadingDialog();
    }

    /**
     * 获取可读的文件大小
     */
    public String getReadableFileSize(long size) {
        // Sizes of zero or less return "0" with no unit, which also keeps log10 away from zero.
        // For 1536, log10(1536)/log10(1024) is about 1.06, so the group is 1 and the result is
        // "1.5 KB"; for 500 the group is 0, giving "500 B".
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }
}
