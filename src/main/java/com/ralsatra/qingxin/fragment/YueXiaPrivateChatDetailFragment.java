/*
 * Builds a one-to-one chat screen in code with the peer given by the "user" argument: a back
 * title, a message list, and an input bar with a picture button and a send button. mMessages is
 * the single list the adapter reads. History, incoming messages from this peer, and messages sent
 * as text or as an image are all added to it, and each change is followed by refresh. An IM
 * message listener is registered in onCreateView and removed in onDestroyView, so live messages
 * reach the list only while the view exists. Long-pressing a row asks for confirmation and then
 * deletes that message remotely and from the list.
 */
package com.ralsatra.qingxin.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaMessageAdapter;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.other.YueXiaPhoneLivePrivateChat;
import com.ralsatra.qingxin.utils.GlideEngine;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 与一个用户的私聊（参数 "user"）：消息列表、输入框、图片和发送按钮；长按一条消息可删除。
 */
public class YueXiaPrivateChatDetailFragment extends Fragment {

    /**
     * Read from the arguments; null when there are no arguments, in which case history is not
     * loaded and incoming messages are ignored.
     */
    private YueXiaACUserPublicInfoModel mToUser;
    /**
     * Kept oldest first; the adapter reads this list directly, so every change must be followed by
     * refresh.
     */
    private final List<V2TIMMessage> mMessages = new ArrayList<>();
    private YueXiaMessageAdapter mAdapter;
    private ListView mListView;
    private EditText mEtMessage;

    /**
     * Adds a message only when its sender id equals the peer's uid; messages from anyone else are
     * ignored here. Each match also marks the conversation read.
     */
    private V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            if (mToUser != null && mToUser.getUid().equals(msg.getUserID())) {
                mMessages.add(msg);
                refresh();
                markRead();
            }
        }
    };

    /**
     * The index passed to the send helpers is mMessages.size() at send time, which is the position
     * the new message then takes. For example, with 3 messages the new one gets index 3. Both
     * outcomes only redraw, so the adapter can show the updated status.
     */
    private YueXiaPhoneLivePrivateChat.SendCallBack mSendCallBack = new YueXiaPhoneLivePrivateChat.SendCallBack() {
        @Override
        public void onSucc(int index) {
            refresh();
        }

        @Override
        public void onError(int index, String msg) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mToUser = getArguments() == null ? null : (YueXiaACUserPublicInfoModel) getArguments().getSerializable("user");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(getContext());
        // The title reads "< " plus the peer's name, and tapping it closes the whole host
        // activity.
        title.setText("< " + (mToUser == null ? "" : mToUser.getName()));
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(30, 30, 30, 30);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        root.addView(title);

        mListView = new ListView(getContext());
        mListView.setDivider(null);
        // Always-scroll mode keeps the newest message in view whenever the list changes.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        // Height 0 with weight 1 gives the list all the space left between the title and the input
        // bar.
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        mEtMessage = new EditText(getContext());
        mEtMessage.setHint("说点什么...");
        // Width 0 with weight 1 lets the text field take the width the two buttons do not use.
        inputBar.addView(mEtMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView picture = new TextView(getContext());
        picture.setText("图片");
        picture.setTextColor(Color.parseColor("#33E89A"));
        picture.setPadding(30, 20, 10, 20);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery to pick a single image; the choice comes back through
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(YueXiaPrivateChatDetailFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        inputBar.addView(picture);
        TextView send = new TextView(getContext());
        send.setText("发送");
        send.setTextColor(Color.parseColor("#33E89A"));
        send.setPadding(30, 20, 30, 20);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);

        mAdapter = new YueXiaMessageAdapter(getContext(), mMessages);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so no normal click follows it.
                deleteMessage(mMessages.get(position));
                return true;
            }
        });
        // The listener is registered before history loads. A message that arrives first is
        // appended, and history is later inserted in front of it, so the order stays correct.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
        loadHistory();
        return root;
    }

    private void loadHistory() {
        if (mToUser == null) {
            return;
        }
        // Asks for the 20 most recent messages; a null last message means start from the newest
        // one.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mToUser.getUid(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // 返回的是由新到旧
                for (V2TIMMessage message : messages) {
                    // Inserting each message at index 0 turns the newest-first result into
                    // oldest-first. For example, [C, B, A] becomes A, B, C, ahead of any live
                    // messages already added.
                    mMessages.add(0, message);
                }
                refresh();
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                YueXiaTLog.error("load history error %s %s", code, desc);
            }
        });
    }

    private void markRead() {
        // Both results are ignored; a failed read mark is not retried. Callers only reach this
        // after mToUser is known to be non-null.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(mToUser.getUid(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void sendText() {
        String text = mEtMessage.getText().toString().trim();
        // Text that is empty or only whitespace sends nothing and leaves the input field as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        V2TIMMessage message = YueXiaPhoneLivePrivateChat.sendChatMessage(text, mToUser,
                YueXiaAppContext.getInstance().getAcPublicUser(), mMessages.size(), mSendCallBack);
        // The message is added and the input is cleared only when the helper returns a message; on
        // null the typed text stays in the field.
        if (message != null) {
            mMessages.add(message);
            mEtMessage.setText("");
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images.isEmpty()) {
            return;
        }
        // Only the first picked item is sent, since the picker runs in single-selection mode.
        V2TIMMessage message = YueXiaPhoneLivePrivateChat.sendImageMessage(images.get(0).getPath(), mToUser,
                YueXiaAppContext.getInstance().getAcPublicUser(), mMessages.size(), mSendCallBack);
        if (message != null) {
            mMessages.add(message);
            refresh();
        }
    }

    private void deleteMessage(final V2TIMMessage message) {
        YueXiaDialogHelp.showDialog(getContext(), "是否删除该消息？", new YueXiaINormalDialog() {
            @Override
            public void cancelDialog(View contentView, Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void determineDialog(View contentView, Dialog dialog) {
                YueXiaPhoneLivePrivateChat.deleteItemMessage(message, "");
                // Removed from the local list straight after the call, without waiting on any
                // result from the helper.
                mMessages.remove(message);
                refresh();
                dialog.dismiss();
            }
        });
    }

    private void refresh() {
        // The adapter is null before onCreateView, and callbacks may call this at any time.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops incoming messages from changing the list after its views are gone.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
    }
}
