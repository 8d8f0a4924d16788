/*
 * Shows a beauty-filter preview on a full-screen page and opens the filter settings dialog over
 * it. onCreate binds the views and sets up the beauty manager, then starts the renderer 50 ms
 * later on a new GLSurfaceView placed in flVideoRoot. The render field stays null until then, so
 * each click and lifecycle path checks it before use. The activity's pause, resume and destroy
 * calls are passed on to it.
 */
package com.ralsatra.qingxin.vchat;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararen.beautify.BaseRender;
import com.quararen.beautify.BeautifyManager;
import com.quararen.beautify.BeautyConfig;
import com.quararen.beautify.BeautyRenderFactory;
import com.quararen.beautyui.DefaultStDialogAdapter;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;

public class YueXiaBeautyActivity extends YueXiaFullScreenModeActivity {
    @BindView(R.id.flVideoRoot)
    FrameLayout flVideoRoot;
    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    GLSurfaceView glSurfaceView;
    private BaseRender render;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_setting);
        ButterKnife.bind(this);
        initBeauty();
        // Until this runs, render is null, so an onResume that comes first does nothing for it.
        flVideoRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                beautyStart();
            }
        },50);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the preview reopens the settings dialog once the render exists.
        flVideoRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(render != null){
                    render.openBeautyDialog(getSupportFragmentManager());
                }
            }
        });
    }

    private void initBeauty() {
        BeautyConfig config = new BeautyConfig();
        config.setFilePath("");
        config.setDefaultLiveWh("1280x720");
        config.setDefaultPkWh("1920x1080");
        //美颜SDK初始化
        BeautifyManager.INSTANCE.init(getApplication(), config);
    }

    private void beautyStart() {
        glSurfaceView = new GLSurfaceView(this);
        // Clears any earlier child so the new GL view is the only one in the container.
        if(flVideoRoot.getChildCount() > 0){
            flVideoRoot.removeAllViews();
        }
        flVideoRoot.addView(glSurfaceView);
        //创建BaseRender
        render = BeautyRenderFactory.INSTANCE.createStRender(this, glSurfaceView, new DefaultStDialogAdapter());
        //视频流就不需要推流地址
        render.setNeedPush(false);
        render.initRender();
        // The activity's onResume ran while render was still null, so the renderer is resumed here
        // for its first start.
        flVideoRoot.post(new Runnable() {
            @Override
            public void run() {
                render.onResume();
                //改变render的大小
                render.changeSize(0);
            }
        });
        render.openBeautyDialog(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(render != null){
            render.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(render != null){
            render.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if(render != null){
            render.onDestroy();
        }
        super.onDestroy();
    }
}
