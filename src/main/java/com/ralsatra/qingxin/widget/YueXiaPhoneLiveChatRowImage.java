/*
 * Chat list row that shows an image message: it picks a left or right layout by sender, loads the
 * avatar and the picture, then shows the send state for the user's own messages. onFindViewById
 * must have run before onSetUpView, which reads the views it found.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaMessageAdapter;
import com.ralsatra.qingxin.ui.view.YueXiaChatImageView;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

import org.json.JSONObject;

public class YueXiaPhoneLiveChatRowImage extends YueXiaPhoneLiveChatRow {

	private YueXiaAvatarView mUhead;
	private YueXiaChatImageView mImage;
	private ImageView ivError;
	private TextView tvState;

	public YueXiaPhoneLiveChatRowImage(Context context, V2TIMMessage message, int position,
			YueXiaMessageAdapter adapter) {
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflatView() {
		// Own messages use the right-aligned layout, and others use the left one.
		inflater.inflate(message.isSelf() ? R.layout.yue_xia_item_message_right_image
				: R.layout.yue_xia_item_message_left_image, this);
	}

	@Override
	protected void onFindViewById() {

		mUhead = findViewById(R.id.av_message_head);
		mImage = findViewById(R.id.iv_message_image);
		// 发送状态
		ivError = findViewById(R.id.ivError);
		tvState = findViewById(R.id.tvState);

	}

	@Override
	protected void onSetUpView() {
		if (mUhead == null || message == null)
			return;
		// Takes the second entry of the image list; this lookup sits outside the try, so a missing
		// entry or image element throws to the caller.
		V2TIMImageElem.V2TIMImage image = message.getImageElem().getImageList().get(1);
		try {
			// If the cloud custom data is null or not JSON, the JSONObject constructor throws, the
			// catch logs it, and the picture load below is skipped.
			if(message.getSender().equals("admin")){
				mUhead.setBackgroundResource(R.drawable.yue_xia_ic_launcher);
			}else {
				String cloudCustomData=message.getCloudCustomData();
				JSONObject jsonObject=new JSONObject(cloudCustomData);
				mUhead.setAvatarUrl(jsonObject.optString("uhead"));
			}

			if(message.isSelf()){

				// 未上传完成时显示本地图片
				if(TextUtils.isEmpty(image.getUrl())){
					Glide.with(mImage).load(new File(message.getImageElem().getPath())).into(mImage);
				}else {
					mImage.setImageLoadUrl(image.getUrl());
				}

			}else {
				mImage.setImageLoadUrl(image.getUrl());
			}

		}catch (Exception e){
			e.printStackTrace();
		}

		// Runs even when the try block failed.
		showSendStatus();
	}

	@Override
	protected void onUpdateView() {

	}

	@Override
	protected void onBubbleClick() {

	}

	/**
	 * Only own messages show a state. A sending message leaves the error icon as it was, and a
	 * failed one shows the local custom data as text when present, or a default failure text
	 * otherwise.
	 */
	private void showSendStatus() {

		if (message.isSelf()) {     // sending messages
			int status= message.getStatus();
			switch (status) {
				case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
					tvState.setVisibility(View.GONE);
					ivError.setVisibility(View.GONE);
					break;
				case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
					tvState.setVisibility(View.VISIBLE);
					tvState.setText("正在发送...");
					break;
				case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
					tvState.setVisibility(View.VISIBLE);
					ivError.setVisibility(View.VISIBLE);
					if( TextUtils.isEmpty(message.getLocalCustomData())){
						tvState.setText("发送消息失败");
					}else {
						tvState.setText(message.getLocalCustomData());
					}
					break;
				default:
					break;
			}
		}
	}

}
