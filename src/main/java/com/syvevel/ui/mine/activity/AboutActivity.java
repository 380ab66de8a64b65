/*
 * Shows the 关于我们 screen. initEventAndData sets the back arrow and title, then fills one text view
 * with the app's installed label and another with the text VersionHelper builds. launch starts the
 * screen from any context, and the arrow finishes it.
 */
package com.syvevel.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.SimpleActivity;
import com.syvevel.util.VersionHelper;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends SimpleActivity {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("关于我们");
        // The name comes from the application's own label through the package manager, not from a
        // string in this screen's layout.
        mTvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        mTvVersion.setText(VersionHelper.getVersionInfo(mContext));
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }
}
