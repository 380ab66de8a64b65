// Stand-in for the DropDownMenu filter library: three linked columns (e.g. province, city, district).
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;

import java.util.List;

public class ThreeListView<F, S, T> extends LinearLayout {

    private final ListView mFirstList;
    private final ListView mSecondList;
    private final ListView mThirdList;

    private SimpleTextAdapter<F> mFirstAdapter;
    private SimpleTextAdapter<S> mSecondAdapter;
    private SimpleTextAdapter<T> mThirdAdapter;

    private OnFirstListItemClickListener<F, S, T> mFirstListener;
    private OnSecondListItemClickListener<F, S, T> mSecondListener;
    private OnThirdListItemClickListener<F, S, T> mThirdListener;

    private F mFirstItem;
    private S mSecondItem;

    public ThreeListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mFirstList = newColumn(context, 0xFFF5F5F5);
        mSecondList = newColumn(context, 0xFFFAFAFA);
        mThirdList = newColumn(context, Color.WHITE);

        mFirstList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFirstItem = mFirstAdapter.getItem(position);
                mSecondItem = null;
                List<S> seconds = mFirstListener == null ? null : mFirstListener.onFistListItemClick(mFirstItem, position);
                mSecondList.clearChoices();
                mSecondAdapter.setList(seconds);
                mThirdList.clearChoices();
                mThirdAdapter.setList(null);
            }
        });
        mSecondList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSecondItem = mSecondAdapter.getItem(position);
                List<T> thirds = mSecondListener == null ? null : mSecondListener.onSecondListItemClick(mFirstItem, mSecondItem, position);
                mThirdList.clearChoices();
                mThirdAdapter.setList(thirds);
            }
        });
        mThirdList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mThirdListener != null) {
                    mThirdListener.onThreelistItemClick(mFirstItem, mSecondItem, mThirdAdapter.getItem(position));
                }
            }
        });
    }

    private ListView newColumn(Context context, int color) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        listView.setBackgroundColor(color);
        addView(listView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return listView;
    }

    public ThreeListView<F, S, T> firstAdapter(SimpleTextAdapter<F> adapter) {
        mFirstAdapter = adapter;
        mFirstList.setAdapter(adapter);
        return this;
    }

    public ThreeListView<F, S, T> secondAdapter(SimpleTextAdapter<S> adapter) {
        mSecondAdapter = adapter;
        mSecondList.setAdapter(adapter);
        return this;
    }

    public ThreeListView<F, S, T> thirdAdapter(SimpleTextAdapter<T> adapter) {
        mThirdAdapter = adapter;
        mThirdList.setAdapter(adapter);
        return this;
    }

    public ThreeListView<F, S, T> onFirstListItemClickListener(OnFirstListItemClickListener<F, S, T> listener) {
        mFirstListener = listener;
        return this;
    }

    public ThreeListView<F, S, T> onSecondListItemClickListener(OnSecondListItemClickListener<F, S, T> listener) {
        mSecondListener = listener;
        return this;
    }

    public ThreeListView<F, S, T> onThirdListItemClickListener(OnThirdListItemClickListener<F, S, T> listener) {
        mThirdListener = listener;
        return this;
    }

    public ListView getSecondListView() {
        return mSecondList;
    }

    public ListView getThirdListView() {
        return mThirdList;
    }

    public void setFirstList(List<F> list, int checkedPosition) {
        mFirstAdapter.setList(list);
        mFirstList.clearChoices();
        if (checkedPosition != -1) {
            mFirstList.setItemChecked(checkedPosition, true);
        }
    }

    public interface OnFirstListItemClickListener<F, S, T> {
        List<S> onFistListItemClick(F item, int position);
    }

    public interface OnSecondListItemClickListener<F, S, T> {
        List<T> onSecondListItemClick(F first, S second, int position);
    }

    public interface OnThirdListItemClickListener<F, S, T> {
        void onThreelistItemClick(F first, S second, T third);
    }
}
