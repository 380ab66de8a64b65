/*
 * Backs the settings screen by sending logout requests and checking for an app update. checkUpdate
 * hands the server's UpdateBean to update, which turns the version string into an integer and
 * compares it with the installed version code. If the server version is newer, update starts an
 * APK download through AllenVersionChecker; otherwise it tells the view there is no update. The
 * download folder depends on the external storage state, and crateUIData supplies the title,
 * download URL and release notes for the checker.
 */
package com.syvevel.presenter.mine;

import android.os.Environment;
import android.text.TextUtils;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.mine.SettingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UpdateBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.VersionHelper;

import java.io.File;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void doLogout() {
        // The EmptyBean argument is ignored; reaching onNext is what signals that logout
        // succeeded.
        addSubscribe(mDataManager.doLogout()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean userInfoBean) {
                        mView.onDoLogoutSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onDoLogoutFail();
                    }
                }));
    }

    @Override
    public void checkUpdate(RequestBody requestBody) {
        addSubscribe(mDataManager.checkUpdate(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpdateBean>(mView){

                    @Override
                    public void onNext(UpdateBean data) {
                        // update runs inside onNext, so any exception it throws arises within this
                        // subscriber callback.
                        update(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    private void update(UpdateBean data) {
        // The version string is flattened by removing every dot: "1.2.3" becomes "123" and then
        // 123, while "5" parses directly to 5. Any other non-digit character makes
        // Integer.parseInt throw NumberFormatException.
        String s = data.getInfo().getVersion();
        int newVersion = 0;
        if(s.contains(".")){
            newVersion = Integer.parseInt(s.replaceAll("\\.", ""));
        } else {
            newVersion = Integer.parseInt(s);
        }
        // Only a strictly greater number starts a download. For example, a server value of 123
        // against an installed code of 123 takes the else branch and calls onNoUpdate.
        if(newVersion > VersionHelper.getVersionCode(App.getInstance().getContext())){
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crateUIData(data));
            // Both checker dialogs are turned off, so neither download progress nor download
            // failure is shown through them.
            builder.setShowDownloadFailDialog(false);
            builder.setShowDownloadingDialog(false);

            String downloadPath = "";
            // External storage is used when it is mounted or not removable; otherwise the app's
            // cache directory is used.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    || !Environment.isExternalStorageRemovable()) {
                try {
                    // If this line throws, downloadPath stays empty and the public Downloads
                    // directory below is used instead. If mkdirs fails without throwing, the path
                    // is kept anyway.
                    downloadPath = Environment.getExternalStorageDirectory()+ "/yftx/";
                    File file = new File(downloadPath);
                    if(!file.exists()){
                        file.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(downloadPath)) {
                    downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                }
            } else {
                downloadPath = App.getInstance().getCacheDir().getAbsolutePath();
            }
            // All builder settings must be applied before executeMission, which starts the
            // download with the application as context.
            builder.setForceRedownload(true);
            builder.setDownloadAPKPath(downloadPath);
            builder.executeMission(App.getInstance());
        } else {
            mView.onNoUpdate();
        }
    }


    private UIData crateUIData(UpdateBean data) {
        UIData uiData = UIData.create();
        uiData.setTitle("新版本震撼来袭");
        uiData.setDownloadUrl(data.getInfo().getApp_url());

        // Release notes arrive with "|" as a separator, and each one is replaced by a newline, so
        // "a|b" shows as two lines.
        String s = data.getInfo().getApp_desc().replace("|", "\n");

        uiData.setContent(s);
        return uiData;
    }
}
