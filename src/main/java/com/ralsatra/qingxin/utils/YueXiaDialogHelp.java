/*
 * Static builders for the app's AlertDialog-based and fragment dialogs: confirmations, input and
 * pick lists, call results, gifts, prices and account actions. Most of them take a callback and
 * report which button was pressed. List dialogs pass either the chosen index or its text, and
 * input dialogs pass the trimmed text. Some buttons start work directly instead, such as sending a
 * gift, cancelling the account, or calling the UI helper to open a video chat.
 */
package com.ralsatra.qingxin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.bean.PriceBean;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaWebDialog;
import com.ralsatra.qingxin.ui.dialog.PermissionAgainDialog;
import com.ralsatra.qingxin.ui.dialog.PermissionTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用的各种普通对话框
 */
public class YueXiaDialogHelp {

    /**
     * Single-button callback used by warmDialog.
     */
    public interface DialogCall {
        void onPressSure();
    }

    /**
     * 首次启动的隐私政策提示，同意后记住
     */
    public static void showPermissionTipDialog(Activity act, FragmentManager fm, final PermissionTipDialog.OnClickConfirmListener l) {
        PermissionTipDialog dialog = PermissionTipDialog.newInstance();
        dialog.setOnClickConfirmListener(new PermissionTipDialog.OnClickConfirmListener() {
            @Override
            public void onConfirm() {
                // The consent flag is saved before the caller's listener runs, so the listener
                // already sees it set.
                YueXiaAppContext.getInstance().setProperty("user.permission", "true");
                l.onConfirm();
            }

            @Override
            public void onCancel() {
                l.onCancel();
            }
        });
        // Not cancelable, so back presses and outside taps cannot close it; only its own buttons
        // decide.
        dialog.setCancelable(false);
        dialog.show(fm, "PermissionTipDialog");
    }

    public static void showPermissionAgainDialog(Activity act, FragmentManager fm, PermissionAgainDialog.UserAgreePermission l) {
        PermissionAgainDialog dialog = new PermissionAgainDialog();
        dialog.setUserAgreePermissions(l);
        dialog.show(fm, "PermissionAgainDialog");
    }

