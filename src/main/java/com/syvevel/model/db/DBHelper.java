/*
 * Declares insert, delete and a boolean query, each keyed by an int news ID, plus an update that
 * takes a ReadStateBean.
 */
package com.syvevel.model.db;

import com.syvevel.model.bean.ReadStateBean;

public interface DBHelper {

    void insertNewsById(int newsId);

    void deleteNews(int newsId);

    boolean queryNewsId(int newsId);

    void updateNewsList(ReadStateBean list);
}
