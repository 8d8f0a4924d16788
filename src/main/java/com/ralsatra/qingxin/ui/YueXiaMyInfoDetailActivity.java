/*
 * Shows and edits the logged-in user's profile: avatar, nickname, signature, gender, birthday,
 * career, height, weight, sign and city, plus coin labels for profile tasks. On start and on
 * resume it fetches private info, then public info, and only after both have arrived does fillUI
 * write them into the labels. Most edits change a label first, and then uploadAuthInfo reads every
 * label back and sends the whole profile; a successful upload fetches both profiles again. Gender
 * has its own request. Career and signature come back from other screens through onActivityResult.
 * Taps do nothing until the public info has loaded.
 */
package com.ralsatra.qingxin.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.auth.CareerChoiceActivity;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.em.YueXiaChangInfo;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaEditableActionSheetDialog;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YueXiaMyInfoDetailActivity extends YueXiaFullScreenModeActivity implements
    View.OnClickListener {

  @BindView(R.id.av_userHead) YueXiaAvatarView mUserHead;
  @BindView(R.id.tv_userNick) TextView mUserNick;
  @BindView(R.id.tv_sex) TextView mSex;
  @BindView(R.id.tv_signature) TextView mUserSign;
  @BindView(R.id.rl_userHead) RelativeLayout mRlUserHead;
  @BindView(R.id.ll_name) LinearLayout llName;
  @BindView(R.id.ll_signature) LinearLayout llSignature;
  @BindView(R.id.title_layout) YueXiaXTemplateTitle titleLayout;
  @BindView(R.id.ll_sex) LinearLayout llSex;
  @BindView(R.id.tv_birthday) TextView tvBirthday;
  @BindView(R.id.ll_birthday) LinearLayout llBirthday;
  @BindView(R.id.tv_career) TextView tvCareer;
  @BindView(R.id.ll_career) LinearLayout llCareer;
  @BindView(R.id.tv_height) TextView tvHeight;
  @BindView(R.id.ll_height) LinearLayout llHeight;
  @BindView(R.id.tv_weight) TextView tvWeight;
  @BindView(R.id.ll_weight) LinearLayout llWeight;
  @BindView(R.id.tv_sign) TextView tvSign;
  @BindView(R.id.ll_sign) LinearLayout llSign;
  @BindView(R.id.tv_city) TextView tvCity;
  @BindView(R.id.ll_city) LinearLayout llCity;
  @BindView(R.id.tv_signature_coin) TextView tvSignatureCoin;
  @BindView(R.id.tv_career_coin) TextView tvCareerCoin;
  @BindView(R.id.tv_height_coin) TextView tvHeightCoin;
  @BindView(R.id.tv_weight_coin) TextView tvWeightCoin;
  @BindView(R.id.tv_city_coin) TextView tvCityCoin;
  private Unbinder unbinder;
  /**
   * Set by the first request in requestData before the second request is sent, so it is already
   * filled whenever fillUI runs.
   */
  private YueXiaACUserPrivateInfoModel mPrivateUser;
  /**
   * Public profile from the second request; it stays null until that request answers, and onClick
   * ignores every tap while it is null.
   */
  private YueXiaACUserPublicInfoModel mUser;

  /**
   * Serves as the request code when the signature editor is opened, and as the resultCode that
   * onActivityResult matches.
   */
  public static final int FILL_IN_SIGNATURE_REQUEST = 333;

  /**
   * A single centered Toast is reused for upload results, so a new message replaces the text of
   * the shown one instead of queueing another.
   */
  private Toast toast;
  /**
   * Sign names loaded from resources; sign_index is a position in this array and is the value
   * uploaded, while the label shows the name.
   */
  private String[] signs;
  /**
   * Set by the sign dialog or by matching the loaded sign in fillUI; it falls back to 0 when the
   * loaded text matches no entry.
   */
  private int sign_index;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setNavigationBarColor exists only from API 21, which is why the call sits behind the
      // version check.
      getWindow().setNavigationBarColor(Color.parseColor("#0C0626"));
    }
    setContentView(R.layout.yue_xia_activity_myinfo_detail);
    // Binding must follow setContentView because the @BindView fields are looked up in the
    // inflated layout, and initView uses them right after.
    unbinder = ButterKnife.bind(this);
    toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    signs = getResources().getStringArray(R.array.sign);
    initView();
  }

  public void initView() {
    titleLayout.setLeftBtnListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        YueXiaMyInfoDetailActivity.this.finish();
      }
    });
    llName.setOnClickListener(this);
    llSignature.setOnClickListener(this);
    mRlUserHead.setOnClickListener(this);
    mUserHead.setOnClickListener(this);
    llCareer.setOnClickListener(this);
    llHeight.setOnClickListener(this);
    llWeight.setOnClickListener(this);
    llSign.setOnClickListener(this);
    llCity.setOnClickListener(this);
    llBirthday.setOnClickListener(this);
    llSex.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    // Every branch below reads mUser or leads to an upload built from labels that fillUI has not
    // filled yet, so taps are dropped until the public info arrives.
    if (null == mUser) return;
    switch (v.getId()) {
      case R.id.rl_userHead:
        YueXiaUIHelper.showSelectAvatar(this, mUser.getAvatarUrl()); // 展示选择头像界面
        break;
      case R.id.av_userHead:
        YueXiaUIHelper.showSelectAvatar(this, mUser.getAvatarUrl()); // 展示选择头像界面
        break;
      case R.id.ll_name:// 编辑昵称
        YueXiaUIHelper.showEditInfoActivity(this, "编辑昵称", getString(R.string.editnickpromp),
            mUser.getName(), YueXiaChangInfo.CHANG_NICK);
        break;
      case R.id.ll_signature:// 编辑签名
        Intent intent = new Intent(this, YueXiaEditInfoActivity.class);
        intent.putExtra("EDITACTION", "编辑签名");
        intent.putExtra("EDITDEFAULT", mUser.getSignature());
        intent.putExtra("EDITPROMP", getString(R.string.editsignpromp));
        // The editor gets its title, current text, hint and the action of CHANG_SIGN as extras.
        intent.putExtra("EDITKEY", YueXiaChangInfo.CHANG_SIGN.getAction());
        // Signature edits come back through onActivityResult with this same code as resultCode.
        startActivityForResult(intent, FILL_IN_SIGNATURE_REQUEST);
        break;
      case R.id.ll_sex:// 性别
        // When YueXiaUtils.isFastClick reports true the tap is dropped and no gender sheet opens.
        if (YueXiaUtils.isFastClick()) return;
        showSelectSex();
        break;
      case R.id.ll_career:// 职业
        YueXiaUIHelper.showCareerChoiceActivity(this);
        break;
      case R.id.ll_height:// 身高
        YueXiaDialogHelp.showHeightDialog(this, new YueXiaIBottomDialog() {
          // The first returned value is written to the label as it comes, then the whole profile
          // is uploaded; cancelling changes nothing.
          @Override public void determineDialog(Dialog dialog, Object... object) {
            tvHeight.setText(object[0].toString());
            uploadAuthInfo();
            dialog.dismiss();
          }

          @Override public void cancelDialog(Dialog dialog) {
          }
        });
        break;
      case R.id.ll_weight:// 体重
        YueXiaDialogHelp.showWeightDialog(this, new YueXiaIBottomDialog() {
          @Override public void determineDialog(Dialog dialog, Object... object) {
            tvWeight.setText(object[0].toString());
            uploadAuthInfo();
            dialog.dismiss();
          }

          @Override public void cancelDialog(Dialog dialog) {
          }
        });
        break;
      case R.id.ll_sign:// 星座
        YueXiaDialogHelp.showSignDialog(this, new YueXiaIBottomDialog() {
          @Override public void determineDialog(Dialog dialog, Object... object) {
            // The sign dialog returns a position as an Integer. It becomes sign_index and picks
            // the name from signs for the label, so it must lie inside the array.
            sign_index = (int) object[0];
            tvSign.setText(signs[sign_index]);
            uploadAuthInfo();
            dialog.dismiss();
          }

          @Override public void cancelDialog(Dialog dialog) {
          }
        });
        break;
      case R.id.ll_city:// 城市
        YueXiaDialogHelp.showCityDialog(this, new YueXiaIBottomDialog() {
          @Override public void determineDialog(Dialog dialog, Object... object) {
            tvCity.setText(object[0].toString());
            uploadAuthInfo();
            dialog.dismiss();
          }

          @Override public void cancelDialog(Dialog dialog) {
          }
        });
        break;
      case R.id.ll_birthday:// 生日
        showBirthdayDialog(this);
        break;
    }
  }

  /**
   * Shows the five coin labels only for gender 1. fillUI calls setCoinState afterwards, which sets
   * each label's visibility again from its task status.
   */
  private void showCoin(int gender) {
    if (gender == 1) {
      tvCityCoin.setVisibility(View.VISIBLE);
      tvCareerCoin.setVisibility(View.VISIBLE);
      tvHeightCoin.setVisibility(View.VISIBLE);
      tvWeightCoin.setVisibility(View.VISIBLE);
      tvSignatureCoin.setVisibility(View.VISIBLE);
    } else {
      tvCityCoin.setVisibility(View.GONE);
      tvCareerCoin.setVisibility(View.GONE);
      tvHeightCoin.setVisibility(View.GONE);
      tvWeightCoin.setVisibility(View.GONE);
      tvSignatureCoin.setVisibility(View.GONE);
    }
  }

  /**
   * @Description: 选择生日的弹窗
   */
  private void showBirthdayDialog(Context context) {
    // 取得系统日期
    final Date date = new Date();

    // 定义最小日期 - 118年前
    Calendar startDate = Calendar.getInstance();
    startDate.setTime(date);
    // The earliest selectable day is 118 years before today.
    startDate.add(Calendar.YEAR, -118);

    // 定义最大日期 - 需年满18岁
    final Calendar endDate = Calendar.getInstance();
    endDate.setTime(date);
    // The latest selectable day is 18 years before today, and the picker also opens on it.
    endDate.add(Calendar.YEAR, -18);

    TimePickerView timePickerView =
        new TimePickerBuilder(context, new OnTimeSelectListener() {
          @Override public void onTimeSelect(Date d, View v) {
            // The chosen day is formatted as a four-digit year, then a two-digit month and day
            // separated by dashes, before it is shown and uploaded.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String birthday = dateFormat.format(d);
            tvBirthday.setText(birthday);
            uploadAuthInfo();
          }
        }).setDate(endDate)// 当前选定时间
            .setRangDate(startDate, endDate)// 设定时间范围
            .isCyclic(false) // 设置不循环展示
            .setTextColorCenter(Color.parseColor("#333333"))// 中心的文字颜色
            .setCancelColor(Color.parseColor("#9B9EAB"))// 取消按钮文字的颜色
            .setSubmitColor(Color.parseColor("#222423"))// 确定按钮文字的颜色
            .setOutSideColor(Color.WHITE)// 设置外部背景色
            .build();

    timePickerView.show();
  }

  private void showSelectSex() {
    YueXiaEditableActionSheetDialog mDialog =
        new YueXiaEditableActionSheetDialog(this).builder();
    final TextView manView = new TextView(this);
    final TextView womanView = new TextView(this);
    mDialog.addSheetItem(manView, "男", YueXiaEditableActionSheetDialog.SheetItemColor.Blue,
        new YueXiaEditableActionSheetDialog.OnSheetItemClickListener() {
          @Override public void onClick(int which) {
            mSex.setText("男");
            // The male choice sends gender 1, the value that fillUI and showCoin treat as male.
            YueXiaApiProtoHelper.sendACUpdateGenderReq(YueXiaMyInfoDetailActivity.this,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), 1,
                new YueXiaApiProtoHelper.ACUpdateGenderReqCallback() {
                  @Override public void onError(int code, String error) {
                    YueXiaAppContext.showToastAppMsg(YueXiaMyInfoDetailActivity.this, "修改失败");
                  }

                  @Override public void onResponse(int gender) {
                    // The gender returned by the server is stored in mUser and shared through the
                    // app context; the label already shows the choice before the answer.
                    mUser.setGender(gender);
                    YueXiaAppContext.getInstance().updateAcPublicUser(mUser);
                  }
                });
            // The sheet closes right after the request is sent, without waiting for the answer.
            mDialog.cancel();
          }
        });
    mDialog.addSheetItem(womanView, "女",
        YueXiaEditableActionSheetDialog.SheetItemColor.Blue,
        new YueXiaEditableActionSheetDialog.OnSheetItemClickListener() {
          @Override public void onClick(int which) {
            mSex.setText("女");
            // The female choice sends gender 2; fillUI shows the female label for any gender other
            // than 1.
            YueXiaApiProtoHelper.sendACUpdateGenderReq(YueXiaMyInfoDetailActivity.this,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), 2,
                new YueXiaApiProtoHelper.ACUpdateGenderReqCallback() {
                  @Override public void onError(int code, String error) {
                    YueXiaAppContext.showToastAppMsg(YueXiaMyInfoDetailActivity.this, "修改失败");
                  }

                  @Override public void onResponse(int gender) {
                    mUser.setGender(gender);
                    YueXiaAppContext.getInstance().updateAcPublicUser(mUser);
                  }
                });
            mDialog.cancel();
          }
        });
    mDialog.show();
  }

  @Override protected void onStart() {
    // requestData runs both here and in onResume, so a normal start sends two fetch chains.
    requestData();
    YueXiaTLog.error("mUser:" + mUser);
    super.onStart();
  }

  private void requestData() {
    // A chained fetch: private info first, then public info only if that succeeds.
    YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(this,
        YueXiaAppContext.getInstance().getLoginUid(),
        YueXiaAppContext.getInstance().getToken(),
        new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
          @Override public void onError(int code, String error) {
            YueXiaTLog.error(error);
          }

          @Override public void onResponse(YueXiaACUserPrivateInfoModel privateInfoModel) {
            YueXiaTLog.info("privateInfoModel:%s", privateInfoModel);
            mPrivateUser = privateInfoModel;
            YueXiaAppContext.getInstance().setPrivateInfo(mPrivateUser);
            // If the private request fails, the chain stops here and the labels keep their
            // previous text.
            YueXiaApiProtoHelper.sendACGetUserPublicInfoReq(YueXiaMyInfoDetailActivity.this,
                YueXiaAppContext.getInstance().getLoginUid(),
                new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
                  @Override public void onError(int code, String error) {
                    YueXiaTLog.debug("get public info error:%s", error);
                  }

                  @Override public void onResponse(YueXiaACUserPublicInfoModel publicInfoModel) {
                    mUser = publicInfoModel;
                    YueXiaAppContext.getInstance().updateAcPublicUser(publicInfoModel);
                    // fillUI runs only here, when mPrivateUser and mUser are both set.
                    fillUI();
                  }
                });
          }
        });
  }

  private void fillUI() {
    // showCoin runs first, and the setCoinState calls at the end of fillUI then decide each coin
    // label's final visibility.
    showCoin(mUser.getGender());
    mUserNick.setText(mUser.getName());
    mUserSign.setText(mUser.getSignature());
    mUserHead.setAvatarUrl(mUser.getAvatarUrl());
    mSex.setText(mUser.getGender() == 1 ? "男" : "女");
    // Blank or "0" leaves the label as it is; otherwise the unit is appended, so "170" becomes
    // "170CM". uploadAuthInfo strips those two characters again.
    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getHeight()) && !TextUtils.equals(mPrivateUser.getHeight(), "0")) {
      tvHeight.setText(String.format("%sCM", mPrivateUser.getHeight()));
    }
    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getWeight()) && !TextUtils.equals(mPrivateUser.getWeight(), "0")) {
      tvWeight.setText(String.format("%sKG", mPrivateUser.getWeight()));
    }

    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getSign())) {
      tvSign.setText(mPrivateUser.getSign());
      // Resets the index before the search, so a loaded sign that matches no entry uploads as 0.
      sign_index = 0;
      for (int i = 0; i < signs.length; i++) {
        if (signs[i].equals(mPrivateUser.getSign())) {
          sign_index = i;
          break;
        }
      }
    }
    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getCity())) {
      tvCity.setText(mPrivateUser.getCity());
    }
    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getBirth())) {
      tvBirthday.setText(mPrivateUser.getBirth());
    }
    if (!YueXiaStringUtil.isEmpty(mPrivateUser.getOccupation())) {
      tvCareer.setText(mPrivateUser.getOccupation());
    }

    setCoinState(tvCityCoin, mPrivateUser.getTask_info().getCity().getStatus(),
        mPrivateUser.getTask_info().getCity().getCoin());
    // The career coin label takes its status and coin from the tags entry of the task info.
    setCoinState(tvCareerCoin, mPrivateUser.getTask_info().getTags().getStatus(),
        mPrivateUser.getTask_info().getTags().getCoin());
    setCoinState(tvHeightCoin, mPrivateUser.getTask_info().getHeight().getStatus(),
        mPrivateUser.getTask_info().getHeight().getCoin());
    setCoinState(tvWeightCoin, mPrivateUser.getTask_info().getWeight().getStatus(),
        mPrivateUser.getTask_info().getWeight().getCoin());
    setCoinState(tvSignatureCoin, mPrivateUser.getTask_info().getSign().getStatus(),
        mPrivateUser.getTask_info().getSign().getCoin());
  }

  /**
   * Status 0 shows the first wording in orange and status 1 the second in grey, each with the coin
   * count, so coin 20 gives "可领取20赠币" for status 0. Any other status hides the label.
   */
  private void setCoinState(TextView textView, int status, int coin) {
    switch (status) {
      case 0:
        textView.setVisibility(View.VISIBLE);
        textView.setText("可领取" + coin + "赠币");
        textView.setTextColor(Color.parseColor("#F76718"));
        break;
      case 1:
        textView.setVisibility(View.VISIBLE);
        textView.setText("已领取" + coin + "赠币");
        textView.setTextColor(Color.parseColor("#9B9EAB"));
        break;
      default:
        textView.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * 资料有变更的时候上报数据
   */
  private void uploadAuthInfo() {
    /** 身高 **/
    String height = YueXiaStringUtil.isEmpty(tvHeight.getText().toString().trim()) ? "" :
        tvHeight.getText()
            .toString()
            .substring(0, tvHeight.getText().toString().trim().length() - 2);
    /** 体重 **/
    String weight = YueXiaStringUtil.isEmpty(tvWeight.getText().toString().trim()) ? "" :
        tvWeight.getText()
            .toString()
            .substring(0, tvWeight.getText().toString().trim().length() - 2);
    // Height and weight are cut to the trimmed length minus two, so "170CM" becomes "170" and a
    // blank label becomes "". Every other field is also read from the labels, so the request
    // carries whatever the screen shows.
    String key = "";
    YueXiaApiProtoHelper.sendACUploadAuthInfoReq(this,
        YueXiaAppContext.getInstance().getLoginUid(),
        YueXiaAppContext.getInstance().getToken(), mUserNick.getText().toString().trim(),
        key, height, weight, sign_index, tvCity.getText().toString(),
        mUserSign.getText().toString(), 0, mUserSign.getText().toString().trim(), "", "", "",
        tvBirthday.getText().toString(), tvCareer.getText().toString(),
        new YueXiaApiProtoHelper.ACUploadAuthInfoReqCallback() {
          @Override public void onError(int code, String error) {
            // The error toast shows the server's error text.
            toast.setText(error);
            toast.show();
          }

          @Override public void onResponse() {
            // On success both profiles are fetched again, and fillUI rewrites the labels from the
            // server's copy.
            requestData();
            toast.setText("保存成功");
            toast.show();
          }
        });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are told apart by resultCode, not requestCode. CAREER_CHOICE_REQUEST carries a career
    // choice and FILL_IN_SIGNATURE_REQUEST a signature. Each one updates its label and uploads the
    // profile.
    if (resultCode == CareerChoiceActivity.CAREER_CHOICE_REQUEST) {
      // The new career is shown and then uploaded together with the rest of the profile.
      String text = data.getStringExtra("CAREER_CHOICE_TEXT");
      tvCareer.setText(text);
      uploadAuthInfo();
    }
    if (resultCode == FILL_IN_SIGNATURE_REQUEST) {
      String text = data.getStringExtra("FILL_IN_SIGNATURE_TEXT");
      // The returned signature replaces the label, and the upload sends that label's text.
      mUserSign.setText(text);
      uploadAuthInfo();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Refetches on every resume, so the screen picks up changes made on the avatar and nickname
    // screens opened from it.
    requestData();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unbinding sets the bound view fields back to null once the activity is destroyed.
    unbinder.unbind();
  }
}
