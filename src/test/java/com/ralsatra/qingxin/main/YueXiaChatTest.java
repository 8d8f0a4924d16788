/*
 * Drives the message tab's conversation list and the private chat screen through their real views,
 * with incoming messages injected by a session helper. Results are checked in three places: the
 * adapters on screen, the IM SDK's local history and the backend's chat log. A recursive view
 * search finds widgets by type and text, and a history helper turns the SDK's asynchronous query
 * into a count. The private chat test follows one sequence: receive a picture and a gift notice,
 * send text, send a picture, delete a message, then reopen the chat to see that the deletion was
 * stored.
 */
package com.ralsatra.qingxin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.bean.YueXiaSimpleBackPage;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaSimpleBackActivity;
import com.ralsatra.qingxin.widget.YueXiaPhoneLiveChatRowImage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicBoolean;

/** MAIN-17, MAIN-18: conversations and the private chat. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaChatTest extends YueXiaTestSupport {

    /**
     * Depth-first search that returns the first view, in child order, of the given type whose text
     * equals the given text, or matches on type alone when text is null. The text check casts to
     * TextView, so a non-null text suits only TextView types such as a button label. It returns
     * null when nothing matches.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns how many messages the local history holds for the peer, asking for one page of at
     * most 20 from the newest, so the count never exceeds 20.
     */
    private static int history(String peer) {
        // -1 marks "no answer yet", because 0 is a real answer for an empty history; the wait
        // below therefore tests for >= 0.
        final AtomicInteger n = new AtomicInteger(-1);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                n.set(messages.size());
            }

            @Override
            public void onError(int code, String desc) {
                // An error throws inside the callback instead of setting the counter, so the
                // counter stays at -1.
                throw new IllegalStateException(desc);
            }
        });
        YueXiaTestSupport.waitUntil("IM history", () -> n.get() >= 0);
        return n.get();
    }

    /** MAIN-17: a new conversation shows on the message tab; "clear all" empties it; clearing an empty list only says so. */
    @Test
    public void main17ConversationsClearAll() {
        YueXiaMainSession.login("小何", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // Index 2 is the message tab, found below by the fragment tag "消息".
        host.setCurrentTab(2); // a tap on the tab
        // The tab's fragment is attached asynchronously, so its view is read only after the tag
        // resolves.
        YueXiaTestSupport.waitUntil("message tab", () -> main.getSupportFragmentManager().findFragmentByTag("消息") != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("消息").getView();
        RecyclerView rows = page.findViewById(R.id.rv_private_chat);
        // Clearing an empty list only shows a toast, with no confirmation dialog.
        page.findViewById(R.id.tv_clear).performClick();
        assertEquals("消息列表已为空！", ShadowToast.getTextOfLatestToast());

        // Messages from two different users make two conversation rows.
        YueXiaMainSession.incoming("100001", "晚上好", null);
        YueXiaMainSession.incoming("100005", "hi", null);
        YueXiaTestSupport.waitUntil("two conversations", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.ll_main_empty_private_chat).getVisibility());
        page.findViewById(R.id.tv_clear).performClick();
        AlertDialog confirm = (AlertDialog) YueXiaMainSession.latestDialog();
        assertEquals("是否要清空消息列表？", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        // After confirming, both the emptied adapter and the visible empty placeholder are
        // awaited, because the list refreshes asynchronously.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("cleared", () -> rows.getAdapter().getItemCount() == 0
                && page.findViewById(R.id.ll_main_empty_private_chat).getVisibility() == View.VISIBLE);
    }

    /** MAIN-18: chat with a user: text (copied to the backend), an incoming picture, a gift notice, a picture sent, delete; an empty text is not sent. */
    @Test
    public void main18PrivateChat() throws Exception {
        String uid = YueXiaMainSession.login("小罗", 2);
        YueXiaMainSession.main();
        String peer = "100003";
        // An incoming picture with no text becomes the first message in this peer's history.
        YueXiaMainSession.incoming(peer, null, YueXiaTestSupport.server().baseUrl() + "files/photo_100003.png");
        // Gives the sender the coins the gift costs.
        YueXiaTestSupport.server().addDiamonds(uid, 100);
        // Gives the chat socket time to log in, so the gift notice sent next can be delivered.
        YueXiaMainSession.pause(3000); // the chat socket logs in
        final AtomicBoolean gift = new AtomicBoolean();
        YueXiaApiProtoHelper.sendACSendGiftReq(null, uid, YueXiaAppContext.getInstance().getToken(), peer, 1, new YueXiaApiProtoHelper.ResultCallback() {
            @Override
            public void onOK() {
                gift.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                throw new IllegalStateException(msg);
            }
        });
        YueXiaTestSupport.waitUntil("gift sent", gift::get);
        // The history is queried again on each poll; 2 means the picture plus the gift notice.
        YueXiaTestSupport.waitUntil("gift notice", () -> history(peer) == 2);

        // Opens the private chat page through the generic host activity, passing the page value
        // and the peer's model as extras; the same intent is reused at the end.
        Intent intent = new Intent(YueXiaAppContext.getInstance(), YueXiaSimpleBackActivity.class)
                .putExtra("BUNDLE_KEY_PAGE", YueXiaSimpleBackPage.PRIVATE_CHAT_DETAIL.getValue())
                .putExtra("user", new YueXiaACUserPublicInfoModel(new JSONObject().put("uid", peer).put("name", "糖糖")));
        YueXiaSimpleBackActivity chat = Robolectric.buildActivity(YueXiaSimpleBackActivity.class, intent).setup().get();
        ListView list = (ListView) find(chat.getWindow().getDecorView(), ListView.class, null);
        YueXiaTestSupport.waitUntil("gift notice and picture", () -> list.getAdapter().getCount() == 2);
        // Row 0 is the incoming picture and row 1 the gift notice, in the order they arrived.
        assertTrue(list.getAdapter().getView(0, null, list) instanceof YueXiaPhoneLiveChatRowImage);
        assertTrue(YueXiaTestSupport.texts(list.getAdapter().getView(1, null, list)).contains("送给你一个玫瑰"));

        // The send control is the TextView labelled "发送"; pressing it with empty input must leave
        // the count at 2.
        View send = find(chat.getWindow().getDecorView(), TextView.class, "发送");
        send.performClick();
        assertEquals("empty text not sent", 2, list.getAdapter().getCount());
        EditText input = (EditText) find(chat.getWindow().getDecorView(), EditText.class, null);
        input.setText("你好，糖糖");
        send.performClick();
        // The text row is added at once, before the backend copy arrives, which is awaited
        // separately.
        assertEquals(3, list.getAdapter().getCount());
        YueXiaTestSupport.waitUntil("copy on the backend", () -> {
            for (Map<String, Object> m : YueXiaTestSupport.server().chatLog()) {
                // A copy matches only on content, sender and receiver together.
                if ("你好，糖糖".equals(m.get("content")) && uid.equals(m.get("from")) && peer.equals(m.get("to"))) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(YueXiaTestSupport.texts(list.getAdapter().getView(2, null, list)).contains("你好，糖糖"));

        // The picture button starts a picker; the test answers that same intent with a result
        // listing a small file it writes in the cache directory.
        find(chat.getWindow().getDecorView(), TextView.class, "图片").performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        File file = new File(chat.getCacheDir(), "pick.png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The picture row appears as soon as the result is received, making four rows.
        assertEquals(4, list.getAdapter().getCount());
        YueXiaTestSupport.waitUntil("picture copy on the backend", () -> {
            for (Map<String, Object> m : YueXiaTestSupport.server().chatLog()) {
                // The picture copy is matched by a content ending in the picked file's name.
                if (String.valueOf(m.get("content")).endsWith("pick.png") && uid.equals(m.get("from"))) {
                    return true;
                }
            }
            return false;
        });

        // Long-pressing position 2, the text sent earlier, opens the delete confirmation.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(2, null, list), 2, 2);
        AlertDialog confirm = (AlertDialog) YueXiaMainSession.latestDialog();
        assertEquals("是否删除该消息？", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A zero pause lets the work posted by the confirmation run.
        YueXiaMainSession.pause(0);
        assertEquals(3, list.getAdapter().getCount());
        // Reopening from the same intent reloads the list; three rows show the deletion reached
        // the stored history and was not only removed from the adapter.
        YueXiaSimpleBackActivity again = Robolectric.buildActivity(YueXiaSimpleBackActivity.class, intent).setup().get();
        ListView list2 = (ListView) find(again.getWindow().getDecorView(), ListView.class, null);
        YueXiaTestSupport.waitUntil("history without the deleted message", () -> list2.getAdapter().getCount() == 3);
    }
}
