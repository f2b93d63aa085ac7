// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat OpenSDK): a shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /**
     * This is empty here; the SDK's interface declares serialize, unserialize, type and checkArgs.
     */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
