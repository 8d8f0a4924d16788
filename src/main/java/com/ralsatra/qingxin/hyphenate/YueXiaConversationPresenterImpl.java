/*
 * Fetches the conversation list from the Tencent IM SDK into one list it owns, then tells the view
 * whether that list is empty. The list is created once and refilled in place on each successful
 * load. A caller holding the reference from getConversations therefore sees the new contents by
 * the time onAllConversationsLoaded fires.
 */
package com.ralsatra.qingxin.hyphenate;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class YueXiaConversationPresenterImpl implements YueXiaIConversationPresenter {

    private List<V2TIMConversation> mConversations;
    private YueXiaIConversationView mConversationView;

    YueXiaConversationPresenterImpl(YueXiaIConversationView view) {
        this.mConversationView = view;
        this.mConversations = new ArrayList<>();
    }

    @Override
    public void loadAllConversations() {
        // Starts at sequence 0 with Integer.MAX_VALUE as the count, asking for everything in one
        // call. nextSeq and isFinished are only logged, and no further page is requested.
        V2TIMManager.getConversationManager().getConversationList(0L, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Log.i("imsdk", "success nextSeq:" + v2TIMConversationResult.getNextSeq() + ", isFinish:" + v2TIMConversationResult.isFinished());
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                // The list is cleared only on success, so a failed fetch leaves the previous
                // contents in place.
                mConversations.clear();
                for (V2TIMConversation conversation : conversationList) {
                    Log.i("imsdk", "success showName:" + conversation.getShowName());
                    mConversations.add(conversation);
                }
                // For example, zero conversations passes true, and the fragment then shows its
                // empty layout.
                mConversationView.onAllConversationsLoaded(mConversations.size() == 0);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the view is not called back, so the screen keeps its previous state.
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    @Override
    public List<V2TIMConversation> getConversations() {
        return mConversations;
    }
}
