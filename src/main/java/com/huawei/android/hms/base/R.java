package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099779;
        public static final int emui_color_gray_10 = 2131099780;
        public static final int emui_color_gray_7 = 2131099781;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362116;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558440;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131886217;
        public static final int hms_bindfaildlg_message = 2131886218;
        public static final int hms_bindfaildlg_title = 2131886219;
        public static final int hms_confirm = 2131886220;
        public static final int hms_is_spoof = 2131886221;
        public static final int hms_spoof_hints = 2131886222;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951888;

        private style() {
        }
    }
}
