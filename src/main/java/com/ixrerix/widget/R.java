package com.ixrerix.widget;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int dropDownSpinnerStyle = 2130968987;
        public static int spinnerStyle = 2130969599;
    }

    public static final class drawable {
        private drawable() {}

        public static int list_focused_holo = 2131230946;
        public static int list_longpressed_holo = 2131230947;
        public static int list_pressed_holo_dark = 2131230948;
        public static int list_pressed_holo_light = 2131230949;
        public static int list_selector_background = 2131230950;
        public static int list_selector_background_disabled = 2131230951;
        public static int list_selector_background_disabled_light = 2131230952;
        public static int list_selector_background_focus = 2131230953;
        public static int list_selector_background_focused_light = 2131230954;
        public static int list_selector_background_light = 2131230955;
        public static int list_selector_background_longpress = 2131230956;
        public static int list_selector_background_longpress_light = 2131230957;
        public static int list_selector_background_pressed = 2131230958;
        public static int list_selector_background_pressed_light = 2131230959;
        public static int list_selector_background_transition = 2131230960;
        public static int list_selector_background_transition_holo_dark = 2131230961;
        public static int list_selector_background_transition_holo_light = 2131230962;
        public static int list_selector_background_transition_light = 2131230963;
        public static int list_selector_disabled_holo_dark = 2131230964;
        public static int list_selector_disabled_holo_light = 2131230965;
        public static int list_selector_holo_dark = 2131230966;
        public static int list_selector_holo_light = 2131230967;
        public static int spinner_ab_default_holo_dark = 2131231077;
        public static int spinner_ab_default_holo_light = 2131231078;
        public static int spinner_ab_disabled_holo_dark = 2131231079;
        public static int spinner_ab_disabled_holo_light = 2131231080;
        public static int spinner_ab_focused_holo_dark = 2131231081;
        public static int spinner_ab_focused_holo_light = 2131231082;
        public static int spinner_ab_holo_dark = 2131231083;
        public static int spinner_ab_holo_light = 2131231084;
        public static int spinner_ab_pressed_holo_dark = 2131231085;
        public static int spinner_ab_pressed_holo_light = 2131231086;
        public static int spinner_background = 2131231087;
        public static int spinner_background_holo_dark = 2131231088;
        public static int spinner_background_holo_light = 2131231089;
        public static int spinner_default_holo_dark = 2131231091;
        public static int spinner_default_holo_light = 2131231092;
        public static int spinner_disabled_holo_dark = 2131231093;
        public static int spinner_disabled_holo_light = 2131231094;
        public static int spinner_dropdown_background = 2131231095;
        public static int spinner_dropdown_background_down = 2131231096;
        public static int spinner_dropdown_background_up = 2131231097;
        public static int spinner_focused_holo_dark = 2131231098;
        public static int spinner_focused_holo_light = 2131231099;
        public static int spinner_normal = 2131231100;
        public static int spinner_press = 2131231101;
        public static int spinner_pressed_holo_dark = 2131231102;
        public static int spinner_pressed_holo_light = 2131231103;
        public static int spinner_select = 2131231104;
    }

    public static final class style {
        private style() {}

        public static int Theme = 2131952145;
        public static int Theme_Holo = 2131952174;
        public static int Theme_Holo_Light = 2131952175;
        public static int Widget = 2131952367;
        public static int Widget_Holo_Light_Spinner = 2131952455;
        public static int Widget_Holo_Light_Spinner_DropDown = 2131952456;
        public static int Widget_Holo_Spinner = 2131952457;
        public static int Widget_Holo_Spinner_DropDown = 2131952458;
        public static int Widget_Spinner = 2131952756;
        public static int Widget_Spinner_DropDown = 2131952757;
    }

    public static final class styleable {
        private styleable() {}

        public static int Theme_dropDownSpinnerStyle;
        public static int[] Theme = {2130968987, 2130969599};
        /**
         * Index (0-based) of the spinner style attribute in the Theme array.
         * @attr ref R.attr#spinnerStyle
         */
        public static int Theme_spinnerStyle = 1;
    }
}
