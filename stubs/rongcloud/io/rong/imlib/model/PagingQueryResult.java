// Stand-in for io.rong.imlib.model.PagingQueryResult (RongCloud IMLib): one page of a query.
package io.rong.imlib.model;

import java.util.List;

public class PagingQueryResult<T> {
    private final List<T> data;
    private final String pageToken;
    private final int totalCount;

    public PagingQueryResult(List<T> data, String pageToken, int totalCount) {
        this.data = data;
        this.pageToken = pageToken;
        this.totalCount = totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public String getPageToken() {
        return pageToken;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
