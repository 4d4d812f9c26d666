package com.welsalor.lab;

public final class R {
    public static final class id {
        public static final int ad_bannerContainer = 2131230762;
        public static final int baidu_splashcontainer = 2131230763;
        public static final int gdt_bannerContainer = 2131230764;
        public static final int gdt_splashcontainer = 2131230765;
        public static final int showInterstitialAdButton = 2131230766;
    }

    public static final class layout {
        public static final int ad_banner = 2130903040;
        public static final int baidu_splash = 2130903041;
        public static final int gdt_banner = 2130903042;
        public static final int gdt_splash = 2130903043;
        public static final int interstitialad = 2130903044;
        public static final int maintest = 2130903045;
    }

    public static final class string {
        public static final int gameservices_app_misconfigured = 2131099692;
        public static final int gameservices_license_failed = 2131099693;
        public static final int gameservices_sign_in_failed = 2131099691;
        public static final int gameservices_unknown_error = 2131099694;
        public static final int gs_google_play_services_install_text_device = 2131099695;
    }
}
