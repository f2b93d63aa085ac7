// Stand-in for com.baidu.mapapi.search.route.RoutePlanSearch (Baidu map SDK, a remote route service):
// there is no route service here, so every walking search is answered "not found", on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * The option is never read; the SDK sends its start and end to the route service.
     */
    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final OnGetRoutePlanResultListener target = listener;
        if (target == null) return false;
        handler.post(() -> {
            WalkingRouteResult result = new WalkingRouteResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            target.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
