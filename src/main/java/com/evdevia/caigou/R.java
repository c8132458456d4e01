package com.evdevia.caigou;

/** Aggregates Android resource identifiers for styleable attributes (arrays of resource id ints), styles and strings. */
public final class R {
  public static final class styleable {
    public static final int AbScrollView_NeedMoreMove = 0;
    public static final int AnimIndicator_ci_animator = 3;
    public static final int AnimIndicator_ci_drawable = 4;
    public static final int AnimIndicator_ci_height = 1;
    public static final int AnimIndicator_ci_margin = 2;
    public static final int AnimIndicator_ci_width = 0;
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeRadius = 8;
    public static final int CircleFlowIndicator_activeType = 6;
    public static final int CircleFlowIndicator_circleSeparation = 7;
    public static final int CircleFlowIndicator_fadeOut = 4;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 5;
    public static final int CircleFlowIndicator_mycentered = 3;
    public static final int CircleFlowIndicator_myradius = 2;
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 4;
    public static final int CirclePageIndicator_pageColor = 5;
    public static final int CirclePageIndicator_radius = 6;
    public static final int CirclePageIndicator_snap = 7;
    public static final int CirclePageIndicator_strokeColor = 8;
    public static final int CirclePageIndicator_strokeWidth = 3;
    public static final int CustomShapeImageView_shape = 0;
    public static final int CustomShapeImageView_svg_raw_resource = 1;
    public static final int GroupBar_icon = 0;
    public static final int GroupBar_left_text = 1;
    public static final int GroupBar_left_text_color = 2;
    public static final int GroupBar_line_bottom = 6;
    public static final int GroupBar_line_top = 5;
    public static final int GroupBar_right_text = 3;
    public static final int GroupBar_right_text_color = 4;
    public static final int InfiniteIndicatorLayout_indicator_type = 0;
    public static final int JazzyViewPager_fadeEnabled = 1;
    public static final int JazzyViewPager_outlineColor = 3;
    public static final int JazzyViewPager_outlineEnabled = 2;
    public static final int JazzyViewPager_style = 0;
    public static final int LineEditText_borderColor = 0;
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 6;
    public static final int LinePageIndicator_lineWidth = 5;
    public static final int LinePageIndicator_selectedColor = 2;
    public static final int LinePageIndicator_strokeWidth = 3;
    public static final int LinePageIndicator_unselectedColor = 4;
    public static final int PriceTextView_proportion = 0;
    public static final int PriceTextView_strikeThrough = 1;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    public static final int Switch_Style_switchStyle = 0;
    public static final int Switch_switchMinWidth = 6;
    public static final int Switch_switchPadding = 7;
    public static final int Switch_switchTextAppearance = 5;
    public static final int Switch_textOff = 3;
    public static final int Switch_textOn = 2;
    public static final int Switch_thumb = 0;
    public static final int Switch_thumbTextPadding = 4;
    public static final int Switch_track = 1;
    public static final int TextAppearance_textAllCaps = 7;
    public static final int TextAppearance_textColor = 0;
    public static final int TextAppearance_textColorHighlight = 4;
    public static final int TextAppearance_textColorHint = 5;
    public static final int TextAppearance_textColorLink = 6;
    public static final int TextAppearance_textSize = 1;
    public static final int TextAppearance_textStyle = 2;
    public static final int TextAppearance_typeface = 3;
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_clipPadding = 4;
    public static final int TitlePageIndicator_footerColor = 5;
    public static final int TitlePageIndicator_footerIndicatorHeight = 8;
    public static final int TitlePageIndicator_footerIndicatorStyle = 7;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
    public static final int TitlePageIndicator_footerLineHeight = 6;
    public static final int TitlePageIndicator_footerPadding = 10;
    public static final int TitlePageIndicator_linePosition = 11;
    public static final int TitlePageIndicator_selectedBold = 12;
    public static final int TitlePageIndicator_selectedColor = 3;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 3;
    public static final int UnderlinePageIndicator_fadeLength = 4;
    public static final int UnderlinePageIndicator_fades = 2;
    public static final int UnderlinePageIndicator_selectedColor = 1;
    public static final int ViewFlow_sidebuffer = 0;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    public static final int[] AbScrollView = {2130772030};
    public static final int[] AnimIndicator = {2130771989, 2130771990, 2130771991, 2130771992, 2130771993};
    public static final int[] CircleFlowIndicator = {2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
        2130772037, 2130772038, 2130772039, 2130772040};
    public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772001, 2130772003, 2130772005,
        2130772006, 2130772007, 2130772008, 2130772009};
    public static final int[] CustomShapeImageView = {2130771968, 2130771969};
    public static final int[] GroupBar = {2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049,
        2130772050};
    public static final int[] InfiniteIndicatorLayout = {2130771994};
    public static final int[] JazzyViewPager = {2130772026, 2130772027, 2130772028, 2130772029};
    public static final int[] LineEditText = {2130772043};
    public static final int[] LinePageIndicator = {16842964, 2130772001, 2130772002, 2130772003, 2130772004,
        2130772010, 2130772011};
    public static final int[] PriceTextView = {2130772041, 2130772042};
    public static final int[] PullToRefresh = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974,
        2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
        2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
    public static final int[] Switch = {2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057,
        2130772058, 2130772059};
    public static final int[] Switch_Style = {2130772051};
    public static final int[] TextAppearance = {2130772060, 2130772061, 2130772062, 2130772063, 2130772064,
        2130772065, 2130772066, 2130772067};
    public static final int[] TitlePageIndicator = {16842901, 16842904, 16842964, 2130772002, 2130772012,
        2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020,
        2130772021, 2130772022};
    public static final int[] UnderlinePageIndicator = {16842964, 2130772002, 2130772023, 2130772024, 2130772025};
    public static final int[] ViewFlow = {2130772031};
    public static final int[] ViewPagerIndicator = {2130771995, 2130771996, 2130771997, 2130771998, 2130771999,
        2130772000};
  }

  public static final class string {
    public static final int UMAppUpdate = 2131296996;
    public static final int UMBreak_Network = 2131296988;
    public static final int UMDialog_InstallAPK = 2131297000;
    public static final int UMGprsCondition = 2131296994;
    public static final int UMIgnore = 2131296998;
    public static final int UMNewVersion = 2131296990;
    public static final int UMNotNow = 2131296997;
    public static final int UMTargetSize = 2131296993;
    public static final int UMToast_IsUpdating = 2131296999;
    public static final int UMUpdateCheck = 2131297001;
    public static final int UMUpdateContent = 2131296991;
    public static final int UMUpdateNow = 2131296995;
    public static final int UMUpdateSize = 2131296992;
    public static final int UMUpdateTitle = 2131296989;
    public static final int about_copyright = 2131296297;
    public static final int about_title = 2131296294;
    public static final int account_alipay = 2131296678;
    public static final int account_alipay_name = 2131296686;
    public static final int account_alipay_name_hint = 2131296687;
    public static final int account_bank_card = 2131296681;
    public static final int account_bank_card_hint = 2131296682;
    public static final int account_bank_name = 2131296683;
    public static final int account_bank_name_hint = 2131296684;
    public static final int account_bank_type = 2131296679;
    public static final int account_bank_type_hint = 2131296680;
    public static final int account_bank_user = 2131296685;
    public static final int account_card = 2131296677;
    public static final int account_login_pwd = 2131296688;
    public static final int account_titile = 2131296675;
    public static final int account_to = 2131296676;
    public static final int address_add_address = 2131296574;
    public static final int address_add_address_hint = 2131296575;
    public static final int address_add_mobile = 2131296576;
    public static final int address_add_moblie_hint = 2131296577;
    public static final int address_add_name = 2131296570;
    public static final int address_add_name_hint = 2131296571;
    public static final int address_add_region = 2131296572;
    public static final int address_add_region_hint = 2131296573;
    public static final int address_add_tel = 2131296580;
    public static final int address_add_tel_hint = 2131296581;
    public static final int address_add_title = 2131296568;
    public static final int address_add_zipcode = 2131296578;
    public static final int address_add_zipcode_hint = 2131296579;
    public static final int address_edit_title = 2131296569;
    public static final int address_no = 2131296582;
    public static final int address_title = 2131296567;
    public static final int alert_msg_loading = 2131296277;
    public static final int alert_msg_title = 2131296276;
    public static final int alert_title_hint = 2131296468;
    public static final int already_up_to_date = 2131296474;
    public static final int app_name = 2131296262;
    public static final int apply_store_address = 2131296557;
    public static final int apply_store_address_hint = 2131296558;
    public static final int apply_store_agree = 2131296547;
    public static final int apply_store_agree_hint = 2131296548;
    public static final int apply_store_auditing_content = 2131296551;
    public static final int apply_store_auditing_tips = 2131296552;
    public static final int apply_store_auditing_title = 2131296550;
    public static final int apply_store_button_text = 2131296440;
    public static final int apply_store_id_card = 2131296563;
    public static final int apply_store_id_no = 2131296565;
    public static final int apply_store_id_no_hint = 2131296566;
    public static final int apply_store_license = 2131296564;
    public static final int apply_store_mobile = 2131296561;
    public static final int apply_store_mobile_hint = 2131296562;
    public static final int apply_store_name = 2131296553;
    public static final int apply_store_name_hint = 2131296554;
    public static final int apply_store_owner = 2131296559;
    public static final int apply_store_owner_hint = 2131296560;
    public static final int apply_store_region = 2131296555;
    public static final int apply_store_region_hint = 2131296556;
    public static final int apply_store_title = 2131296546;
    public static final int apply_store_view = 2131296549;
    public static final int auth_failed = 2131296463;
    public static final int barcode_buy = 2131296304;
    public static final int bind_confirm = 2131296457;
    public static final int bind_local_account_titile = 2131296528;
    public static final int bind_mobile_login_tips = 2131296524;
    public static final int bind_mobile_tips = 2131296523;
    public static final int bind_mobile_title = 2131296522;
    public static final int bind_waiting = 2131296458;
    public static final int blance_blance = 2131296865;
    public static final int blance_date = 2131296867;
    public static final int blance_expend = 2131296866;
    public static final int blance_income = 2131296864;
    public static final int blance_my_blance = 2131296863;
    public static final int blance_remark = 2131296868;
    public static final int blance_title = 2131296860;
    public static final int blance_total_income = 2131296861;
    public static final int blance_total_plege = 2131296862;
    public static final int bt_confirm_edit = 2131296453;
    public static final int buluo_title = 2131296432;
    public static final int buyer_center_daifahuo = 2131296409;
    public static final int buyer_center_daifukuan = 2131296408;
    public static final int buyer_center_daipingjia = 2131296411;
    public static final int buyer_center_daishouhuo = 2131296410;
    public static final int buyer_center_newmsg = 2131296431;
    public static final int buyer_center_order_accepted = 2131296417;
    public static final int buyer_center_order_amount = 2131296414;
    public static final int buyer_center_order_detail_title = 2131296428;
    public static final int buyer_center_order_payment = 2131296415;
    public static final int buyer_center_order_title = 2131296416;
    public static final int buyer_center_title = 2131296407;
    public static final int buyer_center_tuikuanzhong = 2131296412;
    public static final int camera_buy = 2131296305;
    public static final int cancel = 2131296280;
    public static final int cancel_install_alipay = 2131296287;
    public static final int cancel_install_msp = 2131296286;
    public static final int cart_add_waiting = 2131296762;
    public static final int cart_del_confirm = 2131296769;
    public static final int cart_del_waiting = 2131296768;
    public static final int cart_edit = 2131296766;
    public static final int cart_empty = 2131296760;
    public static final int cart_goods_loading = 2131296772;
    public static final int cart_loading = 2131296761;
    public static final int cart_logininfo = 2131296763;
    public static final int cart_market = 2131296764;
    public static final int cart_number = 2131296765;
    public static final int cart_settle = 2131296767;
    public static final int cart_subtotal = 2131296399;
    public static final int cart_sum = 2131296771;
    public static final int cart_title = 2131296759;
    public static final int cart_update_waiting = 2131296770;
    public static final int cashier_balance = 2131296662;
    public static final int cashier_cancel = 2131296661;
    public static final int cashier_dialog_giveup = 2131296671;
    public static final int cashier_dialog_title = 2131296672;
    public static final int cashier_fail = 2131296668;
    public static final int cashier_now_pay = 2131296654;
    public static final int cashier_order_amount = 2131296657;
    public static final int cashier_order_money_paid = 2131296666;
    public static final int cashier_order_need_pay = 2131296665;
    public static final int cashier_order_sn = 2131296656;
    public static final int cashier_order_status = 2131296658;
    public static final int cashier_order_type = 2131296659;
    public static final int cashier_order_user_balance = 2131296664;
    public static final int cashier_password_hint = 2131296660;
    public static final int cashier_pay_info_loading = 2131296670;
    public static final int cashier_pay_success = 2131296669;
    public static final int cashier_paying = 2131296663;
    public static final int cashier_submit_success = 2131296655;
    public static final int cashier_success = 2131296667;
    public static final int cashier_title = 2131296652;
    public static final int cashier_view_order = 2131296653;
    public static final int category = 2131296324;
    public static final int category_title = 2131296425;
    public static final int center_accepted = 2131296775;
    public static final int center_address = 2131296781;
    public static final int center_address_total = 2131296782;
    public static final int center_blance = 2131296788;
    public static final int center_click_login = 2131296783;
    public static final int center_collect_total = 2131296780;
    public static final int center_lighting_order = 2131296779;
    public static final int center_notice = 2131296791;
    public static final int center_notice_total = 2131296792;
    public static final int center_order = 2131296777;
    public static final int center_order_total = 2131296778;
    public static final int center_pending = 2131296774;
    public static final int center_shipped = 2131296776;
    public static final int center_setting = 2131296784;
    public static final int center_setting_total = 2131296785;
    public static final int center_suggestion = 2131296786;
    public static final int center_suggestion_total = 2131296787;
    public static final int center_want = 2131296789;
    public static final int center_want_total = 2131296790;
    public static final int change_chaging = 2131296519;
    public static final int change_pwd_confirm = 2131296517;
    public static final int change_pwd_need_mobile = 2131296520;
    public static final int change_pwd_new = 2131296516;
    public static final int change_pwd_no_match = 2131296518;
    public static final int change_pwd_orig = 2131296515;
    public static final int change_pwd_tips = 2131296521;
    public static final int change_pwd_title = 2131296514;
    public static final int check_version_waiting = 2131296478;
    public static final int clean_success = 2131296473;
    public static final int color_buy = 2131296306;
    public static final int com_facebook_loading = 2131296987;
    public static final int confirm_exit = 2131296479;
    public static final int confirm_title = 2131296278;
    public static final int content_description_icon = 2131296281;
    public static final int crop_picture_title = 2131296273;
    public static final int current_city = 2131296873;
    public static final int deleteing = 2131296472;
    public static final int deliver_time_title = 2131296646;
    public static final int dialog_modify_cart_num = 2131296876;
    public static final int umeng_fb_send=2131296901;
    public static final int umeng_fb_send_fail=2131296916;
    public static final int umeng_fb_sending=2131296917;
    public static final int umeng_fb_slide_up_cancel=2131296925;
    public static final int umeng_fb_time_minutes_ago=2131296909;
    public static final int umeng_fb_time_pre_year_format=2131296911;
    public static final int umeng_fb_time_right_now=2131296908;
    public static final int umeng_fb_time_this_year_format=2131296910;
    public static final int umeng_fb_title=2131296897;
    public static final int umeng_fb_write_contact_title=2131296898;
    public static final int umeng_socialize_back=2131296935;
    public static final int umeng_socialize_cancel_btn_str=2131296983;
    public static final int umeng_socialize_comment=2131296933;
    public static final int umeng_socialize_comment_detail=2131296934;
    public static final int umeng_socialize_content_hint=2131296982;
    public static final int umeng_socialize_friends=2131296937;
    public static final int umeng_socialize_img_des=2131296985;
    public static final int umeng_socialize_login=2131296948;
    public static final int umeng_socialize_login_qq=2131296947;
    public static final int umeng_socialize_msg_hor=2131296943;
    public static final int umeng_socialize_msg_min=2131296942;
    public static final int umeng_socialize_msg_sec=2131296941;
    public static final int umeng_socialize_near_At=2131296936;
    public static final int umeng_socialize_network_break_alert=2131296932;
    public static final int umeng_socialize_send=2131296938;
    public static final int umeng_socialize_send_btn_str=2131296984;
    public static final int umeng_socialize_share=2131296986;
    public static final int umeng_socialize_share_content=2131296946;
    public static final int umeng_socialize_text_add_custom_platform=2131296979;
    public static final int umeng_socialize_text_authorize=2131296950;
    public static final int umeng_socialize_text_choose_account=2131296949;
    public static final int umeng_socialize_text_comment_hint=2131296954;
    public static final int umeng_socialize_text_douban_key=2131296976;
    public static final int umeng_socialize_text_friend_list=2131296955;
    public static final int umeng_socialize_text_loading_message=2131296970;
    public static final int umeng_socialize_text_login_fail=2131296953;
    public static final int umeng_socialize_text_qq_key=2131296973;
    public static final int umeng_socialize_text_qq_zone_key=2131296974;
    public static final int umeng_socialize_text_renren_key=2131296975;
    public static final int umeng_socialize_text_sina_key=2131296972;
    public static final int umeng_socialize_text_tencent_key=2131296971;
    public static final int umeng_socialize_text_tencent_no_connection=2131296957;
    public static final int umeng_socialize_text_tencent_no_install=2131296960;
    public static final int umeng_socialize_text_tencent_oauth_login_fail=2131296958;
    public static final int umeng_socialize_text_tencent_version_no_match=2131296959;
    public static final int umeng_socialize_text_ucenter=2131296952;
    public static final int umeng_socialize_text_unauthorize=2131296951;
    public static final int umeng_socialize_text_visitor=2131296956;
    public static final int umeng_socialize_text_waitting=2131296961;
    public static final int umeng_socialize_text_waitting_message=2131296969;
    public static final int umeng_socialize_text_waitting_qq=2131296966;
    public static final int umeng_socialize_text_waitting_qzone=2131296967;
    public static final int umeng_socialize_text_waitting_redirect=2131296968;
    public static final int umeng_socialize_text_waitting_share=2131296981;
    public static final int umeng_socialize_text_waitting_weixin=2131296962;
    public static final int umeng_socialize_text_waitting_weixin_circle=2131296963;
    public static final int umeng_socialize_text_waitting_yixin=2131296964;
    public static final int umeng_socialize_text_waitting_yixin_circle=2131296965;
    public static final int umeng_socialize_text_weixin_circle_key=2131296978;
    public static final int umeng_socialize_text_weixin_key=2131296977;
    public static final int umeng_socialize_tip_blacklist=2131296939;
    public static final int umeng_socialize_tip_loginfailed=2131296940;
    public static final int umeng_socialize_ucenter_login_title_guide=2131296944;
    public static final int umeng_socialize_ucenter_login_title_platform=2131296945;
    public static final int unbind_waiting=2131296459;
    public static final int unit_yuan=2131296480;
    public static final int usecooperationaccount=2131296356;
    public static final int waiting=2131296444;
    public static final int want_add_contact_person=2131296841;
    public static final int want_add_contacts_name_tips=2131296837;
    public static final int want_add_contacts_tel_tips=2131296838;
    public static final int want_add_contactstel_error_tips=2131296839;
    public static final int want_add_frequency=2131296828;
    public static final int want_add_mobile_phone=2131296842;
    public static final int want_add_name=2131296825;
    public static final int want_add_name_hint=2131296827;
    public static final int want_add_name_tips=2131296826;
    public static final int want_add_num=2131296829;
    public static final int want_add_num_hint=2131296831;
    public static final int want_add_num_tips=2131296830;
    public static final int want_add_post=2131296845;
    public static final int want_add_postscript=2131296835;
    public static final int want_add_postscript_hint=2131296840;
    public static final int want_add_postscript_tips=2131296836;
    public static final int want_add_price_range=2131296832;
    public static final int want_add_price_range_hint=2131296834;
    public static final int want_add_price_range_tips=2131296833;
    public static final int want_add_replay=2131296844;
    public static final int want_add_times=2131296843;
    public static final int want_add_title=2131296824;
    public static final int want_detail_getreply=2131296848;
    public static final int want_detail_title=2131296847;
    public static final int want_empty_tips=2131296849;
    public static final int want_frequency=2131296846;
    public static final int want_title=2131296823;
  }

  public static final class style {
    public static final int AlertDialog = 2131361808;
    public static final int AnimLineIndicator = 2131361802;
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int BottomLeft = 2131361798;
    public static final int BottomRight = 2131361797;
    public static final int Center = 2131361795;
    public static final int CenterBottom = 2131361796;
    public static final int CenterTop = 2131361799;
    public static final int CenterTopLeft = 2131361801;
    public static final int CenterTopRight = 2131361800;
    public static final int CustomCirclePageIndicator = 2131361851;
    public static final int CustomDialog = 2131361855;
    public static final int CustomLinePageIndicator = 2131361850;
    public static final int CustomProgressDialog = 2131361856;
    public static final int CustomTabPageIndicator = 2131361852;
    public static final int CustomTabPageIndicator_Text = 2131361853;
    public static final int CustomTitlePageIndicator = 2131361849;
    public static final int CustomUnderlinePageIndicator = 2131361854;
    public static final int Dialog = 2131361847;
    public static final int Dialog_Fullscreen = 2131361833;
    public static final int LoginTextStyle = 2131361832;
    public static final int MyAppBaseTheme = 2131361810;
    public static final int MyAppTheme = 2131361811;
    public static final int PersonalBottomStyle = 2131361824;
    public static final int PersonalCenterStyle = 2131361825;
    public static final int PersonalCenterText = 2131361819;
    public static final int PersonalCenterText2 = 2131361820;
    public static final int PersonalLine = 2131361821;
    public static final int PersonalTopStyle = 2131361822;
    public static final int PersonalNormalStyle = 2131361823;
    public static final int PersonalLeftIconStyle = 2131361830;
    public static final int PersonalMainLayoutStyle = 2131361831;
    public static final int ToggleButtonStyle = 2131361829;
    public static final int PersonalRightIconStyle = 2131361828;
    public static final int PersonalTextStyle = 2131361827;
    public static final int PersonalIconStyle = 2131361826;
    public static final int Popup_Animation_Alpha = 2131361816;
    public static final int PresentAnimation = 2131361818;
    public static final int SplashTheme = 2131361812;
    public static final int home_color_shopping_button = 2131361815;
    public static final int home_tab_bottom = 2131361813;
    public static final int StyledIndicators = 2131361848;
    public static final int TextAppearance_TabPageIndicator = 2131361806;
    public static final int Theme_PageIndicatorDefaults = 2131361803;
    public static final int Theme_Present = 2131361817;
    public static final int Theme_UMDefault = 2131361869;
    public static final int Theme_UMDialog = 2131361868;
    public static final int Widget = 2131361804;
    public static final int Widget_IconPageIndicator = 2131361807;
    public static final int Widget_TabPageIndicator = 2131361805;
    public static final int custom_radio = 2131361857;
    public static final int dialog_btn_style = 2131361844;
    public static final int dialog_content_style = 2131361846;
    public static final int dialog_title_style = 2131361845;
    public static final int leba_bg_base_layout = 2131361839;
    public static final int leba_bg_bottom_layout = 2131361842;
    public static final int leba_bg_layout = 2131361838;
    public static final int leba_bg_mid_layout = 2131361841;
    public static final int leba_bg_single_layout = 2131361843;
    public static final int leba_bg_top_layout = 2131361840;
    public static final int my_anim = 2131361809;
    public static final int title_back_button = 2131361835;
    public static final int title_left_button = 2131361834;
    public static final int title_middle_textview = 2131361836;
    public static final int title_right_button = 2131361794;
    public static final int title_text = 2131361837;
    public static final int umeng_fb_image_dialog_anim = 2131361859;
    public static final int umeng_fb_speech_dialog_style = 2131361858;
    public static final int umeng_socialize_action_bar_item_im = 2131361861;
    public static final int umeng_socialize_action_bar_item_tv = 2131361862;
    public static final int umeng_socialize_action_bar_itemlayout = 2131361860;
    public static final int umeng_socialize_dialog_anim_fade = 2131361866;
    public static final int umeng_socialize_dialog_animations = 2131361865;
    public static final int umeng_socialize_divider = 2131361870;
    public static final int umeng_socialize_edit_padding = 2131361872;
    public static final int umeng_socialize_list_item = 2131361871;
    public static final int umeng_socialize_popup_dialog = 2131361864;
    public static final int umeng_socialize_popup_dialog_anim = 2131361863;
    public static final int umeng_socialize_shareboard_animation = 2131361867;
    public static final int v2_home_tab_bottom = 2131361814;
  }

  public static final class id {

    public static final int ImageView01=2131100557;

    public static final int ImageView02=2131100559;

    public static final int ImageView03=2131100561;

    public static final int ImageView04=2131100555;

    public static final int TextView01=2131100558;

    public static final int TextView02=2131100560;

    public static final int TextView03=2131100562;

    public static final int TextView04=2131100556;

    public static final int AlipayTitle=2131100226;

    public static final int accordion=2131099683;

    public static final int ad_image=2131100336;

    public static final int address_add_button_add=2131099716;

    public static final int address_add_edittext_address=2131099712;

    public static final int address_add_edittext_mobile=2131099715;

    public static final int address_add_edittext_name=2131099709;

    public static final int address_add_edittext_tel=2131099714;

    public static final int address_add_edittext_zipcode=2131099713;

    public static final int address_add_layout_region=2131099710;

    public static final int address_add_textview_region_desc=2131099711;

    public static final int address_listview_address=2131099708;

    public static final int alert_textview_content=2131100565;

    public static final int auto_focus=2131099687;

    public static final int badge=2131100566;

    public static final int barcode_back=2131100232;

    public static final int bold=2131099702;

    public static final int both=2131099655;

    public static final int bottom=2131099670;

    public static final int btAccept=2131100528;

    public static final int btAdd=2131099721;

    public static final int btAdjustFee=2131100548;

    public static final int btBuy=2131100473;

    public static final int btCamera=2131100641;

    public static final int btCancel=2131100531;

    public static final int btConfirm=2131100550;

    public static final int btEditInvoiceNo=2131100552;

    public static final int btEnter=2131100495;

    public static final int btEvaluate=2131100534;

    public static final int btFinish=2131099729;
  }
  public static final class layout {

    public static final int activity_about=2130903040;

    public static final int activity_address=2130903041;

    public static final int activity_address_add=2130903042;

    public static final int activity_app_store=2130903043;

    public static final int activity_apply_cash=2130903044;

    public static final int activity_apply_store=2130903045;

    public static final int activity_apply_store_success=2130903046;

    public static final int activity_bind_account=2130903047;

    public static final int activity_bind_mobile=2130903048;

    public static final int activity_blance=2130903049;

    public static final int activity_buluo=2130903050;

    public static final int activity_buyer_center=2130903051;

    public static final int activity_buyer_center_order=2130903052;

    public static final int activity_buyer_center_order_detail=2130903053;

    public static final int activity_cart=2130903054;

    public static final int activity_cart_goods_item=2130903055;

    public static final int activity_cart_store_item=2130903056;

    public static final int activity_cashier=2130903057;

    public static final int activity_category=2130903058;

    public static final int activity_category_item=2130903059;

    public static final int activity_change_password=2130903060;

    public static final int activity_clothes=2130903061;

    public static final int activity_deliver_time=2130903062;

    public static final int activity_digital=2130903063;

    public static final int activity_edit_profile=2130903064;

    public static final int activity_favorite_goods=2130903065;

    public static final int activity_favorite_store=2130903066;

    public static final int activity_feedback=2130903067;

    public static final int activity_filtrate_goods=2130903068;

    public static final int activity_find_password=2130903069;

    public static final int activity_gallery=2130903070;

    public static final int activity_goods_add=2130903071;

    public static final int activity_goods_detail=2130903072;

    public static final int activity_goods_management=2130903073;

    public static final int activity_guide=2130903074;

    public static final int activity_home=2130903075;

    public static final int activity_index=2130903076;

    public static final int activity_index_gallery_item=2130903077;

    public static final int activity_interest_category=2130903078;

    public static final int activity_interest_goods=2130903079;

    public static final int activity_invoice=2130903080;

    public static final int activity_location_choice=2130903081;

    public static final int activity_login=2130903082;

    public static final int activity_main=2130903083;

    public static final int activity_master=2130903084;

    public static final int activity_message=2130903085;

    public static final int activity_model=2130903086;

    public static final int activity_notice=2130903087;

    public static final int activity_order=2130903088;

    public static final int activity_order_success=2130903089;

    public static final int activity_payment=2130903090;

    public static final int activity_personal=2130903091;

    public static final int activity_pick_place=2130903092;

    public static final int activity_picture=2130903093;

    public static final int activity_profile=2130903094;

    public static final int activity_purchase=2130903095;

    public static final int activity_region_selection=2130903096;

    public static final int activity_region_selection_drawerlayout=2130903097;

    public static final int activity_region_store_list=2130903098;

    public static final int activity_region_store_map=2130903099;

    public static final int activity_register_normal=2130903100;

    public static final int activity_score=2130903101;

    public static final int activity_search=2130903102;

    public static final int activity_seller_center=2130903103;

    public static final int activity_seller_center_order=2130903104;

    public static final int activity_seller_center_order_detail=2130903105;

    public static final int activity_seller_goods=2130903106;

    public static final int activity_setting=2130903107;

    public static final int activity_shipping=2130903108;

    public static final int activity_shopkeeper=2130903109;

    public static final int activity_splash=2130903110;

    public static final int activity_statistics=2130903111;

    public static final int activity_store=2130903112;

    public static final int activity_store_account=2130903113;

    public static final int activity_store_description=2130903114;

    public static final int activity_store_goods_item=2130903115;

    public static final int activity_store_income=2130903116;

    public static final int activity_store_item=2130903117;

    public static final int activity_store_management=2130903118;

    public static final int activity_store_map=2130903119;

    public static final int activity_store_self=2130903120;

    public static final int activity_store_setting=2130903121;

    public static final int activity_store_type=2130903122;

    public static final int activity_suggestion=2130903123;

    public static final int activity_suggestion_add=2130903124;

    public static final int activity_suggestion_detail=2130903125;

    public static final int activity_supplier_goods=2130903126;

    public static final int activity_third_account=2130903127;

    public static final int activity_want=2130903128;

    public static final int activity_want_add=2130903129;

    public static final int activity_want_detail=2130903130;

    public static final int activity_web_browser=2130903131;

    public static final int alipay=2130903132;

    public static final int alipay_title=2130903133;

    public static final int app_search_toolbar_button=2130903134;

    public static final int capture_result=2130903135;

    public static final int custom_fb_dev_reply=2130903136;

    public static final int custom_fb_user_reply=2130903137;

    public static final int custom_toast=2130903138;

    public static final int customprogressdialog=2130903139;

    public static final int dialog_alert=2130903140;

    public static final int dialog_cart_editnum=2130903141;

    public static final int dialog_normal_layout=2130903142;

    public static final int exit_dialog_from_settings=2130903143;

    public static final int fm_cart=2130903144;

    public static final int fm_center=2130903145;

    public static final int fm_collect=2130903146;

    public static final int fm_gallery=2130903147;

    public static final int fm_group=2130903148;

    public static final int fm_guide=2130903149;

    public static final int fm_image=2130903150;

    public static final int fm_index=2130903151;

    public static final int fm_more=2130903152;

    public static final int fm_operation=2130903153;

    public static final int fm_order=2130903154;

    public static final int fm_purchase=2130903155;

    public static final int fm_store=2130903156;

    public static final int fragment_master=2130903157;

    public static final int item_page=2130903158;

    public static final int layout_anim_circle_indicator=2130903159;

    public static final int layout_anim_line_indicator=2130903160;

    public static final int layout_default_indicator=2130903161;

    public static final int list_view_empty=2130903162;

    public static final int list_view_footer=2130903163;

    public static final int list_view_header=2130903164;

    public static final int menu_pop_brand=2130903165;

    public static final int pull_to_refresh_header_horizontal=2130903166;

    public static final int pull_to_refresh_header_vertical=2130903167;

    public static final int pw_menu=2130903168;

    public static final int qr_code_scan=2130903169;

    public static final int refresh_footer=2130903170;

    public static final int refresh_header=2130903171;

    public static final int render_type_default=2130903172;

    public static final int shopping_cart=2130903173;

    public static final int store_expandable_child_item=2130903174;

    public static final int store_expandable_item=2130903175;

    public static final int tb_munion_aditem=2130903176;

    public static final int tb_munion_adview=2130903177;

    public static final int test_drawer_layout=2130903178;

    public static final int transparent_title_bar=2130903179;

    public static final int umeng_bak_at_list=2130903180;

    public static final int umeng_bak_at_list_item=2130903181;

    public static final int umeng_bak_platform_item_simple=2130903182;

    public static final int umeng_bak_platform_selector_dialog=2130903183;

    public static final int umeng_common_download_notification=2130903184;

    public static final int umeng_fb_activity_conversation=2130903185;

    public static final int umeng_fb_audio_dialog=2130903186;

    public static final int umeng_fb_contact=2130903187;

    public static final int umeng_fb_contact_spinner=2130903188;

    public static final int umeng_fb_fragment=2130903189;

    public static final int umeng_fb_image_dialog=2130903190;

    public static final int umeng_fb_input_contact=2130903191;

    public static final int umeng_fb_input_conversation=2130903192;

    public static final int umeng_fb_input_conversation_audio=2130903193;

    public static final int umeng_fb_reply_item_audio=2130903194;

    public static final int umeng_fb_reply_item_image=2130903195;

    public static final int umeng_fb_reply_item_text=2130903196;

    public static final int umeng_fb_welcome_item=2130903197;

    public static final int umeng_socialize_at_item=2130903198;

    public static final int umeng_socialize_at_overlay=2130903199;

    public static final int umeng_socialize_at_view=2130903200;

    public static final int umeng_socialize_base_alert_dialog=2130903201;

    public static final int umeng_socialize_base_alert_dialog_button=2130903202;

    public static final int umeng_socialize_bind_select_dialog=2130903203;

    public static final int umeng_socialize_composer_header=2130903204;

    public static final int umeng_socialize_failed_load_page=2130903205;

    public static final int umeng_socialize_full_alert_dialog=2130903206;

    public static final int umeng_socialize_full_alert_dialog_item=2130903207;

    public static final int umeng_socialize_full_curtain=2130903208;

    public static final int umeng_socialize_oauth_dialog=2130903209;

    public static final int umeng_socialize_post_share=2130903210;

    public static final int umeng_socialize_shareboard_item=2130903211;

    public static final int umeng_socialize_simple_spinner_item=2130903212;

    public static final int umeng_socialize_titile_bar=2130903213;

    public static final int umeng_update_dialog=2130903214;

    public static final int v2_activity_buyer_order=2130903215;

    public static final int v2_activity_buyer_order_detail=2130903216;

    public static final int v2_activity_cart=2130903217;

    public static final int v2_activity_category=2130903218;

    public static final int v2_activity_goods_details=2130903219;

    public static final int v2_activity_index=2130903220;

    public static final int v2_activity_login=2130903221;

    public static final int v2_activity_login_third=2130903222;

    public static final int v2_activity_promotion=2130903223;

    public static final int v2_activity_search=2130903224;

    public static final int v2_activity_search_result=2130903225;

    public static final int v2_activity_seller_order=2130903226;

    public static final int v2_activity_seller_order_detail=2130903227;

    public static final int v2_fragment_goods_details_comment=2130903228;

    public static final int v2_fragment_goods_details_description=2130903229;

    public static final int v2_fragment_goods_details_intro=2130903230;

    public static final int v2_fragment_master=2130903231;

    public static final int v2_view_buyer_order_item=2130903232;

    public static final int v2_view_cart_child_item=2130903233;

    public static final int v2_view_cart_group_item=2130903234;

    public static final int v2_view_cart_settle_item=2130903235;

    public static final int v2_view_category_item=2130903236;

    public static final int v2_view_empty=2130903237;

    public static final int v2_view_goods_item=2130903238;

    public static final int v2_view_index_subject_item=2130903239;

    public static final int v2_view_search_history_item=2130903240;

    public static final int v2_view_seller_order_item=2130903241;

    public static final int v3_activity_group=2130903242;

    public static final int v3_activity_index=2130903243;

    public static final int v3_activity_search_result=2130903244;

    public static final int v3_view_group_goods_item=2130903245;

    public static final int view_address_item=2130903246;

    public static final int view_alter_content=2130903247;

    public static final int view_amap_custom_info_contents=2130903248;

    public static final int view_blance_headerview=2130903249;

    public static final int view_blancedetail_item=2130903250;

    public static final int view_buyer_center_order_detail_cancel=2130903251;

    public static final int view_buyer_center_order_detail_confirm_order=2130903252;

    public static final int view_buyer_center_order_goods_item=2130903253;

    public static final int view_buyer_center_order_store_item=2130903254;

    public static final int view_cart_edit_button=2130903255;

    public static final int view_cart_edit_goods_item=2130903256;

    public static final int view_cart_goods_item=2130903257;

    public static final int view_cart_nogoods_tip=2130903258;

    public static final int view_center_menu_item=2130903259;

    public static final int view_deliver_time_child_item=2130903260;

    public static final int view_deliver_time_group_item=2130903261;

    public static final int view_favorite_goods_item=2130903262;

    public static final int view_favorite_store_item=2130903263;

    public static final int view_goods_item=2130903264;

    public static final int view_goods_spec_radiobutton=2130903265;

    public static final int view_goods_statistics=2130903266;

    public static final int view_group_item=2130903267;

    public static final int view_home_index_cat_item=2130903268;

    public static final int view_index_banner_item=2130903269;

    public static final int view_index_headerview=2130903270;

    public static final int view_interest_category_item=2130903271;

    public static final int view_location=2130903272;

    public static final int view_menu_item=2130903273;

    public static final int view_message_item=2130903274;

    public static final int view_notice_item=2130903275;

    public static final int view_order_goods_item=2130903276;

    public static final int view_order_postscript=2130903277;

    public static final int view_order_statistics=2130903278;

    public static final int view_password=2130903279;

    public static final int view_payment_child_item=2130903280;

    public static final int view_payment_group_item=2130903281;

    public static final int view_pick_place_item=2130903282;

    public static final int view_picture_menu=2130903283;

    public static final int view_purchase_keyword=2130903284;

    public static final int view_region_selection_item=2130903285;

    public static final int view_reply_item=2130903286;

    public static final int view_score_item=2130903287;

    public static final int view_search_condition=2130903288;

    public static final int view_search_condition_goods_sort=2130903289;

    public static final int view_search_condition_goods_sort_item=2130903290;

    public static final int view_search_condition_item=2130903291;

    public static final int view_seller_center_order_detail_adjust_fee=2130903292;

    public static final int view_seller_center_order_detail_cancel=2130903293;

    public static final int view_seller_center_order_detail_finished=2130903294;

    public static final int view_seller_center_order_detail_received_pay=2130903295;

    public static final int view_seller_center_order_detail_shipped=2130903296;

    public static final int view_seller_center_order_store_item=2130903297;

    public static final int view_seller_goods_item=2130903298;

    public static final int view_shipping_item=2130903299;

    public static final int view_spinner=2130903300;

    public static final int view_suggestion_item=2130903301;

    public static final int view_text_button=2130903302;

    public static final int view_third_account_item=2130903303;

    public static final int view_top_bar=2130903304;

    public static final int view_topbar=2130903305;

    public static final int view_tv_border_cornor=2130903306;

    public static final int view_volume_price_item=2130903307;

    public static final int view_want_item=2130903308;

    public static final int widget_cart_edit_number=2130903309;

    public static final int widget_edit_number=2130903310;

    public static final int widget_group_bar=2130903311;

    public static final int widget_line_horizontal=2130903312;

    public static final int widget_line_vertical=2130903313;
  }
  public static final class integer {

    public static final int default_circle_indicator_orientation=2131492864;

    public static final int default_title_indicator_footer_indicator_style=2131492865;

    public static final int default_title_indicator_line_position=2131492866;

    public static final int default_underline_indicator_fade_delay=2131492867;

    public static final int default_underline_indicator_fade_length=2131492868;

    public static final int loading_frame_interval=2131492869;
  }
  public static final class menu {

    public static final int activity_menu=2131623936;
  }
  public static final class raw {

    public static final int bdspeech_recognition_cancel=2131034112;

    public static final int bdspeech_recognition_error=2131034113;

    public static final int bdspeech_recognition_start=2131034114;

    public static final int bdspeech_recognition_success=2131034115;

    public static final int bdspeech_speech_end=2131034116;

    public static final int beep=2131034117;
  }
  public static final class drawable {
    public static final int img_green_btn_on = 0x7f020123;
    public static final int img_orange_btn_normal = 0x7f020124;
    public static final int img_orange_btn_on = 0x7f020125;
    public static final int index_icon1 = 0x7f020126;
    public static final int index_icon2 = 0x7f020127;
    public static final int index_icon3 = 0x7f020128;
    public static final int index_icon4 = 0x7f020129;
    public static final int index_item_background = 0x7f02012a;
    public static final int index_location = 0x7f02012b;
    public static final int index_menu_guang = 0x7f02012c;
    public static final int index_menu_tody = 0x7f02012d;
    public static final int index_menu_weixin = 0x7f02012e;
    public static final int index_menu_xianpin = 0x7f02012f;
    public static final int index_scan = 0x7f020130;
    public static final int index_search = 0x7f020131;
    public static final int index_search_background = 0x7f020132;
    public static final int indicator_arrow = 0x7f020133;
    public static final int indicator_bg_bottom = 0x7f020134;
    public static final int indicator_bg_top = 0x7f020135;
    public static final int intro = 0x7f020136;
    public static final int item_btn_center = 0x7f020137;
    public static final int item_btn_center_normal = 0x7f020138;
    public static final int item_btn_center_pressed = 0x7f020139;
    public static final int item_btn_left = 0x7f02013a;
    public static final int item_btn_left_normal = 0x7f02013b;
    public static final int item_btn_left_pressed = 0x7f02013c;
    public static final int item_btn_right = 0x7f02013d;
    public static final int item_btn_right_normal = 0x7f02013e;
    public static final int item_btn_right_pressed = 0x7f02013f;
    public static final int leba_bg_blance_headerview_selector = 0x7f020140;
    public static final int leba_bg_bottom_selected = 0x7f020141;
    public static final int leba_bg_bottom_selector = 0x7f020142;
    public static final int leba_bg_bottom_unselected = 0x7f020143;
    public static final int leba_bg_mid_selected = 0x7f020144;
    public static final int leba_bg_mid_selector = 0x7f020145;
    public static final int leba_bg_mid_unselected = 0x7f020146;
    public static final int leba_bg_single_selected = 0x7f020147;
    public static final int leba_bg_single_selector = 0x7f020148;
    public static final int leba_bg_single_unselected = 0x7f020149;
    public static final int leba_bg_top_selected = 0x7f02014a;
    public static final int leba_bg_top_selector = 0x7f02014b;
    public static final int leba_bg_top_unselected = 0x7f02014c;
    public static final int leba_shape_bg = 0x7f02014d;
    public static final int leba_shape_line = 0x7f02014e;
    public static final int line_frame_background_bottom = 0x7f02014f;
    public static final int line_frame_background_top = 0x7f020150;
    public static final int line_horizon_green = 0x7f020151;
    public static final int line_horizontal = 0x7f020152;
    public static final int line_horizontal_solid = 0x7f020153;
    public static final int line_shu = 0x7f020154;
    public static final int loading_01 = 0x7f020155;
    public static final int loading_02 = 0x7f020156;
    public static final int loading_03 = 0x7f020157;
    public static final int loading_04 = 0x7f020158;
    public static final int loading_05 = 0x7f020159;
    public static final int loading_06 = 0x7f02015a;
    public static final int loading_07 = 0x7f02015b;
    public static final int loading_08 = 0x7f02015c;
    public static final int loading_09 = 0x7f02015d;
    public static final int loading_10 = 0x7f02015e;
    public static final int loading_11 = 0x7f02015f;
    public static final int loading_12 = 0x7f020160;
    public static final int loading_animation = 0x7f020161;
    public static final int loading_back_bg = 0x7f020162;
    public static final int loading_color_01 = 0x7f020163;
    public static final int loading_color_02 = 0x7f020164;
    public static final int loading_color_03 = 0x7f020165;
    public static final int loading_color_04 = 0x7f020166;
    public static final int loading_color_05 = 0x7f020167;
    public static final int loading_color_06 = 0x7f020168;
    public static final int loading_color_07 = 0x7f020169;
    public static final int loading_color_08 = 0x7f02016a;
    public static final int loading_color_09 = 0x7f02016b;
    public static final int loading_color_10 = 0x7f02016c;
    public static final int loading_color_11 = 0x7f02016d;
    public static final int loading_color_12 = 0x7f02016e;
    public static final int loading_color_13 = 0x7f02016f;
    public static final int loading_color_14 = 0x7f020170;
    public static final int loading_color_15 = 0x7f020171;
    public static final int loading_color_16 = 0x7f020172;
    public static final int loading_color_17 = 0x7f020173;
    public static final int loading_color_18 = 0x7f020174;
    public static final int loading_color_19 = 0x7f020175;
    public static final int loading_color_20 = 0x7f020176;
    public static final int loading_color_21 = 0x7f020177;
    public static final int loading_color_22 = 0x7f020178;
    public static final int loading_color_23 = 0x7f020179;
    public static final int loading_color_24 = 0x7f02017a;
    public static final int loading_color_25 = 0x7f02017b;
    public static final int loading_color_26 = 0x7f02017c;
    public static final int loading_color_27 = 0x7f02017d;
    public static final int loading_color_28 = 0x7f02017e;
    public static final int loading_color_29 = 0x7f02017f;
    public static final int loading_color_30 = 0x7f020180;
    public static final int loading_color_31 = 0x7f020181;
    public static final int loading_color_32 = 0x7f020182;
    public static final int loading_color_33 = 0x7f020183;
    public static final int loading_color_34 = 0x7f020184;
    public static final int location_marker = 0x7f020185;
    public static final int login_hide_password = 0x7f020186;
    public static final int login_icon = 0x7f020187;
    public static final int login_icon1 = 0x7f020188;
    public static final int login_icon2 = 0x7f020189;
    public static final int login_icon3 = 0x7f02018a;
    public static final int login_icon_account = 0x7f02018b;
    public static final int login_icon_password = 0x7f02018c;
    public static final int login_input = 0x7f02018d;
    public static final int login_show_password = 0x7f02018e;
    public static final int login_user_default_icon = 0x7f02018f;
    public static final int login_user_icon_bg = 0x7f020190;
    public static final int logo_store = 0x7f020191;
    public static final int main_bottom_tab_cart_focus = 0x7f020192;
    public static final int main_bottom_tab_cart_normal = 0x7f020193;
    public static final int main_bottom_tab_category_focus = 0x7f020194;
    public static final int main_bottom_tab_category_normal = 0x7f020195;
    public static final int main_bottom_tab_home_focus = 0x7f020196;
    public static final int main_bottom_tab_home_normal = 0x7f020197;
    public static final int main_bottom_tab_personal_focus = 0x7f020198;
    public static final int main_bottom_tab_personal_normal = 0x7f020199;
    public static final int main_bottom_tab_search_focus = 0x7f02019a;
    public static final int main_bottom_tab_search_normal = 0x7f02019b;
    public static final int main_line = 0x7f02019c;
    public static final int main_menu_about = 0x7f02019d;
    public static final int main_menu_blance = 0x7f02019e;
    public static final int main_menu_check_version = 0x7f02019f;
    public static final int main_menu_edit = 0x7f0201a0;
    public static final int main_menu_exit = 0x7f0201a1;
    public static final int main_menu_feedback = 0x7f0201a2;
    public static final int main_menu_help = 0x7f0201a3;
    public static final int main_menu_history = 0x7f0201a4;
    public static final int main_menu_setup = 0x7f0201a5;
    public static final int map_list = 0x7f0201a6;
    public static final int market_icon_share_btn = 0x7f0201a7;
    public static final int menu_more = 0x7f0201a8;
    public static final int menu_not_press = 0x7f0201a9;
    public static final int menu_press = 0x7f0201aa;
    public static final int mini_header_line = 0x7f0201ab;
    public static final int mm_title_back_btn = 0x7f0201ac;
    public static final int mm_title_back_focused = 0x7f0201ad;
    public static final int mm_title_back_normal = 0x7f0201ae;
    public static final int mm_title_back_pressed = 0x7f0201af;
    public static final int mm_title_functionframe_line = 0x7f0201b0;
    public static final int mm_title_functionframe_pressed = 0x7f0201b1;
    public static final int mmtitle_bg_alpha = 0x7f0201b2;
    public static final int more_acitivity_item_selector_circle_corners = 0x7f0201b3;
    public static final int more_acitivity_item_selector_top_corners = 0x7f0201b4;
    public static final int more_activity_item_selector_bottom_corners = 0x7f0201b5;
    public static final int more_activity_item_selector_no_corners = 0x7f0201b6;
    public static final int more_jd_app_recommend = 0x7f0201b7;
    public static final int my_personal_click_login = 0x7f0201b8;
    public static final int new_mall_edit = 0x7f0201b9;
    public static final int new_mall_ewm = 0x7f0201ba;
    public static final int new_mall_link = 0x7f0201bb;
    public static final int new_mall_logo = 0x7f0201bc;
    public static final int new_mall_preview = 0x7f0201bd;
    public static final int no_image = 0x7f0201be;
    public static final int openmapstroe = 0x7f0201bf;
    public static final int order_address_bg_top = 0x7f0201c0;
    public static final int order_sawtooth = 0x7f0201c1;
    public static final int personal_more_button_selector = 0x7f0201c2;
    public static final int popup_bg = 0x7f0201c3;
    public static final int product_detail_new_collect = 0x7f0201c4;
    public static final int product_detail_new_collect_press = 0x7f0201c5;
    public static final int product_detail_new_collect_pressed = 0x7f0201c6;
    public static final int product_detail_new_share = 0x7f0201c7;
    public static final int product_detail_new_share_press = 0x7f0201c8;
    public static final int productlist_shopping_car = 0x7f0201c9;
    public static final int productlist_shopping_car_gray = 0x7f0201ca;
    public static final int progress_1 = 0x7f0201cb;
    public static final int progress_2 = 0x7f0201cc;
    public static final int progress_3 = 0x7f0201cd;
    public static final int progress_4 = 0x7f0201ce;
    public static final int progress_5 = 0x7f0201cf;
    public static final int progress_6 = 0x7f0201d0;
    public static final int progress_7 = 0x7f0201d1;
    public static final int progress_8 = 0x7f0201d2;
    public static final int progress_bar_states = 0x7f0201d3;
    public static final int progressbar_bg = 0x7f0201d4;
    public static final int qrcode_scan_line = 0x7f0201d5;
    public static final int refresh = 0x7f0201d6;
    public static final int refresh_button = 0x7f0201d7;
    public static final int refresh_push = 0x7f0201d8;
    public static final int regenter = 0x7f0201d9;
    public static final int regenteron = 0x7f0201da;
    public static final int register_btn_bg = 0x7f0201db;
    public static final int register_icon_author = 0x7f0201dc;
    public static final int register_icon_custom_name = 0x7f0201dd;
    public static final int register_icon_link = 0x7f0201de;
    public static final int register_icon_phone = 0x7f0201df;
    public static final int register_icon_pwd = 0x7f0201e0;
    public static final int register_normal_bg = 0x7f0201e1;
    public static final int register_selection_submit_btn_bg_normal = 0x7f0201e2;
    public static final int register_selection_submit_btn_bg_pressed = 0x7f0201e3;
    public static final int round_cover_white = 0x7f0201e4;
    public static final int save = 0x7f0201e5;
    public static final int scanqr1 = 0x7f0201e6;
    public static final int scanqr2 = 0x7f0201e7;
    public static final int scanqr3 = 0x7f0201e8;
    public static final int scanqr4 = 0x7f0201e9;
    public static final int scrollbar_handle_vertical = 0x7f0201ea;
    public static final int search_box = 0x7f0201eb;
    public static final int search_clear_normal = 0x7f0201ec;
    public static final int search_clear_pressed = 0x7f0201ed;
    public static final int search_result_arrow_down = 0x7f0201ee;
    public static final int search_result_arrow_down_highlight = 0x7f0201ef;
    public static final int search_result_price = 0x7f0201f0;
    public static final int search_result_price_down = 0x7f0201f1;
    public static final int search_result_price_up = 0x7f0201f2;
    public static final int secondcar_btn_selector = 0x7f0201f3;
    public static final int selector_cat_item_left = 0x7f0201f4;
    public static final int selector_checkbox = 0x7f0201f5;
    public static final int selector_checkbox_1 = 0x7f0201f6;
    public static final int selector_checkbox_attention = 0x7f0201f7;
    public static final int selector_checkbox_cat = 0x7f0201f8;
    public static final int selector_checkbox_green = 0x7f0201f9;
    public static final int selector_goods_spec = 0x7f0201fa;
    public static final int selector_login_alipay = 0x7f0201fb;
    public static final int selector_login_qq = 0x7f0201fc;
    public static final int selector_login_sina = 0x7f0201fd;
    public static final int selector_login_weixin = 0x7f0201fe;
    public static final int selector_login_yhd = 0x7f0201ff;
    public static final int selector_radio_login = 0x7f020200;
    public static final int selector_shake = 0x7f020201;
    public static final int selector_toggle = 0x7f020202;
    public static final int selector_toggle_1 = 0x7f020203;
    public static final int setting_arrow = 0x7f020204;
    public static final int setting_bn = 0x7f020205;
    public static final int setting_bnon = 0x7f020206;
    public static final int shape_border = 0x7f020207;
    public static final int shape_border_corner = 0x7f020208;
    public static final int shape_border_green = 0x7f020209;
    public static final int shape_border_green_fill = 0x7f02020a;
    public static final int shape_border_orange_fill = 0x7f02020b;
    public static final int shape_corner = 0x7f02020c;
    public static final int shop_cart_add_normal = 0x7f02020d;
    public static final int shop_cart_sub_normal = 0x7f02020e;
    public static final int shortcuts_icon_shake = 0x7f02020f;
    public static final int shortcuts_icon_shake_hl = 0x7f020210;
    public static final int sign = 0x7f020211;
    public static final int smart_attentioned_nor = 0x7f020212;
    public static final int smart_attentioned_selected = 0x7f020213;
    public static final int smart_back_icon = 0x7f020214;
    public static final int smart_shopping_info_icon = 0x7f020215;
    public static final int smart_shopping_marker_icon = 0x7f020216;
    public static final int smart_shopping_phone_icon = 0x7f020217;
    public static final int spinner2_bg_normal = 0x7f020218;
    public static final int splash_loading_bg = 0x7f020219;
    public static final int splash_loading_item = 0x7f02021a;
    public static final int splite = 0x7f02021b;
    public static final int store_choice_selector = 0x7f02021c;
    public static final int store_choice_selector_green = 0x7f02021d;
    public static final int submit_order_button_red_bg_nor = 0x7f02021e;
    public static final int submit_order_button_red_bg_press = 0x7f02021f;
    public static final int switch_in_hide = 0x7f020220;
    public static final int switch_in_show = 0x7f020221;
    public static final int switch_off = 0x7f020222;
    public static final int switch_on = 0x7f020223;
    public static final int tb_munion_icon = 0x7f020224;
    public static final int tb_munion_item_selector = 0x7f020225;
    public static final int tips_success = 0x7f020226;
    public static final int title = 0x7f020227;
    public static final int title_back_white = 0x7f020228;
    public static final int title_background = 0x7f020229;
    public static final int tm_button_red_center_nor = 0x7f02022a;
    public static final int tm_button_red_center_press = 0x7f02022b;
    public static final int tm_button_red_left_nor = 0x7f02022c;
    public static final int tm_button_red_nor = 0x7f02022d;
    public static final int tm_button_red_press = 0x7f02022e;
    public static final int tm_button_red_right_nor = 0x7f02022f;
    public static final int tmall_order_address_bg_top = 0x7f020230;
    public static final int toast_bg = 0x7f020231;
    public static final int toast_icon = 0x7f020232;
    public static final int top_jilu = 0x7f020233;
    public static final int top_jilu_up = 0x7f020234;
    public static final int toright_arrow = 0x7f020235;
    public static final int umeng_common_gradient_green = 0x7f020236;
    public static final int umeng_common_gradient_orange = 0x7f020237;
    public static final int umeng_common_gradient_red = 0x7f020238;
    public static final int umeng_fb_action_replay = 0x7f020239;
    public static final int umeng_fb_arrow_right = 0x7f02023a;
    public static final int umeng_fb_audio_dialog_cancel = 0x7f02023b;
    public static final int umeng_fb_audio_dialog_content = 0x7f02023c;
    public static final int umeng_fb_audio_play_01 = 0x7f02023d;
    public static final int umeng_fb_audio_play_02 = 0x7f02023e;
    public static final int umeng_fb_audio_play_03 = 0x7f02023f;
    public static final int umeng_fb_audio_play_bg = 0x7f020240;
    public static final int umeng_fb_back_normal = 0x7f020241;
    public static final int umeng_fb_back_selected = 0x7f020242;
    public static final int umeng_fb_keyboard = 0x7f020243;
    public static final int umeng_fb_plus = 0x7f020244;
    public static final int umeng_fb_record = 0x7f020245;
    public static final int umeng_socialize_action_back = 0x7f020246;
    public static final int umeng_socialize_action_back_normal = 0x7f020247;
    public static final int umeng_socialize_action_back_selected = 0x7f020248;
    public static final int umeng_socialize_at_button = 0x7f020249;
    public static final int umeng_socialize_at_normal = 0x7f02024a;
    public static final int umeng_socialize_at_selected = 0x7f02024b;
    public static final int umeng_socialize_bind_bg = 0x7f02024c;
    public static final int umeng_socialize_button_blue = 0x7f02024d;
    public static final int umeng_socialize_button_grey = 0x7f02024e;
    public static final int umeng_socialize_button_grey_blue = 0x7f02024f;
    public static final int umeng_socialize_button_login = 0x7f020250;
    public static final int umeng_socialize_button_login_normal = 0x7f020251;
    public static final int umeng_socialize_button_login_pressed = 0x7f020252;
    public static final int umeng_socialize_button_red = 0x7f020253;
    public static final int umeng_socialize_button_red_blue = 0x7f020254;
    public static final int umeng_socialize_button_white = 0x7f020255;
    public static final int umeng_socialize_button_white_blue = 0x7f020256;
    public static final int umeng_socialize_default_avatar = 0x7f020257;
    public static final int umeng_socialize_douban_off = 0x7f020258;
    public static final int umeng_socialize_douban_on = 0x7f020259;
    public static final int umeng_socialize_facebook = 0x7f02025a;
    public static final int umeng_socialize_fetch_image = 0x7f02025b;
    public static final int umeng_socialize_follow_check = 0x7f02025c;
    public static final int umeng_socialize_follow_off = 0x7f02025d;
    public static final int umeng_socialize_follow_on = 0x7f02025e;
    public static final int umeng_socialize_gmail_off = 0x7f02025f;
    public static final int umeng_socialize_gmail_on = 0x7f020260;
    public static final int umeng_socialize_google = 0x7f020261;
    public static final int umeng_socialize_light_bar_bg = 0x7f020262;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f020263;
    public static final int umeng_socialize_location_ic = 0x7f020264;
    public static final int umeng_socialize_location_off = 0x7f020265;
    public static final int umeng_socialize_location_on = 0x7f020266;
    public static final int umeng_socialize_nav_bar_bg = 0x7f020267;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020268;
    public static final int umeng_socialize_oauth_check = 0x7f020269;
    public static final int umeng_socialize_oauth_check_off = 0x7f02026a;
    public static final int umeng_socialize_oauth_check_on = 0x7f02026b;
    public static final int umeng_socialize_qq_off = 0x7f02026c;
    public static final int umeng_socialize_qq_on = 0x7f02026d;
    public static final int umeng_socialize_qzone_off = 0x7f02026e;
    public static final int umeng_socialize_qzone_on = 0x7f02026f;
    public static final int umeng_socialize_refersh = 0x7f020270;
    public static final int umeng_socialize_renren_off = 0x7f020271;
    public static final int umeng_socialize_renren_on = 0x7f020272;
    public static final int umeng_socialize_search_icon = 0x7f020273;
    public static final int umeng_socialize_shape_solid_black = 0x7f020274;
    public static final int umeng_socialize_shape_solid_grey = 0x7f020275;
    public static final int umeng_socialize_share_music = 0x7f020276;
    public static final int umeng_socialize_share_pic = 0x7f020277;
    public static final int umeng_socialize_share_to_button = 0x7f020278;
    public static final int umeng_socialize_share_transparent_corner = 0x7f020279;
    public static final int umeng_socialize_share_video = 0x7f02027a;
    public static final int umeng_socialize_shareboard_item_background = 0x7f02027b;
    public static final int umeng_socialize_sidebar_normal = 0x7f02027c;
    public static final int umeng_socialize_sidebar_selected = 0x7f02027d;
    public static final int umeng_socialize_sidebar_selector = 0x7f02027e;
    public static final int umeng_socialize_sina_off = 0x7f02027f;
    public static final int umeng_socialize_sina_on = 0x7f020280;
    public static final int umeng_socialize_sms_off = 0x7f020281;
    public static final int umeng_socialize_sms_on = 0x7f020282;
    public static final int umeng_socialize_title_back_bt = 0x7f020283;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f020284;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f020285;
    public static final int umeng_socialize_title_right_bt = 0x7f020286;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f020287;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f020288;
    public static final int umeng_socialize_title_tab_button_left = 0x7f020289;
    public static final int umeng_socialize_title_tab_button_right = 0x7f02028a;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f02028b;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f02028c;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f02028d;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f02028e;
    public static final int umeng_socialize_twitter = 0x7f02028f;
    public static final int umeng_socialize_tx_off = 0x7f020290;
    public static final int umeng_socialize_tx_on = 0x7f020291;
    public static final int umeng_socialize_wechat = 0x7f020292;
    public static final int umeng_socialize_wechat_gray = 0x7f020293;
    public static final int umeng_socialize_window_shadow_pad = 0x7f020294;
    public static final int umeng_socialize_wxcircle = 0x7f020295;
    public static final int umeng_socialize_wxcircle_gray = 0x7f020296;
    public static final int umeng_socialize_x_button = 0x7f020297;
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020298;
    public static final int umeng_update_btn_check_off_holo_light = 0x7f020299;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02029a;
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02029b;
    public static final int umeng_update_btn_check_on_holo_light = 0x7f02029c;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02029d;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f02029e;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f02029f;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f0202a0;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f0202a1;
    public static final int umeng_update_button_check_selector = 0x7f0202a2;
    public static final int umeng_update_button_close_bg_selector = 0x7f0202a3;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0202a4;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0202a5;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0202a6;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0202a7;
    public static final int umeng_update_close_bg_normal = 0x7f0202a8;
    public static final int umeng_update_close_bg_tap = 0x7f0202a9;
    public static final int umeng_update_dialog_bg = 0x7f0202aa;
    public static final int umeng_update_title_bg = 0x7f0202ab;
    public static final int umeng_update_wifi_disable = 0x7f0202ac;
    public static final int union_alipaylogin = 0x7f0202ad;
    public static final int union_alipaylogin_clicked = 0x7f0202ae;
    public static final int union_qqlogin = 0x7f0202af;
    public static final int union_qqlogin_clicked = 0x7f0202b0;
    public static final int union_sinalogin = 0x7f0202b1;
    public static final int union_sinalogin_clicked = 0x7f0202b2;
    public static final int union_weixinlogin = 0x7f0202b3;
    public static final int union_weixinlogin_clicked = 0x7f0202b4;
    public static final int union_yhdlogin = 0x7f0202b5;
    public static final int union_yhdlogin_clicked = 0x7f0202b6;
    public static final int user_admin_address = 0x7f0202b7;
    public static final int user_admin_bind_phone = 0x7f0202b8;
    public static final int user_admin_modify_password = 0x7f0202b9;
    public static final int user_admin_name = 0x7f0202ba;
    public static final int user_no_image = 0x7f0202bb;
    public static final int userinfo_buttonicon_more = 0x7f0202bc;
    public static final int userinfo_buttonicon_more_highlighted = 0x7f0202bd;
    public static final int v2_common_item_selector = 0x7f0202be;
    public static final int v2_home_tab_background_selector = 0x7f0202bf;
    public static final int v2_home_tab_cart_selector = 0x7f0202c0;
    public static final int v2_home_tab_category_selector = 0x7f0202c1;
    public static final int v2_home_tab_group_selector = 0x7f0202c2;
    public static final int v2_home_tab_index_selector = 0x7f0202c3;
    public static final int v2_home_tab_life_selector = 0x7f0202c4;
    public static final int v2_home_tab_more_selector = 0x7f0202c5;
    public static final int v2_index_item_selector = 0x7f0202c6;
    public static final int v2_selector_search_result_arrow_down = 0x7f0202c7;
    public static final int v2_selector_search_result_price_down = 0x7f0202c8;
    public static final int v2_selector_search_result_price_up = 0x7f0202c9;

    public static final int view_shape_listview = 0x7f0202ca;

    public static final int voice_search = 0x7f0202cb;
    public static final int voice_search_green = 0x7f0202cc;

    public static final int vpi__tab_indicator = 0x7f0202cd;
    public static final int vpi__tab_selected_focused_holo = 0x7f0202ce;
    public static final int vpi__tab_selected_holo = 0x7f0202cf;
    public static final int vpi__tab_selected_pressed_holo = 0x7f0202d0;
    public static final int vpi__tab_unselected_focused_holo = 0x7f0202d1;
    public static final int vpi__tab_unselected_holo = 0x7f0202d2;
    public static final int vpi__tab_unselected_pressed_holo = 0x7f0202d3;

    public static final int wechat_pay = 0x7f0202d4;
    public static final int white_radius = 0x7f0202d5;
    public static final int widget_edit_number = 0x7f0202d6;
    public static final int wo_icon_2 = 0x7f0202d7;
  }
  public static final class anim {
    public static final int down_in=0x7f040000;
    public static final int down_out=0x7f040001;
    public static final int layout_alpha_in=0x7f040002;
    public static final int layout_alpha_out=0x7f040003;
    public static final int loading_color=0x7f040004;
    public static final int loading_rotate=0x7f040005;
    public static final int progress_round=0x7f040006;
    public static final int progressbar=0x7f040007;
    public static final int push_down_in=0x7f040008;
    public static final int push_down_out=0x7f040009;
    public static final int push_left_in=0x7f04000a;
    public static final int push_left_out=0x7f04000b;
    public static final int push_right_in=0x7f04000c;
    public static final int push_right_out=0x7f04000d;
    public static final int scale_with_alpha=0x7f04000e;
    public static final int slide_down=0x7f04000f;
    public static final int slide_in_from_bottom=0x7f040010;
    public static final int slide_in_from_top=0x7f040011;
    public static final int slide_out_to_bottom=0x7f040012;
    public static final int slide_out_to_top=0x7f040013;
    public static final int slide_up=0x7f040014;
    public static final int splash_fade_in=0x7f040015;
    public static final int splash_fade_out=0x7f040016;
    public static final int splash_loading=0x7f040017;
    public static final int translation_and_rotate=0x7f040018;
    public static final int umeng_fb_audio_play_anim=0x7f040019;
    public static final int umeng_fb_dialog_enter_anim=0x7f04001a;
    public static final int umeng_fb_dialog_exit_anim=0x7f04001b;
    public static final int umeng_socialize_fade_in=0x7f04001c;
    public static final int umeng_socialize_fade_out=0x7f04001d;
    public static final int umeng_socialize_shareboard_animation_in=0x7f04001e;
    public static final int umeng_socialize_shareboard_animation_out=0x7f04001f;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f040020;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f040021;
  }
  public static final class array {
    public static final int times=0x7f0d0000;
    public static final int suggestion_types=0x7f0d0001;
    public static final int umeng_fb_contact_type_array=0x7f0d0002;
    public static final int umeng_fb_contact_key_array=0x7f0d0003;
  }
  public static final class attr {
    public static final int NeedMoreMove=0x7f01003e;
    public static final int activeColor=0x7f010040;
    public static final int activeRadius=0x7f010048;
    public static final int activeType=0x7f010046;
    public static final int borderColor=0x7f01004b;
    public static final int centered=0x7f010021;
    public static final int ci_animator=0x7f010018;
    public static final int ci_drawable=0x7f010019;
    public static final int ci_height=0x7f010016;
    public static final int ci_margin=0x7f010017;
    public static final int ci_width=0x7f010015;
    public static final int circleSeparation=0x7f010047;
    public static final int clipPadding=0x7f01002c;
    public static final int fadeDelay=0x7f010038;
    public static final int fadeEnabled=0x7f01003b;
    public static final int fadeLength=0x7f010039;
    public static final int fadeOut=0x7f010044;
    public static final int fades=0x7f010037;
    public static final int fillColor=0x7f010025;
    public static final int footerColor=0x7f01002d;
    public static final int footerIndicatorHeight=0x7f010030;
    public static final int footerIndicatorStyle=0x7f01002f;
    public static final int footerIndicatorUnderlinePadding=0x7f010031;
    public static final int footerLineHeight=0x7f01002e;
    public static final int footerPadding=0x7f010032;
    public static final int gapWidth=0x7f01002b;
    public static final int icon=0x7f01004c;
    public static final int inactiveColor=0x7f010041;
    public static final int inactiveType=0x7f010045;
    public static final int indicator_type=0x7f01001a;
    public static final int left_text=0x7f01004d;
    public static final int left_text_color=0x7f01004e;
    public static final int linePosition=0x7f010033;
    public static final int lineWidth=0x7f01002a;
    public static final int line_bottom=0x7f010052;
    public static final int line_top=0x7f010051;
    public static final int mycentered=0x7f010043;
    public static final int myradius=0x7f010042;
    public static final int outlineColor=0x7f01003d;
    public static final int outlineEnabled=0x7f01003c;
    public static final int pageColor=0x7f010026;
    public static final int proportion=0x7f010049;
    public static final int ptrAdapterViewBackground=0x7f010012;
    public static final int ptrAnimationStyle=0x7f01000e;
    public static final int ptrDrawable=0x7f010008;
    public static final int ptrDrawableBottom=0x7f010014;
    public static final int ptrDrawableEnd=0x7f01000a;
    public static final int ptrDrawableStart=0x7f010009;
    public static final int ptrDrawableTop=0x7f010013;
    public static final int ptrHeaderBackground=0x7f010003;
    public static final int ptrHeaderSubTextColor=0x7f010005;
    public static final int ptrHeaderTextAppearance=0x7f01000c;
    public static final int ptrHeaderTextColor=0x7f010004;
    public static final int ptrListViewExtrasEnabled=0x7f010010;
    public static final int ptrMode=0x7f010006;
    public static final int ptrOverScroll=0x7f01000b;
    public static final int ptrRefreshableViewBackground=0x7f010002;
    public static final int ptrRotateDrawableWhilePulling=0x7f010011;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000f;
    public static final int ptrShowIndicator=0x7f010007;
    public static final int ptrSubHeaderTextAppearance=0x7f01000d;
    public static final int radius=0x7f010027;
    public static final int right_text=0x7f01004f;
    public static final int right_text_color=0x7f010050;
    public static final int selectedBold=0x7f010034;
    public static final int selectedColor=0x7f010022;
    public static final int shape=0x7f010000;
    public static final int sidebuffer=0x7f01003f;
    public static final int snap=0x7f010028;
    public static final int strikeThrough=0x7f01004a;
    public static final int strokeColor=0x7f010029;
    public static final int strokeWidth=0x7f010023;
    public static final int style=0x7f01003a;
    public static final int svg_raw_resource=0x7f010001;
    public static final int switchMinWidth=0x7f01005a;
    public static final int switchPadding=0x7f01005b;
    public static final int switchStyle=0x7f010053;
    public static final int switchTextAppearance=0x7f010059;
    public static final int textAllCaps=0x7f010063;
    public static final int textColor=0x7f01005c;
    public static final int textColorHighlight=0x7f010060;
    public static final int textColorHint=0x7f010061;
    public static final int textColorLink=0x7f010062;
    public static final int textOff=0x7f010057;
    public static final int textOn=0x7f010056;
    public static final int textSize=0x7f01005d;
    public static final int textStyle=0x7f01005e;
    public static final int thumb=0x7f010054;
    public static final int thumbTextPadding=0x7f010058;
    public static final int titlePadding=0x7f010035;
    public static final int topPadding=0x7f010036;
    public static final int track=0x7f010055;
    public static final int typeface=0x7f01005f;
    public static final int unselectedColor=0x7f010024;
    public static final int vpiCirclePageIndicatorStyle=0x7f01001b;
    public static final int vpiIconPageIndicatorStyle=0x7f01001c;
    public static final int vpiLinePageIndicatorStyle=0x7f01001d;
    public static final int vpiTabPageIndicatorStyle=0x7f01001f;
    public static final int vpiTitlePageIndicatorStyle=0x7f01001e;
    public static final int vpiUnderlinePageIndicatorStyle=0x7f010020;
  }
  public static final class bool {
    public static final int default_circle_indicator_centered=0x7f0b0000;
    public static final int default_circle_indicator_snap=0x7f0b0001;
    public static final int default_line_indicator_centered=0x7f0b0002;
    public static final int default_title_indicator_selected_bold=0x7f0b0003;
    public static final int default_underline_indicator_fades=0x7f0b0004;

  }
  public static final class color {
    public static final int aliceblue=0x7f07002d;//浅蓝色
    public static final int antiquewhite=0x7f070023;//古代的白色
    public static final int aqua=0x7f070084;//浅绿色
    public static final int aquamarine=0x7f070065;//碧绿色
    public static final int azure=0x7f07002b;//蔚蓝色
    public static final int beige=0x7f070028;//米色
    public static final int bisque=0x7f07000d;//陶坯黄
    public static final int black=0x7f070093;
    public static final int blanchedalmond=0x7f07000b;//白杏仁色
    public static final int blue=0x7f07008f;//纯蓝
    public static final int blueviolet=0x7f07005c;//蓝紫色
    public static final int brown=0x7f070051;//棕色
    public static final int burlywood=0x7f070035;//实木色
    public static final int cadetblue=0x7f070073;//军服蓝
    public static final int chartreuse=0x7f070066;//黄绿色
    public static final int chocolate=0x7f070040;//巧可力色
    public static final int coral=0x7f070018;//珊瑚色
    public static final int cornflowerblue=0x7f070072;//矢车菊蓝
    public static final int cornk=0x7f070007;
    public static final int crimson=0x7f070038;//暗深红
    public static final int cyan=0x7f070085;
    public static final int darkblue=0x7f070091;
    public static final int darkcyan=0x7f07008b;
    public static final int darkgoldenrod=0x7f070048;//暗金黄色
    public static final int darkgray=0x7f07004f;//深灰色
    public static final int darkgreen=0x7f07008e;//暗绿色
    public static final int darkgrey=0x7f070050;//深灰色
    public static final int darkkhaki=0x7f070045;//暗黄褐色
    public static final int darkmagenta=0x7f07005a;
    public static final int darkolivegreen=0x7f070074;//暗橄榄绿
    public static final int darkorange=0x7f070017;//深橙色
    public static final int darkorchid=0x7f070053;//暗紫色
    public static final int darkred=0x7f07005b;
    public static final int darksalmon=0x7f070032;//深肉色
    public static final int darkseagreen=0x7f070058;//深海绿
    public static final int darkslateblue=0x7f070077;//暗灰蓝色
    public static final int darkslategray=0x7f07007d;//暗黑峻灰色
    public static final int darkslategrey=0x7f07007e;//暗灰板岩色
    public static final int darkturquoise=0x7f070089;//暗绿宝石
    public static final int darkviolet=0x7f070055;//暗紫罗兰
    public static final int deeppink=0x7f07001c;//深粉色
    public static final int deepskyblue=0x7f07008a;//深天蓝
    public static final int dimgray=0x7f07006f;//暗灰色
    public static final int dimgrey=0x7f070070;//暗灰色
    public static final int dodgerblue=0x7f070082;//道奇蓝
    public static final int firebrick=0x7f070049;//砖红
    public static final int floralwhite=0x7f070005;//花白
    public static final int forestgreen=0x7f070080;//森林绿
    public static final int fuchsia=0x7f07001d;//紫红色
    public static final int gainsboro=0x7f070037;//淡灰色
    public static final int ghostwhite=0x7f070025;//幽魂白
    public static final int gold=0x7f070011;//金色
    public static final int goldenrod=0x7f07003a;//金菊黄
    public static final int goldyellow=0x7f070014;
    public static final int gray=0x7f07005f;//灰色
    public static final int green=0x7f07008d;//纯绿
    public static final int greenyellow=0x7f07004d;//绿黄色
    public static final int grey=0x7f070061;//灰色
    public static final int honeydew=0x7f07002c;//蜜黄
    public static final int hotpink=0x7f070019;//亮粉红
    public static final int indianred=0x7f070042;//印度红
    public static final int indigo=0x7f070075;//靛青
    public static final int ivory=0x7f070001;//象牙色
    public static final int khaki=0x7f07002e;//卡其
    public static final int lavender=0x7f070033;//薰衣草色
    public static final int lavenderblush=0x7f070009;//薰衣草色的脸红
    public static final int lawngreen=0x7f070067;//草绿色
    public static final int lemonchiffon=0x7f070006;//柠檬色鉴
    public static final int lightblue=0x7f07004e;//浅蓝色
    public static final int lightcoral=0x7f07002f;//浅灯笼红
    public static final int lightcyan=0x7f070034;//浅青色
    public static final int lightgoldenrodyellow=0x7f070021;//浅金菊色
    public static final int lightgray=0x7f07003d;//浅藤色
    public static final int lightgreen=0x7f070057;//浅绿色
    public static final int lightgrey=0x7f07003e;//浅藤色
    public static final int lightpink=0x7f070013;//浅粉红色
    public static final int lightsalmon=0x7f070016;//浅肉色
    public static final int lightseagreen=0x7f070081;//浅海绿
    public static final int lightskyblue=0x7f07005d;//浅天蓝色
    public static final int lightslategray=0x7f070069;//浅石板灰
    public static final int lightslategrey=0x7f07006a;//浅灰蓝色
    public static final int lightsteelblue=0x7f07004b;//浅钢蓝色
    public static final int lightyellow=0x7f070002;//浅黄色

    public static final int lime=0x7f070087;//亮绿色
    public static final int limegreen=0x7f07007c;//橙绿色
    public static final int linen=0x7f070022;//亚麻色
    public static final int magenta=0x7f07001e;//紫红色
    public static final int maroon=0x7f070064;//栗色
    public static final int mediumaquamarine=0x7f070071;//中碧绿
    public static final int mediumblue=0x7f070090;//中蓝色
    public static final int mediumorchid=0x7f070047;//中粉紫
    public static final int mediumpurple=0x7f070056;//中紫色
    public static final int mediumseagreen=0x7f07007b;//中海绿
    public static final int mediumslateblue=0x7f070068;//中暗蓝色
    public static final int mediumspringgreen=0x7f070088;//中春光绿
    public static final int mediumturquoise=0x7f070076;//中绿宝石
    public static final int mediumvioletred=0x7f070043;//中紫罗兰
    public static final int midnightblue=0x7f070083;//午夜蓝
    public static final int mintcream=0x7f070026;//薄荷蜜
    public static final int mistyrose=0x7f07000c;//瀑布红/微红
    public static final int moccasin=0x7f07000e;//鹿皮色
    public static final int navajowhite=0x7f07000f;//纳瓦霍白
    public static final int navy=0x7f070092;//深蓝色
    public static final int oldlace=0x7f070020;//旧蕾
    public static final int olive=0x7f070062;//橄榄绿
    public static final int olivedrab=0x7f07006d;//橄榄土褐
    public static final int orange=0x7f070015;//纯橙
    public static final int orangered=0x7f07001b;//橙红色
    public static final int orchid=0x7f07003b;//淡紫色
    public static final int palegoldenrod=0x7f070030;//灰金菊色
    public static final int palegreen=0x7f070054;//灰绿色
    public static final int paleturquoise=0x7f07004c;//灰绿宝石
    public static final int palevioletred=0x7f070039;//灰紫罗兰
    public static final int papayawhip=0x7f07000a;//番木色
    public static final int peachpuff=0x7f070010;
    public static final int peru=0x7f070041;
    public static final int pink=0x7f070012;
    public static final int plum=0x7f070036;
    public static final int powderblue=0x7f07004a;
    public static final int purple=0x7f070063;//紫色
    public static final int red=0x7f07001f;//纯红
    public static final int rosybrown=0x7f070046;//玫瑰褐
    public static final int royalblue=0x7f070079;//皇家蓝
    public static final int saddlebrown=0x7f070059;//重褐色
    public static final int salmon=0x7f070024;//鲜肉色
    public static final int sandybrown=0x7f07002a;//沙褐
    public static final int seagreen=0x7f07007f;//海绿
    public static final int seaShell=0x7f070008;//海贝
    public static final int sienna=0x7f070052;//黄土赭色
    public static final int silver=0x7f070044;//银白色
    public static final int skyblue=0x7f07005e;//天蓝色
    public static final int slateblue=0x7f07006e;//板岩暗蓝灰色
    public static final int slategray=0x7f07006b;//板岩灰色
    public static final int slategrey=0x7f07006c;//板岩灰色
    public static final int snow=0x7f070004;//雪白
    public static final int springgreen=0x7f070086;//春天的绿色
    public static final int steelblue=0x7f070078;//钢蓝
    public static final int tan=0x7f07003f;//茶色
    public static final int teal=0x7f07008c;//水鸭色
    public static final int thistle=0x7f07003c;//蓟色
    public static final int tomato=0x7f07001a;//番茄色
    public static final int turquoise=0x7f07007a;//绿宝石
    public static final int violet=0x7f070031;//紫罗兰
    public static final int wheat=0x7f070029;//浅黄色、小麦色
    public static final int white=0x7f070000;//纯白
    public static final int whitesmoke=0x7f070027;//白烟
    public static final int yellow=0x7f070003;//纯黄

    public static final int bgColor = 0x7f0700c2;   //背景颜色

    public static final int btnColor = 0x7f0700be;  //按钮背景颜色

    public static final int secondbtntextColor = 0x7f0700c0;    //按钮字体颜色

    public static final int appBgColor = 0x7f0700c9;   //App背景颜色

    public static final int toast_color = 0x7f07009e;   //toast颜色

    public static final int limit_buy_border_bg = 0x7f07009c;

    public static final int login_button = 0x7f07009f;

    public static final int button_selected = 0x7f0700a2;


    public static final int list_item = 0x7f0700a3;

    public static final int list_divider = 0x7f0700a4;

    public static final int home_tab_focus = 0x7f0700a5;    // 首页底部导航栏选中
    public static final int home_tab_normal = 0x7f0700a6;  // 首页底部导航栏默认

    public static final int textColorforItemTitle = 0x7f0700bf; //列表中条目的标题文字颜色

    public static final int textColorforCheckBox = 0x7f0700c1;  //checkbox文字颜色


    // 下载进度条颜色
    public static final int downLoadTextNomal = 0x7f0700c3;      //进度条文字颜色
    public static final int downLoadTextPressed = 0x7f0700c4;   //进度条文字颜色
    public static final int downLoadBackNomal = 0x7f0700c5;     //进度条百分比背景颜色
    public static final int downLoadBackFocus = 0x7f0700c6;     //进度条百分比背景颜色
    public static final int downLoadBackPressed = 0x7f0700c7;   //进度条百分比背景颜色

    public static final int dialog_tiltle_blue = 0x7f0700c8;    // dialog 标题背景色

    public static final int orange_price = 0x7f0700ca;         //价格橙色
    public static final int bg_alter = 0x7f0700cb;             // 页面背景色
    public static final int gray_a = 0x7f070060;
    public static final int gray_b = 0x7f0700cc;
    public static final int gray_c = 0x7f0700cd;


    public static final int umeng_fb_gray = 0x7f0700d4;
    public static final int tb_munion_item_force = 0x7f0700d2;
    public static final int text_gray = 0x7f0700ce;
    public static final int text_gray_light_ex = 0x7f0700cf;
    public static final int text_gray_light = 0x7f0700d0;
    public static final int text_gray_deep = 0x7f0700d1;

    public static final int umeng_fb_lightblue = 0x7f0700d3;
    public static final int umeng_fb_white = 0x7f0700d7;
    public static final int umeng_fb_audo_dialog_bg = 0x7f0700d8;
    public static final int umeng_fb_secondary_text_light = 0x7f0700d6;
    public static final int umeng_fb_line = 0x7f0700d5;


    public static final int v2_title_background=0x7f0700a7;         // 标题背景色
    public static final int v2_content_background=0x7f0700a8;       // 内容背景色

    /*****  Viewpager  Indicator*******/
    public static final int vpi__background_holo_dark=0x7f0700a9;
    public static final int vpi__background_holo_light=0x7f0700aa;
    public static final int vpi__bright_foreground_holo_dark=0x7f0700ab;
    public static final int vpi__bright_foreground_holo_light=0x7f0700ac;
    public static final int vpi__bright_foreground_disabled_holo_dark=0x7f0700ad;
    public static final int vpi__bright_foreground_disabled_holo_light=0x7f0700ae;
    public static final int vpi__bright_foreground_inverse_holo_dark=0x7f0700af;
    public static final int vpi__bright_foreground_inverse_holo_light=0x7f0700b0;

    public static final int home_tab_text_selector=0x7f0700e6;
    public static final int selector_color_index_nav = 0x7f0700e8;      // 导航按钮
    public static final int selector_color_login_other = 0x7f0700e9;    // 登录框第三方登录颜色


    public static final int TextColorBlack = 0x7f0700ba;
    public static final int TextColorWhite = 0x7f0700bb;
    public static final int TextColorGray = 0x7f0700bc;
    public static final int ToastBgColor = 0x7f0700bd;

    public static final int detail_bgColor = 0x7f070095;
    public static final int defaultTextColor = 0x7f070096;
    public static final int transparent = 0x7f070094;
    public static final int backColor = 0x7f07009b;
    public static final int border_color = 0x7f0700a0;

    public static final int shape_line = 0x7f0700a1;


    public static final int viewfinder_frame = 0x7f070097;
    public static final int viewfinder_mask = 0x7f070098;
    public static final int result_view = 0x7f07009a;
    public static final int possible_result_points = 0x7f070099;
    public static final int search_toolbar_bg = 0x7f07009d;
    public static final int selector_color_cat_radio = 0x7f0700e7;      // 分类  单选按钮
    public static final int selector_color_login_radio = 0x7f0700ea;    // 登录框列表单选

    public static final int selector_color_text_green = 0x7f0700eb;     // 绿色文字颜色
    public static final int vpi__dark_theme = 0x7f0700ec;
    public static final int vpi__light_theme = 0x7f0700ed;



    /*********************自定义颜色****************************/
    public static final int default_circle_indicator_fill_color = 0x7f0700b1;
    public static final int default_circle_indicator_page_color = 0x7f0700b2;
    public static final int default_circle_indicator_stroke_color = 0x7f0700b3;

    public static final int default_line_indicator_selected_color = 0x7f0700b4;
    public static final int default_line_indicator_unselected_color = 0x7f0700b5;


    public static final int default_title_indicator_footer_color = 0x7f0700b6;
    public static final int default_title_indicator_selected_color = 0x7f0700b7;
    public static final int default_title_indicator_text_color = 0x7f0700b8;

    public static final int default_underline_indicator_selected_color = 0x7f0700b9;



    /**********************umeng相关*****************/
    public static final int umeng_socialize_text_time = 0x7f0700de;

    public static final int umeng_socialize_text_title = 0x7f0700df;

    public static final int umeng_socialize_list_item_bgcolor = 0x7f0700dc;

    public static final int umeng_socialize_list_item_textcolor = 0x7f0700db;

    public static final int umeng_socialize_comments_bg = 0x7f0700d9;

    public static final int umeng_socialize_color_group = 0x7f0700da;

    public static final int umeng_socialize_divider = 0x7f0700dd;
    public static final int umeng_socialize_text_ucenter = 0x7f0700e3;

    public static final int umeng_socialize_ucenter_bg = 0x7f0700e2;

    public static final int umeng_socialize_text_friends_list = 0x7f0700e0;

    public static final int umeng_socialize_text_share_content = 0x7f0700e1;

    public static final int umeng_socialize_edit_bg = 0x7f0700e4;

    public static final int umeng_socialize_grid_divider_line = 0x7f0700e5;
  }
  public static final class dimen {
    public static final int alphabet_size=0x7f080034;
    public static final int anim_circle_indicator_height=0x7f080017;
    public static final int default_circle_indicator_radius=0x7f080018;
    public static final int default_circle_indicator_stroke_width=0x7f080019;
    public static final int default_line_indicator_line_width=0x7f08001a;
    public static final int default_line_indicator_gap_width=0x7f08001b;
    public static final int default_line_indicator_stroke_width=0x7f08001c;
    public static final int default_title_indicator_clip_padding=0x7f08001d;
    public static final int default_title_indicator_footer_line_height=0x7f08001e;
    public static final int default_title_indicator_footer_indicator_height=0x7f08001f;
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f080020;
    public static final int default_title_indicator_footer_padding=0x7f080021;
    public static final int default_title_indicator_text_size=0x7f080022;
    public static final int default_title_indicator_title_padding=0x7f080023;
    public static final int default_title_indicator_top_padding=0x7f080024;
    public static final int goods_button_height=0x7f08002a;
    public static final int goods_button_width=0x7f08002b;
    public static final int goods_image_height=0x7f080028;
    public static final int goods_image_width=0x7f080029;
    public static final int header_footer_left_right_padding=0x7f080015;
    public static final int header_footer_top_bottom_padding=0x7f080016;

    public static final int text_size_micro = 0x7f080000;      // 极小字号
    public static final int text_size_small = 0x7f080001;
    public static final int text_size_medium = 0x7f080002;
    public static final int text_size_50 = 0x7f080025;
    public static final int text_size_medium_1 = 0x7f080003;
    public static final int text_size_large = 0x7f080004;
    public static final int text_size_22 = 0x7f080005;
    public static final int text_size_24 = 0x7f080006;
    public static final int text_size_26 = 0x7f080007;


    public static final int title_height = 0x7f080008;
    public static final int title_button_height = 0x7f080009;
    public static final int title_button_width = 0x7f08000a;
    public static final int title_rightButton_margin = 0x7f08000b;
    public static final int title_leftButton_margin = 0x7f08000c;
    public static final int title_leftButton_padding = 0x7f08000e;
    public static final int title_rightButton_padding = 0x7f08000d;
    public static final int title_textview_margin = 0x7f08000f;
    public static final int title_text_size = 0x7f080010;
    public static final int index_gallery_height = 0x7f080011;
    public static final int indicator_right_padding = 0x7f080012;
    public static final int padding_medium = 0x7f080027;
    public static final int margin_medium = 0x7f080026;
    public static final int indicator_corner_radius = 0x7f080013;
    public static final int indicator_internal_padding = 0x7f080014;
    public static final int cashier_img_width=0x7f08002d;//空间宽
    public static final int cashier_img_height=0x7f08002c;//空间高

    public static final int umeng_fb_item_content_size = 0x7f08002f;
    public static final int umeng_fb_item_height = 0x7f08002e;
    public static final int umeng_fb_item_time_size = 0x7f080030;
    public static final int umeng_fb_item_line_height = 0x7f080031;
    public static final int umeng_fb_spinner_padding_left = 0x7f080032;
    public static final int umeng_fb_record_btn_text_size = 0x7f080033;
    public static final int umeng_socialize_pad_window_height = 0x7f080035;
    public static final int umeng_socialize_pad_window_width = 0x7f080036;
  }
}
