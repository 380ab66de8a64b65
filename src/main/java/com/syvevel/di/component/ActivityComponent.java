/*
 * Declares the Dagger component that injects activity screens, built on top of the app-wide
 * AppComponent. Dagger generates an implementation whose builder takes an AppComponent and an
 * ActivityModule. Each activity builds its own component and calls the matching inject method,
 * which fills the activity's @Inject fields from both sources. Bindings held by AppComponent (the
 * app, data manager, HTTP, database and preference helpers) are reachable here only because
 * AppComponent declares provision methods for them.
 */
package com.syvevel.di.component;

import android.app.Activity;

import com.syvevel.di.module.ActivityModule;
import com.syvevel.di.scope.ActivityScope;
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

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Returns the Activity bound in ActivityModule. AppComponent exposes no Activity, so that
     * module is its only source in this component.
     */
    Activity getActivity();

    void inject(LoginActivity activity);

    void inject(ForgetPwdActivity activity);

    void inject(MainActivity activity);

    void inject(MarketBuildingDetailActivity activity);

    void inject(ZCBuildingDetailActivity activity);

    void inject(ChooseCompanyActivity activity);

    void inject(UploadConfirmReceiptActivity activity);

    void inject(UploadCustomerConfirmReceiptActivity activity);

    void inject(SalesDetailActivity activity);

    void inject(FillOrderDataActivity activity);

    void inject(ZCSearchActivity activity);

    void inject(StoreDetailActivity activity);

    void inject(ChangBuildingSettingActivity activity);

    void inject(ChangeBuildingStatusActivity activity);

    void inject(AddStoreActivity activity);

    void inject(SearchStoreActivity activity);

    void inject(BuildingSettingActivity activity);

    void inject(ChangeActivityActivity activity);

    void inject(BuildingCountDetailActivity activity);

    void inject(ChangeBaseInfoActivity activity);

    void inject(AddFollowRecordActivity activity);

    void inject(ChooseCityActivity activity);

    void inject(ChangeStoreNameActivity activity);

    void inject(StoreDetailTransferActivity activity);

    void inject(ChangeBrokerageActivity activity);

    void inject(ActivityRecordActivity activity);

    void inject(ChangeContractTimeActivity activity);

    void inject(RefusedResonActivity activity);

    void inject(RewardCheckActivity activity);

    void inject(WaitPayApplyActivity activity);

    void inject(SearchMessageActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(ChangePwdActivity activity);

    void inject(ChangePersonalInfoActivity activity);

    void inject(WaitShowActivity activity);

    void inject(MessageCommissionDetailActivity activity);

    void inject(SettingActivity activity);

    void inject(SettlementingCheckActivity activity);

    void inject(SettlementingRefusedResonActivity activity);

    void inject(OilFillingActivity activity);

    /**
     * Removing an overload changes the generated component, so an activity whose line is removed
     * must also drop its inject call or the build fails.
     */
    void inject(WaitPayProgressActivity activity);
}
