// Stand-in for io.rong.imlib.IRongCoreCallback (RongCloud IMLib): the callback types the app implements.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;

import java.util.List;

public class IRongCoreCallback {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code);
    }

    public interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    public interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    public interface PageResultCallback<T> {
        void onSuccess(PagingQueryResult<T> result);

        void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    public interface ExamineOperationCallback {
        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, List<String> errorKeys);
    }
}
