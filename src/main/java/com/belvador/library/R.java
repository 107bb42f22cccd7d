package com.belvador.library;

public final class R {

    public static final class dimen {
        public static int double_margin = 2131166146;
        public static int half_margin = 2131166152;
        public static int single_and_half_margin = 2131167085;
        public static int single_margin = 2131167086;
        public static int ten_dp = 2131167092;
        public static int triple_margin = 2131167138;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class id {
        public static int dialogAnimation = 2131362206;
        public static int guideline2 = 2131362346;
        public static int mainLayout = 2131362544;
        public static int mainLayoutButtons = 2131362545;
        public static int noButton = 2131362693;
        public static int subHeading = 2131363103;
        public static int title = 2131363199;
        public static int yesButton = 2131363323;

        private id() {
        }
    }

    public static final class layout {
        public static int beautiful_dialog = 2131558456;

        private layout() {
        }
    }

    public static final class raw {
        public static int alert = 2131951617;
        public static int error = 2131951622;
        public static int info = 2131951626;
        public static int success = 2131951644;

        private raw() {
        }
    }

    public static final class style {
        public static int beautiful_dialog = 2132084044;

        private style() {
        }
    }

    public static final class string {
        public static int description = 2132017330;
        public static int done = 2132017338;
        public static int title = 2132017612;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_alert = 2131231104;
        public static int ic_error = 2131231128;
        public static int ic_info = 2131231173;
        public static int ic_success = 2131231346;
        public static int layout_rounded_black = 2131231363;
        public static int layout_rounded_white = 2131231364;

        private drawable() {
        }
    }
}
