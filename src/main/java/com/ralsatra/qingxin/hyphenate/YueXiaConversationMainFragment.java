/*
 * Shows the conversation list in a RecyclerView and lets the user clear it. A presenter fetches
 * conversations from the Tencent IM SDK into a list it shares with the adapter. It then calls back
 * onAllConversationsLoaded, which toggles the empty-state layout and refreshes the adapter. A
 * reload runs at init, on SDK new-or-changed conversation events and on a matching EventBus
 * message, and each reload after init also scrolls to the top. The SDK listener and EventBus are
 * registered in init and released in onDestroy, while the bound views live from onCreateView until
 * onDestroyView.
 */
package com.ralsatra.qingxin.hyphenate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaConversationMainFragment extends YueXiaHyphenateBaseFragment implements YueXiaIConversationView {

    public static final String TAG = "YueXiaConversationFragment";

    @BindView(R.id.rv_private_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    /**
     * Looked up by hand in onCreateView instead of by annotation, so the view binder neither sets
     * nor clears this field.
     */
    LinearLayout llEmptyPrivateChat;
    private YueXiaConversationAdapter mConversationAdapter;
    Unbinder unbinder;
    private YueXiaIConversationPresenter mConversationPresenter;
    FragmentActivity mContext;

    /**
     * Both callbacks ignore the list they receive and refetch the whole list through the
     * presenter. The null check covers events arriving after onDestroyView has cleared the bound
     * RecyclerView but before onDestroy removes this listener.
     */
    private V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            mConversationPresenter.loadAllConversations();
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            mConversationPresenter.loadAllConversations();
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.yue_xia_fragment_vchat_conversation_list_main;
    }

    /**
     * Uses the bound views directly, so it depends on onCreateView having bound them first.
     */
    @Override
    protected void init() {
        super.init();
        mContext = getActivity();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.onBackPressed();
            }
        });
        // The presenter must exist before the adapter, because the adapter is given the
        // presenter's list. The presenter refills that same list object on every load, so the
        // adapter keeps seeing current data.
        mConversationPresenter = new YueXiaConversationPresenterImpl(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mConversationAdapter = new YueXiaConversationAdapter(mContext, mConversationPresenter.getConversations());
        mRecyclerView.setAdapter(mConversationAdapter);
        // The result arrives later, through onAllConversationsLoaded.
        mConversationPresenter.loadAllConversations();
        V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
        // This guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast and skips the confirmation dialog when the adapter has no rows.
                if (mConversationAdapter.getItemCount() <= 0) {
                    Toast.makeText(mContext, "消息列表已为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                YueXiaDialogHelp.showDialog(mContext, "是否要清空消息列表？", new YueXiaINormalDialog() {
                    @Override
                    public void cancelDialog(View view, Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void determineDialog(View view, Dialog dialog) {
                        // Builds one ID per loaded conversation as c2c_ followed by the user ID;
                        // for example, user ID 42 becomes c2c_42.
                        List<String> ids = new ArrayList<>();
                        for (V2TIMConversation conversation : mConversationPresenter.getConversations()) {
                            ids.add(String.format("c2c_%s", conversation.getUserID()));
                        }
                        V2TIMManager.getConversationManager().deleteConversationList(ids, true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMConversationOperationResult> result) {
                                // The list is reloaded rather than cleared locally, so it shows
                                // whatever conversations the SDK still holds after the delete.
                                mConversationPresenter.loadAllConversations();
                                for (V2TIMConversationOperationResult r : result) {
                                    int resultCode = r.getResultCode();
                                    String resultInfo = r.getResultInfo();
                                    String conversationID = r.getConversationID();
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Toast.makeText(mContext, "清空失败：" + desc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Dismisses the dialog straight away, without waiting for the delete
                        // callback.
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The presenter calls this after each successful load. It shows the empty layout only when
     * isEmpty is true and redraws the rows from the shared list.
     */
    @Override
    public void onAllConversationsLoaded(boolean isEmpty) {
        llEmptyPrivateChat.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mConversationAdapter.notifyDataSetChanged();
    }

    /**
     * Delivery on the main thread lets this method touch views. Events whose message differs from
     * the given string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(YueXiaMessageEvent event) {
        if (event.getMessage().equals("com.ralsatra.qingxin.message")) {
            mConversationPresenter.loadAllConversations();
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        V2TIMManager.getConversationManager().removeConversationListener(mConversationListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Binds the annotated fields to the inflated view and keeps the Unbinder so onDestroyView can
     * release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        llEmptyPrivateChat = view.findViewById(R.id.ll_main_empty_private_chat);
        return view;
    }

    /**
     * Unbinding clears the three annotated view fields; a second unbind call would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
