/*
 * Screen that only supplies its signature layout; view setup, data loading and click handling are
 * empty, so it shows the layout as it is.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.YueXiaBaseActivity;

public class YueXiaEditSignatureActivity extends YueXiaBaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.yue_xia_activity_edit_signature;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {

	}
}
