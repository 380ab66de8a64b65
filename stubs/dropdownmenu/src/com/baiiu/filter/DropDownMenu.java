// Stand-in for the DropDownMenu filter library (customised fork): a tab row whose tabs open filter panels over the content.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout: the tab row, a divider, then a body holding the content child (the one with id
 * {@code mFilterContentView}) and, above it, the dimmed panel container with one view per tab.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_NORMAL = 0xFF333333;
    private static final int TEXT_SELECTED = 0xFF3385FF;

    private final LinearLayout mTabRow;
    private final FrameLayout mBody;
    private final FrameLayout mFrameLayoutContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mPanels = new ArrayList<>();
    /** Tab of the open panel, or -1. */
    private int mOpenPosition = -1;
    /** Last tab tapped; setCurrentIndicatorText writes to it, also after close(). */
    private int mCurrentPosition = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);

        mBody = new FrameLayout(context);

        mFrameLayoutContainer = new FrameLayout(context);
        mFrameLayoutContainer.setBackgroundColor(0x88000000);
        mFrameLayoutContainer.setVisibility(GONE);
        mFrameLayoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int id = getResources().getIdentifier("mFilterContentView", "id", getContext().getPackageName());
        View content = id == 0 ? null : findViewById(id);
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        removeAllViews();

        addView(mTabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp(getContext(), 45)));
        View divider = new View(getContext());
        divider.setBackgroundColor(0xFFDDDDDD);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(mBody, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (content != null) {
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mBody.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mBody.addView(mFrameLayoutContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Replaces the tabs and panels with those of the adapter. */
    public void setMenuAdapter(MenuAdapter adapter) {
        mOpenPosition = -1;
        mCurrentPosition = 0;
        mTabRow.removeAllViews();
        mTabs.clear();
        mFrameLayoutContainer.clearAnimation();
        mFrameLayoutContainer.setVisibility(GONE);

        int count = adapter.getMenuCount();
        for (int i = 0; i < count; i++) {
            mTabs.add(addTab(adapter.getMenuTitle(i), i));
        }

        // getView may look at the container's current children, so it is asked before they go.
        List<View> panels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            panels.add(adapter.getView(i, mFrameLayoutContainer));
        }
        mFrameLayoutContainer.removeAllViews();
        mPanels.clear();
        for (int i = 0; i < count; i++) {
            View panel = panels.get(i);
            if (panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            panel.setClickable(true);
            panel.setVisibility(GONE);
            mFrameLayoutContainer.addView(panel, params);
            mPanels.add(panel);
        }
    }

    private TextView addTab(String title, final int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setText(title);
        tab.setCompoundDrawablePadding(UIUtil.dp(getContext(), 4));
        setTabState(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mTabRow.addView(tab, params);
        return tab;
    }

    private void setTabState(TextView tab, boolean open) {
        int color = open ? TEXT_SELECTED : TEXT_NORMAL;
        tab.setTextColor(color);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow(open, color), null);
    }

    private ShapeDrawable arrow(boolean up, int color) {
        Path path = new Path();
        if (up) {
            path.moveTo(0, 6);
            path.lineTo(10, 6);
            path.lineTo(5, 0);
        } else {
            path.moveTo(0, 0);
            path.lineTo(10, 0);
            path.lineTo(5, 6);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 10, 6));
        drawable.setIntrinsicWidth(UIUtil.dp(getContext(), 8));
        drawable.setIntrinsicHeight(UIUtil.dp(getContext(), 5));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    private void onTabClick(int position) {
        mCurrentPosition = position;
        if (mOpenPosition == position) {
            close();
            return;
        }
        boolean wasOpen = mOpenPosition != -1;
        if (wasOpen) {
            mPanels.get(mOpenPosition).clearAnimation();
            mPanels.get(mOpenPosition).setVisibility(GONE);
            setTabState(mTabs.get(mOpenPosition), false);
        }
        mOpenPosition = position;
        setTabState(mTabs.get(position), true);

        View panel = mPanels.get(position);
        panel.setVisibility(VISIBLE);
        if (!wasOpen) {
            mFrameLayoutContainer.setVisibility(VISIBLE);
            startAnim(mFrameLayoutContainer, "alpha_to_one");
            startAnim(panel, "top_in");
        }
    }

    /** Closes the open panel, if any. */
    public void close() {
        if (mOpenPosition == -1) {
            return;
        }
        View panel = mPanels.get(mOpenPosition);
        setTabState(mTabs.get(mOpenPosition), false);
        mOpenPosition = -1;
        // A view hidden while it animates is still drawn until the animation ends.
        startAnim(panel, "top_out");
        panel.setVisibility(GONE);
        startAnim(mFrameLayoutContainer, "alpha_to_zero");
        mFrameLayoutContainer.setVisibility(GONE);
    }

    /** Sets the title of tab {@code tabIndex}. */
    public void updateTitle(String text, int tabIndex) {
        if (tabIndex >= 0 && tabIndex < mTabs.size()) {
            mTabs.get(tabIndex).setText(text);
        }
    }

    /** Sets the title of the tab tapped last. */
    public void setCurrentIndicatorText(String text) {
        updateTitle(text, mCurrentPosition);
    }

    private void startAnim(View view, String name) {
        // This stub finds each animation by name in the app's own resources and skips the
        // animation if there is none, whereas the library loads these animations from its own
        // bundled resources.
        int id = getResources().getIdentifier(name, "anim", getContext().getPackageName());
        if (id != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), id);
            view.startAnimation(animation);
        }
    }
}
