/*
 * A search box made of an EditText and a clear icon, inflated from view_custom_del_edit and bound
 * by ButterKnife in initView. Its text watcher shows the clear icon whenever the text is non-empty
 * and isShowDelete is on, without checking focus. On every change it also refreshes isEmpty and
 * calls the OnCompleteListener. Clicking the icon empties the field, which runs the watcher again,
 * and getText returns the trimmed content.
 */
package com.syvevel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvevel.R;
import com.syvevel.util.StringUtils;

public class CustomSearchEditView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.et_input_content)
    EditText mInputContentEt;
    @BindView(R.id.iv_delete)
    ImageView mDeleteIv;
    private Context mContext;
    private boolean isShowPwd;
    private boolean isShowDelete=true;
    /**
     * Holds the raw text state, so whitespace-only input reports false here while getText()
     * returns "".
     */
    private boolean isEmpty=true;

    public CustomSearchEditView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CustomSearchEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public CustomSearchEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_custom_del_edit, this);
        ButterKnife.bind(this);

        mDeleteIv.setOnClickListener(this);
        mInputContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike CustomEditView, the icon follows the text even while the field is
                // unfocused.
                if (isShowDelete) {
                    if (TextUtils.isEmpty(s)) {
                        mDeleteIv.setVisibility(GONE);
                    } else {
                        mDeleteIv.setVisibility(VISIBLE);
                    }
                }
                isEmpty=TextUtils.isEmpty(s);
                // Fires on each change, including setText calls and clearing through the icon.
                if (mCompleteListener!=null){
                    mCompleteListener.onComplete();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                mInputContentEt.setText("");
                break;
        }
    }

    public String getText() {
        String content = mInputContentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    public void setInputType(int inputType) {
        mInputContentEt.setInputType(inputType);
    }
    public void setText(String content){
        mInputContentEt.setText(content);
    }
    public void setHint(String content){
        mInputContentEt.setHint(content);
    }
    /**
     * Replaces all existing input filters with this one length limit.
     */
    public void setMaxLength(int length){
        InputFilter inputFilter = new InputFilter.LengthFilter(length);
        InputFilter[] inputFilters = {inputFilter};
        mInputContentEt.setFilters(inputFilters);
    }
    /**
     * Sets plain text input with a search action on the keyboard. The caller handles that action
     * through getEditText(), because this view adds no editor action listener.
     */
    public void setSearchOptions() {
        mInputContentEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mInputContentEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
    /**
     * Turning this off stops further icon updates but leaves the icon as it currently is.
     */
    public void setShowDelete(boolean showDelete){
        isShowDelete=showDelete;
    }

    public boolean isEmpty(){
        return isEmpty;
    }
    /**
     * Exposes the inner EditText for listeners this view does not set up itself.
     */
    public EditText getEditText() {
        return mInputContentEt;
    }
    public  OnCompleteListener mCompleteListener;

    public void setOnCompleteListener(OnCompleteListener listener){
        mCompleteListener=listener;
    }

    public interface OnCompleteListener{
        void onComplete();
    }
}
