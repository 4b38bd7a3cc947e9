/*
 * Holds Android drawable resource identifiers as public static final int fields, one field per
 * resource name, so other code can pass a name like mozac_ic_back wherever an int drawable id is
 * expected. The class has no methods and no instance state. Every field but one gets its value
 * from an initializer; mozac_ic_web_extension_default_icon is declared blank and given its value
 * in the static block at the end. Values rise in declaration order apart from that one field, and
 * every value in the class is distinct.
 */
package mozilla.components.feature.toolbar;

/**
 * Final, and with no declared constructor Java supplies a public no-argument one, but an instance
 * carries nothing, so callers only read the static fields.
 */
public final class R$drawable {
    /**
     * Each field with an initializer is a constant variable, so javac copies its literal into
     * every class that reads it: changing a value here does not reach those classes until they are
     * recompiled, and these fields may be used as switch case labels and annotation values. The 79
     * abc_ fields take the consecutive values 2131230780 through 2131230858 in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230780;
    public static final int abc_action_bar_item_background_material = 2131230781;
    public static final int abc_btn_borderless_material = 2131230782;
    public static final int abc_btn_check_material = 2131230783;
    public static final int abc_btn_check_material_anim = 2131230784;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230785;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230786;
    public static final int abc_btn_colored_material = 2131230787;
    public static final int abc_btn_default_mtrl_shape = 2131230788;
    public static final int abc_btn_radio_material = 2131230789;
    public static final int abc_btn_radio_material_anim = 2131230790;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230791;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230792;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230793;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230794;
    public static final int abc_cab_background_internal_bg = 2131230795;
    public static final int abc_cab_background_top_material = 2131230796;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230797;
    public static final int abc_control_background_material = 2131230798;
    public static final int abc_dialog_material_background = 2131230799;
    public static final int abc_edit_text_material = 2131230800;
    public static final int abc_ic_ab_back_material = 2131230801;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230802;
    public static final int abc_ic_clear_material = 2131230803;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230804;
    public static final int abc_ic_go_search_api_material = 2131230805;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230806;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230807;
    public static final int abc_ic_menu_overflow_material = 2131230808;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230809;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230810;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230811;
    public static final int abc_ic_search_api_material = 2131230812;
    public static final int abc_ic_voice_search_api_material = 2131230813;
    public static final int abc_item_background_holo_dark = 2131230814;
    public static final int abc_item_background_holo_light = 2131230815;
    public static final int abc_list_divider_material = 2131230816;
    public static final int abc_list_divider_mtrl_alpha = 2131230817;
    public static final int abc_list_focused_holo = 2131230818;
    public static final int abc_list_longpressed_holo = 2131230819;
    public static final int abc_list_pressed_holo_dark = 2131230820;
    public static final int abc_list_pressed_holo_light = 2131230821;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230822;
    public static final int abc_list_selector_background_transition_holo_light = 2131230823;
    public static final int abc_list_selector_disabled_holo_dark = 2131230824;
    public static final int abc_list_selector_disabled_holo_light = 2131230825;
    public static final int abc_list_selector_holo_dark = 2131230826;
    public static final int abc_list_selector_holo_light = 2131230827;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230828;
    public static final int abc_popup_background_mtrl_mult = 2131230829;
    public static final int abc_ratingbar_indicator_material = 2131230830;
    public static final int abc_ratingbar_material = 2131230831;
    public static final int abc_ratingbar_small_material = 2131230832;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230833;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230834;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230835;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230836;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230837;
    public static final int abc_seekbar_thumb_material = 2131230838;
    public static final int abc_seekbar_tick_mark_material = 2131230839;
    public static final int abc_seekbar_track_material = 2131230840;
    public static final int abc_spinner_mtrl_am_alpha = 2131230841;
    public static final int abc_spinner_textfield_background_material = 2131230842;
    public static final int abc_star_black_48dp = 2131230843;
    public static final int abc_star_half_black_48dp = 2131230844;
    public static final int abc_switch_thumb_material = 2131230845;
    public static final int abc_switch_track_mtrl_alpha = 2131230846;
    public static final int abc_tab_indicator_material = 2131230847;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230848;
    public static final int abc_text_cursor_material = 2131230849;
    public static final int abc_text_select_handle_left_mtrl = 2131230850;
    public static final int abc_text_select_handle_middle_mtrl = 2131230851;
    public static final int abc_text_select_handle_right_mtrl = 2131230852;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230853;
    public static final int abc_textfield_default_mtrl_alpha = 2131230854;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230855;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230856;
    public static final int abc_textfield_search_material = 2131230857;
    public static final int abc_vector_test = 2131230858;
    /**
     * The run of consecutive values breaks here: the previous field holds 2131230858 and this one
     * 2131230862, so no field in this class holds 2131230859 through 2131230861.
     */
    public static final int avd_hide_password = 2131230862;
    public static final int avd_show_password = 2131230863;
    /**
     * After 2131230864 is skipped, the eight btn_checkbox_ and btn_radio_ fields take the
     * consecutive values 2131230865 through 2131230872.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230865;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;
    public static final int btn_checkbox_unchecked_mtrl = 2131230867;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;
    public static final int btn_radio_off_mtrl = 2131230869;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static final int btn_radio_on_mtrl = 2131230871;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
    /**
     * The design_ fields start after a jump from 2131230872 to 2131230898 and run without gaps to
     * 2131230903.
     */
    public static final int design_bottom_navigation_item_background = 2131230898;
    public static final int design_fab_background = 2131230899;
    public static final int design_ic_visibility = 2131230900;
    public static final int design_ic_visibility_off = 2131230901;
    public static final int design_password_eye = 2131230902;
    public static final int design_snackbar_background = 2131230903;
    /**
     * The eight ic_cc_logo_ fields, one per name, take the consecutive values 2131230940 through
     * 2131230947; ic_icon_credit_card_generic follows after a gap, at 2131230979.
     */
    public static final int ic_cc_logo_amex = 2131230940;
    public static final int ic_cc_logo_diners = 2131230941;
    public static final int ic_cc_logo_discover = 2131230942;
    public static final int ic_cc_logo_jcb = 2131230943;
    public static final int ic_cc_logo_mastercard = 2131230944;
    public static final int ic_cc_logo_mir = 2131230945;
    public static final int ic_cc_logo_unionpay = 2131230946;
    public static final int ic_cc_logo_visa = 2131230947;
    public static final int ic_icon_credit_card_generic = 2131230979;
    /**
     * The four ic_mtrl_ fields hold 2131231002 through 2131231005, and the seven material_ic_
     * fields after them resume at 2131231059 and run without gaps to 2131231065.
     */
    public static final int ic_mtrl_checked_circle = 2131231002;
    public static final int ic_mtrl_chip_checked_black = 2131231003;
    public static final int ic_mtrl_chip_checked_circle = 2131231004;
    public static final int ic_mtrl_chip_close_circle = 2131231005;
    public static final int material_ic_calendar_black_24dp = 2131231059;
    public static final int material_ic_clear_black_24dp = 2131231060;
    public static final int material_ic_edit_black_24dp = 2131231061;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231062;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231063;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231064;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231065;
    /**
     * The mozac_ic_ fields run from 2131231089 to 2131231170 with a few values skipped:
     * 2131231112, 2131231138, 2131231158 and 2131231164 through 2131231166 belong to no field
     * here.
     */
    public static final int mozac_ic_add_to_home_screen = 2131231089;
    public static final int mozac_ic_arrowhead_down = 2131231090;
    public static final int mozac_ic_arrowhead_right = 2131231091;
    public static final int mozac_ic_arrowhead_up = 2131231092;
    public static final int mozac_ic_autoplay_blocked = 2131231093;
    public static final int mozac_ic_back = 2131231094;
    public static final int mozac_ic_briefcase = 2131231095;
    public static final int mozac_ic_broken_lock = 2131231096;
    public static final int mozac_ic_cart = 2131231097;
    public static final int mozac_ic_check = 2131231098;
    public static final int mozac_ic_chill = 2131231099;
    public static final int mozac_ic_circle = 2131231100;
    public static final int mozac_ic_clear = 2131231101;
    public static final int mozac_ic_close = 2131231102;
    /**
     * This field and mozac_ic_close are separate names with separate values, 2131231103 and
     * 2131231102, so code must name the exact variant it wants.
     */
    public static final int mozac_ic_close_20 = 2131231103;
    public static final int mozac_ic_cookies = 2131231104;
    public static final int mozac_ic_delete = 2131231105;
    public static final int mozac_ic_device_desktop = 2131231106;
    public static final int mozac_ic_device_mobile = 2131231107;
    public static final int mozac_ic_dollar = 2131231108;
    public static final int mozac_ic_download = 2131231109;
    public static final int mozac_ic_edit_suggestion = 2131231110;
    public static final int mozac_ic_extensions = 2131231111;
    /**
     * Declared without an initializer, this blank final is not a constant variable: readers fetch
     * it from this class at run time rather than holding a copied literal, reading it first
     * triggers this class's static initialization, and it cannot be used as a switch case label.
     * Java requires exactly one assignment to it in a static initializer, which the block at the
     * end provides. Its value, 2131231172, is out of order with its neighbours 2131231111 and
     * 2131231113 and instead falls between mozac_ic_warning at 2131231170 and
     * mtrl_dialog_background at 2131231181.
     */
    public static final int mozac_ic_web_extension_default_icon;
    public static final int mozac_ic_fence = 2131231113;
    public static final int mozac_ic_fingerprint = 2131231114;
    public static final int mozac_ic_font = 2131231115;
    public static final int mozac_ic_food = 2131231116;
    public static final int mozac_ic_forward = 2131231117;
    public static final int mozac_ic_fruit = 2131231118;
    public static final int mozac_ic_gift = 2131231119;
    public static final int mozac_ic_globe = 2131231120;
    public static final int mozac_ic_grid = 2131231121;
    public static final int mozac_ic_help = 2131231122;
    public static final int mozac_ic_home = 2131231123;
    public static final int mozac_ic_info = 2131231124;
    public static final int mozac_ic_information = 2131231125;
    public static final int mozac_ic_link = 2131231126;
    public static final int mozac_ic_location = 2131231127;
    public static final int mozac_ic_lock = 2131231128;
    public static final int mozac_ic_login = 2131231129;
    public static final int mozac_ic_menu = 2131231130;
    public static final int mozac_ic_microphone = 2131231131;
    public static final int mozac_ic_mozilla = 2131231132;
    public static final int mozac_ic_new = 2131231133;
    public static final int mozac_ic_notification = 2131231134;
    public static final int mozac_ic_open_in = 2131231135;
    public static final int mozac_ic_password_hide = 2131231136;
    public static final int mozac_ic_password_reveal = 2131231137;
    public static final int mozac_ic_pet = 2131231139;
    /**
     * Three pin_filled and pin_remove variants sit beside mozac_ic_pin at the consecutive values
     * 2131231140 through 2131231143; no field maps one of them to another.
     */
    public static final int mozac_ic_pin = 2131231140;
    public static final int mozac_ic_pin_filled = 2131231141;
    public static final int mozac_ic_pin_filled_2 = 2131231142;
    public static final int mozac_ic_pin_remove = 2131231143;
    public static final int mozac_ic_preferences = 2131231144;
    public static final int mozac_ic_private_browsing = 2131231145;
    public static final int mozac_ic_quit = 2131231146;
    public static final int mozac_ic_reader_mode = 2131231147;
    public static final int mozac_ic_refresh = 2131231148;
    public static final int mozac_ic_reorder = 2131231149;
    public static final int mozac_ic_rocket = 2131231150;
    public static final int mozac_ic_rocket_filled = 2131231151;
    public static final int mozac_ic_search = 2131231152;
    public static final int mozac_ic_select_all = 2131231153;
    public static final int mozac_ic_settings = 2131231154;
    public static final int mozac_ic_share = 2131231155;
    public static final int mozac_ic_shield = 2131231156;
    public static final int mozac_ic_shield_disabled = 2131231157;
    /**
     * The value 2131231158 is skipped between mozac_ic_shield_disabled and this field, and after
     * mozac_ic_tab_new three more values are skipped before mozac_ic_tree at 2131231167.
     */
    public static final int mozac_ic_stop = 2131231159;
    public static final int mozac_ic_storage = 2131231160;
    public static final int mozac_ic_sync = 2131231161;
    public static final int mozac_ic_tab = 2131231162;
    public static final int mozac_ic_tab_new = 2131231163;
    public static final int mozac_ic_tree = 2131231167;
    public static final int mozac_ic_vacation = 2131231168;
    public static final int mozac_ic_video = 2131231169;
    public static final int mozac_ic_warning = 2131231170;
    /**
     * The mtrl_ fields start after a gap: mozac_ic_warning holds 2131231170 and this one
     * 2131231181, and the only value in between that this class uses is 2131231172, assigned in
     * the static block. From here through notify_panel_notification_icon_bg the values run without
     * gaps up to 2131231202.
     */
    public static final int mtrl_dialog_background = 2131231181;
    public static final int mtrl_dropdown_arrow = 2131231182;
    public static final int mtrl_ic_arrow_drop_down = 2131231183;
    public static final int mtrl_ic_arrow_drop_up = 2131231184;
    public static final int mtrl_ic_cancel = 2131231185;
    public static final int mtrl_ic_error = 2131231186;
    public static final int mtrl_popupmenu_background = 2131231187;
    public static final int mtrl_popupmenu_background_dark = 2131231188;
    public static final int mtrl_tabs_default_indicator = 2131231189;
    public static final int navigation_empty_icon = 2131231190;
    public static final int notification_action_background = 2131231191;
    public static final int notification_bg = 2131231192;
    public static final int notification_bg_low = 2131231193;
    public static final int notification_bg_low_normal = 2131231194;
    public static final int notification_bg_low_pressed = 2131231195;
    public static final int notification_bg_normal = 2131231196;
    public static final int notification_bg_normal_pressed = 2131231197;
    public static final int notification_icon_background = 2131231198;
    public static final int notification_template_icon_bg = 2131231199;
    public static final int notification_template_icon_low_bg = 2131231200;
    public static final int notification_tile_bg = 2131231201;
    public static final int notify_panel_notification_icon_bg = 2131231202;
    /**
     * Another break: the previous field holds 2131231202 and this one 2131231242; the last two
     * fields then hold 2131231245 and 2131231246.
     */
    public static final int test_custom_background = 2131231242;
    public static final int tooltip_frame_dark = 2131231245;
    public static final int tooltip_frame_light = 2131231246;

    static {
        // The single assignment that completes the blank final declared among the mozac_ic_
        // fields. It runs once, when the class is initialized, so any read of the field sees
        // 2131231172 and never the default zero. A second assignment anywhere, or removing this
        // one, fails compilation.
        mozac_ic_web_extension_default_icon = 2131231172;
    }
}
