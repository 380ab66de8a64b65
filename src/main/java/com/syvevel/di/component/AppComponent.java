/*
 * Declares the app-wide Dagger component, built from AppModule and HttpModule. Its provision
 * methods are the only bindings that the dependent activity and fragment components can use.
 */
package com.syvevel.di.component;

import com.syvevel.app.App;
import com.syvevel.di.module.AppModule;
import com.syvevel.di.module.HttpModule;
import com.syvevel.model.DataManager;
import com.syvevel.model.db.DBHelperImp;
import com.syvevel.model.http.RetrofitHelper;
import com.syvevel.model.prefs.PreferencesHelperImp;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();  // 提供App的Context

    DataManager getDataManager(); //数据中心

    RetrofitHelper retrofitHelper();  //提供http的帮助类

    DBHelperImp dbHelperImp();  //提供数据库帮助类

    PreferencesHelperImp preferencesHelperImp();  //提供sp帮助类

}
