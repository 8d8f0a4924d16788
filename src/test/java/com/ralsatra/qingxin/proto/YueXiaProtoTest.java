/*
 * Robolectric tests that drive the app's request helper and chat socket against one backend
 * server, which is created once for the whole class. Each test logs a user in, makes requests
 * through YueXiaApiProtoHelper callbacks, and polls with waitUntil until a callback fills a small
 * array that the test then asserts on. Pushes from the socket are checked through the broadcast
 * intents that the shadow application records, filtered by action in sent. After each test, fresh
 * closes any open socket and then resets the app.
 */
package com.ralsatra.qingxin.proto;

import static com.ralsatra.qingxin.YueXiaTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.proto.model.YueXiaACUserHomepageInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** PROTO jobs: the chat socket, the HTTP requests and the models, as the app uses them against the backend. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaProtoTest {
    private static YueXiaBackendServer server;

    @BeforeClass
    public static void backend() {
        server = YueXiaTestSupport.server();
    }

    @After
    public void fresh() {
        // The socket is closed before freshApp resets the app, so no connection from one test is
        // left running into the next. The null check covers tests that never open one, such as
        // proto2 and proto3.
        YueXiaAppContext app = YueXiaAppContext.getInstance();
        if (app.mChatServer != null) {
            app.mChatServer.close();
        }
        YueXiaTestSupport.freshApp();
    }

    private static List<Intent> sent(String action) {
        List<Intent> l = new ArrayList<>();
        // Iterates over a copy of the recorded broadcasts, not the live list, while waitUntil
        // polls from another thread.
        for (Intent i : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())) {
            if (action.equals(i.getAction())) {
                l.add(i);
            }
        }
        return l;
    }

    /**
     * Sends a VIP chat invite from me (uid me[0], token me[1]) to callee and blocks until a
     * callback fires. It returns the live id, or "error " plus the message, so a failure still
     * ends the wait and shows up in later assertions.
     */
    private static String invite(String[] me, String callee) {
        String[] liveId = new String[1];
        YueXiaApiProtoHelper.sendACInviteVipChatReq(null, me[0], me[1], callee, false, new YueXiaApiProtoHelper.ACInviteVipChatReqCallback() {
            @Override
            public void onResponse(String id) {
                liveId[0] = id;
            }

            @Override
            public void onError(int code, String msg) {
                liveId[0] = "error " + msg;
            }
        });
        YueXiaTestSupport.waitUntil("invite", () -> liveId[0] != null);
        return liveId[0];
    }

    /** PROTO-1: the main screen connects the chat socket and logs in; server pushes become the app's broadcasts. */
    @Test
    public void proto1_mainScreenConnectsSocketAndPushesBecomeBroadcasts() throws Exception {
        String[] me = login("13900000301", "小周", 1, false);
        Robolectric.buildActivity(YueXiaMainActivity.class).setup();
        // setup() runs the main screen through to resume, which connects the socket; one connect
        // broadcast means exactly one socket login.
        YueXiaTestSupport.waitUntil("socket login", () -> sent("vip.chat.connect").size() == 1);

        server.warn(me[0], "请文明聊天");
        YueXiaTestSupport.waitUntil("warning", () -> sent("vip.chat.warm").size() == 1);
        assertEquals("请文明聊天", sent("vip.chat.warm").get(0).getStringExtra("warm"));

        // A9: the callee's refusal reaches the caller as "vip.chat.Decline"; B3: a moderation end as "vip.chat.dialog"
        server.addDiamonds(me[0], 100);
        String[] host = server.createUser("13900000311", "主播", 2, true);
        server.setOnline(host[0], true);
        // invite(...) runs before the decline is sent, so the decline names the live id that this
        // invite returned. The empty callbacks leave the check to the vip.chat.Decline broadcast.
        YueXiaApiProtoHelper.sendACDeclineVipChatReq(null, host[0], host[1], me[0], invite(me, host[0]), new YueXiaApiProtoHelper.ACDeclineVipChatReqCallback() {
            @Override
            public void onResponse() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        YueXiaTestSupport.waitUntil("decline", () -> sent("vip.chat.Decline").size() == 1);
        // A second, new invite is placed and then force-ended. The resulting dialog broadcast
        // carries the reason text and the caller's uid.
        server.forceEndCall(invite(me, host[0]), "通话内容违规，已被强制下线");
        YueXiaTestSupport.waitUntil("offline dialog", () -> sent("vip.chat.dialog").size() == 1);
        Intent dialog = sent("vip.chat.dialog").get(0);
        assertEquals("通话内容违规，已被强制下线", dialog.getStringExtra("offline_content"));
        assertEquals(me[0], dialog.getStringExtra("offline_caller_uid"));
    }

    /** PROTO-1 lifecycle: a dropped socket reconnects and logs in again; a live one is pinged and the echo is told. */
    @Test
    public void proto1_dropReconnectsAndLiveSocketIsPinged() throws Exception {
        login("13900000302", "小周", 1, false);
        YueXiaAppContext app = YueXiaAppContext.getInstance();
        app.checkSocket();
        YueXiaTestSupport.waitUntil("socket login", () -> sent("vip.chat.connect").size() == 1);
        // The first checkSocket has connected, so the app has kept the server's socket URL.
        assertEquals(server.socketUrl(), app.mChatServerUrl);

        // After the socket is dropped and checkSocket is called again, the connect count goes from
        // 1 to 2, which shows a new login.
        app.mChatServer.mSocket.disconnect();
        YueXiaTestSupport.waitUntil("drop", () -> !app.mChatServer.mSocket.connected());
        app.checkSocket();
        YueXiaTestSupport.waitUntil("login after reconnect", () -> sent("vip.chat.connect").size() == 2);

        // A third checkSocket, with the socket still connected, produces a ping whose echo comes
        // back as one vip.chat.ping broadcast.
        app.checkSocket();
        YueXiaTestSupport.waitUntil("ping echo", () -> sent("vip.chat.ping").size() == 1);
    }

    /** PROTO-2: a request made off the main thread (as the lists load more) answers on the main thread; errors carry the server's text. */
    @Test
    public void proto2_requestsAnswerOnMainThreadWithServerErrors() throws Exception {
        // got[0] is the thread that ran onResponse, got[1] is the list summary or error text, and
        // got[2] is the follow result.
        final Object[] got = new Object[4];
        // The request is started off the main thread, so the assertSame check on the main looper's
        // thread shows that the helper moves the answer onto it.
        new Thread(() -> YueXiaApiProtoHelper.sendACGetBroadcastListReq(null, 1, 2, 0, "", 0, 0,
                new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {
                    @Override
                    public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list, int lastId) {
                        got[0] = Thread.currentThread();
                        // Summary as "size lastId firstName". For example, two users with lastId 2
                        // and the first named 小鹿 gives "2 2 小鹿".
                        got[1] = list.size() + " " + lastId + " " + list.get(0).getName();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        got[1] = msg;
                    }
                })).start();
        YueXiaTestSupport.waitUntil("list", () -> got[1] != null);
        assertSame(Looper.getMainLooper().getThread(), got[0]);
        assertEquals("2 2 小鹿", got[1]);

        // A token the server does not know makes onError report 401 together with the server's own
        // message.
        YueXiaApiProtoHelper.sendACFollowReq(null, "100001", "no-such-token", "100002", new YueXiaApiProtoHelper.ACFollowReqCallback() {
            @Override
            public void onResponse() {
                got[2] = "ok";
            }

            @Override
            public void onError(int code, String msg) {
                got[2] = code + " " + msg;
            }
        });
        YueXiaTestSupport.waitUntil("refusal", () -> got[2] != null);
        assertEquals("401 登录已失效，请重新登录", got[2]);
    }

    /** PROTO-3: the homepage answer becomes the app's model: user, relation, questions and the top gift senders. */
    @Test
    public void proto3_homepageAnswerBecomesModel() throws Exception {
        String[] me = login("13900000303", "小周", 1, false);
        server.addDiamonds(me[0], 100);
        // Each success adds one. An error sets the count to -100, so with only two requests the
        // count can no longer reach 2.
        final int[] done = new int[1];
        YueXiaApiProtoHelper.ResultCallback count = new YueXiaApiProtoHelper.ResultCallback() {
            @Override
            public void onOK() {
                done[0]++;
            }

            @Override
            public void onError(int code, String msg) {
                done[0] = -100;
            }
        };
        // Follow has its own callback type, so it forwards into the shared counter. The gift
        // request below takes the ResultCallback directly.
        YueXiaApiProtoHelper.sendACFollowReq(null, me[0], me[1], "100003", new YueXiaApiProtoHelper.ACFollowReqCallback() {
            @Override
            public void onResponse() {
                count.onOK();
            }

            @Override
            public void onError(int code, String msg) {
                count.onError(code, msg);
            }
        });
        YueXiaApiProtoHelper.sendACSendGiftReq(null, me[0], me[1], "100003", 2, count);
        // Both requests are in flight at once. Counting to 2 waits for both, whatever order they
        // finish in.
        YueXiaTestSupport.waitUntil("follow and gift", () -> done[0] == 2);

        final YueXiaACUserHomepageInfoModel[] page = new YueXiaACUserHomepageInfoModel[1];
        YueXiaApiProtoHelper.sendACGetUserHomepageReq(null, me[0], "100003", new YueXiaApiProtoHelper.ACGetUserHomepageReqCallback() {
            @Override
            public void onResponse(YueXiaACUserHomepageInfoModel model) {
                page[0] = model;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        YueXiaTestSupport.waitUntil("homepage", () -> page[0] != null);
        assertEquals("糖糖", page[0].getUser().getName());
        // The follow just made gives user 100003 one follower and sets isFollowTarget. The gift
        // puts me first among the top three senders.
        assertEquals(1, page[0].getUser().getFollowerCount());
        assertTrue(page[0].getRelation().getIsFollowTarget());
        assertEquals("主播", page[0].getQna().get(0).getAnswer());
        assertEquals(me[0], page[0].getTop3().get(0).getUid());
    }
}
