package com.evdevia.caigou;

public final class R {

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
    public static final class string {
        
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


}
