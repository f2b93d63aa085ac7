// Stand-in for com.baidu.mapapi.CoordType (Baidu map SDK).
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
