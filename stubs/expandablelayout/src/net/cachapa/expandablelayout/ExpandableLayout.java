// Stand-in for ExpandableLayout (net.cachapa): the members this app uses.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A vertical FrameLayout whose height animates between 0 (collapsed, the default; GONE once a
 * collapse ends) and the full height of its content (expanded). The content slides with it.
 */
public class ExpandableLayout extends FrameLayout {

    private static final int DURATION = 300;

    /**
     * This stub does not save the expansion in the instance state, unlike the library, so a
     * recreated view starts collapsed.
     */
    private float mExpansion = 0f;
    private boolean mExpanding = false;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // The attributes are ignored in this stub, unlike the library's ExpandableLayout, which
        // reads el_duration, el_expanded, el_parallax and android:orientation from them.
        super(context, attrs);
    }

    public boolean isExpanded() {
        return mExpanding;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        if (expand == mExpanding) {
            return;
        }
        mExpanding = expand;
        animateTo(expand ? 1f : 0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (target > 0f) {
            setVisibility(VISIBLE);
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(mExpansion, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        setVisibility(expansion == 0f && !mExpanding ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int shown = Math.round(height * mExpansion);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(shown - height);
        }
        setMeasuredDimension(width, shown);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
