package com.lp.st.base;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int dialog_in_from_bottom = 0x7f010035;

    public static int dialog_in_from_top = 0x7f010036;

    public static int dialog_out_to_bottom = 0x7f010038;

    public static int dialog_out_to_top = 0x7f010039;

    public static int none = 0x7f01004c;

    public static int slide_bottom_in = 0x7f010055;

    public static int slide_bottom_out = 0x7f010056;

    public static int slide_in_from_top = 0x7f010057;

    public static int slide_left_in = 0x7f010058;

    public static int slide_left_out = 0x7f010059;

    public static int slide_out_to_top = 0x7f01005a;

    public static int slide_right_in = 0x7f01005b;

    public static int slide_right_out = 0x7f01005c;

    private anim() {
    }
  }

  public static final class attr {
    public static int bottomLeftRadius = 0x7f0400bd;

    public static int bottomRightRadius = 0x7f0400bf;

    public static int clipToOutline = 0x7f04013f;

    public static int corner_size = 0x7f0401dc;

    public static int fullScreen = 0x7f040301;

    public static int onScrollChangeCommand = 0x7f040527;

    public static int realtimeBlurRadius = 0x7f0405c0;

    public static int realtimeDownsampleFactor = 0x7f0405c1;

    public static int realtimeOverlayColor = 0x7f0405c2;

    public static int statubarColor = 0x7f0406ef;

    public static int sv_empty_layout = 0x7f040715;

    public static int sv_error_layout = 0x7f040716;

    public static int sv_load_layout = 0x7f040717;

    public static int sv_network_layout = 0x7f040718;

    public static int sv_status = 0x7f040719;

    public static int topLeftRadius = 0x7f040816;

    public static int topRightRadius = 0x7f040817;

    public static int zpb_bg_color = 0x7f0408a7;

    public static int zpb_border_color = 0x7f0408a8;

    public static int zpb_border_width = 0x7f0408a9;

    public static int zpb_draw_border = 0x7f0408aa;

    public static int zpb_gradient_from = 0x7f0408ab;

    public static int zpb_gradient_to = 0x7f0408ac;

    public static int zpb_max = 0x7f0408ad;

    public static int zpb_open_gradient = 0x7f0408ae;

    public static int zpb_open_second_gradient = 0x7f0408af;

    public static int zpb_padding = 0x7f0408b0;

    public static int zpb_pb_color = 0x7f0408b1;

    public static int zpb_progress = 0x7f0408b2;

    public static int zpb_round_rect_radius = 0x7f0408b3;

    public static int zpb_second_gradient_from = 0x7f0408b4;

    public static int zpb_second_gradient_to = 0x7f0408b5;

    public static int zpb_second_pb_color = 0x7f0408b6;

    public static int zpb_second_progress = 0x7f0408b7;

    public static int zpb_show_mode = 0x7f0408b8;

    public static int zpb_show_second_point_shape = 0x7f0408b9;

    public static int zpb_show_second_progress = 0x7f0408ba;

    public static int zpb_show_zero_point = 0x7f0408bb;

    private attr() {
    }
  }

  public static final class color {
    public static int AA000000 = 0x7f060000;

    public static int DDFFFFFF_AA000000 = 0x7f060002;

    public static int app_bg = 0x7f060024;

    public static int background_dialog = 0x7f060026;

    public static int colorAccent = 0x7f060041;

    public static int colorPrimary = 0x7f060042;

    public static int colorPrimaryDark = 0x7f060043;

    public static int color_toast = 0x7f0601ab;

    public static int color_toast_content = 0x7f0601ac;

    public static int color_toast_title = 0x7f0601ad;

    public static int white = 0x7f0605db;

    private color() {
    }
  }

  public static final class dimen {
    public static int alerter_alert_view_padding_top = 0x7f07005a;

    public static int dp_4 = 0x7f0700cc;

    public static int sp_14 = 0x7f0704aa;

    public static int status_bar_height = 0x7f0704cb;

    public static int toast_offset = 0x7f0704cf;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_message = 0x7f0800db;

    public static int dialog_anim_bg = 0x7f080128;

    public static int dialog_bg_shape_corners4 = 0x7f080129;

    public static int dialog_btn_cf2a2a = 0x7f08012a;

    public static int ic_default_empty = 0x7f08023d;

    public static int ic_icon_error_toast = 0x7f0802a4;

    public static int ic_icon_succeed_toast = 0x7f0802a5;

    public static int ic_warm = 0x7f080385;

    public static int more_shape_semicircle = 0x7f080437;

    public static int more_shape_semicircle_large = 0x7f080438;

    public static int shape_toast = 0x7f0805b9;

    public static int shape_toast_2 = 0x7f0805ba;

    public static int toast_bg_shape_5 = 0x7f08071c;

    private drawable() {
    }
  }

  public static final class id {
    public static int changeView = 0x7f0a0136;

    public static int clToastContainer = 0x7f0a0165;

    public static int container = 0x7f0a0196;

    public static int content = 0x7f0a0198;

    public static int custom_view = 0x7f0a01b7;

    public static int full_screen_layout = 0x7f0a02cf;

    public static int ivBlurry = 0x7f0a03b2;

    public static int ivIcon = 0x7f0a03e0;

    public static int leftButton = 0x7f0a04cb;

    public static int line = 0x7f0a04d4;

    public static int ll_content = 0x7f0a0536;

    public static int load_more_loading_view = 0x7f0a0573;

    public static int loading_dialog_type_tag = 0x7f0a0578;

    public static int loading_progress = 0x7f0a0579;

    public static int loading_text = 0x7f0a057a;

    public static int lottieView = 0x7f0a058e;

    public static int normal_layout = 0x7f0a0636;

    public static int point = 0x7f0a068a;

    public static int rect = 0x7f0a06b8;

    public static int rightButton = 0x7f0a06d4;

    public static int round = 0x7f0a06fa;

    public static int round_rect = 0x7f0a06fb;

    public static int rv_list = 0x7f0a0719;

    public static int statusViewLayout = 0x7f0a07a9;

    public static int status_view = 0x7f0a07ad;

    public static int statusbarutil_fake_status_bar_view = 0x7f0a07ae;

    public static int statusbarutil_translucent_view = 0x7f0a07af;

    public static int swipe_layout = 0x7f0a07bf;

    public static int title = 0x7f0a080d;

    public static int toastText = 0x7f0a0823;

    public static int tvContent = 0x7f0a0890;

    public static int tv_content = 0x7f0a09bb;

    public static int tv_drag_text = 0x7f0a09ca;

    public static int tv_text = 0x7f0a0a48;

    public static int tv_title = 0x7f0a0a4c;

    public static int warn = 0x7f0a0ae7;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_common_layout = 0x7f0d0063;

    public static int dialog_loading_layout = 0x7f0d0067;

    public static int fragment_base_list = 0x7f0d0081;

    public static int list_item_footer = 0x7f0d0167;

    public static int status_view_layout_empty = 0x7f0d02d0;

    public static int status_view_layout_error = 0x7f0d02d2;

    public static int status_view_layout_load = 0x7f0d02d4;

    public static int status_view_layout_no_network = 0x7f0d02d5;

    public static int toast_custom_layout = 0x7f0d02da;

    public static int view_horizontal_more = 0x7f0d0332;

    public static int view_message = 0x7f0d0339;

    public static int view_toast = 0x7f0d033f;

    public static int view_toast_custom = 0x7f0d0340;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100015;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f13023e;

    public static int brvah_load_end = 0x7f13029f;

    public static int brvah_loading = 0x7f1302a1;

    public static int network_connection_failed = 0x7f130698;

    public static int network_connection_timedout = 0x7f130699;

    public static int network_error = 0x7f13069a;

    public static int network_no_authorized = 0x7f13069b;

    public static int network_parsing_error = 0x7f13069c;

    public static int network_request_denied = 0x7f13069d;

    public static int network_server_server_error = 0x7f13069e;

    public static int network_server_timedout = 0x7f13069f;

    public static int network_server_unavailable = 0x7f1306a0;

    public static int network_unknown_mistake = 0x7f1306a1;

    public static int network_verification_failed = 0x7f1306a2;

    public static int statusView_empty = 0x7f13088e;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f140015;

    public static int bottomStyle = 0x7f1405a0;

    public static int dialog_base = 0x7f1405ba;

    public static int nullStyle = 0x7f1405c7;

    public static int topStyle = 0x7f1405d3;

    public static int transparent_dialog = 0x7f1405d5;

    private style() {
    }
  }

  public static final class styleable {
    public static int HorizontalProgressBar_zpb_bg_color = 0;

    public static int HorizontalProgressBar_zpb_border_color = 1;

    public static int HorizontalProgressBar_zpb_border_width = 2;

    public static int HorizontalProgressBar_zpb_draw_border = 3;

    public static int HorizontalProgressBar_zpb_gradient_from = 4;

    public static int HorizontalProgressBar_zpb_gradient_to = 5;

    public static int HorizontalProgressBar_zpb_max = 6;

    public static int HorizontalProgressBar_zpb_open_gradient = 7;

    public static int HorizontalProgressBar_zpb_open_second_gradient = 8;

    public static int HorizontalProgressBar_zpb_padding = 9;

    public static int HorizontalProgressBar_zpb_pb_color = 10;

    public static int HorizontalProgressBar_zpb_progress = 11;

    public static int HorizontalProgressBar_zpb_round_rect_radius = 12;

    public static int HorizontalProgressBar_zpb_second_gradient_from = 13;

    public static int HorizontalProgressBar_zpb_second_gradient_to = 14;

    public static int HorizontalProgressBar_zpb_second_pb_color = 15;

    public static int HorizontalProgressBar_zpb_second_progress = 16;

    public static int HorizontalProgressBar_zpb_show_mode = 17;

    public static int HorizontalProgressBar_zpb_show_second_point_shape = 18;

    public static int HorizontalProgressBar_zpb_show_second_progress = 19;

    public static int HorizontalProgressBar_zpb_show_zero_point = 20;

    public static int StatusViewLayout_sl_retry = 0;

    public static int StatusViewLayout_sv_empty_layout = 1;

    public static int StatusViewLayout_sv_error_layout = 2;

    public static int StatusViewLayout_sv_load_layout = 3;

    public static int StatusViewLayout_sv_network_layout = 4;

    public static int StatusViewLayout_sv_status = 5;

    public static int SuperRealtimeBlurView_bottomLeftRadius = 0;

    public static int SuperRealtimeBlurView_bottomRightRadius = 1;

    public static int SuperRealtimeBlurView_corner_size = 2;

    public static int SuperRealtimeBlurView_realtimeBlurRadius = 3;

    public static int SuperRealtimeBlurView_realtimeDownsampleFactor = 4;

    public static int SuperRealtimeBlurView_realtimeOverlayColor = 5;

    public static int SuperRealtimeBlurView_topLeftRadius = 6;

    public static int SuperRealtimeBlurView_topRightRadius = 7;

    public static int[] HorizontalProgressBar = new int[] {
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab, 0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b0, 0x7f0408b1, 0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6, 0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb
    };

    public static int[] StatusViewLayout = new int[] {
      0x7f04065e, 0x7f040715, 0x7f040716, 0x7f040717, 0x7f040718, 0x7f040719
    };

    public static int[] SuperRealtimeBlurView = new int[] {
      0x7f0400bd, 0x7f0400bf, 0x7f0401dc, 0x7f0405c0, 0x7f0405c1, 0x7f0405c2, 0x7f040816, 0x7f040817
    };

    private styleable() {
    }
  }
}
