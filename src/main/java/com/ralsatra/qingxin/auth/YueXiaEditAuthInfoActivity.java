/*
 * Lets the user edit the profile fields used for authentication and submit them. onResume fills
 * the rows from the cached public and private info models held by YueXiaAppContext. Row taps in
 * onClick open a text dialog, a picker dialog or another screen, and each writes its result
 * straight into its TextView. submit reads those TextViews back, strips units, sends one upload
 * request and, on success, refreshes both cached models before closing.
 */
package com.ralsatra.qingxin.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaLabelGroup;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

import butterknife.ButterKnife;

/**
 * 编辑认证资料：昵称、手机号、身高、体重、星座、城市、自我介绍、标签、签名、实名认证，提交认证
 */
public class YueXiaEditAuthInfoActivity extends YueXiaFullScreenModeActivity {

    YueXiaXTemplateTitle titleLayout;
    LinearLayout llName;
    LinearLayout llPhoneNum;
    LinearLayout llHeight;
    LinearLayout llWeight;
    LinearLayout llSign;
    LinearLayout llCity;
    LinearLayout llMyIntro;
    LinearLayout llLabels;
    LinearLayout llSigns;
    Button btnAuth;
    TextView tvName;
    TextView tvHeight;
    TextView tvWeight;
    TextView tvSign;
    TextView tvCity;
    TextView tvMyIntro;
    TextView tvLabels;
    TextView tvSignature;
    YueXiaLabelGroup labelContainer;
    RecyclerView rcvPicture;
    LinearLayout llIdCard;
    TextView tvIdCard;
    TextView tvPhoneNum;

