// Stand-in for io.rong.push.PushType (RongCloud push).
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO, GOOGLE_FCM, UNKNOWN
}
