// Stand-in for QrCodeScan (zbar): the scanner screen. Without a camera decoder, the code's text is typed in.
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QRActivity extends Activity {

    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrConfig config = QrManager.getInstance().getConfig();
        int pad = dp(16);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        if (config.showTitle) {
            TextView title = new TextView(this);
            title.setText(config.titleText);
            title.setTextColor(config.titleTextColor);
            title.setBackgroundColor(config.titleBackgroudColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setGravity(Gravity.CENTER);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        }

        mInput = new EditText(this);
        mInput.setHint("输入二维码内容");
        mInput.setSingleLine(true);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(pad, pad, pad, 0);
        root.addView(mInput, inputParams);

        if (config.showDes) {
            TextView des = new TextView(this);
            des.setText(config.desText);
            des.setGravity(Gravity.CENTER);
            root.addView(des, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mInput.getText().toString();
                QrManager.OnScanResultCallback callback = QrManager.getInstance().getResultCallback();
                finish();
                if (callback != null) {
                    // The library reports only text decoded from a camera image. This stub passes
                    // on whatever was typed, so an empty field gives an empty result.
                    callback.onScanSuccess(result);
                }
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(pad, pad, pad, 0);
        root.addView(confirm, buttonParams);

        setContentView(root);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
