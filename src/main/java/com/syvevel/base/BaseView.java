package com.syvevel.base;

/**
 * What every screen offers its presenter: an error message and the four display states.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateEmpty();

    void stateLoading();

    void stateMain();
}
