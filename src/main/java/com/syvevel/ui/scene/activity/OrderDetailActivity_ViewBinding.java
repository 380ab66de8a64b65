/*
 * Connects an order detail screen's views to fields and click handlers on an OrderDetailActivity,
 * then undoes that connection. The constructor looks up every view by resource id in a source
 * through a Finder. It assigns the view-typed fields on the target and attaches debouncing click
 * listeners that call the target's handler methods. Each view that gets a listener is also kept in
 * a private field, so unbind can detach that listener later. The constructor must run once before
 * unbind, and unbind may run only once; a second call throws because target is cleared at the end.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.Recyclerview4ScrollView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds and unbinds the views of one OrderDetailActivity, or a subclass of it, through the
 * Unbinder contract. The bound fields and handler methods are reached directly on the target, so
 * they must not be private in the activity.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value means the bindings are
   * already gone, and unbind checks this to reject a second call.
   */
  protected T target;

  /**
   * This and the following View fields each hold a view that received a click listener. Views that
   * are bound only to a target field, such as the title text, are not kept here because unbind has
   * no listener to remove from them.
   */
  private View actionbarCloseView;

  private View showRewardStatusView;

  private View oilRewardStatusView;

  private View renchouView;

  private View tuichouView;

  private View locationView;

  private View uploadConfirmReceiptView;

  private View fillSigningDataView;

  private View callAgentView;

  private View callCustomerView;

  private View templateTitleView;

  /**
   * The yes and no views have handlers but no target field, so this binding holds the only
   * reference it needs to detach their listeners.
   */
  private View yesView;

  private View noView;

  private View confirmEnterView;

  private View noDaikanView;

  private View diakanAgainView;

  private View yesDaikanView;

  private View dealView;

  private View brokerageCheckView;

  private View noDealView;

  private View dealAgainView;

  private View yesDealView;

  private View checkOutView;

  private View dealAgain2View;

  /**
   * Holds the clickable row that calls checkShowProgress. Its partner checkOilProgressView follows
   * the same pattern for the oil reward section.
   */
  private View checkShowProgressView;

  private View checkOilProgressView;

  /**
   * Runs each lookup in sequence against source, and every lookup is required. If a layout lacks
   * any id, the Finder throws at that point, and the fields and listeners set before it stay in
   * place because nothing is rolled back. The target parameter is final so the anonymous listeners
   * below can capture it.
   */
  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message. It names both the field and the handler
    // method that depend on this view, so a missing id reports everything affected.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    // castView checks that the found view is an ImageView before assigning it. If the layout used
    // another widget type, this would fail with an error naming mActionbarCloseIv rather than a
    // bare ClassCastException.
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    // Kept so unbind can clear this view's listener; the target field alone is nulled there and
    // would not be enough.
    actionbarCloseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled. A quick double tap on close therefore calls
    // close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    // From here, views with no click handler are fetched with findRequiredViewAsType, which
    // combines the required lookup and the type check in one call. The returned view goes only
    // into the target field.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mTvPremisesName = finder.findRequiredViewAsType(source, R.id.tv_premises_name, "field 'mTvPremisesName'", TextView.class);
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAgentName = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mTvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'mTvAgentPhone'", TextView.class);
    target.mTvCustomerName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = finder.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mImgCallAgent = finder.findRequiredViewAsType(source, R.id.img_call_agent, "field 'mImgCallAgent'", ImageView.class);
    target.mImgCallCustomer = finder.findRequiredViewAsType(source, R.id.img_call_customer, "field 'mImgCallCustomer'", ImageView.class);
    target.mTvAppointmentTime = finder.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'mTvAppointmentTime'", TextView.class);
    target.mTvAppointmentTimeCN = finder.findRequiredViewAsType(source, R.id.tv_appointment_time_cn, "field 'mTvAppointmentTimeCN'", TextView.class);
    target.mTvPlateNum = finder.findRequiredViewAsType(source, R.id.tv_license_plate_num, "field 'mTvPlateNum'", TextView.class);
    target.mLinLicensePlate = finder.findRequiredViewAsType(source, R.id.lin_license_plate_num, "field 'mLinLicensePlate'", LinearLayout.class);
    // ExpandableLayout comes from the net.cachapa library. The id must refer to that widget type
    // in the layout, or the type check here fails.
    target.mExpandableLayout = finder.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    target.mLinYesNo = finder.findRequiredViewAsType(source, R.id.lin_yes_no, "field 'mLinYesNo'", LinearLayout.class);
    target.mLinBrokerage = finder.findRequiredViewAsType(source, R.id.lin_brokerage, "field 'mLinBrokerage'", LinearLayout.class);
    target.mLinBrokeraged = finder.findRequiredViewAsType(source, R.id.lin_brokeraged, "field 'mLinBrokeraged'", LinearLayout.class);
    target.mLinTemplate = finder.findRequiredViewAsType(source, R.id.lin_template, "field 'mLinTemplate'", LinearLayout.class);
    target.mLinOrderProgress = finder.findRequiredViewAsType(source, R.id.lin_order_progress, "field 'mLinOrderProgress'", LinearLayout.class);
    // Recyclerview4ScrollView is a project widget, and the layout element under rv_progress must
    // be that class, not a plain RecyclerView, for the cast to pass.
    target.mRvProgress = finder.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", Recyclerview4ScrollView.class);
    target.mLinAppointmentTime = finder.findRequiredViewAsType(source, R.id.lin_appointment_time, "field 'mLinAppointmentTime'", LinearLayout.class);
    // This view serves two roles: it is stored in mTvShowRewardStatus, and clicking it calls
    // showReward. That is why it is looked up once with findRequiredView and then cast, instead of
    // being looked up twice.
    view = finder.findRequiredView(source, R.id.tv_show_reward_status, "field 'mTvShowRewardStatus' and method 'showReward'");
    target.mTvShowRewardStatus = finder.castView(view, R.id.tv_show_reward_status, "field 'mTvShowRewardStatus'", TextView.class);
    showRewardStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showReward();
      }
    });
    // The oil reward status text mirrors the show reward one above: same lookup, cast, store and
    // listener steps, but it calls oilReward.
    view = finder.findRequiredView(source, R.id.tv_oil_reward_status, "field 'mTvOilRewardStatus' and method 'oilReward'");
    target.mTvOilRewardStatus = finder.castView(view, R.id.tv_oil_reward_status, "field 'mTvOilRewardStatus'", TextView.class);
    oilRewardStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oilReward();
      }
    });
    // mLinRewardShow and mLinRewardOil each pair with their own ExpandableLayout, progress list
    // and arrow image below. The activity can then drive the two reward sections separately.
    target.mLinReward = finder.findRequiredViewAsType(source, R.id.lin_reward, "field 'mLinReward'", LinearLayout.class);
    target.mLinRewardShow = finder.findRequiredViewAsType(source, R.id.lin_reward_show, "field 'mLinRewardShow'", LinearLayout.class);
    target.mLinRewardOil = finder.findRequiredViewAsType(source, R.id.lin_reward_oil, "field 'mLinRewardOil'", LinearLayout.class);
    target.mExpandableLayoutShow = finder.findRequiredViewAsType(source, R.id.expandable_layout_show, "field 'mExpandableLayoutShow'", ExpandableLayout.class);
    target.mExpandableLayoutOil = finder.findRequiredViewAsType(source, R.id.expandable_layout_oil, "field 'mExpandableLayoutOil'", ExpandableLayout.class);
    target.mRvRewardShowProgress = finder.findRequiredViewAsType(source, R.id.rv_reward_show_progress, "field 'mRvRewardShowProgress'", Recyclerview4ScrollView.class);
    target.mRvRewardOilProgress = finder.findRequiredViewAsType(source, R.id.rv_reward_oil_progress, "field 'mRvRewardOilProgress'", Recyclerview4ScrollView.class);
    target.mImgRewardShowArrow = finder.findRequiredViewAsType(source, R.id.img_reward_show_arrow, "field 'mImgRewardShowArrow'", ImageView.class);
    target.mImgRewardOilArrow = finder.findRequiredViewAsType(source, R.id.img_reward_oil_arrow, "field 'mImgRewardOilArrow'", ImageView.class);
    target.mLinConfirmEnter = finder.findRequiredViewAsType(source, R.id.lin_confirm_enter, "field 'mLinConfirmEnter'", LinearLayout.class);
    // The pic rows and their Recyclerview4ScrollView lists are only assigned to fields. Any item
    // clicks inside them must be wired by the activity itself, not here.
    target.mLinDaikanPic = finder.findRequiredViewAsType(source, R.id.lin_daikan_pic, "field 'mLinDaikanPic'", LinearLayout.class);
    target.mRvDaikanPic = finder.findRequiredViewAsType(source, R.id.rv_daikan_pic, "field 'mRvDaikanPic'", Recyclerview4ScrollView.class);
    target.mLinCustomerConfirmPic = finder.findRequiredViewAsType(source, R.id.lin_customer_confirm_pic, "field 'mLinCustomerConfirmPic'", LinearLayout.class);
    target.mRvCustomerConfirmPic = finder.findRequiredViewAsType(source, R.id.rv_customer_confirm_pic, "field 'mRvCustomerConfirmPic'", Recyclerview4ScrollView.class);
    target.mLinDaikanSuccess = finder.findRequiredViewAsType(source, R.id.lin_daikan_success, "field 'mLinDaikanSuccess'", LinearLayout.class);
    target.mLinApplyDaikan = finder.findRequiredViewAsType(source, R.id.lin_apply_daikan, "field 'mLinApplyDaikan'", LinearLayout.class);
    target.mTvPicMustChoose = finder.findRequiredViewAsType(source, R.id.tv_pic_must_choose, "field 'mTvPicMustChoose'", TextView.class);
    // Both field and handler are named renchou. A rename of either in the activity must be matched
    // in this lookup and in the listener below.
    view = finder.findRequiredView(source, R.id.tv_renchou, "field 'mTvRenchou' and method 'renchou'");
    target.mTvRenchou = finder.castView(view, R.id.tv_renchou, "field 'mTvRenchou'", TextView.class);
    renchouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.renchou();
      }
    });
    // tuichou uses the same field-plus-handler pattern as renchou just above. The target field
    // receives the cast TextView, and the click calls target.tuichou.
    view = finder.findRequiredView(source, R.id.tv_tuichou, "field 'mTvTuichou' and method 'tuichou'");
    target.mTvTuichou = finder.castView(view, R.id.tv_tuichou, "field 'mTvTuichou'", TextView.class);
    tuichouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tuichou();
      }
    });
    target.mLinApplyDeal = finder.findRequiredViewAsType(source, R.id.lin_apply_deal, "field 'mLinApplyDeal'", LinearLayout.class);
    target.mTvPicTitle = finder.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'mTvPicTitle'", TextView.class);
    target.mLinWaitPay = finder.findRequiredViewAsType(source, R.id.lin_wait_pay, "field 'mLinWaitPay'", LinearLayout.class);
    // The location row is a LinearLayout, not a text view, and clicking anywhere on it calls navi.
    // The distance text under tv_distance is bound separately and has no listener.
    view = finder.findRequiredView(source, R.id.lin_location, "field 'mLinLocation' and method 'navi'");
    target.mLinLocation = finder.castView(view, R.id.lin_location, "field 'mLinLocation'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navi();
      }
    });
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mLinDealAgain = finder.findRequiredViewAsType(source, R.id.lin_deal_again, "field 'mLinDealAgain'", LinearLayout.class);
    target.mTvTemplate = finder.findRequiredViewAsType(source, R.id.tv_template, "field 'mTvTemplate'", TextView.class);
    target.mLinMarket = finder.findRequiredViewAsType(source, R.id.lin_market, "field 'mLinMarket'", LinearLayout.class);
    // The upload and fill buttons both keep a target field, so the activity can change their text
    // or visibility as well as react to clicks on them.
    view = finder.findRequiredView(source, R.id.tv_upload_confirm_receipt, "field 'mTvUploadConfirmReceipt' and method 'uploadConfirmReceipt'");
    target.mTvUploadConfirmReceipt = finder.castView(view, R.id.tv_upload_confirm_receipt, "field 'mTvUploadConfirmReceipt'", TextView.class);
    uploadConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadConfirmReceipt();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fill_signing_data, "field 'mTvFillSigningData' and method 'fillSigningData'");
    target.mTvFillSigningData = finder.castView(view, R.id.tv_fill_signing_data, "field 'mTvFillSigningData'", TextView.class);
    fillSigningDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fillSigningData();
      }
    });
    // mBottomLayout is the last view stored in a target field. Every lookup after it attaches only
    // a click handler.
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    // The description names only a method, so the found view is never cast or exposed to the
    // activity. callAgentView becomes the sole reference to this row.
    view = finder.findRequiredView(source, R.id.lin_call_agent, "method 'callAgent'");
    callAgentView = view;
    // The listener captures target, so while it stays attached this row keeps a reference to the
    // activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callAgent();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_call_customer, "method 'callCustomer'");
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callCustomer();
      }
    });
    // Clicking the template title row calls template. The template content under mLinTemplate and
    // mTvTemplate was bound earlier without a listener.
    view = finder.findRequiredView(source, R.id.lin_template_title, "method 'template'");
    templateTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.template();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "method 'yes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.yes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no, "method 'no'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.no();
      }
    });
    // Clicking the confirm enter text calls confirmEnter, while the surrounding mLinConfirmEnter
    // row bound earlier has no listener.
    view = finder.findRequiredView(source, R.id.tv_confirm_enter, "method 'confirmEnter'");
    confirmEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmEnter();
      }
    });
    // The handler invoked is noDiakan, with that spelling, so the activity method must carry that
    // exact name for this call to compile.
    view = finder.findRequiredView(source, R.id.tv_no_daikan, "method 'noDiakan'");
    noDaikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noDiakan();
      }
    });
    // The id tv_dakan_again and the handler diakanAgain are spelled differently. Both must be kept
    // in step with the layout and the activity as written.
    view = finder.findRequiredView(source, R.id.tv_dakan_again, "method 'diakanAgain'");
    diakanAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.diakanAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes_daikan, "method 'yesDiakan'");
    yesDaikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.yesDiakan();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "method 'deal'");
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deal();
      }
    });
    // brokerage_check is called by its underscored name. The view under tv_brokerage_check is
    // separate from the brokerage rows held in mLinBrokerage and mLinBrokeraged.
    view = finder.findRequiredView(source, R.id.tv_brokerage_check, "method 'brokerage_check'");
    brokerageCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.brokerage_check();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_deal, "method 'noDeal'");
    noDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noDeal();
      }
    });
    // tv_deal_again and tv_deal_again2 are two distinct views with their own handlers, dealAgain
    // and dealAgain2. A click on one never reaches the other's method.
    view = finder.findRequiredView(source, R.id.tv_deal_again, "method 'dealAgain'");
    dealAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dealAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes_deal, "method 'yesDeal'");
    yesDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.yesDeal();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_out, "method 'checkOut'");
    checkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkOut();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_again2, "method 'dealAgain2'");
    dealAgain2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dealAgain2();
      }
    });
    // The progress rows for show and oil rewards each call their own check method. Their
    // expandable content was bound earlier to mExpandableLayoutShow and mExpandableLayoutOil.
    view = finder.findRequiredView(source, R.id.lin_check_show_progress, "method 'checkShowProgress'");
    checkShowProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkShowProgress();
      }
    });
    // This is the last lookup, so if a layout lacks only lin_check_oil_progress, every earlier
    // field and listener is already set when the Finder throws.
    view = finder.findRequiredView(source, R.id.lin_check_oil_progress, "method 'checkOilProgress'");
    checkOilProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkOilProgress();
      }
    });
  }

  /**
   * Reverses the constructor: it clears every target field, detaches every stored listener, and
   * finally drops the target. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Reads target into a local so the null check and all the field writes use the same reference.
    T target = this.target;
    // A second call finds target already null from the end of a previous unbind and throws,
    // instead of failing with a NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the activity's view fields in the same order they were bound, so the activity no
    // longer holds views from this layout. Code that reads these fields after unbind will see
    // null.
    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRootLayout = null;
    target.mTvPremisesName = null;
    target.mTvStoreName = null;
    target.mTvTime = null;
    target.mTvAgentName = null;
    target.mTvAgentPhone = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvStatus = null;
    target.mImgCallAgent = null;
    target.mImgCallCustomer = null;
    target.mTvAppointmentTime = null;
    target.mTvAppointmentTimeCN = null;
    target.mTvPlateNum = null;
    target.mLinLicensePlate = null;
    target.mExpandableLayout = null;
    target.mLinYesNo = null;
    target.mLinBrokerage = null;
    target.mLinBrokeraged = null;
    target.mLinTemplate = null;
    target.mLinOrderProgress = null;
    target.mRvProgress = null;
    target.mLinAppointmentTime = null;
    target.mTvShowRewardStatus = null;
    target.mTvOilRewardStatus = null;
    target.mLinReward = null;
    target.mLinRewardShow = null;
    target.mLinRewardOil = null;
    target.mExpandableLayoutShow = null;
    target.mExpandableLayoutOil = null;
    target.mRvRewardShowProgress = null;
    target.mRvRewardOilProgress = null;
    target.mImgRewardShowArrow = null;
    target.mImgRewardOilArrow = null;
    target.mLinConfirmEnter = null;
    target.mLinDaikanPic = null;
    target.mRvDaikanPic = null;
    target.mLinCustomerConfirmPic = null;
    target.mRvCustomerConfirmPic = null;
    target.mLinDaikanSuccess = null;
    target.mLinApplyDaikan = null;
    target.mTvPicMustChoose = null;
    target.mTvRenchou = null;
    target.mTvTuichou = null;
    target.mLinApplyDeal = null;
    target.mTvPicTitle = null;
    target.mLinWaitPay = null;
    target.mLinLocation = null;
    target.mTvDistance = null;
    target.mLinDealAgain = null;
    target.mTvTemplate = null;
    target.mLinMarket = null;
    target.mTvUploadConfirmReceipt = null;
    target.mTvFillSigningData = null;
    target.mBottomLayout = null;

    // Each stored view gets a null listener first and is then dropped. This removes the anonymous
    // listener that captured target, so the view no longer refers to the activity. The stored
    // fields are non-null here only because the constructor finished; if it threw partway, some
    // would still be null.
    actionbarCloseView.setOnClickListener(null);
    actionbarCloseView = null;
    showRewardStatusView.setOnClickListener(null);
    showRewardStatusView = null;
    oilRewardStatusView.setOnClickListener(null);
    oilRewardStatusView = null;
    renchouView.setOnClickListener(null);
    renchouView = null;
    tuichouView.setOnClickListener(null);
    tuichouView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    uploadConfirmReceiptView.setOnClickListener(null);
    uploadConfirmReceiptView = null;
    fillSigningDataView.setOnClickListener(null);
    fillSigningDataView = null;
    callAgentView.setOnClickListener(null);
    callAgentView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
    templateTitleView.setOnClickListener(null);
    templateTitleView = null;
    // The handler-only views, such as yesView and noView, appear only in this block because they
    // had no target field to clear above.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    confirmEnterView.setOnClickListener(null);
    confirmEnterView = null;
    noDaikanView.setOnClickListener(null);
    noDaikanView = null;
    diakanAgainView.setOnClickListener(null);
    diakanAgainView = null;
    yesDaikanView.setOnClickListener(null);
    yesDaikanView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    brokerageCheckView.setOnClickListener(null);
    brokerageCheckView = null;
    noDealView.setOnClickListener(null);
    noDealView = null;
    dealAgainView.setOnClickListener(null);
    dealAgainView = null;
    yesDealView.setOnClickListener(null);
    yesDealView = null;
    checkOutView.setOnClickListener(null);
    checkOutView = null;
    dealAgain2View.setOnClickListener(null);
    dealAgain2View = null;
    checkShowProgressView.setOnClickListener(null);
    checkShowProgressView = null;
    checkOilProgressView.setOnClickListener(null);
    checkOilProgressView = null;

    // Clearing target last means a failure earlier in this method leaves it set, so a retry is not
    // rejected by the guard at the top.
    this.target = null;
  }
}
