/*
 * Builds a bottom sheet entirely in code. builder() creates the Dialog, the scrolling card for the
 * item rows and the cancel card. It must run before setCancelable, setCanceledOnTouchOutside or
 * show(), which use those fields and would throw NullPointerException while they are null.
 * addSheetItem only records an item. show() turns the recorded list into rows through
 * setSheetItems, sizes the scrolling card, then shows the dialog.
 */
package com.syvevel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of text items with a cancel row. Items may be added after builder() and before or
 * between show() calls; show() lays out whatever items exist at that moment. The listener gets the
 * item's 0-based position in the order the items were added.
 */
public class ActionSheetDialog {
    private final Context mContext;
    private Dialog mDialog;
    private ScrollView mScrollView;
    private LinearLayout mContentLayout;
    /**
     * Created with the object, so addSheetItem works even before builder(); the list order gives
     * the index each row reports.
     */
    private final List<SheetItem> mSheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Lays out a vertical root padded 8dp on every side: the item card on top and the cancel card
     * 8dp below it, both white with 8dp rounded corners.
     */
    public ActionSheetDialog builder() {
        int gap = dp(8);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap, gap, gap, gap);

        mScrollView = new ScrollView(mContext);
        mScrollView.setBackground(roundBackground());
        mContentLayout = new LinearLayout(mContext);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mScrollView.addView(mContentLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // These must be LinearLayout.LayoutParams: setSheetItems casts the scroll view's params to
        // that type to change its height.
        root.addView(mScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = createItemView("取消", Color.parseColor("#037BFF"));
        cancel.setBackground(roundBackground());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog is assigned further down in this method, before any tap can arrive.
                mDialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = gap;
        root.addView(cancel, cancelParams);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // getWindow() can return null; the sheet then keeps the dialog's default look and
        // position.
        if (window != null) {
            // A transparent window background lets the padding gaps and rounded corners show
            // instead of the usual dialog frame; bottom gravity plus full width make it a sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        setSheetItems();
        mDialog.show();
    }

    private void setSheetItems() {
        // Clearing first means a second show() rebuilds the rows instead of appending another copy
        // of them.
        mContentLayout.removeAllViews();
        for (int i = 0; i < mSheetItemList.size(); i++) {
            final int index = i;
            final SheetItem item = mSheetItemList.get(i);
            // A 1px divider precedes every row but the first, so three items get two dividers.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                mContentLayout.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = createItemView(item.name, item.color.color);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the row then only dismisses. The listener runs
                    // before dismiss().
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(index);
                    }
                    mDialog.dismiss();
                }
            });
            mContentLayout.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Long lists scroll inside at most half the screen height.
        int maxHeight = mContext.getResources().getDisplayMetrics().heightPixels / 2;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
        // Estimates 49dp per row, the 48dp minimum height plus the divider. At density 3 on a
        // 1920px-tall screen, maxHeight is 960 and a row counts 147px: six items need 882, so the
        // card wraps them; seven need 1029, so the card is fixed at 960 and scrolls.
        params.height = mSheetItemList.size() * dp(49) > maxHeight ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        mScrollView.setLayoutParams(params);
    }

    private TextView createItemView(String text, int color) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        // The 48dp minimum keeps short rows tappable, and the 49dp estimate in setSheetItems
        // relies on it.
        textView.setMinHeight(dp(48));
        return textView;
    }

    private GradientDrawable roundBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private int dp(int value) {
        // The cast truncates: 49dp at density 2.75 is 134.75, kept as 134.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public interface OnSheetItemClickListener {
        /**
         * which is the 0-based position of the item in the order addSheetItem was called.
         */
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        Blue(Color.parseColor("#037BFF"));

        final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }
}
