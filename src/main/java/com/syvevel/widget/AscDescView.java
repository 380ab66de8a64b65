/*
 * A sort-order header made of a title and an arrow icon, inflated from view_custom_asc_desc, with
 * its fields filled by ButterKnife during construction. The caller picks a direction with
 * setType(Value). setSelected then chooses one of four arrow drawables from that direction and the
 * selected flag, and records the flag for getStatus.
 */
package com.syvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvevel.R;

public class AscDescView extends RelativeLayout {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_type)
    ImageView mImgType;
    private final Context mContext;
    private Value mValue;
    private boolean mBoolean;

    public AscDescView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AscDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public AscDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Runs from every constructor. Inflating into this must come before binding, because the bound
     * fields are looked up among the inflated children.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_custom_asc_desc, this);
        ButterKnife.bind(this);
    }

   public void setText(String title) {
        mTvTitle.setText(title);
    }
   public void setImg(int resId) {
        mImgType.setImageResource(resId);
    }
    public void setType(Value value) {
        mValue = value;
    }
   /**
    * setType(Value) must be called first, because switching on a null mValue throws. Example: ASC
    * with true shows sort_up, and ASC with false shows sort_not_up.
    */
   @Override
    public void setSelected(boolean select) {
       mBoolean=select;
       mTvTitle.setSelected(select);
        if (select) {
            switch (mValue) {
                case DESC:
                    mImgType.setImageResource(R.drawable.activity_record_sort_down);
                    break;
                case ASC:
                    mImgType.setImageResource(R.drawable.activity_record_sort_up);
                    break;
            }
        } else {
            switch (mValue) {
                case DESC:
                    mImgType.setImageResource(R.drawable.activity_record_sort_not_down);
                    break;
                case ASC:
                    mImgType.setImageResource(R.drawable.activity_record_sort_not_up);
                    break;
            }
        }
    }
    /**
     * Only toggles the title's selected state; the icon and the value returned by getStatus stay
     * unchanged.
     */
    public void setType(boolean isSelect) {
        mTvTitle.setSelected(isSelect);
    }
    public boolean getStatus(){
        return  mBoolean ;
    }
    public enum Value {
        DESC, ASC
    }
}
