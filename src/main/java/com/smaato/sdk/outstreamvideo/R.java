package com.smaato.sdk.outstreamvideo;

public final class R {
    private R() {
    }

    public static final class color {
        public static int smaato_sdk_core_countdown_bg = 2131100060;
        public static int smaato_sdk_core_progressbar_bg = 2131100061;
        public static int smaato_sdk_core_ui_ctrl_almost_white = 2131100062;
        public static int smaato_sdk_core_ui_ctrl_black = 2131100063;
        public static int smaato_sdk_core_ui_ctrl_grey = 2131100064;
        public static int smaato_sdk_core_ui_semitransparent = 2131100065;
        public static int smaato_sdk_richmedia_ui_semitransparent = 2131100066;

        private color() {
        }
    }

    public static final class dimen {
        public static int smaato_sdk_core_activity_countdown_text_size = 2131166192;
        public static int smaato_sdk_core_activity_countdown_width_height = 2131166193;
        public static int smaato_sdk_core_activity_margin = 2131166194;
        public static int smaato_sdk_core_activity_video_progress_bar_height = 2131166195;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int smaato_sdk_core_back = 2131231756;
        public static int smaato_sdk_core_back_disabled = 2131231757;
        public static int smaato_sdk_core_background = 2131231758;
        public static int smaato_sdk_core_browser_bottom_button_layout_bg = 2131231759;
        public static int smaato_sdk_core_browser_progress_bar = 2131231760;
        public static int smaato_sdk_core_browser_top_button_layout_bg = 2131231761;
        public static int smaato_sdk_core_circle_close = 2131231762;
        public static int smaato_sdk_core_close = 2131231763;
        public static int smaato_sdk_core_count_down_bg = 2131231764;
        public static int smaato_sdk_core_forward = 2131231765;
        public static int smaato_sdk_core_forward_disabled = 2131231766;
        public static int smaato_sdk_core_ic_browser_background_selector = 2131231767;
        public static int smaato_sdk_core_ic_browser_backward_selector = 2131231768;
        public static int smaato_sdk_core_ic_browser_forward_selector = 2131231769;
        public static int smaato_sdk_core_ic_browser_secure_connection = 2131231770;
        public static int smaato_sdk_core_lock = 2131231771;
        public static int smaato_sdk_core_open_in_browser = 2131231772;
        public static int smaato_sdk_core_progress_bar = 2131231773;
        public static int smaato_sdk_core_refresh = 2131231774;
        public static int smaato_sdk_core_video_progress_bar = 2131231775;
        public static int smaato_sdk_core_watermark = 2131231776;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnBackward = 2131361958;
        public static int btnClose = 2131361959;
        public static int btnForward = 2131361960;
        public static int btnLayoutBottom = 2131361961;
        public static int btnLayoutTop = 2131361962;
        public static int btnOpenExternal = 2131361963;
        public static int btnRefresh = 2131361964;
        public static int close = 2131362060;
        public static int container = 2131362070;
        public static int progressBar = 2131362977;
        public static int smaato_sdk_core_progress_view_id = 2131363085;
        public static int tvHostname = 2131363204;
        public static int webView = 2131363388;

        private id() {
        }
    }

    public static final class layout {
        public static int smaato_sdk_core_activity_internal_browser = 2131558753;
        public static int smaato_sdk_richmedia_layout_closable = 2131558757;

        private layout() {
        }
    }

    public static final class raw {
        public static int html_player_vast = 2131755017;

        private raw() {
        }
    }

    public static final class string {
        public static int smaato_sdk_core_browser_hostname_content_description = 2131821122;
        public static int smaato_sdk_core_btn_browser_backward_content_description = 2131821123;
        public static int smaato_sdk_core_btn_browser_close_content_description = 2131821124;
        public static int smaato_sdk_core_btn_browser_forward_content_description = 2131821125;
        public static int smaato_sdk_core_btn_browser_open_content_description = 2131821126;
        public static int smaato_sdk_core_btn_browser_refresh_content_description = 2131821127;
        public static int smaato_sdk_core_fullscreen_dimension = 2131821128;
        public static int smaato_sdk_core_no_external_browser_found = 2131821129;
        public static int smaato_sdk_richmedia_collapse_mraid_ad = 2131821130;

        private string() {
        }
    }

    public static final class style {
        public static int smaato_sdk_core_VideoProgressBar = 2131886948;
        public static int smaato_sdk_core_browserProgressBar = 2131886949;
        public static int smaato_sdk_richmedia_expandable_dialog = 2131886950;

        private style() {
        }
    }
}
