// Stand-in for io.rong.imlib.model.RecallMessageOption (RongCloud IMLib).
package io.rong.imlib.model;

public class RecallMessageOption {
    private final boolean isAdmin;
    private final boolean isDelete;
    private final boolean disableNotification;

    public RecallMessageOption(boolean isAdmin, boolean isDelete, boolean disableNotification) {
        this.isAdmin = isAdmin;
        this.isDelete = isDelete;
        this.disableNotification = disableNotification;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isDisableNotification() {
        return disableNotification;
    }
}
