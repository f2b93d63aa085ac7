// Stand-in for io.rong.imlib.IRongCoreListener (RongCloud IMLib): the connection status listener.
package io.rong.imlib;

public class IRongCoreListener {
    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * The SDK's enum has more statuses, such as being kicked offline.
         */
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT
        }
    }
}
