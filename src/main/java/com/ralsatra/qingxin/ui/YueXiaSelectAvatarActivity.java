/*
 * Lets the user replace their avatar with a square, cropped, compressed picture taken with the
 * camera or picked from the album. Opening the screen fetches an upload token. A picker result
 * resets the pick state and uploads the file at once with that token, and completionHandler
 * records the returned storage key. Save then sends that key to the server, and the URL it returns
 * is written into the app's cached public user info before the screen closes. The upload callbacks
 * and the save button share state through avatarkey, avatarLocalUrl, images and the single reused
 * toast.
 */
package com.ralsatra.qingxin.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
import com.ralsatra.qingxin.base.YueXiaBaseActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.GlideEngine;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;
import com.ralsatra.qingxin.widget.YueXiaLoadUrlImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YueXiaSelectAvatarActivity extends YueXiaBaseActivity {

    @BindView(R.id.av_edit_head)
    YueXiaLoadUrlImageView mUHead;
    @BindView(R.id.btn_avator_from_album)
    TextView mFromAlbum;
	@BindView(R.id.btn_avator_photograph)
	TextView mFromPhotograph;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;

    /**
     * Created once in initView and reused through setText, so a new message replaces the one
     * showing. Every callback that shows it depends on initView having run first.
     */
    private Toast toast;
    /**
     * Storage key of the last upload that reported OK. It stays null until then and is reset on
     * every picker result; save sends it to the server.
     */
    private String avatarkey;
    /**
     * Compressed path of the picked picture. The preview switches to it only after the upload
     * succeeds.
     */
    String avatarLocalUrl;
    List<LocalMedia> images;

    /**
     * Set only by a successful getAvatarUploadToken response, so it stays null until that response
     * arrives.
     */
    private String avatarUploadToken;

    /**
     * Runs when the file upload finishes. avatarkey is stored only when the upload reports OK. The
     * preview changes to the local file only when the upload reports OK and a local path exists.
     */
    private UpCompletionHandler completionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            try {
                if (response == null) {
                    YueXiaTLog.error("upload avatar response == null!!");
                    return;
                }
                // A missing "key" entry throws JSONException, which goes to the catch below and
                // shows the failure toast.
                String newKey = (String) response.get("key");
                if (YueXiaStringUtil.isEmpty(newKey)) {
                    YueXiaTLog.error("upload avatar key is empty!!");
                    return;
                }
                // avatarLocalUrl is checked as well. If a later picker result was cancelled,
                // onActivityResult has nulled it, so this upload is treated as failed: the key is
                // not kept and the toast shows.
                if (info != null && info.isOK() && avatarLocalUrl != null) {
                    avatarkey = newKey;
                    mUHead.setImageLoadUrl(avatarLocalUrl);
                } else {
                    toast.setText("上传失败!");
                    toast.show();
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
                toast.setText("上传失败!");
                toast.show();
            }
        }
    };
    /**
     * Only a progress handler is supplied. It logs each key and percent at debug level.
     */
    private UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
        public void progress(String key, double percent) {
            YueXiaTLog.debug("%s::::::::%s", key, percent);
        }
    }, null);

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_activity_edit_head;
    }

    @Override
	protected boolean hasActionBar() {
		return false;
	}

