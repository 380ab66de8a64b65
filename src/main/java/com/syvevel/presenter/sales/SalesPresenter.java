/*
 * Loads the sale type tabs by parsing a raw response body by hand rather than through a typed
 * bean. The JSON must have a code of "200" and an object at data.info.statusList. Each key there
 * becomes a SalesTitleBean number and its value the title, and the collected list goes to the
 * view. Any other code, parse failure or stream failure ends in onGetTypeListFail.
 */
package com.syvevel.presenter.sales;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.SalesContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.SaleTypeListBean;
import com.syvevel.model.bean.SalesTitleBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesPresenter extends RxPresenter<SalesContract.View> implements SalesContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public SalesPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getSaleTypeList() {
        // This uses explicit io and main-thread schedulers instead of the RxUtil transformers, so
        // the body reaches onNext unprocessed.
        addSubscribe(mDataManager.getSaleTypeList()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
            @Override
            public void onNext(ResponseBody data) {

                // Created but never filled or passed on. Only the list is delivered.
                SaleTypeListBean typeListBean = new SaleTypeListBean();
                ArrayList<SalesTitleBean> list = new ArrayList<>();

                try {
                    // The body can be read only once, so it is parsed here in one pass.
                    JSONObject jsonObject = new JSONObject(data.string());
                    String code = jsonObject.getString("code");
                    // Any other code reports failure without reading the data.
                    if ("200".equals(code)){
                        // A missing data, info or statusList object throws JSONException, which
                        // leads to the fail callback.
                        JSONObject statusList = jsonObject.getJSONObject("data").getJSONObject("info").getJSONObject("statusList");
                        Iterator<String> iterator = statusList.keys();
                        // An empty statusList still succeeds, with an empty list. For example,
                        // {"1":"A","2":"B"} yields two beans, (1, A) and (2, B).
                        while (iterator.hasNext()){
                            SalesTitleBean bean = new SalesTitleBean();
                            String key = iterator.next();
                            String title = statusList.getString(key);
                            bean.setNum(key);
                            bean.setTitle(title);
                            list.add(bean);
                        }
                        mView.onGetTypeListSuccess(list);
                    }else {
                        mView.onGetTypeListFail();
                    }
                } catch (JSONException e) {
                    // Malformed or non-string fields end here.
                    mView.onGetTypeListFail();
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Failure to read the body stream ends here.
                    mView.onGetTypeListFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onGetTypeListFail();
            }
        }));
    }
}
