// Stand-in for io.rong.message.HQVoiceMessage (RongCloud IMLib): a voice message kept as a local file.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class HQVoiceMessage extends MessageContent {
    private final Uri localPath;
    private final int duration;
    private Uri mediaUrl;

    private HQVoiceMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        return new HQVoiceMessage(localUri, duration);
    }

    public int getDuration() {
        return duration;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    /** Without an upload server the media URL is the local file. */
    public Uri getMediaUrl() {
        return mediaUrl != null ? mediaUrl : localPath;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
