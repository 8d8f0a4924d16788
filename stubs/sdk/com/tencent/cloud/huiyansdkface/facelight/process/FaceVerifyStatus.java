// Stand-in for com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus (Tencent Cloud
// face verification SDK): the verification mode.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
