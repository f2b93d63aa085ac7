package com.evravia.buryingpoint;

public final class R {
  private R() {}
}
