package com.syvevel.model.db;

import com.syvevel.model.bean.ReadStateBean;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the read news ids in memory. Nothing in the app calls these methods.
 */
public class DBHelperImp implements DBHelper {

    private final Set<Integer> mNewsIds = new HashSet<>();

    @Inject
    public DBHelperImp() {
    }

    @Override
    public void insertNewsById(int newsId) {
        mNewsIds.add(newsId);
    }

    @Override
    public void deleteNews(int newsId) {
        mNewsIds.remove(newsId);
    }

    @Override
    public boolean queryNewsId(int newsId) {
        return mNewsIds.contains(newsId);
    }

    @Override
    public void updateNewsList(ReadStateBean list) {
    }
}
