/*
 * Titles are child TextViews of equal weight. setViewPager links a pager; its page-change listener
 * stores the scrolled position and offset and redraws. dispatchDraw paints the underline from
 * those two fields after the children. Title colours are refreshed from the pager's current item
 * when titles are set, when a pager is linked and on each page selection, so setDatas and
 * setViewPager may come in either order.
 */
package com.syvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevel.R;

import java.util.List;

/**
 * A row of equal-width titles with an underline under the selected one. Once linked to a pager, the
 * underline follows page swipes and tapping a title switches the page.
 */
public class ViewPagerIndicator extends LinearLayout {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLineHeight;
    private final int mSelectedColor;
    private final int mNormalColor;
    private ViewPager mViewPager;
    /**
     * Index of the page at the left of the current scroll; mOffset is how far, 0 to 1, the view
     * has moved toward the next page.
     */
    private int mCurrentPosition = 0;
    private float mOffset = 0f;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mSelectedColor = ContextCompat.getColor(context, R.color.common_blue);
        mNormalColor = ContextCompat.getColor(context, R.color.deep_grey_text_color);
        mLinePaint.setColor(mSelectedColor);
    }

    public void setDatas(List<String> datas) {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(datas.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before a pager is linked does nothing.
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTitleColors();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Starting from the pager's page with no offset places the line correctly before any
        // swipe.
        mCurrentPosition = viewPager.getCurrentItem();
        mOffset = 0f;
        // Each call adds another listener; none is removed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While swiping from page 1 to page 2 this gets position 1 and an offset rising
                // from 0 to 1, so the line slides between the two titles.
                mCurrentPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mOffset = 0f;
                updateTitleColors();
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        updateTitleColors();
        invalidate();
    }

    private void updateTitleColors() {
        // Without a pager the first title is highlighted.
        int selected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selected ? mSelectedColor : mNormalColor);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing the children first puts the line over the titles.
        super.dispatchDraw(canvas);
        int count = getChildCount();
        // No titles, no line; this also avoids dividing by zero.
        if (count == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        float lineWidth = tabWidth / 3f;
        float left = tabWidth * (mCurrentPosition + mOffset) + (tabWidth - lineWidth) / 2f;
        canvas.drawRect(left, getHeight() - mLineHeight, left + lineWidth, getHeight(), mLinePaint);
    }
}
