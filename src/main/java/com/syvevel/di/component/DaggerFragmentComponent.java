/*
 * Wires each supported fragment to its presenter with Dagger, and exposes the host Activity
 * supplied by a FragmentModule. The Builder collects a FragmentModule and an AppComponent, and the
 * constructor then runs initialize and initialize1 once to assemble every provider and members
 * injector. Each presenter provider pairs a members injector for the presenter with a DataManager
 * fetched from the AppComponent on each request. Each fragment injector is a chain of delegatingTo
 * wrappers that ends in a BaseFragment injector, which asks the presenter provider for a
 * presenter. The Activity provider is the only one wrapped in ScopedProvider, so all users of one
 * component instance share one Activity value.
 */
package com.syvevel.di.component;

import android.app.Activity;

import com.syvevel.base.BaseFragment;
import com.syvevel.base.BaseFragment_MembersInjector;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.RootFragment;
import com.syvevel.di.module.FragmentModule;
import com.syvevel.di.module.FragmentModule_ProvideAtivityFactory;
import com.syvevel.model.DataManager;
import com.syvevel.presenter.building.AllBuildingPresenter;
import com.syvevel.presenter.building.AllBuildingPresenter_Factory;
import com.syvevel.presenter.building.BuildingBaseInfolPresenter;
import com.syvevel.presenter.building.BuildingBaseInfolPresenter_Factory;
import com.syvevel.presenter.building.BuildingCountDetailFragmentPresenter;
import com.syvevel.presenter.building.BuildingCountDetailFragmentPresenter_Factory;
import com.syvevel.presenter.building.BuildingCountPresenter;
import com.syvevel.presenter.building.BuildingCountPresenter_Factory;
import com.syvevel.presenter.building.BuildingLogPresenter;
import com.syvevel.presenter.building.BuildingLogPresenter_Factory;
import com.syvevel.presenter.building.MarketBuildingPresenter;
import com.syvevel.presenter.building.MarketBuildingPresenter_Factory;
import com.syvevel.presenter.building.MyBuildingPresenter;
import com.syvevel.presenter.building.MyBuildingPresenter_Factory;
import com.syvevel.presenter.building.StoreCountPresenter;
import com.syvevel.presenter.building.StoreCountPresenter_Factory;
import com.syvevel.presenter.building.ZCBuildingPresenter;
import com.syvevel.presenter.building.ZCBuildingPresenter_Factory;
import com.syvevel.presenter.main.HomePresenter;
import com.syvevel.presenter.main.HomePresenter_Factory;
import com.syvevel.presenter.main.HomePresenter_MembersInjector;
import com.syvevel.presenter.message.MessageChildPresenter;
import com.syvevel.presenter.message.MessageChildPresenter_Factory;
import com.syvevel.presenter.message.MessagePresenter;
import com.syvevel.presenter.message.MessagePresenter_Factory;
import com.syvevel.presenter.mine.MinePresenter;
import com.syvevel.presenter.mine.MinePresenter_Factory;
import com.syvevel.presenter.sales.SalesChildPresenter;
import com.syvevel.presenter.sales.SalesChildPresenter_Factory;
import com.syvevel.presenter.sales.SalesPresenter;
import com.syvevel.presenter.sales.SalesPresenter_Factory;
import com.syvevel.presenter.sales.ZCSalesChildChildPresenter;
import com.syvevel.presenter.sales.ZCSalesChildChildPresenter_Factory;
import com.syvevel.presenter.sales.ZCSalesPresenter;
import com.syvevel.presenter.sales.ZCSalesPresenter_Factory;
import com.syvevel.presenter.scene.ApplyRewardPresenter;
import com.syvevel.presenter.scene.ApplyRewardPresenter_Factory;
import com.syvevel.presenter.scene.ApplyRewardPresenter_MembersInjector;
import com.syvevel.presenter.scene.ReportApplyPresenter;
import com.syvevel.presenter.scene.ReportApplyPresenter_Factory;
import com.syvevel.presenter.store.FollowPresenter;
import com.syvevel.presenter.store.FollowPresenter_Factory;
import com.syvevel.presenter.store.HighSeaPresenter;
import com.syvevel.presenter.store.HighSeaPresenter_Factory;
import com.syvevel.presenter.store.StoreDetailFollowChangePresenter;
import com.syvevel.presenter.store.StoreDetailFollowChangePresenter_Factory;
import com.syvevel.presenter.store.StoresChildPresenter1;
import com.syvevel.presenter.store.StoresChildPresenter1_Factory;
import com.syvevel.presenter.store.StoresChildPresenter2;
import com.syvevel.presenter.store.StoresChildPresenter2_Factory;
import com.syvevel.presenter.store.StoresPresenter;
import com.syvevel.presenter.store.StoresPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by holding one provider or members injector per binding; every
 * field is assigned only during construction, so instances are usable only through
 * builder().build().
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Caches the Activity from FragmentModule; getActivity reads it, and it is also fed into the
   * HomePresenter and ApplyRewardPresenter members injectors, so those presenters get the same
   * Activity the component reports.
   */
  private Provider<Activity> provideAtivityProvider;

  /**
   * Injects the Activity into a HomePresenter; its noOp supertype argument means nothing above
   * HomePresenter is injected, and it is handed to HomePresenter_Factory rather than applied here.
   */
  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  /**
   * Bridge to the parent AppComponent's DataManager; every presenter provider in this component
   * takes its DataManager from here.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Supplies the HomePresenter for the HomepageFragment chain and, through
   * rootFragmentMembersInjector, for SceneFragment as well.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * The link in the HomePresenter chain that actually asks homePresenterProvider for a presenter;
   * the RootFragment and HomepageFragment injectors above it only forward to it.
   */
  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentMembersInjector;

  /**
   * Shared by HomepageFragment and SceneFragment, so both receive a HomePresenter; giving
   * SceneFragment a different presenter type would need a chain of its own.
   */
  private MembersInjector<RootFragment<HomePresenter>> rootFragmentMembersInjector;

  private MembersInjector<HomepageFragment> homepageFragmentMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMembersInjector1;

  private MembersInjector<RootFragment<MinePresenter>> rootFragmentMembersInjector1;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<StoresPresenter> storesPresenterProvider;

  private MembersInjector<BaseFragment<StoresPresenter>> baseFragmentMembersInjector2;

  private MembersInjector<StoresFragment> storesFragmentMembersInjector;

  private Provider<StoresChildPresenter1> storesChildPresenter1Provider;

  private MembersInjector<BaseFragment<StoresChildPresenter1>> baseFragmentMembersInjector3;

  private MembersInjector<StoresChildFragment1> storesChildFragment1MembersInjector;

  private Provider<StoresChildPresenter2> storesChildPresenter2Provider;

  private MembersInjector<BaseFragment<StoresChildPresenter2>> baseFragmentMembersInjector4;

  private MembersInjector<RootFragment<StoresChildPresenter2>> rootFragmentMembersInjector2;

  /**
   * Shared by StoresChildFragment2 and StoreDetailAgentListFragment, so both receive a
   * StoresChildPresenter2.
   */
  private MembersInjector<BaseRefreshFragment<StoresChildPresenter2>>
      baseRefreshFragmentMembersInjector;

  private MembersInjector<StoresChildFragment2> storesChildFragment2MembersInjector;

  private Provider<SalesPresenter> salesPresenterProvider;

  /**
   * Also used directly by ZCSalesChildFragment, which skips the RootFragment step and so receives
   * a SalesPresenter.
   */
  private MembersInjector<BaseFragment<SalesPresenter>> baseFragmentMembersInjector5;

  /**
   * Also backs StoreDetailSaleRecordFragment, which therefore receives a SalesPresenter rather
   * than a presenter of its own.
   */
  private MembersInjector<RootFragment<SalesPresenter>> rootFragmentMembersInjector3;

  private MembersInjector<SalesFragment> salesFragmentMembersInjector;

  private Provider<SalesChildPresenter> salesChildPresenterProvider;

  private MembersInjector<BaseFragment<SalesChildPresenter>> baseFragmentMembersInjector6;

  private MembersInjector<RootFragment<SalesChildPresenter>> rootFragmentMembersInjector4;

  private MembersInjector<BaseRefreshFragment<SalesChildPresenter>>
      baseRefreshFragmentMembersInjector1;

  private MembersInjector<SalesChildFragment> salesChildFragmentMembersInjector;

  private Provider<ZCBuildingPresenter> zCBuildingPresenterProvider;

  private MembersInjector<BaseFragment<ZCBuildingPresenter>> baseFragmentMembersInjector7;

  private MembersInjector<RootFragment<ZCBuildingPresenter>> rootFragmentMembersInjector5;

  private MembersInjector<ZCBuildingFragment> zCBuildingFragmentMembersInjector;

  private Provider<MessageChildPresenter> messageChildPresenterProvider;

  private MembersInjector<BaseFragment<MessageChildPresenter>> baseFragmentMembersInjector8;

  private MembersInjector<RootFragment<MessageChildPresenter>> rootFragmentMembersInjector6;

  private MembersInjector<BaseRefreshFragment<MessageChildPresenter>>
      baseRefreshFragmentMembersInjector2;

  private MembersInjector<MessageChildFragment> messageChildFragmentMembersInjector;

  private Provider<FollowPresenter> followPresenterProvider;

  private MembersInjector<BaseFragment<FollowPresenter>> baseFragmentMembersInjector9;

  private MembersInjector<RootFragment<FollowPresenter>> rootFragmentMembersInjector7;

  /**
   * Shared by FollowFragment and StoreDetailFollowChildFragment1; both receive a FollowPresenter.
   */
  private MembersInjector<BaseRefreshFragment<FollowPresenter>> baseRefreshFragmentMembersInjector3;

  private MembersInjector<FollowFragment> followFragmentMembersInjector;

  private Provider<HighSeaPresenter> highSeaPresenterProvider;

  private MembersInjector<BaseFragment<HighSeaPresenter>> baseFragmentMembersInjector10;

  private MembersInjector<RootFragment<HighSeaPresenter>> rootFragmentMembersInjector8;

  private MembersInjector<BaseRefreshFragment<HighSeaPresenter>>
      baseRefreshFragmentMembersInjector4;

  private MembersInjector<HighSeasFragment> highSeasFragmentMembersInjector;

  /**
   * Has no presenter provider of its own; it reuses the StoresChildPresenter2 refresh chain.
   */
  private MembersInjector<StoreDetailAgentListFragment> storeDetailAgentListFragmentMembersInjector;

  /**
   * Reuses the FollowPresenter refresh chain instead of a dedicated one.
   */
  private MembersInjector<StoreDetailFollowChildFragment1>
      storeDetailFollowChildFragment1MembersInjector;

  private Provider<StoreDetailFollowChangePresenter> storeDetailFollowChangePresenterProvider;

  private MembersInjector<BaseFragment<StoreDetailFollowChangePresenter>>
      baseFragmentMembersInjector11;

  private MembersInjector<RootFragment<StoreDetailFollowChangePresenter>>
      rootFragmentMembersInjector9;

  private MembersInjector<BaseRefreshFragment<StoreDetailFollowChangePresenter>>
      baseRefreshFragmentMembersInjector5;

  private MembersInjector<StoreDetailFollowChildFragment2>
      storeDetailFollowChildFragment2MembersInjector;

  /**
   * Reuses the SalesPresenter RootFragment chain.
   */
  private MembersInjector<StoreDetailSaleRecordFragment> storeDetailSaleRecordFragmentMembersInjector;

  private Provider<MyBuildingPresenter> myBuildingPresenterProvider;

  private MembersInjector<BaseFragment<MyBuildingPresenter>> baseFragmentMembersInjector12;

  private MembersInjector<MyBuildingFragment> myBuildingFragmentMembersInjector;

  private Provider<AllBuildingPresenter> allBuildingPresenterProvider;

  private MembersInjector<BaseFragment<AllBuildingPresenter>> baseFragmentMembersInjector13;

  private MembersInjector<AllBuildingFragment> allBuildingFragmentMembersInjector;

  private Provider<MarketBuildingPresenter> marketBuildingPresenterProvider;

  private MembersInjector<BaseFragment<MarketBuildingPresenter>> baseFragmentMembersInjector14;

  private MembersInjector<RootFragment<MarketBuildingPresenter>> rootFragmentMembersInjector10;

  private MembersInjector<MarketBuildingFragment> marketBuildingFragmentMembersInjector;

  private Provider<BuildingBaseInfolPresenter> buildingBaseInfolPresenterProvider;

  private MembersInjector<BaseFragment<BuildingBaseInfolPresenter>> baseFragmentMembersInjector15;

  private MembersInjector<BuildingBaseInfoFragment> buildingBaseInfoFragmentMembersInjector;

  private Provider<BuildingCountPresenter> buildingCountPresenterProvider;

  private MembersInjector<BaseFragment<BuildingCountPresenter>> baseFragmentMembersInjector16;

  private MembersInjector<BuildingCountFragment> buildingCountFragmentMembersInjector;

  private Provider<StoreCountPresenter> storeCountPresenterProvider;

  private MembersInjector<BaseFragment<StoreCountPresenter>> baseFragmentMembersInjector17;

  private MembersInjector<StoreCountFragment> storeCountFragmentMembersInjector;

  private Provider<BuildingLogPresenter> buildingLogPresenterProvider;

  private MembersInjector<BaseFragment<BuildingLogPresenter>> baseFragmentMembersInjector18;

  private MembersInjector<BuildingLogFragment> buildingLogFragmentMembersInjector;

  private Provider<BuildingCountDetailFragmentPresenter>
      buildingCountDetailFragmentPresenterProvider;

  private MembersInjector<BaseFragment<BuildingCountDetailFragmentPresenter>>
      baseFragmentMembersInjector19;

  private MembersInjector<BuildingCountDetailFragment> buildingCountDetailFragmentMembersInjector;

  /**
   * Reuses the HomePresenter RootFragment chain.
   */
  private MembersInjector<SceneFragment> sceneFragmentMembersInjector;

  private Provider<ReportApplyPresenter> reportApplyPresenterProvider;

  private MembersInjector<BaseFragment<ReportApplyPresenter>> baseFragmentMembersInjector20;

  private MembersInjector<ReportApplyFragment> reportApplyFragmentMembersInjector;

  private Provider<ZCSalesPresenter> zCSalesPresenterProvider;

  private MembersInjector<BaseFragment<ZCSalesPresenter>> baseFragmentMembersInjector21;

  private MembersInjector<RootFragment<ZCSalesPresenter>> rootFragmentMembersInjector11;

  private MembersInjector<ZCSalesFragment> zCSalesFragmentMembersInjector;

  /**
   * Reuses the SalesPresenter BaseFragment injector directly, with no RootFragment link in
   * between.
   */
  private MembersInjector<ZCSalesChildFragment> zCSalesChildFragmentMembersInjector;

  private Provider<ZCSalesChildChildPresenter> zCSalesChildChildPresenterProvider;

  private MembersInjector<BaseFragment<ZCSalesChildChildPresenter>> baseFragmentMembersInjector22;

  private MembersInjector<RootFragment<ZCSalesChildChildPresenter>> rootFragmentMembersInjector12;

  private MembersInjector<BaseRefreshFragment<ZCSalesChildChildPresenter>>
      baseRefreshFragmentMembersInjector6;

  private MembersInjector<ZCSalesChildChildFragment> zCSalesChildChildFragmentMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<BaseFragment<MessagePresenter>> baseFragmentMembersInjector23;

  private MembersInjector<RootFragment<MessagePresenter>> rootFragmentMembersInjector13;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Injects the Activity into ApplyRewardPresenter, like homePresenterMembersInjector does for
   * HomePresenter; these two are the only presenters here whose factory gets anything other than
   * noOp.
   */
  private MembersInjector<ApplyRewardPresenter> applyRewardPresenterMembersInjector;

  private Provider<ApplyRewardPresenter> applyRewardPresenterProvider;

  private MembersInjector<BaseFragment<ApplyRewardPresenter>> baseFragmentMembersInjector24;

  private MembersInjector<ApplyRewardFragment> applyRewardFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs; the assert checks
   * anything only when the JVM runs with assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    // initialize must run first: initialize1 reads getDataManagerProvider, provideAtivityProvider,
    // rootFragmentMembersInjector and baseFragmentMembersInjector5, which only initialize assigns,
    // so swapping the two calls would pass null into those factories and wrappers.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point: callers chain fragmentModule(...) and appComponent(...) before build(); each call
   * returns a separate, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the shared providers first, then one block per presenter in a fixed order: presenter
   * provider, BaseFragment injector, optional RootFragment and BaseRefreshFragment wrappers,
   * fragment injector. Each step reads the field set just before it, so reordering within a block
   * would pass null into a create or delegatingTo call.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first Activity the module factory returns, so later get() calls in
    // this component reuse it instead of asking the module again.
    this.provideAtivityProvider =
        ScopedProvider.create(FragmentModule_ProvideAtivityFactory.create(builder.fragmentModule));

    // The noOp argument means HomePresenter's supertypes contribute no injected members; only the
    // Activity is injected.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideAtivityProvider);

    // An anonymous Factory rather than a stored value, so the DataManager is fetched from the
    // AppComponent on each get() and not once at build time.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Read from the builder once, when this provider is created; calling appComponent(...)
          // on the same Builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Each request goes back to the AppComponent; whether it returns the same DataManager
            // every time is up to AppComponent.
            DataManager provided = appComponent.getDataManager();
            // The parent's getDataManager is not marked @Nullable, so a null result is turned into
            // a NullPointerException here, at the first presenter request, instead of surfacing
            // later inside a presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The factory receives both the Activity-injecting members injector and the DataManager
    // source; it is not wrapped in ScopedProvider, so no caching is added at this level.
    this.homePresenterProvider =
        HomePresenter_Factory.create(homePresenterMembersInjector, getDataManagerProvider);

    // Innermost link of the HomepageFragment chain: noOp means BaseFragment's own supertypes
    // inject nothing, and homePresenterProvider supplies the presenter.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);

    // RootFragment<HomePresenter> adds no injected members of its own, so its injector only
    // forwards to the BaseFragment injector.
    this.rootFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    // Trace for HomepageFragment: injectMembers lands here, forwards to
    // rootFragmentMembersInjector, then to baseFragmentMembersInjector, which obtains a
    // HomePresenter from homePresenterProvider.
    this.homepageFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector);

    // From here on the presenter factories get noOp members injection, so the DataManager is the
    // only thing they receive.
    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);

    this.rootFragmentMembersInjector1 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    this.mineFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector1);

    this.storesPresenterProvider =
        StoresPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), storesPresenterProvider);

    // StoresFragment delegates straight to the BaseFragment link with no RootFragment step, unlike
    // HomepageFragment.
    this.storesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    this.storesChildPresenter1Provider =
        StoresChildPresenter1_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), storesChildPresenter1Provider);

    // Same shape as StoresFragment: StoresChildFragment1 forwards directly to BaseFragment.
    this.storesChildFragment1MembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    // This provider feeds both StoresChildFragment2 and, through the shared refresh chain,
    // StoreDetailAgentListFragment.
    this.storesChildPresenter2Provider =
        StoresChildPresenter2_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), storesChildPresenter2Provider);

    this.rootFragmentMembersInjector2 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

    // BaseRefreshFragment sits above RootFragment, giving StoresChildFragment2 four links:
    // fragment, BaseRefreshFragment, RootFragment, BaseFragment.
    this.baseRefreshFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector2);

    this.storesChildFragment2MembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector);

    // The SalesPresenter chain built here is reused by StoreDetailSaleRecordFragment and
    // ZCSalesChildFragment, so this provider serves three fragments.
    this.salesPresenterProvider =
        SalesPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), salesPresenterProvider);

    this.rootFragmentMembersInjector3 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

    this.salesFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector3);

    this.salesChildPresenterProvider =
        SalesChildPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), salesChildPresenterProvider);

    this.rootFragmentMembersInjector4 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    this.baseRefreshFragmentMembersInjector1 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector4);

    this.salesChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector1);

    this.zCBuildingPresenterProvider =
        ZCBuildingPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), zCBuildingPresenterProvider);

    this.rootFragmentMembersInjector5 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector7);

    this.zCBuildingFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector5);

    this.messageChildPresenterProvider =
        MessageChildPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector8 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), messageChildPresenterProvider);

    this.rootFragmentMembersInjector6 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector8);

    this.baseRefreshFragmentMembersInjector2 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector6);

    this.messageChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector2);

    // The FollowPresenter chain built here serves FollowFragment and
    // StoreDetailFollowChildFragment1.
    this.followPresenterProvider =
        FollowPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector9 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), followPresenterProvider);

    this.rootFragmentMembersInjector7 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.baseRefreshFragmentMembersInjector3 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector7);

    this.followFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector3);

    this.highSeaPresenterProvider =
        HighSeaPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector10 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), highSeaPresenterProvider);

    this.rootFragmentMembersInjector8 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector10);

    this.baseRefreshFragmentMembersInjector4 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector8);

    this.highSeasFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector4);

    // StoreDetailAgentListFragment reuses the StoresChildPresenter2 refresh chain, so it is handed
    // a StoresChildPresenter2 from storesChildPresenter2Provider.
    this.storeDetailAgentListFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector);

    // Reuses the FollowPresenter refresh chain, so StoreDetailFollowChildFragment1 receives a
    // FollowPresenter.
    this.storeDetailFollowChildFragment1MembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector3);

    this.storeDetailFollowChangePresenterProvider =
        StoreDetailFollowChangePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector11 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), storeDetailFollowChangePresenterProvider);

    this.rootFragmentMembersInjector9 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector11);

    this.baseRefreshFragmentMembersInjector5 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector9);

    // Unlike StoreDetailFollowChildFragment1, this fragment has its own chain built on
    // StoreDetailFollowChangePresenter.
    this.storeDetailFollowChildFragment2MembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector5);

    // Reuses the SalesPresenter RootFragment chain built earlier in this method, so
    // StoreDetailSaleRecordFragment gets a SalesPresenter.
    this.storeDetailSaleRecordFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector3);

    this.myBuildingPresenterProvider =
        MyBuildingPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector12 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), myBuildingPresenterProvider);

    // MyBuildingFragment, AllBuildingFragment and the building fragments in initialize1 forward
    // straight to BaseFragment with no RootFragment step.
    this.myBuildingFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector12);

    this.allBuildingPresenterProvider =
        AllBuildingPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector13 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), allBuildingPresenterProvider);

    this.allBuildingFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector13);

    this.marketBuildingPresenterProvider =
        MarketBuildingPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector14 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), marketBuildingPresenterProvider);

    this.rootFragmentMembersInjector10 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector14);

    this.marketBuildingFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector10);
  }

  /**
   * Continues the wiring from initialize and reads four fields that only initialize assigns, so it
   * must be called after initialize.
   */
  private void initialize1(final Builder builder) {

    this.buildingBaseInfolPresenterProvider =
        BuildingBaseInfolPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector15 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), buildingBaseInfolPresenterProvider);

    this.buildingBaseInfoFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector15);

    this.buildingCountPresenterProvider =
        BuildingCountPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector16 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), buildingCountPresenterProvider);

    this.buildingCountFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector16);

    this.storeCountPresenterProvider =
        StoreCountPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector17 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), storeCountPresenterProvider);

    this.storeCountFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector17);

    this.buildingLogPresenterProvider =
        BuildingLogPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector18 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), buildingLogPresenterProvider);

    this.buildingLogFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector18);

    this.buildingCountDetailFragmentPresenterProvider =
        BuildingCountDetailFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector19 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), buildingCountDetailFragmentPresenterProvider);

    this.buildingCountDetailFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector19);

    // SceneFragment reuses the HomePresenter RootFragment chain, so it is handed a HomePresenter
    // from homePresenterProvider.
    this.sceneFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector);

    this.reportApplyPresenterProvider =
        ReportApplyPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector20 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), reportApplyPresenterProvider);

    this.reportApplyFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector20);

    // ZCSalesFragment gets its own ZCSalesPresenter chain, while ZCSalesChildFragment below is
    // served by the SalesPresenter chain.
    this.zCSalesPresenterProvider =
        ZCSalesPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector21 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), zCSalesPresenterProvider);

    this.rootFragmentMembersInjector11 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector21);

    this.zCSalesFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector11);

    // Links directly to the SalesPresenter BaseFragment injector from initialize, skipping
    // RootFragment, so ZCSalesChildFragment receives a SalesPresenter.
    this.zCSalesChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

    this.zCSalesChildChildPresenterProvider =
        ZCSalesChildChildPresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector22 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), zCSalesChildChildPresenterProvider);

    this.rootFragmentMembersInjector12 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector22);

    this.baseRefreshFragmentMembersInjector6 =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector12);

    // Four links like the other refresh fragments: fragment, BaseRefreshFragment, RootFragment,
    // then BaseFragment with ZCSalesChildChildPresenter.
    this.zCSalesChildChildFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseRefreshFragmentMembersInjector6);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector23 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), messagePresenterProvider);

    this.rootFragmentMembersInjector13 =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector23);

    this.messageFragmentMembersInjector =
        MembersInjectors.delegatingTo(rootFragmentMembersInjector13);

    // Receives the same ScopedProvider instance as homePresenterMembersInjector, so HomePresenter
    // and ApplyRewardPresenter see one Activity.
    this.applyRewardPresenterMembersInjector =
        ApplyRewardPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideAtivityProvider);

    // The Activity-injecting members injector goes to this factory instead of noOp, which sets
    // this presenter apart from the others in initialize1.
    this.applyRewardPresenterProvider =
        ApplyRewardPresenter_Factory.create(
            applyRewardPresenterMembersInjector, getDataManagerProvider);

    this.baseFragmentMembersInjector24 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), applyRewardPresenterProvider);

    this.applyRewardFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector24);
  }

  /**
   * Returns the Activity cached by ScopedProvider; the first request from any path triggers the
   * FragmentModule provision, and later calls return that same object.
   */
  @Override
  public Activity getActivity() {
    return provideAtivityProvider.get();
  }

  @Override
  public void inject(HomepageFragment homepageFragment) {
    // Runs the full three-link chain; a HomePresenter is requested from homePresenterProvider on
    // each call.
    homepageFragmentMembersInjector.injectMembers(homepageFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(StoresFragment storesFragment) {
    storesFragmentMembersInjector.injectMembers(storesFragment);
  }

  @Override
  public void inject(StoresChildFragment1 fragment) {
    storesChildFragment1MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoresChildFragment2 fragment) {
    storesChildFragment2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SalesFragment fragment) {
    salesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SalesChildFragment fragment) {
    salesChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ZCBuildingFragment fragment) {
    zCBuildingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageChildFragment fragment) {
    messageChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FollowFragment fragment) {
    followFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HighSeasFragment fragment) {
    highSeasFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreDetailAgentListFragment fragment) {
    // Delivers a StoresChildPresenter2, because this injector delegates into the
    // StoresChildFragment2 refresh chain.
    storeDetailAgentListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreDetailFollowChildFragment1 fragment) {
    // Delivers a FollowPresenter through the FollowFragment refresh chain.
    storeDetailFollowChildFragment1MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreDetailFollowChildFragment2 fragment) {
    storeDetailFollowChildFragment2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreDetailSaleRecordFragment fragment) {
    // Delivers a SalesPresenter through the SalesFragment RootFragment chain.
    storeDetailSaleRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyBuildingFragment fragment) {
    myBuildingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllBuildingFragment fragment) {
    allBuildingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketBuildingFragment fragment) {
    marketBuildingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BuildingBaseInfoFragment fragment) {
    buildingBaseInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BuildingCountFragment fragment) {
    buildingCountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreCountFragment fragment) {
    storeCountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BuildingLogFragment fragment) {
    buildingLogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BuildingCountDetailFragment fragment) {
    buildingCountDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SceneFragment fragment) {
    // Delivers a HomePresenter through the HomepageFragment RootFragment chain.
    sceneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReportApplyFragment fragment) {
    reportApplyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ZCSalesFragment fragment) {
    zCSalesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ZCSalesChildFragment fragment) {
    // Delivers a SalesPresenter through baseFragmentMembersInjector5 directly.
    zCSalesChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ZCSalesChildChildFragment fragment) {
    zCSalesChildChildFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApplyRewardFragment fragment) {
    // The presenter handed over here has had the Activity injected through
    // applyRewardPresenterMembersInjector.
    applyRewardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs until build(); setters reject null right away and build() rejects inputs
   * that were never set, so no component is built without both.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {}

    public FragmentComponent build() {
      // fragmentModule is checked first, so when neither input is set the exception names
      // fragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Each build() call constructs a separate component with its own providers and its own
      // cached Activity.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, which differs from the
     * IllegalStateException build() throws when this setter was never called; a second call
     * replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same contract as fragmentModule: null throws at once and a second call overwrites; the value
     * set when build() runs is the one getDataManagerProvider keeps.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