    /**
     * Sign names from R.array.sign; signIndex is the position in this array that submit sends. It
     * stays 0 if no cached sign matches and the user never picks one.
     */
    private String[] signs;
    private int signIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_edit_auth_info);
        ButterKnife.bind(this);
        // Must be loaded here, because onResume, which runs after onCreate, loops over this array.
        signs = getResources().getStringArray(R.array.sign);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 每次回到本页（例如绑定手机、实名认证之后）都按缓存的资料刷新
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both cached models must be present; if either is null, nothing is filled and the rows
        // stay as they are.
        YueXiaACUserPublicInfoModel user = YueXiaAppContext.getInstance().getAcPublicUser();
        YueXiaACUserPrivateInfoModel info = YueXiaAppContext.getInstance().getPrivateInfoModel();
        if (user == null || info == null) {
            return;
        }
        // The editable rows are filled only while the name row is empty, that is on the first
        // resume. Coming back from the bind-phone dialog or the ID screen then keeps unsaved
        // edits, while phone and auth status below are refreshed every time.
        if (TextUtils.isEmpty(tvName.getText())) {
            tvName.setText(user.getName());
            tvSignature.setText(user.getSignature());
            // A height of "0" counts as unset and leaves the row empty. For example "170" is shown
            // as "170CM", which withoutUnit later turns back into "170".
            if (!YueXiaStringUtil.isEmpty(info.getHeight()) && !"0".equals(info.getHeight())) {
                tvHeight.setText(String.format("%sCM", info.getHeight()));
            }
            if (!YueXiaStringUtil.isEmpty(info.getWeight()) && !"0".equals(info.getWeight())) {
                tvWeight.setText(String.format("%sKG", info.getWeight()));
            }
            // Takes the index of the array entry equal to the cached sign. If entries repeat, the
            // last match wins; if none match, signIndex and the row are left unchanged.
            for (int i = 0; i < signs.length; i++) {
                if (signs[i].equals(info.getSign())) {
                    signIndex = i;
                    tvSign.setText(signs[i]);
                }
            }
            tvCity.setText(info.getCity());
            tvMyIntro.setText(info.getIntro());
            tvLabels.setText(info.getLabels());
        }
        tvPhoneNum.setText(info.getMobile());
        // Only status 1 is shown as verified; any other value, including 0, is shown as
        // unverified.
        tvIdCard.setText(info.getReal_auth_status() == 1 ? "已认证" : "未认证");
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                showInput("昵称", tvName);
                break;
            case R.id.ll_my_intro:
                showInput("自我介绍", tvMyIntro);
                break;
            case R.id.ll_labels:
                showInput("个性标签", tvLabels);
                break;
            case R.id.ll_signature:
                showInput("个性签名", tvSignature);
                break;
            case R.id.ll_phone_num:
                // The bind dialog opens only while no number is shown, so a number that is already
                // bound can't be changed from this row.
                if (YueXiaStringUtil.isEmpty(tvPhoneNum.getText().toString())) {
                    YueXiaDialogHelper.showBindPhoneDialogFragment(getSupportFragmentManager());
                }
                break;
            case R.id.ll_id_card:
                YueXiaUIHelper.showSfzActivity(this);
                break;
            case R.id.ll_height:
                // LabelDialog writes the picked value's text as is, and submit strips its last two
                // characters, so each height and weight the picker gives must end in a
                // two-character unit such as "CM" or "KG".
                YueXiaDialogHelp.showHeightDialog(this, new LabelDialog(tvHeight));
                break;
            case R.id.ll_weight:
                YueXiaDialogHelp.showWeightDialog(this, new LabelDialog(tvWeight));
                break;
            case R.id.ll_city:
                YueXiaDialogHelp.showCityDialog(this, new LabelDialog(tvCity));
                break;
            case R.id.ll_sign:
                YueXiaDialogHelp.showSignDialog(this, new YueXiaIBottomDialog() {
                    @Override
                    public void determineDialog(Dialog dialog, Object... data) {
                        // The sign picker returns a position, not text; the cast needs data[0] to
                        // be an Integer, and that position must be a valid index into signs.
                        signIndex = (int) data[0];
                        tvSign.setText(signs[signIndex]);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelDialog(Dialog dialog) {
                    }
                });
                break;
            case R.id.btn_auth:
                submit();
                break;
        }
    }

    /**
     * Opens a free-text dialog prefilled with the row's current text. Confirming writes the
     * trimmed input back, even if it is empty. Cancelling leaves the row unchanged. Nothing is
     * saved until submit.
     */
    private void showInput(String title, final TextView target) {
        final EditText editText = new EditText(this);
        editText.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(editText.getText().toString().trim());
                    }
                }).show();
    }

    /**
     * 选中的值直接显示在对应的行上
     */
    private static class LabelDialog implements YueXiaIBottomDialog {
        private final TextView target;

        LabelDialog(TextView target) {
            this.target = target;
        }

        @Override
        public void determineDialog(Dialog dialog, Object... data) {
            target.setText(data[0].toString());
            dialog.dismiss();
        }

        @Override
        public void cancelDialog(Dialog dialog) {
        }
    }

    /**
     * Removes a two-character unit suffix from a row's text, e.g. "65KG" becomes "65". Text
     * shorter than two characters, such as an empty row, gives "".
     */
    private static String withoutUnit(TextView tv) {
        String text = tv.getText().toString().trim();
        return text.length() < 2 ? "" : text.substring(0, text.length() - 2);
    }

    private void submit() {
        String name = tvName.getText().toString().trim();
        // Validation requires a trimmed name of at least two characters, plus non-empty height,
        // weight and city rows. The other fields may be empty.
        if (name.length() < 2 || tvHeight.length() == 0 || tvWeight.length() == 0 || tvCity.length() == 0) {
            Toast.makeText(this, "请完善昵称、身高、体重和城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // Birth and occupation can't be edited here, so they are taken from the cached private
        // model, or "" if the cache is null.
        YueXiaACUserPrivateInfoModel info = YueXiaAppContext.getInstance().getPrivateInfoModel();
        String signature = tvSignature.getText().toString();
        // The signature text goes out twice, once untrimmed and once trimmed; the position of each
        // argument has to match the parameter order of sendACUploadAuthInfoReq.
        YueXiaApiProtoHelper.sendACUploadAuthInfoReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), name, "", withoutUnit(tvHeight), withoutUnit(tvWeight),
                signIndex, tvCity.getText().toString(), signature, 0, signature.trim(),
                tvMyIntro.getText().toString(), tvLabels.getText().toString(), tvPhoneNum.getText().toString(),
                info == null ? "" : info.getBirth(), info == null ? "" : info.getOccupation(),
                new YueXiaApiProtoHelper.ACUploadAuthInfoReqCallback() {
                    @Override
                    public void onResponse() {
                        Toast.makeText(YueXiaEditAuthInfoActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        // refreshInfo only starts its requests, and finish doesn't wait for them,
                        // so the cache is updated later in the background.
                        refreshInfo();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the page stays open with the user's edits, so the user can
                        // submit again.
                        Toast.makeText(YueXiaEditAuthInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 本页按缓存的资料填写，提交后取回服务器保存的私有和公开信息
     */
    private void refreshInfo() {
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onResponse(YueXiaACUserPrivateInfoModel model) {
                        YueXiaAppContext.getInstance().setPrivateInfo(model);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }
                });
        YueXiaApiProtoHelper.sendACGetUserPublicInfoReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel user) {
                        YueXiaAppContext.getInstance().updateAcPublicUser(user);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }
                });
    }
}
