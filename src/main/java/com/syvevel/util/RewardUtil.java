/*
 * Drives the reward button on order screens for two reward kinds, tagged "reward_show" and
 * "reward_oil". setRewardStatus styles a TextView from a status code and a role type.
 * checkApplyShowStatus and checkApplyOilStatus decide what a tap on that button does: open an
 * activity, show a hint or lending dialog, or post an EventBus event. Each event comes as a Detail
 * or List variant, chosen by whether the passed Context is exactly an OrderDetailActivity.
 * showFailDialog takes the same reward type and the order type "6" or "7" that the fail-reason
 * events carry.
 */
package com.syvevel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.syvevel.R;
import com.syvevel.model.bean.event.ApplyShowRewardDetailEvent;
import com.syvevel.model.bean.event.ApplyShowRewardListEvent;
import com.syvevel.model.bean.event.LendingDetailEvent;
import com.syvevel.model.bean.event.LendingListEvent;
import com.syvevel.model.bean.event.RewardFailResonDetailEvent;
import com.syvevel.model.bean.event.RewardFailResonListEvent;
import com.syvevel.ui.scene.activity.OilFillingActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.RewardCheckActivity;

import org.greenrobot.eventbus.EventBus;

public class RewardUtil {
    /**
     * Sets background, text colour and label for status codes "0" to "7". Any other status,
     * including null, leaves the TextView untouched by the first chain. The role type matters only
     * for role "4", which changes the backgrounds of some states.
     */
    public static void setRewardStatus(Context mContext, TextView tv, String status, String mRoleType) {
        if ("0".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_disable_corners_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tv.setText("不可申请");
        } else if ("1".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_available_corners_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv.setText("申请");
        } else if ("2".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_available_corners_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv.setText("待申请");
        } else if ("3".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.common_white_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv.setText("待审核");
        } else if ("4".equals(status)) {
            // Within status "4", role "4" gets the plain white background and every other role
            // gets the available-style rounded background.
            if ("4".equals(mRoleType)) {
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.common_white_bg));
            } else {
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_available_corners_bg));
            }
            tv.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv.setText("待放款");
        } else if ("5".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.common_white_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.common_blue));
            tv.setText("已申请");
        } else if ("6".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_available_corners_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv.setText("重新申请");
        } else if ("7".equals(status)) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_disable_corners_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tv.setText("申请失败");
        }

        // Runs after the status chain so it overrides the background just set. For example, status
        // "3" with role "4" first gets common_white_bg and then apply_available_corners_bg, while
        // its label and deep grey colour stay. Statuses "6" and "2" go the other way, to white.
        if ("4".equals(mRoleType)) {
            if ("3".equals(status)) {
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.apply_available_corners_bg));
            } else if ("6".equals(status)) {
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.common_white_bg));
            } else if ("2".equals(status)) {
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.common_white_bg));
            }
        }
    }

    /**
     * Handles a tap on the show-reward button. Role "4" acts only on status "3", opening
     * RewardCheckActivity with the "reward_show" tag. Role "3" acts on statuses "1", "2", "4", "6"
     * and "7". Any other role or status does nothing.
     */
    public static void checkApplyShowStatus(Context mContext, String roleType, String id, String applyShowStatus,
                                            String applyShowTime) {
        if ("4".equals(roleType)) {
            if ("3".equals(applyShowStatus)) {
                RewardCheckActivity.launch(mContext, id, "reward_show");
            }
        } else if ("3".equals(roleType)) {
            if ("1".equals(applyShowStatus)) {//申请
                String currentTime = DateUtil.getCurrentDetailDate();
                boolean b = DateUtil.compareTwoTime(currentTime, applyShowTime);
                if (b) {//当前时间小于此时间，弹框提示
                    showHintDialog(applyShowTime, mContext);
                } else {
                    // The class comparison is exact, so a subclass of OrderDetailActivity or a
                    // wrapping Context gets the List event instead. Both events carry the same id
                    // but reach different subscribers.
                    if (mContext.getClass().equals(OrderDetailActivity.class)) {
                        ApplyShowRewardDetailEvent e = new ApplyShowRewardDetailEvent();
                        e.setId(id);
                        EventBus.getDefault().post(e);
                    } else {
                        ApplyShowRewardListEvent e = new ApplyShowRewardListEvent();
                        e.setId(id);
                        EventBus.getDefault().post(e);
                    }
                }

            } else if ("2".equals(applyShowStatus)) {//待申请
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    ApplyShowRewardDetailEvent e = new ApplyShowRewardDetailEvent();
                    e.setId(id);
                    EventBus.getDefault().post(e);
                } else {
                    ApplyShowRewardListEvent e = new ApplyShowRewardListEvent();
                    e.setId(id);
                    EventBus.getDefault().post(e);
                }

            } else if ("6".equals(applyShowStatus)) {//申请未通过
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    RewardFailResonDetailEvent e = new RewardFailResonDetailEvent();
                    e.setId(id);
                    e.setRewardType("reward_show");
                    // The order type repeats this status. showFailDialog treats "6" as open to
                    // re-application and any other value as final.
                    e.setOrderType("6");
                    EventBus.getDefault().post(e);
                } else {
                    RewardFailResonListEvent e = new RewardFailResonListEvent();
                    e.setId(id);
                    e.setRewardType("reward_show");
                    e.setOrderType("6");
                    EventBus.getDefault().post(e);
                }

            } else if ("4".equals(applyShowStatus)) {//待放款
                // Only asks for confirmation here; the lending event is posted once the user
                // presses the positive button.
                showLendingDialog(id, "reward_show", mContext);
            } else if ("7".equals(applyShowStatus)) {//申请失败
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    RewardFailResonDetailEvent e = new RewardFailResonDetailEvent();
                    e.setId(id);
                    e.setRewardType("reward_show");
                    e.setOrderType("7");
                    EventBus.getDefault().post(e);
                } else {
                    RewardFailResonListEvent e = new RewardFailResonListEvent();
                    e.setId(id);
                    e.setRewardType("reward_show");
                    e.setOrderType("7");
                    EventBus.getDefault().post(e);
                }

            }
        }
    }

    /**
     * Informs only: the positive button's listener is empty, so pressing it just closes the
     * dialog. The message is the given time followed by a fixed suffix.
     */
    private static void showHintDialog(String apply_oil_time, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(apply_oil_time + " 后可申请");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 放款弹框
     */
    private static void showLendingDialog(final String id, final String type, final Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("是否确认放款?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Chooses the Detail or List lending event by the same exact-class test as the
                // callers. type is forwarded as the reward type, "reward_show" or "reward_oil"
                // depending on which check method opened the dialog.
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    LendingDetailEvent e = new LendingDetailEvent();
                    e.setId(id);
                    e.setRewardType(type);
                    EventBus.getDefault().post(e);
                } else {
                    LendingListEvent e = new LendingListEvent();
                    e.setId(id);
                    e.setRewardType(type);
                    EventBus.getDefault().post(e);
                }
            }
        });
        // With a null listener the button still closes the dialog, so cancelling posts nothing.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Mirrors checkApplyShowStatus for the oil reward, with these differences. Statuses "1" (once
     * the time check passes) and "2" launch OilFillingActivity directly instead of posting an
     * event. The fail-reason events also carry oilMoneyApplicable. Status "4" passes "reward_oil"
     * to the lending dialog. Role "3" statuses "3" and "5" do nothing.
     */
    public static void checkApplyOilStatus(Context mContext, String roleType, String id, String applyOilStatus,
                                           String applyOilTime, String oilMoneyApplicable) {
        if ("4".equals(roleType)) {
            if ("3".equals(applyOilStatus)) {
                RewardCheckActivity.launch(mContext, id, "reward_oil");
            }
        } else if ("3".equals(roleType)) {
            if ("1".equals(applyOilStatus)) {//申请
                String currentTime = DateUtil.getCurrentDetailDate();
                boolean b = DateUtil.compareTwoTime(currentTime, applyOilTime);
                if (b) {
                    // Builds inline the same dialog as showHintDialog, with the same message and
                    // an empty positive listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(applyOilTime + " 后可申请");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    OilFillingActivity.launch(mContext, id, oilMoneyApplicable);
                }

            } else if ("2".equals(applyOilStatus)) {//待申请
                OilFillingActivity.launch(mContext, id, oilMoneyApplicable);
            } else if ("4".equals(applyOilStatus)) {//待放款
                showLendingDialog(id, "reward_oil", mContext);
            } else if ("6".equals(applyOilStatus)) {//申请未通过
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    RewardFailResonDetailEvent e = new RewardFailResonDetailEvent();
                    e.setId(id);
                    e.setRewardType("reward_oil");
                    e.setOrderType("6");
                    // showFailDialog takes this same value to relaunch OilFillingActivity when the
                    // user re-applies.
                    e.setOilMoneyApplicable(oilMoneyApplicable);
                    EventBus.getDefault().post(e);
                } else {
                    RewardFailResonListEvent e = new RewardFailResonListEvent();
                    e.setId(id);
                    e.setRewardType("reward_oil");
                    e.setOrderType("6");
                    e.setOilMoneyApplicable(oilMoneyApplicable);
                    EventBus.getDefault().post(e);
                }

            } else if ("7".equals(applyOilStatus)) {//申请失败
                if (mContext.getClass().equals(OrderDetailActivity.class)) {
                    RewardFailResonDetailEvent e = new RewardFailResonDetailEvent();
                    e.setId(id);
                    e.setRewardType("reward_oil");
                    e.setOrderType("7");
                    e.setOilMoneyApplicable(oilMoneyApplicable);
                    EventBus.getDefault().post(e);
                } else {
                    RewardFailResonListEvent e = new RewardFailResonListEvent();
                    e.setId(id);
                    e.setRewardType("reward_oil");
                    e.setOrderType("7");
                    e.setOilMoneyApplicable(oilMoneyApplicable);
                    EventBus.getDefault().post(e);
                }
            }
        }
    }

    /**
     * Shows why an application failed: message is the body, under a title built from reward type
     * and order type. Order type "6" gives a re-apply button and a cancel button. Any other order
     * type, including null, gives a single confirm button. rewardType is dereferenced, so it must
     * not be null. Any value other than "reward_show" is treated as the oil reward.
     */
    public static void showFailDialog(final Context mContext, final String id, String message, final String rewardType, String orderType, final String oilMoneyApplicable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String title;
        if ("6".equals(orderType)) {
            if (rewardType.equals("reward_show")) {
                title = "带看奖申请未通过";
            } else {
                title = "油补申请未通过";
            }
            builder.setPositiveButton("重新申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses first, then re-applies by the same route as status "2" in the
                    // matching check method. For the show reward that means the Detail or List
                    // apply event; for oil it means OilFillingActivity.
                    dialog.dismiss();
                    if (rewardType.equals("reward_show")) {
                        if (mContext.getClass().equals(OrderDetailActivity.class)) {
                            ApplyShowRewardDetailEvent e = new ApplyShowRewardDetailEvent();
                            e.setId(id);
                            EventBus.getDefault().post(e);
                        } else {
                            ApplyShowRewardListEvent e = new ApplyShowRewardListEvent();
                            e.setId(id);
                            EventBus.getDefault().post(e);
                        }
                    } else {
                        OilFillingActivity.launch(mContext, id, oilMoneyApplicable);
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            if (rewardType.equals("reward_show")) {
                title = "带看奖申请失败";
            } else {
                title = "油补申请失败";
            }
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // title is assigned on every branch above, so it can be set once here.
        builder.setTitle(title);

        builder.setMessage(message);

        builder.show();
    }
}
