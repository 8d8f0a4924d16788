/*
 * Lists the logged-in user's own uploaded videos in a two-column grid, with one extra cell at the
 * end for uploading a new video. onCreate sets up the adapter and loads the list. It also asks for
 * a Qiniu upload token, which pickVideo requires. A picked video is sent through the app context's
 * upload helper; saveVideo then registers the returned key with the server and reloads the list.
 * Tapping a video cell opens the price screen for that video, and a RESULT_OK for request code
 * 0x64 also reloads the list.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaVChatVideoAdapter;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.utils.GlideEngine;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 真人视频：自己上传的视频列表（点一个设置价格），最后一格上传新视频（七牛上传后保存到服务器）
 */
public class YueXiaUploadVideoActivity extends YueXiaFullScreenModeActivity {

    YueXiaXTemplateTitle titleLayout;
    RecyclerView rcvVideo;

    private YueXiaVChatVideoAdapter mAdapter;
    /**
     * Null until the token request succeeds; pickVideo refuses to open the gallery while it is
     * null.
     */
    private String mUploadToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_upload_video);
        ButterKnife.bind(this);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 视频之后多一格"上传视频"
        mAdapter = new YueXiaVChatVideoAdapter(this) {
            @Override
            public int getItemCount() {
                // One more than the data size: with 3 videos, positions 0 to 2 are videos and
                // position 3 is the upload cell.
                return list.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // Type 1 marks video cells and type 0 marks the trailing upload cell.
                return position < list.size() ? 1 : 0;
            }

            @Override
            public void onBindViewHolder(YueXiaRecyclerViewHolder holder, int position) {
                // Video positions use the base binding; only the last position is drawn here.
                if (position < list.size()) {
                    super.onBindViewHolder(holder, position);
                    return;
                }
                // Uses the price label for the upload text and gives the cell its own click
                // listener, which opens the picker.
                holder.setViewGone(R.id.tv_video_price, false);
                holder.setText(R.id.tv_video_price, "+ 上传视频");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickVideo();
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the video id by position in the adapter's list, so this applies to
                // video cells, whose positions fall inside the list.
                YueXiaUIHelper.showSetVideoPriceActivity(YueXiaUploadVideoActivity.this, mAdapter.getList().get(position).getVideoId());
            }
        });
        rcvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        rcvVideo.setAdapter(mAdapter);
        loadVideos();
        // Fetched up front so the token is ready when the user taps upload. A failure only writes
        // a log entry, and pickVideo's null check then blocks uploads.
        YueXiaApiProtoHelper.sendACGetQiniuUploadTokenReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), 1, new YueXiaApiProtoHelper.ACGetQiniuUploadTokenReqCallback() {
                    @Override
                    public void onResponse(String token) {
                        mUploadToken = token;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }
                });
    }

    /**
     * Requests the logged-in user's own videos, with the same uid as requester and subject, and
     * replaces the adapter's whole list with the reply.
     */
    private void loadVideos() {
        String uid = YueXiaAppContext.getInstance().getLoginUid();
        YueXiaApiProtoHelper.sendACGetBroadcasterVideoListReq(this, uid, YueXiaAppContext.getInstance().getToken(), uid, 100, 0,
                new YueXiaApiProtoHelper.ACGetBroadcasterVideoListReqCallback() {
                    @Override
                    public void onResponse(ArrayList<YueXiaACVideoInfoModel> list, int lastId) {
                        // Replacing the list keeps the upload cell last, because getItemCount adds
                        // one to whatever size the list has.
                        mAdapter.setList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(YueXiaUploadVideoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the gallery limited to videos in single-selection mode; the choice comes back to
     * onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    private void pickVideo() {
        if (mUploadToken == null) {
            Toast.makeText(this, "上传视频token为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 0x64 only refreshes the list.
        if (requestCode == 0x64 && resultCode == RESULT_OK) {
            loadVideos();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Even single selection returns a list. Only its first entry is uploaded, and a null
            // or empty list ends here.
            List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
            if (videos == null || videos.isEmpty()) {
                return;
            }
            // Uploads the local path of the picked file with the token fetched in onCreate; the
            // completion handler then decides between the failure toast and saving.
            YueXiaAppContext.getInstance().uploadMediaPath(videos.get(0).getPath(), "_", mUploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // A missing info, a non-OK status or a missing JSON body each count as
                    // failure; otherwise the body's key field is what gets saved.
                    if (info == null || !info.isOK() || response == null) {
                        Toast.makeText(YueXiaUploadVideoActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    saveVideo(response.optString("key"));
                }
            }, null);
        }
    }

    /**
     * Registers an uploaded file key with the server as a new video of this user; on success the
     * list is reloaded so the new video appears before the upload cell.
     */
    private void saveVideo(String videoKey) {
        YueXiaApiProtoHelper.sendACUploadVideoReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), videoKey, new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        Toast.makeText(YueXiaUploadVideoActivity.this, "上传成功!", Toast.LENGTH_SHORT).show();
                        loadVideos();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(YueXiaUploadVideoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