    /**
     * Only an OK button is offered and the dialog stays cancelable, so closing it by back or an
     * outside tap never calls cb.
     */
    public static void commonDialog(Activity act, String title, String message, final YueXiaApiProtoHelper.ResultCallback cb) {
        new AlertDialog.Builder(act)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cb.onOK();
                    }
                })
                .show();
    }

    /**
     * Both callbacks receive the dialog's decor view and the dialog itself. The AlertDialog closes
     * itself after either button.
     */
    public static void showDialog(Context ctx, String message, final YueXiaINormalDialog cb) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.cancelDialog(dialog.getWindow().getDecorView(), dialog);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.determineDialog(dialog.getWindow().getDecorView(), dialog);
            }
        });
        dialog.show();
    }

    public static void showWebViewDialog(Context ctx, String url, FragmentManager fm) {
        YueXiaWebDialog dialog = YueXiaWebDialog.newInstance(url);
        // Not cancelable, so only controls inside the web dialog can close it.
        dialog.setCancelable(false);
        dialog.show(fm, "YueXiaWebDialog");
    }

    /**
     * 余额不足提示：first 继续通话，second 去充值
     */
    public static void showRechargeDialog(Context ctx, String message, DialogInterface.OnClickListener first, DialogInterface.OnClickListener second) {
        // The negative slot holds "continue call" and the positive slot "recharge". Closing with
        // back calls neither listener.
        new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setNegativeButton("继续通话", first)
                .setPositiveButton("去充值", second)
                .show();
    }

    /**
     * 礼物列表：点选一个礼物送给 receiver
     */
    public static void showGiftListDialog(final Activity act, final ArrayList<YueXiaACGiftModel> gifts, final YueXiaACUserPublicInfoModel receiver, int mode) {
        // A null or empty gift list, or a missing receiver, shows a toast instead of the dialog.
        if (gifts == null || gifts.isEmpty() || receiver == null) {
            Toast.makeText(act, "暂无礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] items = new String[gifts.size()];
        for (int i = 0; i < gifts.size(); i++) {
            // Each row reads name, two spaces, then price followed by 金币. Rows keep the order of
            // gifts, so which indexes straight back into the list.
            items[i] = gifts.get(i).getName() + "  " + gifts.get(i).getPrice() + "金币";
        }
        new AlertDialog.Builder(act)
                .setTitle("送礼物")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The gift request uses the current login uid and token. Success or
                        // failure is reported only by toast.
                        YueXiaApiProtoHelper.sendACSendGiftReq(act, YueXiaAppContext.getInstance().getLoginUid(),
                                YueXiaAppContext.getInstance().getToken(), receiver.getUid(), gifts.get(which).getId(),
                                new YueXiaApiProtoHelper.ResultCallback() {
                                    @Override
                                    public void onOK() {
                                        Toast.makeText(act, "赠送成功", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                })
                .show();
    }

    private static void showResultDialog(Activity act, String message, final YueXiaINormalDialog cb) {
        // Not cancelable, so the OK button is the user's only way out and cb hears about it.
        final AlertDialog dialog = new AlertDialog.Builder(act).setTitle("通话结束").setMessage(message).setCancelable(false).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.determineDialog(dialog.getWindow().getDecorView(), dialog);
            }
        });
        dialog.show();
    }

    public static void showUserVChatResultDialog(LayoutInflater inflater, Activity act, YueXiaACUserPublicInfoModel peer, int broadcastSeconds,
                                                 int costedDiamond, int experience, YueXiaINormalDialog cb) {
        // A null peer leaves the name blank instead of failing.
        showResultDialog(act, "与" + (peer == null ? "" : peer.getName()) + "通话 " + YueXiaStringUtil.getMinuteSecondBySecond(broadcastSeconds)
                + "\n消费：" + costedDiamond + "金币\n经验：+" + experience, cb);
    }

    public static void showBroadcasterVChatResultDialog(LayoutInflater inflater, Activity act, YueXiaACUserPublicInfoModel peer, int broadcastSeconds,
                                                        int costedDiamond, int giftNum, int experience, YueXiaINormalDialog cb) {
        // Here costedDiamond is labelled as call income, whereas the user version labels it as
        // spending.
        showResultDialog(act, "与" + (peer == null ? "" : peer.getName()) + "通话 " + YueXiaStringUtil.getMinuteSecondBySecond(broadcastSeconds)
                + "\n通话收入：" + costedDiamond + "金币\n礼物收入：" + giftNum + "金币\n经验：+" + experience, cb);
    }

    /**
     * Not cancelable, so the user has to press OK, which reaches cb.
     */
    public static void warmDialog(Activity act, String content, final DialogCall cb) {
        new AlertDialog.Builder(act)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cb.onPressSure();
                    }
                })
                .show();
    }

    /**
     * OK only closes the dialog; no callback is involved.
     */
    public static void showCallDialogByRecharge(Activity act) {
        new AlertDialog.Builder(act)
                .setMessage("充值成功，快去和TA视频聊天吧")
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 来电提示：接听后凭来电的 liveId 加入对方发起的通话
     */
    public static void showCallDialogByBroadcast(final Context ctx, final YueXiaACUserPublicInfoModel user) {
        // Without a user there is no call to answer, so nothing is shown.
        if (user == null) {
            return;
        }
        new AlertDialog.Builder(ctx)
                .setMessage(user.getName() + " 邀请你视频聊天")
                .setNegativeButton("忽略", null)
                .setPositiveButton("接听", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Joins with the liveId and free seconds taken from the same user object
                        // that triggered the prompt.
                        YueXiaUIHelper.showVideoChatActivity(ctx, user, user.getLiveId(), user.getFreeSeconds());
                    }
                })
                .show();
    }

    public static void showToVideoDialog(Activity act, final YueXiaIBottomDialog cb) {
        final AlertDialog dialog = new AlertDialog.Builder(act).setTitle("免费视频体验")
                .setMessage("送你一次免费视频通话，马上体验吧").create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Both buttons hand cb only the dialog, with no extra data.
                cb.cancelDialog(dialog);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "立即体验", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.determineDialog(dialog);
            }
        });
        dialog.show();
    }

    /**
     * 分享主播：交给系统分享
     */
    public static void showShareBroadCastDialog(Activity act) {
        // The plain-text share goes through a chooser, so the user picks the target app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(YueXiaAppContext.getInstance().mBroadcastShareUrl));
        act.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static void showRewardDialog(LayoutInflater inflater, Activity act, String title, String text) {
        // text is inserted into the reward message exactly as given.
        new AlertDialog.Builder(act)
                .setTitle(title)
                .setMessage("获得奖励 " + text + " 金币")
                .setPositiveButton("确定", null)
                .show();
    }

    private static void showInputDialog(Context ctx, String title, int inputType, final YueXiaIBottomDialog cb) {
        // The field is read only when OK is pressed, so cb gets the trimmed text as it stands at
        // that moment, possibly empty.
        final EditText input = new EditText(ctx);
        input.setInputType(inputType);
        final AlertDialog dialog = new AlertDialog.Builder(ctx).setTitle(title).setView(input).create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.cancelDialog(dialog);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cb.determineDialog(dialog, input.getText().toString().trim());
            }
        });
        dialog.show();
    }

    /**
     * With index true, cb receives the chosen position as an Integer; otherwise it receives the
     * item's text. Closing with back or an outside tap reports through cancelDialog.
     */
    private static void showListDialog(Context ctx, String title, final String[] items, final boolean index, final YueXiaIBottomDialog cb) {
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast holds because the dialog built here is an AlertDialog.
                        cb.determineDialog((Dialog) dialog, index ? (Object) which : items[which]);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cb.cancelDialog((Dialog) dialog);
                    }
                })
                .show();
    }

    public static void showInviteCodeDialog(Activity act, YueXiaIBottomDialog cb) {
        // cb receives the trimmed code, which may be empty.
        showInputDialog(act, "填写邀请码", InputType.TYPE_CLASS_TEXT, cb);
    }

    /**
     * 价格档位：type 0 视频（每分钟），1 私信（每条）
     */
    public static void showPriceDialog(Context ctx, YueXiaIBottomDialog cb, List<PriceBean> tiers, int type) {
        // A null list gives an empty dialog. For type 0 each row reads like "30金币/分钟  (LV.2)"; any
        // other type uses the per-message unit.
        String[] items = new String[tiers == null ? 0 : tiers.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = tiers.get(i).getPrice() + (type == 0 ? "金币/分钟" : "金币/条") + "  (LV." + tiers.get(i).getLevel() + ")";
        }
        // index is true, so cb receives the tier's position in tiers.
        showListDialog(ctx, "设置价格", items, true, cb);
    }

    /**
     * 注销账号：确认后发出注销请求
     */
    public static void cancelAccountDialog(final Activity act, final YueXiaApiProtoHelper.ResultCallback cb) {
        new AlertDialog.Builder(act)
                .setMessage("注销后账号信息将被清除且无法恢复，确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request carries the stored login uid and token, and cb receives its
                        // result.
                        YueXiaApiProtoHelper.sendACCancelAccountReq(act, YueXiaAppContext.getInstance().getLoginUid(),
                                YueXiaAppContext.getInstance().getToken(), cb);
                    }
                })
                .show();
    }

    /**
     * Labels every integer from from to to, both included; range(140, 210, "CM") yields 71 items,
     * "140CM" through "210CM". to must be at least from - 1, or the array size goes negative.
     */
    private static String[] range(int from, int to, String unit) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = i + unit;
        }
        return items;
    }

    public static void showHeightDialog(Activity act, YueXiaIBottomDialog cb) {
        // cb receives label text such as "170CM", not a number.
        showListDialog(act, "身高", range(140, 210, "CM"), false, cb);
    }

    public static void showWeightDialog(Activity act, YueXiaIBottomDialog cb) {
        // 86 items, "35KG" through "120KG", returned as text.
        showListDialog(act, "体重", range(35, 120, "KG"), false, cb);
    }

    /**
     * 只列出十二星座：R.array.sign 的第 0 项是"未设置"，回传的仍是 R.array.sign 中的下标（1..12）
     */
    public static void showSignDialog(Activity act, final YueXiaIBottomDialog cb) {
        String[] signs = act.getResources().getStringArray(R.array.sign);
        showListDialog(act, "星座", Arrays.copyOfRange(signs, 1, signs.length), true, new YueXiaIBottomDialog() {
            @Override
            public void determineDialog(Dialog dialog, Object... data) {
                // data[0] is unboxed from the Integer position that index=true produces; the first
                // shown sign returns 1.
                cb.determineDialog(dialog, (int) data[0] + 1);
            }

            @Override
            public void cancelDialog(Dialog dialog) {
                cb.cancelDialog(dialog);
            }
        });
    }

    public static void showCityDialog(Activity act, YueXiaIBottomDialog cb) {
        // The city is typed freely as text rather than picked from a list.
        showInputDialog(act, "所在城市", InputType.TYPE_CLASS_TEXT, cb);
    }
}
