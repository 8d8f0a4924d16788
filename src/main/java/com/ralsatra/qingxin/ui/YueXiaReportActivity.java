/*
 * Files a complaint against the user whose uid arrives as TARGET_UID. The user picks one of eight
 * reasons, may add a description and may attach a picture. A Qiniu upload token is requested on
 * create. A picture chosen in the gallery picker is uploaded with it, and the key the server
 * returns is kept in pictureKey. The report button sends the target, the chosen reason's text, the
 * description and that key, which is still "" if nothing was uploaded. Results are shown through
 * one reused, centered toast.
 */
package com.ralsatra.qingxin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.GlideEngine;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YueXiaReportActivity extends YueXiaFullScreenModeActivity implements View.OnClickListener {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.iv_select_picture)
    ImageView ivSelectPicture;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_button_1)
    RadioButton radioButton1;
    @BindView(R.id.radio_button_2)
    RadioButton radioButton2;
    @BindView(R.id.radio_button_3)
    RadioButton radioButton3;
    @BindView(R.id.radio_button_4)
    RadioButton radioButton4;
    @BindView(R.id.radio_button_5)
    RadioButton radioButton5;
    @BindView(R.id.radio_button_6)
    RadioButton radioButton6;
    @BindView(R.id.radio_button_7)
    RadioButton radioButton7;
    @BindView(R.id.radio_button_8)
    RadioButton radioButton8;
    @BindView(R.id.et_report_desc)
    EditText etReportDesc;
    /**
     * One toast whose text is replaced on each use, so a new message replaces the one on screen
     * and does not queue behind it.
     */
    private Toast toast;
    private YueXiaReportActivity mContext;
    private String targetUid;
    private String pictureUploadToken;
    /**
     * Holds the text of the checked radio button, not its id, and that text is what the report
     * sends.
     */
    private String reportTitle;
    /**
     * Stays "" until an upload returns a key; the report request sends whatever value it holds at
     * that moment.
     */
    private String pictureKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_report);
        ButterKnife.bind(this);
        mContext = YueXiaReportActivity.this;
        // A missing extra leaves targetUid null, and the report is still sent with it.
        targetUid = getIntent().getStringExtra("TARGET_UID");
        toast = Toast.makeText(YueXiaReportActivity.this, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        etReportDesc.clearFocus();
        // Set up front because no radio change event fires for the initial choice, so a report
        // made without touching the group still has a reason.
        reportTitle = radioButton1.getText().toString();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radio_button_1:
                        reportTitle = radioButton1.getText().toString();
                        break;
                    case R.id.radio_button_2:
                        reportTitle = radioButton2.getText().toString();
                        break;
                    case R.id.radio_button_3:
                        reportTitle = radioButton3.getText().toString();
                        break;
                    case R.id.radio_button_4:
                        reportTitle = radioButton4.getText().toString();
                        break;
                    case R.id.radio_button_5:
                        reportTitle = radioButton5.getText().toString();
                        break;
                    case R.id.radio_button_6:
                        reportTitle = radioButton6.getText().toString();
                        break;
                    case R.id.radio_button_7:
                        reportTitle = radioButton7.getText().toString();
                        break;
                    case R.id.radio_button_8:
                        reportTitle = radioButton8.getText().toString();
                        break;
                    default:
                        // Any other id falls back to the first reason, including -1 when the group
                        // is cleared.
                        reportTitle = radioButton1.getText().toString();
                        break;
                }
                YueXiaTLog.debug("report title:%S", reportTitle);
            }
        });
    }

    private void initData() {
        getPictureUploadToken();
    }

    private void getPictureUploadToken() {
        // The upload token is requested once on create, and errors are ignored. Until it arrives
        // pictureUploadToken stays null, so a chosen picture is not uploaded and a toast is shown
        // instead.
        YueXiaApiProtoHelper.sendACGetQiniuUploadTokenReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), 2, new YueXiaApiProtoHelper.ACGetQiniuUploadTokenReqCallback() {
            @Override
            public void onResponse(String qiniuToken) {
                pictureUploadToken = qiniuToken;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker is set to single selection, so only the first item is used; its
                    // compressed path exists because compression is turned on.
                    YueXiaTLog.debug("image path:%s", selectList.get(0).getPath());
                    YueXiaTLog.debug("image compress path:%s", selectList.get(0).getCompressPath());
                    if (YueXiaStringUtil.isEmpty(pictureUploadToken)) {
                        toast.setText("上传图片token为空！");
                        toast.show();
                    } else {
                        // Kept in a field because the completion handler later shows this same
                        // file as the preview once the upload succeeds.
                        imageCompressPath = selectList.get(0).getCompressPath();
                        YueXiaAppContext.getInstance().uploadMediaPath(imageCompressPath, "_", pictureUploadToken, completionHandler, uploadOptions);
                    }
                    break;
            }
        }
    }

    private String imageCompressPath;
    private UpCompletionHandler completionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
            try {
                if (jsonObject == null) {
                    YueXiaTLog.error("upload report picture response == null!!");
                    return;
                } else if (responseInfo != null && responseInfo.isOK()) {
                    YueXiaTLog.debug("response:%s", jsonObject);
                    // pictureKey is overwritten before the empty check, so an empty key clears the
                    // result of an earlier upload. A missing "key" throws JSONException, which is
                    // caught below and leaves pictureKey unchanged.
                    pictureKey = (String) jsonObject.get("key");
                    YueXiaTLog.debug("pictureKey:%s", pictureKey);
                    if (YueXiaStringUtil.isEmpty(pictureKey)) {
                        YueXiaTLog.error("upload report picture is empty");
                        return;
                    }
                    YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(YueXiaReportActivity.this, imageCompressPath, ivSelectPicture);
                    toast.setText("上传成功!");
                    toast.show();
                } else {
                    toast.setText("上传失败!");
                    toast.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only the progress callback is set, and it just logs the key and percentage of the upload.
     */
    private UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
        @Override
        public void progress(String key, double percent) {
            YueXiaTLog.debug("%s::::::::%s", key, percent);
        }
    }, null);

    @Override
    @OnClick({R.id.iv_select_picture, R.id.btn_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_picture:
                // 进入相册
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageSpanCount(4)// 每行显示个数 int
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .withAspectRatio(1, 1)
                        .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.btn_report:
                // Nothing is checked before sending: the description may be empty, the picture
                // optional, and the button can be pressed again to send another report.
                YueXiaApiProtoHelper.sendACReportComplaintsReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUid, reportTitle, etReportDesc.getText().toString(), pictureKey, new YueXiaApiProtoHelper.ACReportComplaintsReqCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast.setText(errorMsg);
                        toast.show();
                    }

                    @Override
                    public void onResponse() {
                        // Success only shows a toast; the screen stays open until the title bar's
                        // back button finishes it.
                        toast.setText("举报成功！");
                        toast.show();
                    }
                });
                break;
        }
    }
}
