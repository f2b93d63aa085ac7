// Stand-in for io.rong.imlib.model.PagingQueryOption (RongCloud IMLib): page size, token and order.
package io.rong.imlib.model;

public class PagingQueryOption {
    private int count = 50;
    private String pageToken;
    private boolean order;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public boolean getOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
