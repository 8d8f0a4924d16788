/*
 * Shared helpers for the main-screen tests, keeping the logged-in user's uid and token in static
 * fields that the other helpers read, so login must run before main, incoming or any use of uid.
 * login creates a backend user with a varying phone number, makes the app's own login call and
 * blocks until its answer is saved in the app context. main builds the main activity and waits for
 * that user's private info. incoming logs the IM client in as the peer to send a message, then
 * logs back in as uid.
 */
package com.ralsatra.qingxin.main;

import android.app.Dialog;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** MAIN tests: a logged-in app user (as the login screen leaves it), the main screen, and a peer's IM messages. */
final class YueXiaMainSession {
    /**
     * Set by login; static, so each login replaces the previous user for all later calls.
     */
    static String uid, token;
    /**
     * Counts logins and is added to the phone suffix; an offset of 1234 on the third login (count
     * 2) gives 13700001236.
     */
    private static int phones;

    private YueXiaMainSession() {
    }

    /** A new user of the backend, logged in: session saved, then the login answer (token and IM signature) saved. */
    static String login(String name, int gender) {
        String phone = "1370000" + String.format("%04d", (int) (System.nanoTime() / 1000 % 9000) + phones++);
        String[] s = YueXiaTestSupport.login(phone, name, gender, false);
        uid = s[0];
        token = s[1];
        YueXiaAppContext ctx = YueXiaAppContext.getInstance();
        final AtomicBoolean done = new AtomicBoolean();
        // Makes the app's login request for the new uid so the context stores the token and IM
        // signature the backend issues; an error answer throws.
        YueXiaApiProtoHelper.authLogin(null, "1", "robolectric", "dev", ctx.getPackageName(), uid,
                new YueXiaApiProtoHelper.ACLoginWithPhoneReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        throw new IllegalStateException(errMessage);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel user, String tok, String sig, int improve) {
                        YueXiaAppContext.getInstance().saveUserInfo(user, tok, sig, improve);
                        token = tok;
                        done.set(true);
                    }
                });
        YueXiaTestSupport.waitUntil("login answer", done::get);
        // Marked as logged in only after the answer has been saved.
        ctx.authLogin = true;
        return uid;
    }

    static YueXiaMainActivity main() {
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        // Returns only once the backend has served this user's private info.
        YueXiaTestSupport.waitForPrivateInfo(uid);
        return main;
    }

    /** IM: the peer sends a text (or a picture when path is given) to the app user, who is logged back in. */
    static void incoming(String peer, String text, String path) {
        final AtomicBoolean sent = new AtomicBoolean();
        // Logs in as the peer to send; the closing imLogin(uid) puts the app user back.
        imLogin(peer);
        V2TIMMessage msg = path == null ? V2TIMManager.getMessageManager().createTextMessage(text)
                : V2TIMManager.getMessageManager().createImageMessage(path);
        // Addressed to uid with no group id; the send callback sets the flag the wait below polls.
        V2TIMManager.getMessageManager().sendMessage(msg, uid, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                sent.set(true);
            }

            @Override
            public void onError(int code, String desc) {
                throw new IllegalStateException(desc);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        YueXiaTestSupport.waitUntil("peer message sent", sent::get);
        imLogin(uid);
    }

    static void imLogin(String user) {
        final AtomicBoolean in = new AtomicBoolean();
        // The signature passed is "sig-" followed by the user id.
        V2TIMManager.getInstance().login(user, "sig-" + user, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                in.set(true);
            }

            @Override
            public void onError(int code, String desc) {
                throw new IllegalStateException(desc);
            }
        });
        YueXiaTestSupport.waitUntil("IM login " + user, in::get);
    }

    /** Runs the main looper for ms milliseconds (at least once). */
    static void pause(long ms) {
        // With ms 0, as used after the upgrade dialog, end is already reached and only the single
        // pass runs.
        final long end = System.currentTimeMillis() + ms;
        YueXiaTestSupport.waitUntil("pause", () -> System.currentTimeMillis() >= end);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
