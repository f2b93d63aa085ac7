package com.evravia.oaid;

public final class R {
  private R() {
  }
}
