package com.syvevel.presenter.main;

import android.os.Environment;
import android.text.TextUtils;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.main.MainContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.MsgUnreadNumBean;
import com.syvevel.model.bean.PicBaseUrlBean;
import com.syvevel.model.bean.UpdateBean;
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.VersionHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public UserInfoBean getUserInfo() {
        return mDataManager.getUserInfo();
    }


    @Override
    public void getMsgUnreadCount() {
        addSubscribe(mDataManager.getMsgUnreadCount().compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MsgUnreadNumBean>(mView) {
                    @Override
                    public void onNext(MsgUnreadNumBean data) {
                        mView.onGetUnreadCountSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    @Override
    public void checkUpdate(RequestBody body) {
        addSubscribe(mDataManager.checkUpdate(body).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpdateBean>(mView) {
                    @Override
                    public void onNext(UpdateBean data) {
                        update(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getPicBaseUrl() {
        Map<String, String> map = new HashMap<>();
        App.getInstance();
        addSubscribe(mDataManager.getPicBaseUrl(App.mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PicBaseUrlBean>(mView) {
                    @Override
                    public void onNext(PicBaseUrlBean data) {
                        mView.onGetPicBaseUrlSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetPicBaseUrlFail();
                    }
                }));
    }

    private void update(UpdateBean data) {
        String versionStr = data.getInfo().getVersion();
        int version = 0;
        if(versionStr.contains(".")){
            version = Integer.parseInt(versionStr.replaceAll("\\.", ""));
        } else {
            version = Integer.parseInt(versionStr);
        }
        if (version > VersionHelper.getVersionCode(App.getInstance().getContext())) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crateUIData(data));
            builder.setShowDownloadFailDialog(false);
            builder.setShowDownloadingDialog(false);
            String dirPath = "";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    || !Environment.isExternalStorageRemovable()) {
                try {
                    dirPath = Environment.getExternalStorageDirectory() + "/yftx/";
                    File file = new File(dirPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(dirPath)) {
                    dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                }
                builder.setForceRedownload(true);
                builder.setDownloadAPKPath(dirPath);
            } else {
                //设置为内置存储
                dirPath = App.getInstance().getCacheDir().getAbsolutePath();
                builder.setForceRedownload(true);
                builder.setDownloadAPKPath(dirPath);
            }
            builder.executeMission(App.getInstance());
        }
    }

    private UIData crateUIData(UpdateBean data) {
        UIData uiData = UIData.create();
        uiData.setTitle("新版本震撼来袭");
        uiData.setDownloadUrl(data.getInfo().getApp_url());
        String desc = data.getInfo().getApp_desc().replace("|","\n");
        uiData.setContent(desc);
        return uiData;
    }
}
