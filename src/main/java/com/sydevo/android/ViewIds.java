/*
 * Maps view names to fixed int values between 0x7f080000 and 0x7f080091. The lines are in name
 * order, but the values are not, so neither the line order nor a neighbour's value predicts a
 * constant's number. Names reused from DrawableIds, LayoutIds or StringIds carry unrelated values
 * here.
 */
package com.sydevo.android;

public final class ViewIds {
    /**
     * arrow is 0x7f080077 here but 0x7f020003 in DrawableIds. Always qualify the name with the
     * class whose kind of value is expected.
     */
    public static final int arrow = 0x7f080077;
    /**
     * auto_focus, decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded hold
     * 0x7f080000 to 0x7f080005. Together with launch_product_query, quit, restart_preview,
     * return_scan_result and the two search_book_contents_ entries, they fill the twelve lowest
     * values up to 0x7f08000b.
     */
    public static final int auto_focus = 0x7f080000;
    public static final int btn_cancel_scan = 0x7f080037;
    public static final int button_add = 0x7f080017;
    public static final int button_bind_watch = 0x7f080082;
    public static final int button_foget_password = 0x7f08006d;
    public static final int button_get_captcha = 0x7f080047;
    public static final int button_login = 0x7f08006c;
    public static final int button_minus = 0x7f080016;
    public static final int button_ok = 0x7f08004a;
    /**
     * Both click listeners switch on R.id.button_register, not on this constant. Changing
     * 0x7f08006e here does not alter which clicks they handle.
     */
    public static final int button_register = 0x7f08006e;
    public static final int button_scan = 0x7f080034;
    public static final int checkBox = 0x7f08001d;
    public static final int day_end = 0x7f080023;
    public static final int day_start = 0x7f080022;
    public static final int decode = 0x7f080001;
    public static final int decode_failed = 0x7f080002;
    public static final int decode_succeeded = 0x7f080003;
    public static final int description = 0x7f080079;
    public static final int device_list = 0x7f08003b;
    public static final int dialog_icon = 0x7f08003f;
    public static final int dialog_voice = 0x7f080040;
    public static final int draw_fence = 0x7f080063;
    public static final int draw_locus = 0x7f080060;
    public static final int encode_failed = 0x7f080004;
    public static final int encode_succeeded = 0x7f080005;
    /**
     * et_captcha_check is 0x7f08007c and et_register is 0x7f08007d, adjacent even though other et_
     * names such as et_code at 0x7f080048 sit far away.
     */
    public static final int et_captcha_check = 0x7f08007c;
    public static final int et_code = 0x7f080048;
    public static final int et_contact_name = 0x7f080074;
    public static final int et_contact_no = 0x7f080075;
    public static final int et_device_no = 0x7f080033;
    public static final int et_name = 0x7f08006a;
    public static final int et_password = 0x7f08006b;
    public static final int et_register = 0x7f08007d;
    public static final int et_sos = 0x7f080012;
    public static final int et_value = 0x7f08002d;
    public static final int et_write_new_password = 0x7f080049;
    public static final int et_write_phone = 0x7f080046;
    public static final int id_recorder_anim = 0x7f08004f;
    public static final int id_recorder_anim_left = 0x7f080055;
    /**
     * imageView1 to imageView4 are not consecutive: 0x7f08000c, 0x7f080013, 0x7f08001b and
     * 0x7f080031. Their numeric suffix cannot be turned into a value by adding an offset.
     */
    public static final int imageView1 = 0x7f08000c;
    public static final int imageView2 = 0x7f080013;
    public static final int imageView3 = 0x7f08001b;
    public static final int imageView4 = 0x7f080031;
    public static final int item_icon = 0x7f08004c;
    public static final int item_icon_left = 0x7f080052;
    public static final int item_text = 0x7f080067;
    public static final int iv_arrow = 0x7f08001a;
    public static final int iv_delete = 0x7f080020;
    public static final int iv_fence = 0x7f080064;
    public static final int iv_info = 0x7f080073;
    public static final int iv_locus = 0x7f080061;
    public static final int iv_yes = 0x7f080088;
    public static final int launch_product_query = 0x7f080006;
    public static final int layout1 = 0x7f080024;
    public static final int layout_repeat = 0x7f080018;
    public static final int left_icon = 0x7f080066;
    public static final int left_item = 0x7f080051;
    public static final int left_menu_list = 0x7f08005f;
    public static final int left_text = 0x7f080053;
    /**
     * linearLayout, 0x7f080021, and linearlayout, 0x7f08006f, differ only in letter case. Java
     * treats them as two separate fields, so the exact case decides which value is used.
     */
    public static final int linearLayout = 0x7f080021;
    public static final int linearlayout = 0x7f08006f;
    public static final int listView1 = 0x7f08000d;
    public static final int listView2 = 0x7f08000e;
    public static final int list_item_textview = 0x7f080069;
    public static final int listview = 0x7f080058;
    public static final int listview_baby_info_1 = 0x7f08002f;
    /**
     * listview_baby_info_1 and _2 are consecutive, as are listview_device_setting_1 to _3 at
     * 0x7f08003c to 0x7f08003e.
     */
    public static final int listview_baby_info_2 = 0x7f080030;
    public static final int listview_device_setting_1 = 0x7f08003c;
    public static final int listview_device_setting_2 = 0x7f08003d;
    public static final int listview_device_setting_3 = 0x7f08003e;
    public static final int listview_takeimage = 0x7f080032;
    public static final int listview_watch_setting = 0x7f08002e;
    public static final int location_phone = 0x7f08005c;
    public static final int location_watch = 0x7f08005d;
    public static final int mapView = 0x7f080042;
    public static final int portrait = 0x7f08005e;
    public static final int preview_view = 0x7f080035;
    public static final int progress_bar = 0x7f080078;
    public static final int pull_to_refresh_head = 0x7f080076;
    public static final int quit = 0x7f080007;
    public static final int ratingBar = 0x7f080070;
    public static final int recordButton = 0x7f080059;
    public static final int recorder_dialogtext = 0x7f080041;
    public static final int recorder_length = 0x7f08004e;
    public static final int recorder_length_left = 0x7f080054;
    public static final int recorder_time = 0x7f080050;
    public static final int recorder_time_left = 0x7f080056;
    public static final int refreshable_view = 0x7f080057;
    public static final int restart_preview = 0x7f080008;
    public static final int return_scan_result = 0x7f080009;
    public static final int right_icon = 0x7f080068;
    public static final int right_item = 0x7f08004b;
    public static final int right_text = 0x7f08004d;
    public static final int scrollView1 = 0x7f08000f;
    public static final int search_book_contents_failed = 0x7f08000a;
    public static final int search_book_contents_succeeded = 0x7f08000b;
    public static final int sleep_roll_title = 0x7f08002b;
    public static final int sleep_roll_value = 0x7f08002c;
    public static final int slide_menu = 0x7f080071;
    public static final int slide_menu_right = 0x7f080072;
    public static final int sport_title = 0x7f080027;
    public static final int sport_value = 0x7f080028;
    public static final int textView = 0x7f080010;
    /**
     * timePicker is 0x7f080014, while timePicker_start and timePicker_end are 0x7f08007e and
     * 0x7f08007f. The start value is the lower of the two even though end is listed first.
     */
    public static final int timePicker = 0x7f080014;
    public static final int timePicker_end = 0x7f08007f;
    public static final int timePicker_start = 0x7f08007e;
    public static final int title_back = 0x7f080038;
    public static final int title_bar_menu_btn = 0x7f08005a;
    public static final int title_bar_menu_btn_right = 0x7f08005b;
    public static final int title_name = 0x7f080039;
    public static final int title_right_menu = 0x7f08003a;
    public static final int tv_captcha_sent = 0x7f08007b;
    public static final int tv_day = 0x7f080019;
    public static final int tv_deviceName = 0x7f080043;
    public static final int tv_fence = 0x7f080065;
    public static final int tv_frequency = 0x7f080015;
    public static final int tv_key = 0x7f08001e;
    public static final int tv_locus = 0x7f080062;
    public static final int tv_name = 0x7f080044;
    public static final int tv_phone = 0x7f080045;
    public static final int tv_sub_title = 0x7f080087;
    /**
     * Every field is a static final int literal, so it is a compile-time constant usable as a
     * switch case label. Users compiled against an old value keep it until they are rebuilt.
     */
    public static final int tv_time = 0x7f08001c;
    public static final int tv_title = 0x7f080086;
    public static final int tv_value = 0x7f08001f;
    public static final int tv_watch_name = 0x7f080084;
    public static final int tv_watch_phone = 0x7f080085;
    public static final int updated_at = 0x7f08007a;
    public static final int user_info_list1 = 0x7f080080;
    public static final int user_info_list2 = 0x7f080081;
    public static final int viewfinder_view = 0x7f080036;
    public static final int walk_lenght_value = 0x7f08002a;
    public static final int walk_length_title = 0x7f080029;
    public static final int walk_title = 0x7f080025;
    public static final int walk_value = 0x7f080026;
    public static final int watch_list = 0x7f080083;
    public static final int webView = 0x7f080011;
    /**
     * The nine xlistview_ entries hold the top values, 0x7f080089 to 0x7f080091. Their order
     * differs from their lines: footer_progressbar is 0x7f08008a and footer_hint_textview is
     * 0x7f08008b.
     */
    public static final int xlistview_footer_content = 0x7f080089;
    public static final int xlistview_footer_hint_textview = 0x7f08008b;
    public static final int xlistview_footer_progressbar = 0x7f08008a;
    public static final int xlistview_header_arrow = 0x7f080090;
    public static final int xlistview_header_content = 0x7f08008c;
    public static final int xlistview_header_hint_textview = 0x7f08008e;
    public static final int xlistview_header_progressbar = 0x7f080091;
    public static final int xlistview_header_text = 0x7f08008d;
    /**
     * xlistview_header_time is 0x7f08008f, while the highest value in the class, 0x7f080091,
     * belongs to xlistview_header_progressbar two lines up.
     */
    public static final int xlistview_header_time = 0x7f08008f;
}