@Override
    public void initView() {
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        String uhead = this.getIntent().getStringExtra("uhead");
        // The preview starts with the URL passed in the "uhead" extra, until a new upload
        // succeeds.
        mUHead.setImageLoadUrl(uhead);

        // Sizes the window to the full screen width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a finished upload of the picked picture, save just closes.
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (avatarkey != null) {
                    // The list is only checked for null there; avatarkey is the value actually
                    // sent.
                    uploadImageToServer(images);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The token is fetched on open so it can be ready when the picker returns.
        // onActivityResult uses whatever avatarUploadToken holds at that moment.
        getAvatarUploadToken();
    }

    @OnClick({R.id.btn_avator_from_album, R.id.btn_avator_photograph})
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here, on top of the binding's own debouncing.
        if (YueXiaUtils.isFastClick())
            return;
        switch (v.getId()) {
        case R.id.btn_avator_photograph:
            // Each action has its own preference key and tip text. The picker opens only from
            // onOK; onError does nothing, so the screen stays as it is.
            YueXiaUIHelper.checkTipRead(this,
                    "打开相机修改头像，需要获取您的手机摄像头权限和存储权限", SpConstant.SP_AVATAR_CAMERA,
                    new YueXiaApiProtoHelper.ResultCallback() {
                        @Override
                        public void onOK() {
                            openCamera();
                        }

                        @Override
                        public void onError(int errId, String errMsg) {
                        }
                    });
            break;
        case R.id.btn_avator_from_album:
            YueXiaUIHelper.checkTipRead(this,
                    "打开相册修改头像，需要获取您的手机储存权限", SpConstant.SP_ALBUM,
                    new YueXiaApiProtoHelper.ResultCallback() {
                        @Override
                        public void onOK() {
                            openAlbum();
                        }

                        @Override
                        public void onError(int errId, String errMsg) {
                        }
                    });

            break;
        default:
            break;

        }
    }

    private void openCamera() {
        // The camera and the album both use CHOOSE_REQUEST, 1:1 cropping with rotation off, and
        // compression, so onActivityResult handles either result the same way and can read the
        // compressed path.
        PictureSelector.create(YueXiaSelectAvatarActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openAlbum() {
        // Single selection, so the result list holds the one picked picture at index 0. The grid
        // shows four columns and the crop is saved at quality 80.
        PictureSelector.create(YueXiaSelectAvatarActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .cutOutQuality(80)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Sends the login uid, session token and avatarkey. On success, the returned URL replaces the
     * avatar in the cached user info and the screen closes. On error, the server's message is
     * shown and the screen stays open.
     */
    private void uploadImageToServer(List<LocalMedia> image) {
        if (image != null) {
            YueXiaApiProtoHelper.sendACUploadAvatarReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                    YueXiaAppContext.getInstance().getToken(), avatarkey,
                    new YueXiaApiProtoHelper.ACUploadAvatarReqCallback() {

                        @Override
                        public void onError(int errId, String errMsg) {
                            toast.setText(errMsg);
                            toast.show();
                        }

                        @Override
                        public void onResponse(String url) {
                            toast.setText("upload success!");
                            toast.show();
                            YueXiaACUserPublicInfoModel userInfo = YueXiaAppContext.getInstance().getAcPublicUser();
                            userInfo.setAvatarUrl(url);
                            YueXiaAppContext.getInstance().updateAcPublicUser(userInfo);
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three are cleared before the result code is checked, so a cancelled or unrelated
        // result leaves nothing from an earlier pick. For example, pick A uploads and sets
        // avatarkey; a cancelled second pick sets it back to null, and save then just closes.
        images = null;
        avatarLocalUrl = null;
        avatarkey = null;
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            images = PictureSelector.obtainMultipleResult(data);
            // The compressed path is used because both pickers turn compression on.
            avatarLocalUrl = images.get(0).getCompressPath();
            // The upload starts at once with whatever token is held at this moment, and
            // completionHandler receives the outcome.
            YueXiaAppContext.getInstance().uploadMediaPath(images.get(0).getCompressPath(), "_",
                    avatarUploadToken, completionHandler, uploadOptions);
        }
    }

    private void getAvatarUploadToken() {
        // Errors are ignored, which leaves avatarUploadToken as it was.
        YueXiaApiProtoHelper.sendACGetQiniuUploadTokenReq(YueXiaSelectAvatarActivity.this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), 3,
                new YueXiaApiProtoHelper.ACGetQiniuUploadTokenReqCallback() {
                    @Override
                    public void onResponse(String token) {
                        // The token arrives asynchronously, so a picker result that comes back
                        // before this runs uploads with a null token.
                        avatarUploadToken = token;
                    }

                    @Override
                    public void onError(int errId, String errMsg) {

                    }
                });
    }
}
