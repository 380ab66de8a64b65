/*
 * Declares the Dagger component that injects fragments, built from a FragmentModule that wraps the
 * fragment, plus the shared AppComponent. Calling the matching inject method fills the fragment's
 * @Inject fields. Its Activity binding comes from FragmentModule, which reads it from the
 * fragment. Data and network helpers come through AppComponent's provision methods.
 */
package com.syvevel.di.component;

import android.app.Activity;

import com.syvevel.di.module.FragmentModule;
import com.syvevel.di.scope.FragmentScope;
import com.syvevel.ui.building.fragment.AllBuildingFragment;
import com.syvevel.ui.building.fragment.BuildingBaseInfoFragment;
import com.syvevel.ui.building.fragment.BuildingCountDetailFragment;
import com.syvevel.ui.building.fragment.BuildingCountFragment;
import com.syvevel.ui.building.fragment.BuildingLogFragment;
import com.syvevel.ui.building.fragment.MyBuildingFragment;
import com.syvevel.ui.building.fragment.StoreCountFragment;
import com.syvevel.ui.main.fragment.HomepageFragment;
import com.syvevel.ui.main.fragment.MarketBuildingFragment;
import com.syvevel.ui.main.fragment.MessageFragment;
import com.syvevel.ui.main.fragment.MineFragment;
import com.syvevel.ui.main.fragment.SalesFragment;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.main.fragment.ZCBuildingFragment;
import com.syvevel.ui.main.fragment.ZCSalesFragment;
import com.syvevel.ui.message.fragment.MessageChildFragment;
import com.syvevel.ui.sales.fragment.SalesChildFragment;
import com.syvevel.ui.sales.fragment.ZCSalesChildChildFragment;
import com.syvevel.ui.sales.fragment.ZCSalesChildFragment;
import com.syvevel.ui.scene.fragment.ApplyRewardFragment;
import com.syvevel.ui.scene.fragment.ReportApplyFragment;
import com.syvevel.ui.store.fragment.FollowFragment;
import com.syvevel.ui.store.fragment.HighSeasFragment;
import com.syvevel.ui.store.fragment.StoreDetailAgentListFragment;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment1;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment2;
import com.syvevel.ui.store.fragment.StoreDetailSaleRecordFragment;
import com.syvevel.ui.store.fragment.StoresChildFragment1;
import com.syvevel.ui.store.fragment.StoresChildFragment2;
import com.syvevel.ui.store.fragment.StoresFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Returns the hosting Activity through FragmentModule's scoped provider. Repeated calls on one
     * component give the instance obtained on the first call, even if the fragment is later
     * detached.
     */
    Activity getActivity();

    /**
     * As with activities, each overload matches one exact fragment class. A new fragment must get
     * its own line here before its inject call compiles against it, and the other overloads do not
     * cover it.
     */
    void inject(HomepageFragment fragment);

    void inject(MarketBuildingFragment fragment);

    void inject(ZCSalesFragment fragment);

    void inject(SalesFragment fragment);

    void inject(ZCBuildingFragment fragment);

    void inject(MyBuildingFragment fragment);

    void inject(AllBuildingFragment fragment);

    void inject(ZCSalesChildFragment fragment);

    void inject(SalesChildFragment fragment);

    void inject(SceneFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MessageChildFragment fragment);

    void inject(MineFragment fragment);

    void inject(BuildingBaseInfoFragment fragment);

    void inject(BuildingCountFragment fragment);

    void inject(StoreCountFragment fragment);

    void inject(BuildingCountDetailFragment fragment);

    void inject(ZCSalesChildChildFragment fragment);

    void inject(ReportApplyFragment fragment);

    void inject(ApplyRewardFragment fragment);

    void inject(StoresFragment fragment);

    void inject(StoresChildFragment1 fragment);

    void inject(StoreDetailFollowChildFragment1 fragment);

    void inject(BuildingLogFragment fragment);

    void inject(StoresChildFragment2 fragment);

    void inject(FollowFragment fragment);

    void inject(HighSeasFragment fragment);

    void inject(StoreDetailSaleRecordFragment fragment);

    void inject(StoreDetailAgentListFragment fragment);

    void inject(StoreDetailFollowChildFragment2 fragment);
}
