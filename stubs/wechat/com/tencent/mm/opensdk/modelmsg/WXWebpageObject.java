// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat OpenSDK): a shared web page.
package com.tencent.mm.opensdk.modelmsg;

/**
 * Holds only the URL; the SDK class also serializes and checks it.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
