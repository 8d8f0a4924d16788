/*
 * Shows the user's one-to-one chat conversations from the Tencent IM SDK in a RecyclerView, with
 * an empty-state layout, a back button and a clear-all button. The presenter loads the
 * conversations and calls back onAllConversationsLoaded, which toggles the empty layout and
 * refreshes the adapter built over the presenter's list. A reload is started from init, from the
 * IM conversation listener, from a matching EventBus message and after a successful clear. The IM
 * listener and EventBus subscription are added in init and kept until onDestroy, so they outlive
 * the bound views released in onDestroyView.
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

public class YueXiaConversationFragment extends YueXiaHyphenateBaseFragment implements YueXiaIConversationView {

    public static final String TAG = YueXiaConversationFragment.class.getSimpleName();

    /**
     * Set from getActivity in init; used for the layout manager, adapter, toasts, the dialog and
     * back navigation.
     */
    FragmentActivity mContext;

    @BindView(R.id.rv_private_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_private_chat)
    LinearLayout llEmptyPrivateChat;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    private YueXiaConversationAdapter mConversationAdapter;

    //presenter层的引用
    private YueXiaIConversationPresenter mConversationPresenter;
    /**
     * Created in onCreateView; unbind in onDestroyView sets the bound view fields to null, which
     * is why later callbacks check for null.
     */
    Unbinder unbinder;


    @Override
    protected int getLayoutRes() {
        return R.layout.yue_xia_fragment_vchat_conversation_list;
    }

    @Override
    protected void init() {
        super.init();
        mContext = getActivity();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.onBackPressed();
            }
        });
        // The presenter is handed this fragment so it can report load results back through
        // onAllConversationsLoaded.
        mConversationPresenter = new YueXiaConversationPresenterImpl(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter must exist before loadAllConversations, because the load callback calls
        // notifyDataSetChanged on it.
        mConversationAdapter = new YueXiaConversationAdapter(mContext,mConversationPresenter.getConversations());
        mRecyclerView.setAdapter(mConversationAdapter);
        mConversationPresenter.loadAllConversations();

        //对已有会话的增，删，改操作进行事件监听
        V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // init on this instance harmless.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing to delete, so a toast is shown instead of the confirmation dialog.
                if (mConversationAdapter.getItemCount()<=0){
                    Toast.makeText(mContext,"消息列表已为空！",Toast.LENGTH_SHORT).show();
                    return;
                }
                YueXiaDialogHelp.showDialog(mContext, "是否要清空消息列表？", new YueXiaINormalDialog() {
                    @Override
                    public void cancelDialog(View contentView, Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void determineDialog(View contentView, Dialog dialog) {



                        List<String> conversationIds = new ArrayList<>();

                        for (V2TIMConversation conversation : mConversationPresenter.getConversations()) {
                            // IDs use the SDK's one-to-one format, "c2c_" plus the peer's user ID;
                            // for example user ID 1001 gives "c2c_1001".
                            String conversationId = "c2c_" + conversation.getUserID();
                            conversationIds.add(conversationId);
                        }
                        // The true flag asks the SDK to clear the conversations' messages as well
                        // as removing the conversations.
                        V2TIMManager.getConversationManager().deleteConversationList(conversationIds, true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                                // Reloading from the SDK rebuilds the list and shows the empty
                                // layout once the deletion has gone through.
                                mConversationPresenter.loadAllConversations();
                                for (V2TIMConversationOperationResult result : v2TIMConversationOperationResults) {
                                    result.getResultCode();//删除结果，为0则是成功
                                    result.getResultInfo();
                                    result.getConversationID();
                                }
                            }
                            @Override
                            public void onError(int code, String desc) {
                                // The SDK's error description is shown as is; the list is not
                                // reloaded, so it keeps its entries.
                                Toast.makeText(mContext, "清空失败：" + desc, Toast.LENGTH_SHORT).show();
                            }
                        });


                        // The dialog closes as soon as the request is sent, without waiting for
                        // the SDK callback.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onAllConversationsLoaded(boolean isEmpty) {
        // The empty-state layout shows when there are no conversations.
        if (llEmptyPrivateChat == null) {
            // A load result arriving after onDestroyView finds the views unbound and is dropped,
            // adapter refresh included.
            return;
        }
        llEmptyPrivateChat.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mConversationAdapter.notifyDataSetChanged();
    }
    /**
     * ThreadMode.MAIN delivers on the UI thread, so the adapter and RecyclerView can be touched
     * directly. Only the "com.ralsatra.qingxin.message" event triggers a reload; other messages are
     * ignored. The subscription lasts until onDestroy, so the recycler view may already be unbound.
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

    /**
     * Registered in init and removed in onDestroy; each callback reloads the whole list instead of
     * applying only the given conversations.
     */
    private V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {


        /**
         * 新会话
         *
         * @param conversationList 新增的会话列表
         */
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            mConversationPresenter.loadAllConversations();

            // The listener stays registered after onDestroyView, so the recycler view may already
            // be unbound here.
            if (mRecyclerView!=null){
                mRecyclerView.scrollToPosition(0);

            }

        }

        /**
         * 会话信息变化
         *
         * @param conversationList 变化的会话列表
         */
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            mConversationPresenter.loadAllConversations();


            if (mRecyclerView!=null){
                mRecyclerView.scrollToPosition(0);

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the views are bound to this fragment's fields only
        // after that.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除会话监听
        V2TIMManager.getConversationManager().removeConversationListener(mConversationListener);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
