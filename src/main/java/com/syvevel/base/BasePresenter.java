package com.syvevel.base;

/**
 * A presenter is attached to its view after injection and detached when the view goes away.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
