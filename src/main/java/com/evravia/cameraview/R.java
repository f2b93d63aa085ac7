package com.evravia.cameraview;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_through_screen = 0x7f01004e;

  }

  public static final class drawable {
    private drawable() {}

    public static final int focus_box = 0x7f08014d;

    public static final int ic_arrow_down = 0x7f080167;

    public static final int ic_arrow_up = 0x7f080168;

    public static final int ic_camera_cultural_rule1 = 0x7f080170;

    public static final int ic_camera_cultural_rule2 = 0x7f080171;

    public static final int ic_camera_dot = 0x7f080172;

    public static final int ic_camera_help = 0x7f080173;

    public static final int ic_camera_left_bottom = 0x7f080174;

    public static final int ic_camera_left_top = 0x7f080175;

    public static final int ic_camera_replay = 0x7f080176;

    public static final int ic_camera_right_bottom = 0x7f080177;

    public static final int ic_camera_right_top = 0x7f080178;

    public static final int ic_camera_scan = 0x7f080179;

    public static final int icon_cultural_album = 0x7f0801f8;

    public static final int icon_cultural_take_photo = 0x7f0801f9;

  }

  public static final class id {
    private id() {}

    public static final int album = 0x7f0a0068;

    public static final int arrow = 0x7f0a0087;

    public static final int binding_box = 0x7f0a00c8;

    public static final int bottom_bg = 0x7f0a00d7;

    public static final int bottom_layout = 0x7f0a00dc;

    public static final int camera = 0x7f0a00fa;

    public static final int close = 0x7f0a014a;

    public static final int confirm = 0x7f0a015f;

    public static final int content = 0x7f0a0167;

    public static final int exhibit_identify = 0x7f0a01ed;

    public static final int exhibit_identify_line = 0x7f0a01ee;

    public static final int focus = 0x7f0a0247;

    public static final int focusBox = 0x7f0a0248;

    public static final int guide_line = 0x7f0a0277;

    public static final int icon_back = 0x7f0a0294;

    public static final int image = 0x7f0a02a3;

    public static final int info = 0x7f0a02b4;

    public static final int intro = 0x7f0a02b9;

    public static final int layout = 0x7f0a02d8;

    public static final int layout_root = 0x7f0a02dc;

    public static final int nameplate_identify = 0x7f0a039e;

    public static final int nameplate_identify_line = 0x7f0a039f;

    public static final int overlay = 0x7f0a0409;

    public static final int photo = 0x7f0a0434;

    public static final int re_shoot = 0x7f0a049a;

    public static final int recycler_view = 0x7f0a04a7;

    public static final int replay = 0x7f0a04c2;

    public static final int rule = 0x7f0a04ff;

    public static final int rule_1 = 0x7f0a0500;

    public static final int rule_2 = 0x7f0a0501;

    public static final int scan = 0x7f0a050b;

    public static final int select = 0x7f0a052b;

    public static final int take_photo = 0x7f0a05c7;

    public static final int title = 0x7f0a05fc;

    public static final int upload_error = 0x7f0a0644;

  }

  public static final class layout {
    private layout() {}

    public static final int activity_camera_cultural = 0x7f0d002b;

    public static final int activity_camera_cultural_result = 0x7f0d002c;

    public static final int activity_photo_cultural = 0x7f0d006a;

    public static final int activity_photo_cultural_upload = 0x7f0d006b;

    public static final int dialog_camera_cultural = 0x7f0d009d;

    public static final int item_camera_cultural_result = 0x7f0d011e;

    public static final int item_camera_hot_relics = 0x7f0d011f;

  }

  public static final class string {
    private string() {}

    public static final int album = 0x7f1400b4;

    public static final int cultural_relics_identify = 0x7f140160;

    public static final int exhibit_identify = 0x7f140185;

    public static final int hot_relics = 0x7f14023d;

    public static final int how_to_play = 0x7f140249;

    public static final int how_to_play_content = 0x7f14024a;

    public static final int nameplate_identify = 0x7f14032c;

    public static final int please_exhibit_intro = 0x7f1403a4;

    public static final int please_nameplate_intro = 0x7f1403a6;

    public static final int please_recognition_intro = 0x7f1403a7;

    public static final int re_shoot = 0x7f140432;

    public static final int select_subject_to_recognized = 0x7f140490;

    public static final int toast_please_reshoot = 0x7f1404fb;

    public static final int try_identify_nameplate_intro = 0x7f140522;

    public static final int upload_photo_error = 0x7f140529;

    public static final int validated = 0x7f140538;

  }
}
