/*
 * Declares two lookups keyed by string ids. getPinPaiList takes a companyId and its success result
 * is a list of PinPaiListBean, while getCompanyList takes a cityId and its result is a
 * CompanyListBean.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.CompanyListBean;
import com.syvevel.model.bean.PinPaiListBean;

import java.util.List;

public interface ChooseCompanyContract {
    interface View extends BaseView {
        void onGetListSuccess(List<PinPaiListBean> bean);
        void onGetListFail();

        void onGetCompanyListSuccess(CompanyListBean bean);
        void onGetCompanyListFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getPinPaiList(String companyId);
        void getCompanyList(String cityId);
    }
}
