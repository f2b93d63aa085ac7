// Stand-in for ARouter's NoRouteFoundException (com.alibaba:arouter-api): no class is registered at
// the path of a Postcard.
package com.alibaba.android.arouter.exception;

/**
 * Extends RuntimeException directly here, whereas ARouter's NoRouteFoundException extends its own
 * HandlerException.
 */
public class NoRouteFoundException extends RuntimeException {
    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
