// Stand-in for com.qizhou.customerservicemodule.CustomerserviceManager (customer-service chat SDK;
// its service can't be reached here): opening the chat only tells the user it is unavailable.
package com.qizhou.customerservicemodule;

import android.content.Context;
import android.widget.Toast;

public class CustomerserviceManager {
    private static final CustomerserviceManager INSTANCE = new CustomerserviceManager();

    public static CustomerserviceManager getInstance() {
        return INSTANCE;
    }

    public void initSobotSDK(Context context, String appKey, String appSecret) {
    }

    public void startSobotSDK(Context context, String uid, String nickname, String avatarUrl, String phone,
                              String title, String deviceInfo, String remark) {
        Toast.makeText(context, "客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
