// Stand-in for the Qiniu SDK's Zone (com.qiniu.android.common): a storage region (the type Configuration takes).
package com.qiniu.android.common;

public abstract class Zone {
}
