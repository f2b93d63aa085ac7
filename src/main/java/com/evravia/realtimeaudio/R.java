package com.evravia.realtimeaudio;

public final class R {
  private R() {}
}
