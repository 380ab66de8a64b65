/*
 * A text input made of an EditText, a show/hide password toggle and a clear icon, inflated from
 * view_custom_edit and bound by ButterKnife in initView. A text watcher and a focus listener
 * together keep the clear icon visible only while the field is focused, non-empty and isShowDelete
 * is on. The watcher also refreshes isEmpty and notifies the OnCompleteListener. Clicking the
 * toggle flips the input between visible and masked password types, and clicking the clear icon
 * empties the field. getText returns the trimmed content.
 */
package com.syvevel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvevel.R;
import com.syvevel.util.StringUtils;

public class CustomEditView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.et_input_password)
    EditText mInputPwdEt;
    @BindView(R.id.tv_show_password)
    TextView mShowPwdTv;
    @BindView(R.id.iv_delete)
    ImageView mDeleteIv;
    private Context mContext;
    /**
     * Starts false, so the first toggle click switches to visible text.
     */
    private boolean isShowPwd;
    private boolean isShowDelete = true;
    /**
     * Mirrors the EditText's focus so the watcher can skip icon changes while the field is
     * unfocused.
     */
    private boolean mHasFocus;
    /**
     * Tracks the raw, untrimmed text, so it can differ from getText(): with "  " entered,
     * isEmpty() is false while getText() returns "".
     */
    private boolean isEmpty = true;

    public CustomEditView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_custom_edit, this);
        ButterKnife.bind(this);

        mShowPwdTv.setOnClickListener(this);
        mDeleteIv.setOnClickListener(this);
        mInputPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made while unfocused, such as setText from code, do not change the icon.
                if (isShowDelete && mHasFocus) {
                    if (TextUtils.isEmpty(s)) {
                        mDeleteIv.setVisibility(GONE);
                    } else {
                        mDeleteIv.setVisibility(VISIBLE);
                    }
                }
                isEmpty = TextUtils.isEmpty(s);
                // Called on every text change, including setText and the clear icon's reset, not
                // only when the user types.
                if (mCompleteListener != null) {
                    mCompleteListener.onComplete();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mInputPwdEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                if (hasFocus) {
                    if (isShowDelete) {
                        if (TextUtils.isEmpty(getText())) {
                            mDeleteIv.setVisibility(GONE);
                        } else {
                            mDeleteIv.setVisibility(VISIBLE);
                        }
                    }

                } else {
                    // Losing focus hides the icon even when isShowDelete is off.
                    mDeleteIv.setVisibility(GONE);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing goes through the text watcher, which updates the icon and isEmpty and
                // calls onComplete.
                mInputPwdEt.setText("");
                break;
            case R.id.tv_show_password:
                showPassword();
                break;
        }
    }

    private void showPassword() {
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            // Replacing the input type drops any type set earlier with setInputType, such as the
            // number class.
            mInputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mShowPwdTv.setText(getResources().getString(R.string.hide_password));
        } else {
            mInputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mShowPwdTv.setText(getResources().getString(R.string.show_password));
        }
    }

    /**
     * Empty or whitespace-only input comes back as an empty string.
     */
    public String getText() {
        String content = mInputPwdEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    public void setShowTipVisible(int visiable){
        mShowPwdTv.setVisibility(visiable);
    }
    public void setInputType(int inputType) {
        mInputPwdEt.setInputType(inputType);
    }
    public void setText(String content) {
        mInputPwdEt.setText(content);
    }
    public void setHint(String content) {
        mInputPwdEt.setHint(content);
    }
    /**
     * TextView.setTextSize(float) already uses sp, so this sizes text the same way as
     * setforTextSize.
     */
    public void setTextSize(int size){
        mInputPwdEt.setTextSize(size);
    }
    public void setforTextSize(int size){
        mInputPwdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    public void setTextColor(int textColor) {
        mInputPwdEt.setTextColor(textColor);
    }
    /**
     * Toggles enabled, focusable and clickable together, so false blocks typing and focus as well.
     */
    public void setOnClickAble(boolean onClickAble){

        mInputPwdEt.setEnabled(onClickAble);
        mInputPwdEt.setFocusableInTouchMode(onClickAble);
        mInputPwdEt.setFocusable(onClickAble);
        mInputPwdEt.setClickable(onClickAble);
    }
    /**
     * Replaces every filter on the field with this single length limit.
     */
    public void setMaxLength(int length){
        InputFilter inputFilter = new InputFilter.LengthFilter(length);
        InputFilter[] inputFilters = {inputFilter};
        mInputPwdEt.setFilters(inputFilters);
    }

    public EditText getEditeText() {
        return mInputPwdEt;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public OnCompleteListener mCompleteListener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
