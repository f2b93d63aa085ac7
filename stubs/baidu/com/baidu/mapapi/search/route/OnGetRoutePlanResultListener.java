// Stand-in for com.baidu.mapapi.search.route.OnGetRoutePlanResultListener (Baidu map SDK): the walking
// answer only, the one kind of route the app asks for.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);
}
