package com.evdevia.caigou;

public final class R {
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

    public static final class drawable {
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

}
