/*
 * Collects the nickname, gender, birthday and optional invite code a newly logged-in user must
 * supply, then sends them to the server and opens the main screen on success. The avatar and a
 * suggested nickname come from the launching intent. An invite code is copied from the clipboard
 * one second after the views are set up. The submit button is enabled only while a birthday has
 * been picked and the name field is not empty. Leaving by the back key or back icon logs the user
 * out, stops push and returns to the login choice screen.
 */
package com.ralsatra.qingxin.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaBaseFullModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 注册个人信息
 */

public class YueXiaRegisterActivity extends YueXiaBaseFullModeActivity {
    /**
     * Captured in init so that initData can read the AVATAR and NICKNAME extras from it.
     */
    private Intent intent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.mUserHead)
    YueXiaAvatarView mUserHead;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_sex_male)
    ImageView ivSexMale;
    @BindView(R.id.iv_sex_female)
    ImageView ivSexFemale;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Extra keys: the avatar URL and the suggested nickname that initData puts into the header
     * view and the name field.
     */
    public static final String AVATAR = "AVATAR";
    public static final String NICKNAME = "NICKNAME";

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        intent = getIntent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YueXiaUIHelper.showLoginSelectActivity(this);
        JPushInterface.stopPush(this);
        YueXiaAppContext.getInstance().logout();
        YueXiaAppContext.getInstance().setPrivateInfo(null);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sex_female:
            case R.id.iv_sex_male:
                setSex();
                break;
            case R.id.tv_birthday:
                showBirthdayDialog(this);
                break;
            case R.id.tv_go_home:
                saveInfo();
                break;
            case R.id.iv_back:
                // Going back goes to the login choice screen, stops push delivery and clears the
                // login and private info before this screen closes.
                YueXiaUIHelper.showLoginSelectActivity(this);
                JPushInterface.stopPush(this);
                YueXiaAppContext.getInstance().logout();
                YueXiaAppContext.getInstance().setPrivateInfo(null);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // Male starts selected and female unselected; setSex flips both, so they stay opposite and
        // saveInfo can read the gender from ivSexMale alone.
        ivSexMale.setSelected(true);
        ivSexFemale.setSelected(false);
        ivSexMale.setOnClickListener(this);
        ivSexFemale.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvGoHome.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the untrimmed text, so a name of only spaces enables the button, but
                // saveInfo then rejects it as too short.
                setClickState(tvBirthday.getText().toString(), editable.toString());
            }
        });
        // Waits 1000 ms before reading the clipboard; if the clip holds an invite, its code goes
        // into etCode, which getCopy also locks.
        etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getCopy runs twice here, once for the test and once for the value, and each call
                // reads the clipboard again.
                if (!TextUtils.equals(getCopy(YueXiaRegisterActivity.this), "")) {
                    etCode.setText(getCopy(YueXiaRegisterActivity.this));
                }
            }
        }, 1000);
    }

    @Override
    public void initData() {
        // Leaves the avatar and name as they are when the screen was started without an intent.
        if (intent != null) {
            mUserHead.setAvatarUrl(intent.getStringExtra(AVATAR));
            if (!TextUtils.equals(intent.getStringExtra(NICKNAME), "")) {
                etName.setText(intent.getStringExtra(NICKNAME));
            }
        }
    }

    private void showBirthdayDialog(Context context) {
        Date currentDate = new Date();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(currentDate);
        // The allowed birthdays run from 118 years ago to 18 years ago: if today falls in year Y,
        // the range is Y-118 to Y-18, and the picker opens at the later end.
        startDate.add(Calendar.YEAR, -118);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(currentDate);
        endDate.add(Calendar.YEAR, -18);

        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This text is shown; saveInfo sends it as yyyy-MM-dd, the format of the profile
                // screen.
                SimpleDateFormat format = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
                tvBirthday.setText(format.format(date));
                // Picking a date is one of the two events that enable or disable the submit
                // button; typing in the name field is the other.
                setClickState(tvBirthday.getText().toString(), etName.getText().toString());
            }
        }).setDate(endDate)
                .setRangDate(startDate, endDate)
                .isCyclic(false)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#9B9EAB"))
                .setSubmitColor(Color.parseColor("#222423"))
                .setOutSideColor(Color.WHITE)
                .build();
        timePickerView.show();
    }

    private String getCopy(Context context) {
        // Reads only the first item of the primary clip. It returns its text with every
        // "inviteId=" removed when the text starts with that prefix and something is left;
        // otherwise it returns "".
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            if (cmb.hasPrimaryClip()) {
                if (cmb.getPrimaryClipDescription() != null) {
                    ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
                    if (item.getText() != null) {
                        if (item.getText().toString().startsWith("inviteId=")) {
                            String inviteId = item.getText().toString().replace("inviteId=", "");
                            if (!TextUtils.isEmpty(inviteId)) {
                                // When a code is found, etCode is locked so the pasted code cannot
                                // be edited or focused.
                                etCode.setEnabled(false);
                                etCode.setFocusable(false);
                                etCode.setFocusableInTouchMode(false);
                                return inviteId;
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    private void clearClipboard(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                if (clipboardManager.getPrimaryClip() != null) {
                    clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                }
                clipboardManager.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setClickState(String birthday, String name) {
        // A birthday text of "" means no date has been picked yet, because the layout supplies the
        // text until the picker sets it.
        if (TextUtils.equals(birthday, "") || name.length() <= 0) {
            tvGoHome.setEnabled(false);
            tvGoHome.setBackgroundResource(R.drawable.bg_e4e6ec_28_solid);
        } else {
            tvGoHome.setEnabled(true);
            tvGoHome.setBackgroundResource(R.drawable.bg_33e89a_28_solid);
        }
    }

    private void saveInfo() {
        String name = etName.getText().toString().trim();
        // The trimmed nickname must be 2 to 8 characters long: " ab " trims to "ab" (2) and
        // passes, while "a" is refused with a toast.
        if (name.length() > 8) {
            YueXiaAppContext.showToastAppMsg(this, "昵称长度超过限制!");
            return;
        } else if (name.length() < 2) {
            YueXiaAppContext.showToastAppMsg(this, "昵称长度不少于两位!");
            return;
        }
        // Gender is sent as "1" for male and "2" for female. The birthday is rebuilt from the
        // shown text: "1990 年 05 月 12 日" becomes "1990-05-12 日" after replaceAll and then
        // "1990-05-12".
        improveInformation(name, ivSexMale.isSelected() ? "1" : "2", tvBirthday.getText().toString().replaceAll(" 年 | 月 ", "-").replace(" 日", ""));
    }

    private void improveInformation(String name, String gender, String birthday) {
        YueXiaApiProtoHelper.sendACImproveInformationReq(this,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                name, gender, birthday,
                etCode.getText().toString(),
                new YueXiaApiProtoHelper.ACImproveInformationReqCallback() {
                    @Override
                    public void onError(int errorCode, String message) {
                        YueXiaAppContext.showToastAppMsg(YueXiaRegisterActivity.this, message);
                    }

                    @Override
                    public void onResponse(String name, String gender, String birthday) {
                        // On success, the cached public user gets the name and gender returned by
                        // the server; the birthday is not stored on it. The profile is then marked
                        // as improved, and the screen gives way to the main activity.
                        YueXiaACUserPublicInfoModel acPublicUser = YueXiaAppContext.getInstance().getAcPublicUser();
                        acPublicUser.setName(name);
                        // Gender is parsed back to the int form the model keeps; a non-numeric
                        // value from the server would throw here.
                        acPublicUser.setGender(Integer.parseInt(gender));
                        YueXiaAppContext.getInstance().updateAcPublicUser(acPublicUser);
                        YueXiaAppContext.getInstance().setIsImprove(0);
                        YueXiaUIHelper.showMainActivity(YueXiaRegisterActivity.this);
                        finish();
                    }
                });
    }

    private void setSex() {
        // Either image toggles both flags, so tapping the already-selected one switches the gender
        // as well.
        ivSexMale.setSelected(!ivSexMale.isSelected());
        ivSexFemale.setSelected(!ivSexFemale.isSelected());
    }
}
