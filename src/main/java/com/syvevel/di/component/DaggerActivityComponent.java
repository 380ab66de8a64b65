/*
 * Builds and hands out the presenters for the app's activity screens. A Builder collects an
 * ActivityModule and an AppComponent, and the private constructor fills every provider and
 * injector field in three passes before any method can be called. Each presenter provider pulls
 * its DataManager from the AppComponent, and several presenters also get a members injector built
 * on an Activity provider that keeps its first result. For each screen, an injector for
 * BaseActivity typed on that screen's presenter draws on the presenter provider. The screen's own
 * injector forwards to it, directly or through RootActivity and BaseRefreshActivity links, and
 * each inject method just runs the matching screen injector.
 */
package com.syvevel.di.component;

import android.app.Activity;

import com.syvevel.base.BaseActivity;
import com.syvevel.base.BaseActivity_MembersInjector;
import com.syvevel.base.BaseRefreshActivity;
import com.syvevel.base.RootActivity;
import com.syvevel.di.module.ActivityModule;
import com.syvevel.di.module.ActivityModule_ProvideActivityFactory;
import com.syvevel.model.DataManager;
import com.syvevel.presenter.building.ActivityRecordPresenter;
import com.syvevel.presenter.building.ActivityRecordPresenter_Factory;
import com.syvevel.presenter.building.BuildingCountDetailPresenter;
import com.syvevel.presenter.building.BuildingCountDetailPresenter_Factory;
import com.syvevel.presenter.building.BuildingSettingPresenter;
import com.syvevel.presenter.building.BuildingSettingPresenter_Factory;
import com.syvevel.presenter.building.ChangBuildingSettingPresenter;
import com.syvevel.presenter.building.ChangBuildingSettingPresenter_Factory;
import com.syvevel.presenter.building.ChangeActivityPresenter;
import com.syvevel.presenter.building.ChangeActivityPresenter_Factory;
import com.syvevel.presenter.building.ChangeBrokeragePresenter;
import com.syvevel.presenter.building.ChangeBrokeragePresenter_Factory;
import com.syvevel.presenter.building.ChangeBuildingStatusPresenter;
import com.syvevel.presenter.building.ChangeBuildingStatusPresenter_Factory;
import com.syvevel.presenter.building.ChangeContractTimePresenter;
import com.syvevel.presenter.building.ChangeContractTimePresenter_Factory;
import com.syvevel.presenter.building.ChooseCityPresenter;
import com.syvevel.presenter.building.ChooseCityPresenter_Factory;
import com.syvevel.presenter.building.ChooseCompanyPresenter;
import com.syvevel.presenter.building.ChooseCompanyPresenter_Factory;
import com.syvevel.presenter.building.MarketBuildingDetailPresenter;
import com.syvevel.presenter.building.MarketBuildingDetailPresenter_Factory;
import com.syvevel.presenter.building.ZCBuildingDetailPresenter;
import com.syvevel.presenter.building.ZCBuildingDetailPresenter_Factory;
import com.syvevel.presenter.login.ForgetPwdPresenter;
import com.syvevel.presenter.login.ForgetPwdPresenter_Factory;
import com.syvevel.presenter.login.LoginPresenter;
import com.syvevel.presenter.login.LoginPresenter_Factory;
import com.syvevel.presenter.main.MainPresenter;
import com.syvevel.presenter.main.MainPresenter_Factory;
import com.syvevel.presenter.main.WaitShowPresenter;
import com.syvevel.presenter.main.WaitShowPresenter_Factory;
import com.syvevel.presenter.main.WaitShowPresenter_MembersInjector;
import com.syvevel.presenter.message.MessageCommissionDetailPresenter;
import com.syvevel.presenter.message.MessageCommissionDetailPresenter_Factory;
import com.syvevel.presenter.message.SearchMessagePresenter;
import com.syvevel.presenter.message.SearchMessagePresenter_Factory;
import com.syvevel.presenter.mine.ChangePersonalInfoPresenter;
import com.syvevel.presenter.mine.ChangePersonalInfoPresenter_Factory;
import com.syvevel.presenter.mine.ChangePwdPresenter;
import com.syvevel.presenter.mine.ChangePwdPresenter_Factory;
import com.syvevel.presenter.mine.SettingPresenter;
import com.syvevel.presenter.mine.SettingPresenter_Factory;
import com.syvevel.presenter.sales.FillOrderDataPresenter;
import com.syvevel.presenter.sales.FillOrderDataPresenter_Factory;
import com.syvevel.presenter.sales.SalesDetailPresenter;
import com.syvevel.presenter.sales.SalesDetailPresenter_Factory;
import com.syvevel.presenter.scene.OilFillingPresenter;
import com.syvevel.presenter.scene.OilFillingPresenter_Factory;
import com.syvevel.presenter.scene.OilFillingPresenter_MembersInjector;
import com.syvevel.presenter.scene.OrderDetailPresenter;
import com.syvevel.presenter.scene.OrderDetailPresenter_Factory;
import com.syvevel.presenter.scene.OrderDetailPresenter_MembersInjector;
import com.syvevel.presenter.scene.RefusedResonPresenter;
import com.syvevel.presenter.scene.RefusedResonPresenter_Factory;
import com.syvevel.presenter.scene.RewardCheckPresenter;
import com.syvevel.presenter.scene.RewardCheckPresenter_Factory;
import com.syvevel.presenter.scene.SettlementingCheckPresenter;
import com.syvevel.presenter.scene.SettlementingCheckPresenter_Factory;
import com.syvevel.presenter.scene.SettlementingRefusedResonPresenter;
import com.syvevel.presenter.scene.SettlementingRefusedResonPresenter_Factory;
import com.syvevel.presenter.scene.UploadConfirmReceiptPresenter;
import com.syvevel.presenter.scene.UploadConfirmReceiptPresenter_Factory;
import com.syvevel.presenter.scene.UploadConfirmReceiptPresenter_MembersInjector;
import com.syvevel.presenter.scene.UploadCustomerConfirmReceiptPresenter;
import com.syvevel.presenter.scene.UploadCustomerConfirmReceiptPresenter_Factory;
import com.syvevel.presenter.scene.UploadCustomerConfirmReceiptPresenter_MembersInjector;
import com.syvevel.presenter.scene.WaitPayApplyPresenter;
import com.syvevel.presenter.scene.WaitPayApplyPresenter_Factory;
import com.syvevel.presenter.scene.WaitPayApplyPresenter_MembersInjector;
import com.syvevel.presenter.scene.WaitPayProgressPresenter;
import com.syvevel.presenter.scene.WaitPayProgressPresenter_Factory;
import com.syvevel.presenter.scene.WaitPayProgressPresenter_MembersInjector;
import com.syvevel.presenter.search.ZCSearchPresenter;
import com.syvevel.presenter.search.ZCSearchPresenter_Factory;
import com.syvevel.presenter.store.AddFollowRecordPresenter;
import com.syvevel.presenter.store.AddFollowRecordPresenter_Factory;
import com.syvevel.presenter.store.AddStorePresenter;
import com.syvevel.presenter.store.AddStorePresenter_Factory;
import com.syvevel.presenter.store.ChangeBaseInfoPresenter;
import com.syvevel.presenter.store.ChangeBaseInfoPresenter_Factory;
import com.syvevel.presenter.store.ChangeStoreNamePresenter;
import com.syvevel.presenter.store.ChangeStoreNamePresenter_Factory;
import com.syvevel.presenter.store.SearchStorePresenter;
import com.syvevel.presenter.store.SearchStorePresenter_Factory;
import com.syvevel.presenter.store.StoreDetailPresenter;
import com.syvevel.presenter.store.StoreDetailPresenter_Factory;
import com.syvevel.presenter.store.StoreDetailTransferPresenter;
import com.syvevel.presenter.store.StoreDetailTransferPresenter_Factory;
import com.syvevel.ui.building.activity.ActivityRecordActivity;
import com.syvevel.ui.building.activity.BuildingCountDetailActivity;
import com.syvevel.ui.building.activity.BuildingSettingActivity;
import com.syvevel.ui.building.activity.ChangBuildingSettingActivity;
import com.syvevel.ui.building.activity.ChangeActivityActivity;
import com.syvevel.ui.building.activity.ChangeBrokerageActivity;
import com.syvevel.ui.building.activity.ChangeBuildingStatusActivity;
import com.syvevel.ui.building.activity.ChangeContractTimeActivity;
import com.syvevel.ui.building.activity.ChooseCityActivity;
import com.syvevel.ui.building.activity.ChooseCompanyActivity;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.login.activity.ForgetPwdActivity;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.activity.WaitShowActivity;
import com.syvevel.ui.message.activity.MessageCommissionDetailActivity;
import com.syvevel.ui.message.activity.SearchMessageActivity;
import com.syvevel.ui.mine.activity.ChangePersonalInfoActivity;
import com.syvevel.ui.mine.activity.ChangePwdActivity;
import com.syvevel.ui.mine.activity.SettingActivity;
import com.syvevel.ui.sales.activity.FillOrderDataActivity;
import com.syvevel.ui.sales.activity.SalesDetailActivity;
import com.syvevel.ui.scene.activity.OilFillingActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.RefusedResonActivity;
import com.syvevel.ui.scene.activity.RewardCheckActivity;
import com.syvevel.ui.scene.activity.SettlementingCheckActivity;
import com.syvevel.ui.scene.activity.SettlementingRefusedResonActivity;
import com.syvevel.ui.scene.activity.UploadConfirmReceiptActivity;
import com.syvevel.ui.scene.activity.UploadCustomerConfirmReceiptActivity;
import com.syvevel.ui.scene.activity.WaitPayApplyActivity;
import com.syvevel.ui.scene.activity.WaitPayProgressActivity;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.ui.store.activity.AddFollowRecordActivity;
import com.syvevel.ui.store.activity.AddStoreActivity;
import com.syvevel.ui.store.activity.ChangeBaseInfoActivity;
import com.syvevel.ui.store.activity.ChangeStoreNameActivity;
import com.syvevel.ui.store.activity.SearchStoreActivity;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.ui.store.activity.StoreDetailTransferActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by keeping, per screen, a presenter provider, a BaseActivity
 * injector built on it and a forwarding injector for the concrete activity class. The constructor
 * is private, so Builder.build is the only way to get an instance. That call only succeeds after
 * both the module and the app component are set.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * BaseActivity injector fields are paired with the concrete activity's injector declared right
   * after them, and the concrete one forwards to the BaseActivity one. Changing how a screen's
   * presenter gets set therefore means changing the BaseActivity injector, not the screen's own
   * field. Each such field is written once during construction and afterwards only read.
   */
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMainMembersInjector;

  /**
   * Forwards to baseActivityMainMembersInjector; inject(MainActivity) uses only this field.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityLoginMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<BaseActivity<ForgetPwdPresenter>> baseActivityForgetPwdMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<BaseActivity<SettingPresenter>> baseActivitySettingMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangePersonalInfoPresenter>>
      baseActivityChangePersonalInfoMembersInjector;

  private MembersInjector<ChangePersonalInfoActivity> changePersonalInfoActivityMembersInjector;

  private MembersInjector<BaseActivity<ChooseCityPresenter>> baseActivityChooseCityMembersInjector;

  private MembersInjector<ChooseCityActivity> chooseCityActivityMembersInjector;

  private MembersInjector<BaseActivity<MarketBuildingDetailPresenter>>
      baseActivityMarketBuildingDetailMembersInjector;

  private MembersInjector<MarketBuildingDetailActivity>
      marketBuildingDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchMessagePresenter>>
      baseActivitySearchMessageMembersInjector;

  private MembersInjector<SearchMessageActivity> searchMessageActivityMembersInjector;

  private MembersInjector<BaseActivity<SalesDetailPresenter>>
      baseActivitySalesDetailMembersInjector;

  private MembersInjector<SalesDetailActivity> salesDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<StoreDetailPresenter>>
      baseActivityStoreDetailMembersInjector;

  private MembersInjector<StoreDetailActivity> storeDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<StoreDetailTransferPresenter>>
      baseActivityStoreDetailTransferMembersInjector;

  private MembersInjector<StoreDetailTransferActivity>
      storeDetailTransferActivityMembersInjector;

  private MembersInjector<BaseActivity<AddFollowRecordPresenter>>
      baseActivityAddFollowRecordMembersInjector;

  private MembersInjector<AddFollowRecordActivity> addFollowRecordActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeStoreNamePresenter>>
      baseActivityChangeStoreNameMembersInjector;

  private MembersInjector<ChangeStoreNameActivity> changeStoreNameActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeBaseInfoPresenter>>
      baseActivityChangeBaseInfoMembersInjector;

  private MembersInjector<ChangeBaseInfoActivity> changeBaseInfoActivityMembersInjector;

  private MembersInjector<BaseActivity<AddStorePresenter>> baseActivityAddStoreMembersInjector;

  private MembersInjector<AddStoreActivity> addStoreActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchStorePresenter>>
      baseActivitySearchStoreMembersInjector;

  private MembersInjector<SearchStoreActivity> searchStoreActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangePwdPresenter>> baseActivityChangePwdMembersInjector;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private MembersInjector<BaseActivity<ZCBuildingDetailPresenter>>
      baseActivityZCBuildingDetailMembersInjector;

  private MembersInjector<ZCBuildingDetailActivity> zCBuildingDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<ActivityRecordPresenter>>
      baseActivityActivityRecordMembersInjector;

  private MembersInjector<ActivityRecordActivity> activityRecordActivityMembersInjector;

  private MembersInjector<BaseActivity<SettlementingRefusedResonPresenter>>
      baseActivitySettlementingRefusedResonMembersInjector;

  private MembersInjector<SettlementingRefusedResonActivity>
      settlementingRefusedResonActivityMembersInjector;

  private MembersInjector<BaseActivity<SettlementingCheckPresenter>>
      baseActivitySettlementingCheckMembersInjector;

  private MembersInjector<SettlementingCheckActivity>
      settlementingCheckActivityMembersInjector;

  private MembersInjector<BaseActivity<BuildingCountDetailPresenter>>
      baseActivityBuildingCountDetailMembersInjector;

  private MembersInjector<BuildingCountDetailActivity>
      buildingCountDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeBrokeragePresenter>>
      baseActivityChangeBrokerageMembersInjector;

  private MembersInjector<ChangeBrokerageActivity> changeBrokerageActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeActivityPresenter>>
      baseActivityChangeActivityMembersInjector;

  private MembersInjector<ChangeActivityActivity> changeActivityActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeContractTimePresenter>>
      baseActivityChangeContractTimeMembersInjector;

  private MembersInjector<ChangeContractTimeActivity>
      changeContractTimeActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangeBuildingStatusPresenter>>
      baseActivityChangeBuildingStatusMembersInjector;

  private MembersInjector<ChangeBuildingStatusActivity>
      changeBuildingStatusActivityMembersInjector;

  private MembersInjector<BaseActivity<OrderDetailPresenter>>
      baseActivityOrderDetailMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<FillOrderDataPresenter>>
      baseActivityFillOrderDataMembersInjector;

  private MembersInjector<FillOrderDataActivity> fillOrderDataActivityMembersInjector;

  private MembersInjector<BaseActivity<ZCSearchPresenter>> baseActivityZCSearchMembersInjector;

  private MembersInjector<ZCSearchActivity> zCSearchActivityMembersInjector;

  private MembersInjector<BaseActivity<OilFillingPresenter>>
      baseActivityOilFillingMembersInjector;

  private MembersInjector<OilFillingActivity> oilFillingActivityMembersInjector;

  private MembersInjector<BaseActivity<RewardCheckPresenter>>
      baseActivityRewardCheckMembersInjector;

  private MembersInjector<RewardCheckActivity> rewardCheckActivityMembersInjector;

  private MembersInjector<BaseActivity<RefusedResonPresenter>>
      baseActivityRefusedResonMembersInjector;

  private MembersInjector<RefusedResonActivity> refusedResonActivityMembersInjector;

  private MembersInjector<BaseActivity<BuildingSettingPresenter>>
      baseActivityBuildingSettingMembersInjector;

  /**
   * BuildingSettingActivity sits under BaseRefreshActivity and RootActivity, so its injection
   * passes through the BaseRefreshActivity and RootActivity injectors before reaching
   * baseActivityBuildingSettingMembersInjector. That last link is the only one in this chain built
   * on a presenter provider.
   */
  private MembersInjector<RootActivity<BuildingSettingPresenter>>
      rootActivityBuildingSettingMembersInjector;

  private MembersInjector<BaseRefreshActivity<BuildingSettingPresenter>>
      baseRefreshActivityBuildingSettingMembersInjector;

  private MembersInjector<BuildingSettingActivity> buildingSettingActivityMembersInjector;

  private MembersInjector<BaseActivity<ChangBuildingSettingPresenter>>
      baseActivityChangBuildingSettingMembersInjector;

  private MembersInjector<ChangBuildingSettingActivity>
      changBuildingSettingActivityMembersInjector;

  private MembersInjector<BaseActivity<ChooseCompanyPresenter>>
      baseActivityChooseCompanyMembersInjector;

  private MembersInjector<ChooseCompanyActivity> chooseCompanyActivityMembersInjector;

  private MembersInjector<BaseActivity<UploadConfirmReceiptPresenter>>
      baseActivityUploadConfirmReceiptMembersInjector;

  private MembersInjector<UploadConfirmReceiptActivity>
      uploadConfirmReceiptActivityMembersInjector;

  private MembersInjector<BaseActivity<WaitShowPresenter>>
      baseActivityWaitShowMembersInjector;

  private MembersInjector<WaitShowActivity> waitShowActivityMembersInjector;

  private MembersInjector<BaseActivity<UploadCustomerConfirmReceiptPresenter>>
      baseActivityUploadCustomerConfirmReceiptMembersInjector;

  private MembersInjector<UploadCustomerConfirmReceiptActivity>
      uploadCustomerConfirmReceiptActivityMembersInjector;

  private MembersInjector<BaseActivity<WaitPayProgressPresenter>>
      baseActivityWaitPayProgressMembersInjector;

  /**
   * Same forwarding chain as the BuildingSetting screen: WaitPayProgressActivity to
   * BaseRefreshActivity to RootActivity to BaseActivity, with the presenter provider attached only
   * at the BaseActivity end.
   */
  private MembersInjector<RootActivity<WaitPayProgressPresenter>>
      rootActivityWaitPayProgressMembersInjector;

  private MembersInjector<BaseRefreshActivity<WaitPayProgressPresenter>>
      baseRefreshActivityWaitPayProgressMembersInjector;

  private MembersInjector<WaitPayProgressActivity> waitPayProgressActivityMembersInjector;

  private MembersInjector<BaseActivity<WaitPayApplyPresenter>>
      baseActivityWaitPayApplyMembersInjector;

  private MembersInjector<WaitPayApplyActivity> waitPayApplyActivityMembersInjector;

  private MembersInjector<BaseActivity<MessageCommissionDetailPresenter>>
      baseActivityMessageCommissionDetailMembersInjector;

  private MembersInjector<MessageCommissionDetailActivity>
      messageCommissionDetailActivityMembersInjector;

  /**
   * Wrapped in ScopedProvider, so the Activity from ActivityModule is obtained once per component.
   * The same object is then returned by getActivity and handed to each presenter members injector
   * that takes this provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not scoped: each get asks the AppComponent again for its DataManager, so any sharing of one
   * DataManager instance is decided by the AppComponent, not here. It is passed to the factory of
   * each presenter in this class.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Presenter providers are not wrapped in a ScopedProvider, unlike provideActivityProvider. Each
   * is created from a members injector for the presenter and getDataManagerProvider.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private Provider<ChangePersonalInfoPresenter> changePersonalInfoPresenterProvider;

  private Provider<ChooseCityPresenter> chooseCityPresenterProvider;

  private Provider<MarketBuildingDetailPresenter> marketBuildingDetailPresenterProvider;

  private Provider<SearchMessagePresenter> searchMessagePresenterProvider;

  private Provider<SalesDetailPresenter> salesDetailPresenterProvider;

  private Provider<StoreDetailPresenter> storeDetailPresenterProvider;

  private Provider<StoreDetailTransferPresenter> storeDetailTransferPresenterProvider;

  private Provider<AddFollowRecordPresenter> addFollowRecordPresenterProvider;

  private Provider<ChangeStoreNamePresenter> changeStoreNamePresenterProvider;

  private Provider<ChangeBaseInfoPresenter> changeBaseInfoPresenterProvider;

  private Provider<AddStorePresenter> addStorePresenterProvider;

  private Provider<SearchStorePresenter> searchStorePresenterProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private Provider<ZCBuildingDetailPresenter> zCBuildingDetailPresenterProvider;

  private Provider<ActivityRecordPresenter> activityRecordPresenterProvider;

  private Provider<SettlementingRefusedResonPresenter>
      settlementingRefusedResonPresenterProvider;

  private Provider<SettlementingCheckPresenter> settlementingCheckPresenterProvider;

  private Provider<BuildingCountDetailPresenter> buildingCountDetailPresenterProvider;

  private Provider<ChangeBrokeragePresenter> changeBrokeragePresenterProvider;

  private Provider<ChangeActivityPresenter> changeActivityPresenterProvider;

  private Provider<ChangeContractTimePresenter> changeContractTimePresenterProvider;

  private Provider<ChangeBuildingStatusPresenter> changeBuildingStatusPresenterProvider;

  /**
   * This injector and those for OilFilling, UploadConfirmReceipt, WaitShow,
   * UploadCustomerConfirmReceipt, WaitPayProgress and WaitPayApply presenters are the ones built
   * on provideActivityProvider. The other presenters get a no-op members injector instead.
   */
  private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  /**
   * Built from orderDetailPresenterMembersInjector rather than a no-op injector, so it has to be
   * assigned after that injector in initialize1.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<FillOrderDataPresenter> fillOrderDataPresenterProvider;

  private Provider<ZCSearchPresenter> zCSearchPresenterProvider;

  /**
   * Built on provideActivityProvider in initialize1 and passed to OilFillingPresenter_Factory in
   * place of a no-op injector.
   */
  private MembersInjector<OilFillingPresenter> oilFillingPresenterMembersInjector;

  private Provider<OilFillingPresenter> oilFillingPresenterProvider;

  private Provider<RewardCheckPresenter> rewardCheckPresenterProvider;

  private Provider<RefusedResonPresenter> refusedResonPresenterProvider;

  private Provider<BuildingSettingPresenter> buildingSettingPresenterProvider;

  private Provider<ChangBuildingSettingPresenter> changBuildingSettingPresenterProvider;

  private Provider<ChooseCompanyPresenter> chooseCompanyPresenterProvider;

  private MembersInjector<UploadConfirmReceiptPresenter>
      uploadConfirmReceiptPresenterMembersInjector;

  private Provider<UploadConfirmReceiptPresenter> uploadConfirmReceiptPresenterProvider;

  private MembersInjector<WaitShowPresenter> waitShowPresenterMembersInjector;

  private Provider<WaitShowPresenter> waitShowPresenterProvider;

  private MembersInjector<UploadCustomerConfirmReceiptPresenter>
      uploadCustomerConfirmReceiptPresenterMembersInjector;

  private Provider<UploadCustomerConfirmReceiptPresenter>
      uploadCustomerConfirmReceiptPresenterProvider;

  /**
   * Feeds waitPayProgressPresenterProvider and is assigned on the statement just before it,
   * because the factory receives this field's value at creation.
   */
  private MembersInjector<WaitPayProgressPresenter> waitPayProgressPresenterMembersInjector;

  private Provider<WaitPayProgressPresenter> waitPayProgressPresenterProvider;

  private MembersInjector<WaitPayApplyPresenter> waitPayApplyPresenterMembersInjector;

  private Provider<WaitPayApplyPresenter> waitPayApplyPresenterProvider;

  private Provider<MessageCommissionDetailPresenter> messageCommissionDetailPresenterProvider;

  /**
   * Runs the three initialize passes in a fixed order. The later passes read
   * provideActivityProvider and getDataManagerProvider, which only the first pass assigns.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only checked when Java assertions are enabled. The sole caller, Builder.build, passes its
    // own Builder and has already rejected a missing module or app component.
    assert builder != null;
    // Must come first: it creates the Activity and DataManager providers that initialize1 and
    // initialize2 pass to their factories. Running initialize1 before it would hand null to each
    // factory there.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Starts an empty Builder; both activityModule and appComponent have to be supplied before
   * build() returns a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the two shared providers, then the first group of screens. Within each screen the
   * order is presenter provider, then BaseActivity injector, then screen injector, because each
   * create call receives the current value of the field assigned just before it. Swapping any two
   * of those statements would capture null.
   */
  private void initialize(final Builder builder) {
    // ActivityModule_ProvideActivityFactory is given builder.activityModule now, so replacing the
    // module on the Builder after build does not affect this component. ScopedProvider keeps the
    // first Activity it gets and returns it on later calls.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts the AppComponent's getDataManager method to a Provider, so the presenter factories
    // can take it like any other dependency.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the Builder when this factory object is created, so a later
          // appComponent(...) call on the same Builder does not change which component this one
          // reads from.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called anew on each get. For example, two get calls in a row trigger two separate
            // getDataManager calls, and whether they return the same DataManager depends entirely
            // on the AppComponent.
            DataManager provided = appComponent.getDataManager();
            // A null result is turned into an immediate NullPointerException here instead of being
            // returned to a presenter factory, so a misconfigured AppComponent fails at the point
            // the DataManager is requested.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // MainPresenter has no members to inject, so its factory gets a no-op injector and only the
    // DataManager provider.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);

    // The no-op first argument covers BaseActivity's supertypes, which contribute nothing. The
    // second is the provider this injector draws a MainPresenter from when a MainActivity is
    // injected.
    this.baseActivityMainMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MainPresenter>>noOp(), mainPresenterProvider);

    // MainActivity's injector is a pass-through to the BaseActivity injector above, which
    // therefore has to be assigned first.
    this.mainActivityMembersInjector =
        MembersInjectors.<MainActivity>delegatingTo(baseActivityMainMembersInjector);

    // Same three-step pattern as MainPresenter: a no-op presenter injector plus the DataManager
    // provider, then a BaseActivity injector, then a forwarding injector for LoginActivity.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);

    this.baseActivityLoginMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<LoginPresenter>>noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector =
        MembersInjectors.<LoginActivity>delegatingTo(baseActivityLoginMembersInjector);

    this.forgetPwdPresenterProvider =
        ForgetPwdPresenter_Factory.create(
            MembersInjectors.<ForgetPwdPresenter>noOp(), getDataManagerProvider);

    this.baseActivityForgetPwdMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ForgetPwdPresenter>>noOp(), forgetPwdPresenterProvider);

    this.forgetPwdActivityMembersInjector =
        MembersInjectors.<ForgetPwdActivity>delegatingTo(baseActivityForgetPwdMembersInjector);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySettingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettingPresenter>>noOp(), settingPresenterProvider);

    this.settingActivityMembersInjector =
        MembersInjectors.<SettingActivity>delegatingTo(baseActivitySettingMembersInjector);

    this.changePersonalInfoPresenterProvider =
        ChangePersonalInfoPresenter_Factory.create(
            MembersInjectors.<ChangePersonalInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangePersonalInfoMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangePersonalInfoPresenter>>noOp(),
            changePersonalInfoPresenterProvider);

    this.changePersonalInfoActivityMembersInjector =
        MembersInjectors.<ChangePersonalInfoActivity>delegatingTo(
            baseActivityChangePersonalInfoMembersInjector);

    this.chooseCityPresenterProvider =
        ChooseCityPresenter_Factory.create(
            MembersInjectors.<ChooseCityPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChooseCityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChooseCityPresenter>>noOp(), chooseCityPresenterProvider);

    this.chooseCityActivityMembersInjector =
        MembersInjectors.<ChooseCityActivity>delegatingTo(baseActivityChooseCityMembersInjector);

    this.marketBuildingDetailPresenterProvider =
        MarketBuildingDetailPresenter_Factory.create(
            MembersInjectors.<MarketBuildingDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMarketBuildingDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MarketBuildingDetailPresenter>>noOp(),
            marketBuildingDetailPresenterProvider);

    this.marketBuildingDetailActivityMembersInjector =
        MembersInjectors.<MarketBuildingDetailActivity>delegatingTo(
            baseActivityMarketBuildingDetailMembersInjector);

    this.searchMessagePresenterProvider =
        SearchMessagePresenter_Factory.create(
            MembersInjectors.<SearchMessagePresenter>noOp(), getDataManagerProvider);

    this.baseActivitySearchMessageMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SearchMessagePresenter>>noOp(),
            searchMessagePresenterProvider);

    // SearchMessageActivity's injector only forwards to the BaseActivity injector; any change to
    // how this screen is injected belongs in the BaseActivity injector or the presenter provider.
    this.searchMessageActivityMembersInjector =
        MembersInjectors.<SearchMessageActivity>delegatingTo(baseActivitySearchMessageMembersInjector);

    this.salesDetailPresenterProvider =
        SalesDetailPresenter_Factory.create(
            MembersInjectors.<SalesDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySalesDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SalesDetailPresenter>>noOp(), salesDetailPresenterProvider);

    this.salesDetailActivityMembersInjector =
        MembersInjectors.<SalesDetailActivity>delegatingTo(baseActivitySalesDetailMembersInjector);

    this.storeDetailPresenterProvider =
        StoreDetailPresenter_Factory.create(
            MembersInjectors.<StoreDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityStoreDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<StoreDetailPresenter>>noOp(), storeDetailPresenterProvider);

    this.storeDetailActivityMembersInjector =
        MembersInjectors.<StoreDetailActivity>delegatingTo(baseActivityStoreDetailMembersInjector);

    this.storeDetailTransferPresenterProvider =
        StoreDetailTransferPresenter_Factory.create(
            MembersInjectors.<StoreDetailTransferPresenter>noOp(), getDataManagerProvider);

    this.baseActivityStoreDetailTransferMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<StoreDetailTransferPresenter>>noOp(),
            storeDetailTransferPresenterProvider);

    this.storeDetailTransferActivityMembersInjector =
        MembersInjectors.<StoreDetailTransferActivity>delegatingTo(
            baseActivityStoreDetailTransferMembersInjector);

    this.addFollowRecordPresenterProvider =
        AddFollowRecordPresenter_Factory.create(
            MembersInjectors.<AddFollowRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityAddFollowRecordMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddFollowRecordPresenter>>noOp(),
            addFollowRecordPresenterProvider);

    this.addFollowRecordActivityMembersInjector =
        MembersInjectors.<AddFollowRecordActivity>delegatingTo(
            baseActivityAddFollowRecordMembersInjector);

    this.changeStoreNamePresenterProvider =
        ChangeStoreNamePresenter_Factory.create(
            MembersInjectors.<ChangeStoreNamePresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeStoreNameMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeStoreNamePresenter>>noOp(),
            changeStoreNamePresenterProvider);

    this.changeStoreNameActivityMembersInjector =
        MembersInjectors.<ChangeStoreNameActivity>delegatingTo(
            baseActivityChangeStoreNameMembersInjector);

    this.changeBaseInfoPresenterProvider =
        ChangeBaseInfoPresenter_Factory.create(
            MembersInjectors.<ChangeBaseInfoPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeBaseInfoMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeBaseInfoPresenter>>noOp(),
            changeBaseInfoPresenterProvider);

    this.changeBaseInfoActivityMembersInjector =
        MembersInjectors.<ChangeBaseInfoActivity>delegatingTo(
            baseActivityChangeBaseInfoMembersInjector);

    this.addStorePresenterProvider =
        AddStorePresenter_Factory.create(
            MembersInjectors.<AddStorePresenter>noOp(), getDataManagerProvider);

    this.baseActivityAddStoreMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<AddStorePresenter>>noOp(), addStorePresenterProvider);

    this.addStoreActivityMembersInjector =
        MembersInjectors.<AddStoreActivity>delegatingTo(baseActivityAddStoreMembersInjector);

    this.searchStorePresenterProvider =
        SearchStorePresenter_Factory.create(
            MembersInjectors.<SearchStorePresenter>noOp(), getDataManagerProvider);

    this.baseActivitySearchStoreMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SearchStorePresenter>>noOp(),
            searchStorePresenterProvider);

    this.searchStoreActivityMembersInjector =
        MembersInjectors.<SearchStoreActivity>delegatingTo(baseActivitySearchStoreMembersInjector);

    this.changePwdPresenterProvider =
        ChangePwdPresenter_Factory.create(
            MembersInjectors.<ChangePwdPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangePwdMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangePwdPresenter>>noOp(), changePwdPresenterProvider);

    // Last screen of the first pass; initialize1 continues with further screens and relies on the
    // shared providers set at the top of this method.
    this.changePwdActivityMembersInjector =
        MembersInjectors.<ChangePwdActivity>delegatingTo(baseActivityChangePwdMembersInjector);
  }

  /**
   * Second pass. It reads provideActivityProvider and getDataManagerProvider assigned by
   * initialize, so it only works after that method has run, which the constructor ensures.
   */
  private void initialize1(final Builder builder) {
    this.zCBuildingDetailPresenterProvider =
        ZCBuildingDetailPresenter_Factory.create(
            MembersInjectors.<ZCBuildingDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityZCBuildingDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ZCBuildingDetailPresenter>>noOp(),
            zCBuildingDetailPresenterProvider);

    this.zCBuildingDetailActivityMembersInjector =
        MembersInjectors.<ZCBuildingDetailActivity>delegatingTo(
            baseActivityZCBuildingDetailMembersInjector);

    this.activityRecordPresenterProvider =
        ActivityRecordPresenter_Factory.create(
            MembersInjectors.<ActivityRecordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityActivityRecordMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ActivityRecordPresenter>>noOp(),
            activityRecordPresenterProvider);

    this.activityRecordActivityMembersInjector =
        MembersInjectors.<ActivityRecordActivity>delegatingTo(
            baseActivityActivityRecordMembersInjector);

    this.settlementingRefusedResonPresenterProvider =
        SettlementingRefusedResonPresenter_Factory.create(
            MembersInjectors.<SettlementingRefusedResonPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySettlementingRefusedResonMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettlementingRefusedResonPresenter>>noOp(),
            settlementingRefusedResonPresenterProvider);

    this.settlementingRefusedResonActivityMembersInjector =
        MembersInjectors.<SettlementingRefusedResonActivity>delegatingTo(
            baseActivitySettlementingRefusedResonMembersInjector);

    this.settlementingCheckPresenterProvider =
        SettlementingCheckPresenter_Factory.create(
            MembersInjectors.<SettlementingCheckPresenter>noOp(), getDataManagerProvider);

    this.baseActivitySettlementingCheckMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SettlementingCheckPresenter>>noOp(),
            settlementingCheckPresenterProvider);

    this.settlementingCheckActivityMembersInjector =
        MembersInjectors.<SettlementingCheckActivity>delegatingTo(
            baseActivitySettlementingCheckMembersInjector);

    this.buildingCountDetailPresenterProvider =
        BuildingCountDetailPresenter_Factory.create(
            MembersInjectors.<BuildingCountDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityBuildingCountDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BuildingCountDetailPresenter>>noOp(),
            buildingCountDetailPresenterProvider);

    this.buildingCountDetailActivityMembersInjector =
        MembersInjectors.<BuildingCountDetailActivity>delegatingTo(
            baseActivityBuildingCountDetailMembersInjector);

    this.changeBrokeragePresenterProvider =
        ChangeBrokeragePresenter_Factory.create(
            MembersInjectors.<ChangeBrokeragePresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeBrokerageMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeBrokeragePresenter>>noOp(),
            changeBrokeragePresenterProvider);

    this.changeBrokerageActivityMembersInjector =
        MembersInjectors.<ChangeBrokerageActivity>delegatingTo(
            baseActivityChangeBrokerageMembersInjector);

    this.changeActivityPresenterProvider =
        ChangeActivityPresenter_Factory.create(
            MembersInjectors.<ChangeActivityPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeActivityPresenter>>noOp(),
            changeActivityPresenterProvider);

    this.changeActivityActivityMembersInjector =
        MembersInjectors.<ChangeActivityActivity>delegatingTo(
            baseActivityChangeActivityMembersInjector);

    this.changeContractTimePresenterProvider =
        ChangeContractTimePresenter_Factory.create(
            MembersInjectors.<ChangeContractTimePresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeContractTimeMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeContractTimePresenter>>noOp(),
            changeContractTimePresenterProvider);

    this.changeContractTimeActivityMembersInjector =
        MembersInjectors.<ChangeContractTimeActivity>delegatingTo(
            baseActivityChangeContractTimeMembersInjector);

    this.changeBuildingStatusPresenterProvider =
        ChangeBuildingStatusPresenter_Factory.create(
            MembersInjectors.<ChangeBuildingStatusPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangeBuildingStatusMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangeBuildingStatusPresenter>>noOp(),
            changeBuildingStatusPresenterProvider);

    this.changeBuildingStatusActivityMembersInjector =
        MembersInjectors.<ChangeBuildingStatusActivity>delegatingTo(
            baseActivityChangeBuildingStatusMembersInjector);

    // Unlike the presenters in initialize, OrderDetailPresenter gets a members injector built on
    // provideActivityProvider, the same cached provider getActivity reads. The untyped noOp() call
    // takes its type from the create method's parameter through Java type inference.
    this.orderDetailPresenterMembersInjector =
        OrderDetailPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    // Takes the injector just built instead of a no-op, which is why that injector is assigned on
    // the statement before. The factory also gets the shared DataManager provider.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            orderDetailPresenterMembersInjector, getDataManagerProvider);

    // From here the OrderDetail screen is wired like the others: a BaseActivity injector on the
    // presenter provider, then a forwarding injector for OrderDetailActivity.
    this.baseActivityOrderDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OrderDetailPresenter>>noOp(), orderDetailPresenterProvider);

    this.orderDetailActivityMembersInjector =
        MembersInjectors.<OrderDetailActivity>delegatingTo(baseActivityOrderDetailMembersInjector);

    this.fillOrderDataPresenterProvider =
        FillOrderDataPresenter_Factory.create(
            MembersInjectors.<FillOrderDataPresenter>noOp(), getDataManagerProvider);

    this.baseActivityFillOrderDataMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FillOrderDataPresenter>>noOp(),
            fillOrderDataPresenterProvider);

    this.fillOrderDataActivityMembersInjector =
        MembersInjectors.<FillOrderDataActivity>delegatingTo(
            baseActivityFillOrderDataMembersInjector);

    this.zCSearchPresenterProvider =
        ZCSearchPresenter_Factory.create(
            MembersInjectors.<ZCSearchPresenter>noOp(), getDataManagerProvider);

    this.baseActivityZCSearchMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ZCSearchPresenter>>noOp(), zCSearchPresenterProvider);

    this.zCSearchActivityMembersInjector =
        MembersInjectors.<ZCSearchActivity>delegatingTo(baseActivityZCSearchMembersInjector);

    // OilFillingPresenter follows the OrderDetail pattern: its members injector takes the cached
    // Activity provider before the presenter factory is built on it.
    this.oilFillingPresenterMembersInjector =
        OilFillingPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    // Receives oilFillingPresenterMembersInjector, so it cannot be assigned before that field.
    this.oilFillingPresenterProvider =
        OilFillingPresenter_Factory.create(
            oilFillingPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityOilFillingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<OilFillingPresenter>>noOp(), oilFillingPresenterProvider);

    this.oilFillingActivityMembersInjector =
        MembersInjectors.<OilFillingActivity>delegatingTo(baseActivityOilFillingMembersInjector);

    this.rewardCheckPresenterProvider =
        RewardCheckPresenter_Factory.create(
            MembersInjectors.<RewardCheckPresenter>noOp(), getDataManagerProvider);

    this.baseActivityRewardCheckMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RewardCheckPresenter>>noOp(),
            rewardCheckPresenterProvider);

    this.rewardCheckActivityMembersInjector =
        MembersInjectors.<RewardCheckActivity>delegatingTo(baseActivityRewardCheckMembersInjector);

    this.refusedResonPresenterProvider =
        RefusedResonPresenter_Factory.create(
            MembersInjectors.<RefusedResonPresenter>noOp(), getDataManagerProvider);

    this.baseActivityRefusedResonMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<RefusedResonPresenter>>noOp(), refusedResonPresenterProvider);

    this.refusedResonActivityMembersInjector =
        MembersInjectors.<RefusedResonActivity>delegatingTo(baseActivityRefusedResonMembersInjector);

    // BuildingSetting's presenter provider feeds the bottom of a four-link injector chain set up
    // in the next statements.
    this.buildingSettingPresenterProvider =
        BuildingSettingPresenter_Factory.create(
            MembersInjectors.<BuildingSettingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityBuildingSettingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<BuildingSettingPresenter>>noOp(),
            buildingSettingPresenterProvider);

    // RootActivity<BuildingSettingPresenter> gets an injector that only forwards to the
    // BaseActivity injector, so it must be created after that injector.
    this.rootActivityBuildingSettingMembersInjector =
        MembersInjectors.<RootActivity<BuildingSettingPresenter>>delegatingTo(
            baseActivityBuildingSettingMembersInjector);

    // BaseRefreshActivity forwards to RootActivity's injector in turn. The chain order mirrors the
    // class hierarchy, and each link needs the one below it already assigned.
    this.baseRefreshActivityBuildingSettingMembersInjector =
        MembersInjectors.<BaseRefreshActivity<BuildingSettingPresenter>>delegatingTo(
            rootActivityBuildingSettingMembersInjector);

    // Worked path: inject(BuildingSettingActivity) runs this injector, which forwards to the
    // BaseRefreshActivity, then RootActivity, then BaseActivity injectors. Only that last one is
    // built on buildingSettingPresenterProvider, whose factory was given getDataManagerProvider.
    this.buildingSettingActivityMembersInjector =
        MembersInjectors.<BuildingSettingActivity>delegatingTo(
            baseRefreshActivityBuildingSettingMembersInjector);

    this.changBuildingSettingPresenterProvider =
        ChangBuildingSettingPresenter_Factory.create(
            MembersInjectors.<ChangBuildingSettingPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChangBuildingSettingMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChangBuildingSettingPresenter>>noOp(),
            changBuildingSettingPresenterProvider);

    this.changBuildingSettingActivityMembersInjector =
        MembersInjectors.<ChangBuildingSettingActivity>delegatingTo(
            baseActivityChangBuildingSettingMembersInjector);

    this.chooseCompanyPresenterProvider =
        ChooseCompanyPresenter_Factory.create(
            MembersInjectors.<ChooseCompanyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityChooseCompanyMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ChooseCompanyPresenter>>noOp(),
            chooseCompanyPresenterProvider);

    this.chooseCompanyActivityMembersInjector =
        MembersInjectors.<ChooseCompanyActivity>delegatingTo(
            baseActivityChooseCompanyMembersInjector);

    // Another presenter whose members injector takes the cached Activity provider; the factory on
    // the next statement receives this field.
    this.uploadConfirmReceiptPresenterMembersInjector =
        UploadConfirmReceiptPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    this.uploadConfirmReceiptPresenterProvider =
        UploadConfirmReceiptPresenter_Factory.create(
            uploadConfirmReceiptPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityUploadConfirmReceiptMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<UploadConfirmReceiptPresenter>>noOp(),
            uploadConfirmReceiptPresenterProvider);

    this.uploadConfirmReceiptActivityMembersInjector =
        MembersInjectors.<UploadConfirmReceiptActivity>delegatingTo(
            baseActivityUploadConfirmReceiptMembersInjector);

    // WaitShowPresenter's members injector is also built on provideActivityProvider, the provider
    // whose cached Activity getActivity returns.
    this.waitShowPresenterMembersInjector =
        WaitShowPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    this.waitShowPresenterProvider =
        WaitShowPresenter_Factory.create(
            waitShowPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityWaitShowMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WaitShowPresenter>>noOp(), waitShowPresenterProvider);

    // Ends the second pass; initialize2 wires the remaining screens.
    this.waitShowActivityMembersInjector =
        MembersInjectors.<WaitShowActivity>delegatingTo(baseActivityWaitShowMembersInjector);
  }

  /**
   * Third pass. Like initialize1, it depends on provideActivityProvider and getDataManagerProvider
   * from initialize; splitting the setup into three methods has no effect beyond the order in
   * which the constructor calls them.
   */
  private void initialize2(final Builder builder) {
    // UploadCustomerConfirmReceiptPresenter gets its own members injector on the cached Activity
    // provider, assigned before the factory that receives it.
    this.uploadCustomerConfirmReceiptPresenterMembersInjector =
        UploadCustomerConfirmReceiptPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideActivityProvider);

    this.uploadCustomerConfirmReceiptPresenterProvider =
        UploadCustomerConfirmReceiptPresenter_Factory.create(
            uploadCustomerConfirmReceiptPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityUploadCustomerConfirmReceiptMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<UploadCustomerConfirmReceiptPresenter>>noOp(),
            uploadCustomerConfirmReceiptPresenterProvider);

    this.uploadCustomerConfirmReceiptActivityMembersInjector =
        MembersInjectors.<UploadCustomerConfirmReceiptActivity>delegatingTo(
            baseActivityUploadCustomerConfirmReceiptMembersInjector);

    // WaitPayProgressPresenter gets a members injector on the cached Activity provider, and its
    // screen is reached through the same four-link chain as BuildingSetting, set up below.
    this.waitPayProgressPresenterMembersInjector =
        WaitPayProgressPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    // Built on the injector from the previous statement and the shared DataManager provider.
    this.waitPayProgressPresenterProvider =
        WaitPayProgressPresenter_Factory.create(
            waitPayProgressPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityWaitPayProgressMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WaitPayProgressPresenter>>noOp(),
            waitPayProgressPresenterProvider);

    // Starts the forwarding chain for WaitPayProgressActivity at the RootActivity level, on top of
    // the BaseActivity injector just assigned.
    this.rootActivityWaitPayProgressMembersInjector =
        MembersInjectors.<RootActivity<WaitPayProgressPresenter>>delegatingTo(
            baseActivityWaitPayProgressMembersInjector);

    // Forwards to the RootActivity injector above, so it has to be assigned after it.
    this.baseRefreshActivityWaitPayProgressMembersInjector =
        MembersInjectors.<BaseRefreshActivity<WaitPayProgressPresenter>>delegatingTo(
            rootActivityWaitPayProgressMembersInjector);

    // inject(WaitPayProgressActivity) enters here and passes through the BaseRefreshActivity and
    // RootActivity injectors before the BaseActivity injector, which is the link tied to the
    // presenter provider.
    this.waitPayProgressActivityMembersInjector =
        MembersInjectors.<WaitPayProgressActivity>delegatingTo(
            baseRefreshActivityWaitPayProgressMembersInjector);

    // WaitPayApplyPresenter is the last presenter given the cached Activity provider;
    // MessageCommissionDetailPresenter below goes back to a no-op injector.
    this.waitPayApplyPresenterMembersInjector =
        WaitPayApplyPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider);

    this.waitPayApplyPresenterProvider =
        WaitPayApplyPresenter_Factory.create(
            waitPayApplyPresenterMembersInjector, getDataManagerProvider);

    this.baseActivityWaitPayApplyMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WaitPayApplyPresenter>>noOp(),
            waitPayApplyPresenterProvider);

    this.waitPayApplyActivityMembersInjector =
        MembersInjectors.<WaitPayApplyActivity>delegatingTo(baseActivityWaitPayApplyMembersInjector);

    // No members injector on the Activity provider here, so this presenter factory gets only a
    // no-op injector and the DataManager provider.
    this.messageCommissionDetailPresenterProvider =
        MessageCommissionDetailPresenter_Factory.create(
            MembersInjectors.<MessageCommissionDetailPresenter>noOp(), getDataManagerProvider);

    // Plain BaseActivity injector on the presenter provider; the screen injector after it forwards
    // here.
    this.baseActivityMessageCommissionDetailMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MessageCommissionDetailPresenter>>noOp(),
            messageCommissionDetailPresenterProvider);

    this.messageCommissionDetailActivityMembersInjector =
        MembersInjectors.<MessageCommissionDetailActivity>delegatingTo(
            baseActivityMessageCommissionDetailMembersInjector);
  }

  /**
   * Returns the Activity cached by ScopedProvider. Whichever call reaches the provider first, this
   * one or a presenter members injector, triggers the module's factory, and later calls reuse that
   * object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject method only passes the instance to the matching screen injector assigned during
   * construction; no state is kept here between calls.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(ChangePersonalInfoActivity changePersonalInfoActivity) {
    changePersonalInfoActivityMembersInjector.injectMembers(changePersonalInfoActivity);
  }

  @Override
  public void inject(ChooseCityActivity chooseCityActivity) {
    chooseCityActivityMembersInjector.injectMembers(chooseCityActivity);
  }

  @Override
  public void inject(MarketBuildingDetailActivity marketBuildingDetailActivity) {
    marketBuildingDetailActivityMembersInjector.injectMembers(marketBuildingDetailActivity);
  }

  @Override
  public void inject(SearchMessageActivity searchMessageActivity) {
    searchMessageActivityMembersInjector.injectMembers(searchMessageActivity);
  }

  @Override
  public void inject(SalesDetailActivity salesDetailActivity) {
    salesDetailActivityMembersInjector.injectMembers(salesDetailActivity);
  }

  @Override
  public void inject(StoreDetailActivity storeDetailActivity) {
    storeDetailActivityMembersInjector.injectMembers(storeDetailActivity);
  }

  @Override
  public void inject(StoreDetailTransferActivity storeDetailTransferActivity) {
    storeDetailTransferActivityMembersInjector.injectMembers(storeDetailTransferActivity);
  }

  @Override
  public void inject(AddFollowRecordActivity addFollowRecordActivity) {
    addFollowRecordActivityMembersInjector.injectMembers(addFollowRecordActivity);
  }

  @Override
  public void inject(ChangeStoreNameActivity changeStoreNameActivity) {
    changeStoreNameActivityMembersInjector.injectMembers(changeStoreNameActivity);
  }

  @Override
  public void inject(ChangeBaseInfoActivity changeBaseInfoActivity) {
    changeBaseInfoActivityMembersInjector.injectMembers(changeBaseInfoActivity);
  }

  @Override
  public void inject(AddStoreActivity addStoreActivity) {
    addStoreActivityMembersInjector.injectMembers(addStoreActivity);
  }

  @Override
  public void inject(SearchStoreActivity searchStoreActivity) {
    searchStoreActivityMembersInjector.injectMembers(searchStoreActivity);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    changePwdActivityMembersInjector.injectMembers(changePwdActivity);
  }

  @Override
  public void inject(ZCBuildingDetailActivity zcBuildingDetailActivity) {
    zCBuildingDetailActivityMembersInjector.injectMembers(zcBuildingDetailActivity);
  }

  @Override
  public void inject(ActivityRecordActivity activityRecordActivity) {
    activityRecordActivityMembersInjector.injectMembers(activityRecordActivity);
  }

  @Override
  public void inject(SettlementingRefusedResonActivity settlementingRefusedResonActivity) {
    settlementingRefusedResonActivityMembersInjector.injectMembers(settlementingRefusedResonActivity);
  }

  @Override
  public void inject(SettlementingCheckActivity settlementingCheckActivity) {
    settlementingCheckActivityMembersInjector.injectMembers(settlementingCheckActivity);
  }

  @Override
  public void inject(BuildingCountDetailActivity buildingCountDetailActivity) {
    buildingCountDetailActivityMembersInjector.injectMembers(buildingCountDetailActivity);
  }

  @Override
  public void inject(ChangeBrokerageActivity changeBrokerageActivity) {
    changeBrokerageActivityMembersInjector.injectMembers(changeBrokerageActivity);
  }

  @Override
  public void inject(ChangeActivityActivity changeActivityActivity) {
    changeActivityActivityMembersInjector.injectMembers(changeActivityActivity);
  }

  @Override
  public void inject(ChangeContractTimeActivity changeContractTimeActivity) {
    changeContractTimeActivityMembersInjector.injectMembers(changeContractTimeActivity);
  }

  @Override
  public void inject(ChangeBuildingStatusActivity changeBuildingStatusActivity) {
    changeBuildingStatusActivityMembersInjector.injectMembers(changeBuildingStatusActivity);
  }

  /**
   * OrderDetailActivity is served by a presenter provider whose members injector was built on
   * provideActivityProvider, the provider getActivity also reads.
   */
  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(FillOrderDataActivity fillOrderDataActivity) {
    fillOrderDataActivityMembersInjector.injectMembers(fillOrderDataActivity);
  }

  @Override
  public void inject(ZCSearchActivity zcSearchActivity) {
    zCSearchActivityMembersInjector.injectMembers(zcSearchActivity);
  }

  @Override
  public void inject(OilFillingActivity oilFillingActivity) {
    oilFillingActivityMembersInjector.injectMembers(oilFillingActivity);
  }

  @Override
  public void inject(RewardCheckActivity rewardCheckActivity) {
    rewardCheckActivityMembersInjector.injectMembers(rewardCheckActivity);
  }

  @Override
  public void inject(RefusedResonActivity refusedResonActivity) {
    refusedResonActivityMembersInjector.injectMembers(refusedResonActivity);
  }

  /**
   * Goes through the four-link chain set up in initialize1 rather than a single forwarding step.
   */
  @Override
  public void inject(BuildingSettingActivity buildingSettingActivity) {
    buildingSettingActivityMembersInjector.injectMembers(buildingSettingActivity);
  }

  @Override
  public void inject(ChangBuildingSettingActivity changBuildingSettingActivity) {
    changBuildingSettingActivityMembersInjector.injectMembers(changBuildingSettingActivity);
  }

  @Override
  public void inject(ChooseCompanyActivity chooseCompanyActivity) {
    chooseCompanyActivityMembersInjector.injectMembers(chooseCompanyActivity);
  }

  @Override
  public void inject(UploadConfirmReceiptActivity uploadConfirmReceiptActivity) {
    uploadConfirmReceiptActivityMembersInjector.injectMembers(uploadConfirmReceiptActivity);
  }

  @Override
  public void inject(WaitShowActivity waitShowActivity) {
    waitShowActivityMembersInjector.injectMembers(waitShowActivity);
  }

  @Override
  public void inject(UploadCustomerConfirmReceiptActivity uploadCustomerConfirmReceiptActivity) {
    uploadCustomerConfirmReceiptActivityMembersInjector.injectMembers(uploadCustomerConfirmReceiptActivity);
  }

  /**
   * Enters the BaseRefreshActivity and RootActivity chain built in initialize2 before reaching the
   * BaseActivity injector for WaitPayProgressPresenter.
   */
  @Override
  public void inject(WaitPayProgressActivity waitPayProgressActivity) {
    waitPayProgressActivityMembersInjector.injectMembers(waitPayProgressActivity);
  }

  @Override
  public void inject(WaitPayApplyActivity waitPayApplyActivity) {
    waitPayApplyActivityMembersInjector.injectMembers(waitPayApplyActivity);
  }

  @Override
  public void inject(MessageCommissionDetailActivity messageCommissionDetailActivity) {
    messageCommissionDetailActivityMembersInjector.injectMembers(messageCommissionDetailActivity);
  }

  /**
   * Collects the two dependencies the component needs. Its constructor is private, so builder() is
   * the only way to obtain one. Each build() call creates a separate component with its own cached
   * Activity.
   */
  public static final class Builder {
    /**
     * Read once, when the component's DataManager provider is created during construction.
     */
    private AppComponent appComponent;

    /**
     * Passed to the Activity factory during construction; the component keeps that module even if
     * this field is replaced later.
     */
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Checks activityModule before appComponent, so with neither set the exception names
     * activityModule. The constructor reads both fields directly, so these checks keep null out of
     * the factories.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null right away with a NullPointerException naming the argument, instead of waiting
     * for build(). Calling it twice keeps only the last module. Returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same contract as activityModule(...): null fails immediately, a repeat call replaces the
     * earlier value, and the Builder is returned for chaining.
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
