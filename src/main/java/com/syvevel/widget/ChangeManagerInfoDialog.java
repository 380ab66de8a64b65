/*
 * A dialog with name and phone inputs. Callers preset the text with ettextContent, register the
 * yes and no listeners, then call showDialog. onCreate copies the preset text into the two
 * CustomEditView inputs, sizes the window and wires the buttons. Confirm passes the trimmed name
 * and phone to the yes listener only when both are non-empty, and otherwise shows a toast. Neither
 * button closes the dialog itself.
 */
package com.syvevel.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syvevel.R;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

//更换物业管家的Dialog
public class ChangeManagerInfoDialog extends Dialog {
    /**
     * Preset values are read once, in onCreate, and stay empty unless ettextContent ran before the
     * first show.
     */
    private String mName="";
    private String mPhone="";
    private CustomEditView mEtName;
    private CustomEditView mEtPhone;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private onYesOnclickListener yesOnclickListener;
    private ChangeManagerInfoDialog.onNoOnclickListener noOnclickListener;
    private Context context;


    public ChangeManagerInfoDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.change_manager_info_dialog);
        mEtName = (CustomEditView)this.findViewById(R.id.et_name);
        mEtPhone = (CustomEditView)this.findViewById(R.id.et_phone);
        mTvConfirm = (TextView)this.findViewById(R.id.tv_confirm);
        mTvCancel = (TextView)this.findViewById(R.id.tv_cancel);

        // Replaces the phone field's input type with the plain number class.
        mEtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtName.setText(mName);
        mEtPhone.setText(mPhone);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.translate_color);
        window.setGravity(Gravity.CENTER);
        // Uses the full screen width and half the screen height; for example, a 1080x1920 display
        // gives a 1080x960 window.
        WindowManager.LayoutParams params = window.getAttributes();
        int density = getWidthPixels(context);
        int hightPoxels = getHightPoxels(context);
        params.width = density;
        params.height = hightPoxels/2;
        window.setAttributes(params);
        initEvent();
    }

    private void initEvent() {
        this.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no yes listener the click does nothing, not even the empty-input toast.
                if(ChangeManagerInfoDialog.this.yesOnclickListener != null) {
                    String name=mEtName.getText();
                    String phone=mEtPhone.getText();
                    if(!StringUtils.isEmpty(name)&&!StringUtils.isEmpty(phone)){
                        ChangeManagerInfoDialog.this.yesOnclickListener.onYesClick(name,phone);
                    }else{
                        ToastUtil.showToast("内容不能为空");
                    }
                }

            }
        });
        this.mTvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(ChangeManagerInfoDialog.this.noOnclickListener != null) {
                    ChangeManagerInfoDialog.this.noOnclickListener.onNoClick();
                }

            }
        });
    }

    // 获取屏幕宽度
    private int getWidthPixels(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        return dm.widthPixels;
    }
    // 获取屏幕高度
    private int getHightPoxels(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int h = dm.heightPixels;
        return h;
    }

    public void setNoOnclickListener(ChangeManagerInfoDialog.onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * show() runs onCreate on its first call, so mEtName is set by the time the keyboard is
     * requested below.
     */
    public void showDialog() {
        this.show();
        showKeyboard(mEtName.getEditeText());
    }

    public void showKeyboard(final EditText editText) {
        // The runnable runs 300 ms later on the calling thread's looper, after show() has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                }
            }
        }, 300);
    }


    public interface onNoOnclickListener {
       void onNoClick();
    }

    public interface onYesOnclickListener{
        void onYesClick(String name, String phone);
    }

    /**
     * Stores text for onCreate to copy; calling it after the dialog has been created does not
     * change the inputs.
     */
    public void ettextContent(String name,String phone){
        mName=name;
        mPhone=phone;
    }
}
