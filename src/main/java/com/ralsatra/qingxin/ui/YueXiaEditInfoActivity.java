/*
 * Lets the user edit either the nickname or the signature on one screen, chosen by strings in the
 * launching intent. init keeps that intent, and initData shows one of the two inputs filled with
 * the EDITDEFAULT text, while live watchers update a length counter. The save button runs
 * saveInfo, which picks the input by EDITKEY, trims it and checks it. Then doSaveInfo either sends
 * a nickname update request and refreshes the cached public profile, or hands the signature back
 * to the caller as an activity result.
 */
package com.ralsatra.qingxin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaBaseActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

//编辑我的信息
public class YueXiaEditInfoActivity extends YueXiaBaseActivity {
	/**
	 * Intent extra keys: EDITACTION holds the title text and chooses the visible input,
	 * EDITDEFAULT holds the starting text, and EDITKEY names the field to save.
	 */
	public static final String EDITACTION = "EDITACTION";
	public static final String EDITDEFAULT = "EDITDEFAULT";
	public static final String EDITKEY = "EDITKEY";
	public static final String EDITPROMP = "EDITPROMP";
	@BindView(R.id.title_layout)
	YueXiaXTemplateTitle mTitleLayout;
	@BindView(R.id.edit_input)
	EditText mInPutText;
	@BindView(R.id.edit_signature)
	EditText editSignature;
	@BindView(R.id.btn_save)
	TextView mBtnSave;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.iv_editInfo_clean)
	ImageView mInfoClean;
	@BindView(R.id.rl_edit_nickname)
	RelativeLayout rlEditNickname;
	/**
	 * saveInfo fills these in, and doSaveInfo reads key from the field, so doSaveInfo depends on
	 * saveInfo having run first.
	 */
	private String value, key;

	@Override
	protected void init(Bundle bundle) {
		super.init(bundle);
		// Kept so initData and saveInfo can read the extras later.
		intent = getIntent();
	}

	private TextView mTvTitle;
	private Intent intent;

	@Override
	protected int getLayoutId() {
		return R.layout.yue_xia_activity_edit;
	}

	@Override
	protected void initActionBar(ActionBar actionBar) {
	}

	@Override
	public void initView() {
		// Sizes the window to fill the screen in both directions.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mBtnSave.setOnClickListener(this);
		mInfoClean.setOnClickListener(this);
		mInPutText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Both watchers write to the same counter, which shows the raw, untrimmed length;
				// for example " ab " shows 4/10 although it is saved as "ab".
				tvNum.setText(s.length() + "/10");
			}
		});
		editSignature.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The limit of 30 matches the signature check in saveInfo.
				tvNum.setText(s.length() + "/30");
			}
		});

	}

	@Override
	public void initData() {
		if (intent != null) {
			//判断是编辑昵称还是编辑签名
			if (TextUtils.equals("编辑昵称", intent.getStringExtra(EDITACTION))) {
				rlEditNickname.setVisibility(View.VISIBLE);
				editSignature.setVisibility(View.GONE);
				mInPutText.setText(intent.getStringExtra(EDITDEFAULT));
			} else {
				rlEditNickname.setVisibility(View.GONE);
				editSignature.setVisibility(View.VISIBLE);
				editSignature.setText(intent.getStringExtra(EDITDEFAULT));
			}
			mTitleLayout.setTitleText(intent.getStringExtra(EDITACTION));
			// The back button closes the screen without saving or setting a result.
			mTitleLayout.setLeftBtnListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_save:
				//保存
				saveInfo();
				break;
			case R.id.iv_editInfo_clean:
				// Clears only the nickname input, never the signature.
				mInPutText.setText("");
				break;
		}

	}

	private void saveInfo() {
		// EDITKEY decides both the input to read and the checks below: "user_nicename" reads the
		// nickname box, and any other key reads the signature box.
		key = intent.getStringExtra(EDITKEY);
		EditText editText = null;
		if (TextUtils.equals("user_nicename", intent.getStringExtra(EDITKEY))) {
			editText = mInPutText;
		} else {
			editText = editSignature;
		}
		value = editText.getText().toString().trim();
		// Checks run in the order empty, too long, too short, and each failure shows a toast and
		// stops; a trimmed 1-character nickname passes the 10 limit but fails the 2 minimum, and
		// 11 characters fail earlier.
		if (YueXiaStringUtil.isEmpty(value)) {
			YueXiaAppContext.showToastAppMsg(this, "请填写内容!");
			return;
		}
		if (key.equals("user_nicename") && value.length() > 10) {
			YueXiaAppContext.showToastAppMsg(this, "昵称长度超过限制!");
			return;
		}
		// A key other than these two gets no length check and goes on to doSaveInfo, which has no
		// branch for it.
		if (key.equals("signature") && value.length() > 30) {
			YueXiaAppContext.showToastAppMsg(this, "签名长度超过限制!");
			return;
		}
		if (key.equals("user_nicename") && value.length() < 2) {
			YueXiaAppContext.showToastAppMsg(this, "昵称长度不少于两位!");
			return;
		}
		doSaveInfo(value);
	}

	public void doSaveInfo(String value) {
		// The nickname goes to the server and the screen stays open until a reply arrives; the
		// signature is only returned to the caller and is not sent from here.
		if (key.equals("user_nicename")) {
			YueXiaApiProtoHelper.sendACUpdateNicknameReq(YueXiaEditInfoActivity.this,
					YueXiaAppContext.getInstance().getLoginUid(),
					YueXiaAppContext.getInstance().getToken(),
					value,
					new YueXiaApiProtoHelper.ACUpdateNicknameReqCallback() {
						@Override
						public void onError(int code, String msg) {
							YueXiaTLog.error("update nickname error:%s", msg);
							// On failure the screen stays open, so the user can try again.
							YueXiaAppContext.showToastAppMsg(YueXiaEditInfoActivity.this, getString(R.string.editfail));
						}

						@Override
						public void onResponse(String result) {
							YueXiaAppContext.showToastAppMsg(YueXiaEditInfoActivity.this, getString(R.string.editsuccess));
							// The stored name is the server's result string, not the typed value;
							// the cached public profile is changed and then passed back to the app
							// context.
							YueXiaACUserPublicInfoModel model = YueXiaAppContext.getInstance().getAcPublicUser();
							model.setName(result);
							YueXiaAppContext.getInstance().updateAcPublicUser(model);
							finish();
						}
					});
		} else if (key.equals("signature")) {
			Intent data = new Intent();
			//这里是要返回的数据用putExtra()来传递
			data.putExtra("FILL_IN_SIGNATURE_TEXT", value);
			// Callers read the signature with result code FILL_IN_SIGNATURE_REQUEST and the extra
			// "FILL_IN_SIGNATURE_TEXT".
			setResult(YueXiaMyInfoDetailActivity.FILL_IN_SIGNATURE_REQUEST, data);
			finish();
		}
	}


	/**
	 * These lifecycle overrides only call through to the base class.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
