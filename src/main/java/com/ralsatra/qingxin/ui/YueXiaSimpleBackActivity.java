/*
 * Hosts one fragment picked by an int page value from the launching Intent. It creates the
 * fragment by reflection and hands it all of the Intent's extras as its arguments. When the page
 * value is unknown or the fragment cannot be created, it logs the error and finishes.
 */
package com.ralsatra.qingxin.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.bean.YueXiaSimpleBackPage;
import com.ralsatra.qingxin.utils.YueXiaTLog;

/**
 * 通用容器页：按 Intent 的 "BUNDLE_KEY_PAGE" 找到页面，创建它的 Fragment，并把 Intent 的参数交给它。
 */
public class YueXiaSimpleBackActivity extends YueXiaFullScreenModeActivity {

    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_simple_back);
        // On recreation the FragmentManager restores the fragment already placed in the container,
        // so adding another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        // A missing extra reads as 0 and is looked up like any other value.
        YueXiaSimpleBackPage page = YueXiaSimpleBackPage.getPageByValue(getIntent().getIntExtra(BUNDLE_KEY_PAGE, 0));
        if (page == null) {
            YueXiaTLog.error("can not find page by value");
            finish();
            return;
        }
        try {
            // The page's class needs a public no-argument constructor. A class that is not a
            // Fragment fails the cast and lands in the catch below.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            // The arguments also carry BUNDLE_KEY_PAGE itself, next to the caller's own extras.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            YueXiaTLog.error("generate fragment error: %s", e.getMessage());
            finish();
        }
    }
}
