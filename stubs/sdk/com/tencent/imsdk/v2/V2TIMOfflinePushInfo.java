// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (com.tencent.imsdk.v2): offline push settings of a send (no push service here: not used).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
