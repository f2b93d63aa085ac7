// Stand-in for io.rong.push.RongPushPlugin (RongCloud push): there is no push channel to register here.
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    public static void init(Context context) {
    }
}
