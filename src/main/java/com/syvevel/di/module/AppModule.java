/*
 * Application-wide Dagger module. It hands out the App given at construction and binds each helper
 * interface to an implementation that Dagger builds through injection. It then assembles
 * DataManager from the three helpers. Every binding is @Singleton, so within one component
 * DataManager receives the same HttpHelper, DBHelper and PreferencesHelper instances that other
 * users receive.
 */
package com.syvevel.di.module;

import com.syvevel.app.App;
import com.syvevel.model.DataManager;
import com.syvevel.model.db.DBHelper;
import com.syvevel.model.db.DBHelperImp;
import com.syvevel.model.http.HttpHelper;
import com.syvevel.model.http.RetrofitHelper;
import com.syvevel.model.prefs.PreferencesHelper;
import com.syvevel.model.prefs.PreferencesHelperImp;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * The parameter is injected, so RetrofitHelper needs an injectable constructor or another
     * binding for the graph to compile.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(DBHelperImp dbHelperImp) {
        return dbHelperImp;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(PreferencesHelperImp preferencesHelperImp) {
        return preferencesHelperImp;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
