package com.evravia.middleware;

public final class R {
  private R() {
  }
}
