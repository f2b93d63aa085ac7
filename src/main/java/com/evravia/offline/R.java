package com.evravia.offline;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int offline_interpret_tab = 2130903053;

    private array() {
    }
  }

  public static final class drawable {
    public static final int ic_offline_download_error = 2131231148;

    private drawable() {
    }
  }

  public static final class id {
    public static final int cancel = 2131362048;

    public static final int delete = 2131362197;

    public static final int icon_back = 2131362452;

    public static final int image = 2131362467;

    public static final int layout = 2131362520;

    public static final int layout_root = 2131362524;

    public static final int line = 2131362543;

    public static final int name = 2131362715;

    public static final int progressBar = 2131362923;

    public static final int progress_text = 2131362931;

    public static final int recycler_view = 2131362983;

    public static final int status = 2131363208;

    public static final int tab_layout = 2131363250;

    public static final int tab_tv = 2131363251;

    public static final int title = 2131363324;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_offline_interpret = 2131558498;

    public static final int dialog_offline_delete = 2131558587;

    public static final int item_offline_interpret = 2131558808;

    public static final int tab_offline_interpret = 2131558979;

    private layout() {
    }
  }

  public static final class string {
    public static final int edit = 2132017524;

    public static final int offline_interpret = 2132017993;

    private string() {
    }
  }
}
