package com.lp.st.upgrade;

public final class R {
  private R() {
  }

  public static final class id {
    public static int check_box = 2131362113;

    public static int iv_customer = 2131362882;

    public static int iv_download = 2131362886;

    public static int iv_top = 2131362951;

    public static int progressBar = 2131363475;

    public static int rl_content = 2131363558;

    public static int tvVersionTitle = 2131364209;

    public static int tv_cancel = 2131364269;

    public static int tv_check_hint = 2131364279;

    public static int tv_customer = 2131364293;

    public static int tv_download = 2131364297;

    public static int tv_hint = 2131364311;

    public static int tv_link = 2131364329;

    public static int tv_progress = 2131364381;

    public static int tv_version = 2131364445;

    public static int view_dismiss = 2131364549;

    public static int wv_msg = 2131364612;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_upgrade_hint_layout = 2131558506;

    public static int dialog_upgrade_progress = 2131558507;

    private layout() {
    }
  }

  public static final class drawable {
    public static int bg_check_box = 2131230912;

    public static int bg_upgrade_dialog_bottom = 2131230955;

    public static int dialog_btn_gray_update = 2131231019;

    public static int ic_down_load = 2131231305;

    public static int ic_upgrade_dialog_top = 2131231570;

    public static int selected_bg = 2131231949;

    public static int unselected_bg = 2131232564;

    private drawable() {
    }
  }

  public static final class string {
    public static int upgrade_can_not_update = 2131953846;

    public static int upgrade_cancel = 2131953847;

    public static int upgrade_checkbox_hint = 2131953848;

    public static int upgrade_click_here_download = 2131953849;

    public static int upgrade_download_fail = 2131953850;

    public static int upgrade_download_finish = 2131953851;

    public static int upgrade_download_progress = 2131953852;

    public static int upgrade_downloading = 2131953853;

    public static int upgrade_live_chat = 2131953854;

    public static int upgrade_network_error = 2131953855;

    public static int upgrade_update_now = 2131953859;

    public static int upgrade_version = 2131953860;

    public static int upgrade_version_service_runing = 2131953861;

    private string() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132148225;

    private xml() {
    }
  }

  public static final class color {
    public static int background_dialog = 2131099686;

    public static int upgrade_color_bg = 2131101141;

    public static int upgrade_color_cancel = 2131101142;

    public static int upgrade_color_text_version = 2131101143;

    public static int upgrade_color_wb_text = 2131101144;

    private color() {
    }
  }

  public static final class style {
    public static int UpgradeDialogTheme = 2132018162;

    public static int versionCheckLibvtransparentTheme = 2132018652;

    private style() {
    }
  }
}
