/*
 * Personal center screen: a profile header, three order-status shortcuts and a grid of menu
 * entries, each click opening another screen. Profile text comes from UserPrefs when
 * AppConstants.IS_DEBUG is true and is a login prompt otherwise; with it false, header and
 * shortcut clicks open LoginActivity and menu clicks other than settings call promptLogin.
 * refreshProfile runs from onFirstLoad and onResume while the fragment is visible, and each run
 * also starts loadOrderCounts in the background through runAsync. The menu is built once in
 * onCreateView from the MENU_ constants, which serve both as SparseArray keys and as the ids
 * compared in onItemClick.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CenterMenuAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.CenterMenuItem;
import com.evdevia.caigou.ui.AddressActivity;
import com.evdevia.caigou.ui.BlanceActivity;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.NoticeActivity;
import com.evdevia.caigou.ui.ProfileActivity;
import com.evdevia.caigou.ui.SettingActivity;
import com.evdevia.caigou.ui.SuggestionActivity;
import com.evdevia.caigou.ui.V2_BuyerOrderFragmentActivity;
import com.evdevia.caigou.ui.WantActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import org.apache.http.util.TextUtils;

/**
 * 个人中心页面
 * 
 * 
 */
public class CenterFragment extends MasterFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Menu ids 1 to 7: each is a CenterMenuItem id, its key in menuItems and the value onItemClick
     * matches against the clicked row id. They must stay distinct, since SparseArray.put with a
     * repeated key replaces the earlier entry.
     */
    public static final int MENU_ORDER = 1;
    public static final int MENU_ADDRESS = 2;
    public static final int MENU_SUGGESTION = 3;
    public static final int MENU_BALANCE = 4;
    public static final int MENU_WANT = 5;
    public static final int MENU_NOTICE = 6;
    public static final int MENU_SETTING = 7;

    public static CenterFragment newInstance() {
        return new CenterFragment();
    }

    /**
     * Keyed by MENU_ value; SparseArray keeps keys in ascending order, so its index order runs
     * from 1 to 7 whatever order put is called in.
     */
    SparseArray<CenterMenuItem> menuItems; // 菜单项目
    CenterMenuAdapter menuAdapter; // 菜单适配器

    /* 页面控件 */
    private LinearLayout profileLayout; // 个人信息
    private TextView nameView; // 名称
    private TextView mobileView; // 手机号
    private LinearLayout unpayedLayout; // 待付款
    /**
     * Package-private, unlike the layouts beside them, so classes in this package, such as the
     * callbacks handed this fragment, can reach these count views.
     */
    TextView unpayedCountView; // 待付款数量
    private LinearLayout unshippedLayout; // 待发货
    TextView unshippedCountView; // 待发货数量
    private LinearLayout shippedLayout; // 待收货
    TextView shippedCountView; // 待收货数量
    private ScrollView scrollView;
    private GridView menuGrid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // 设置内容视图
        this.inflateContent(R.layout.fm_center);

        // 添加菜单
        this.menuGrid = (GridView) view.findViewById(R.id.gvMenu);
        // Menu clicks go to onItemClick, which switches on the row id rather than the position.
        this.menuGrid.setOnItemClickListener(this);

        // 绑定视图事件
        this.profileLayout = (LinearLayout) view.findViewById(R.id.llProfileTop);
        // The profile header and the three order shortcuts all share onClick, which tells them
        // apart by view id.
        this.profileLayout.setOnClickListener(this);
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.mobileView = (TextView) view.findViewById(R.id.tvMobile);

        this.unpayedCountView = (TextView) view.findViewById(R.id.tvUnpayed);
        this.unshippedCountView = (TextView) view.findViewById(R.id.tvUnshipped);
        this.shippedCountView = (TextView) view.findViewById(R.id.tvShipped);

        this.unpayedLayout = (LinearLayout) view.findViewById(R.id.llUnpayed);
        this.unpayedLayout.setOnClickListener(this);
        this.unshippedLayout = (LinearLayout) view.findViewById(R.id.llUnshipped);
        this.unshippedLayout.setOnClickListener(this);
        this.shippedLayout = (LinearLayout) view.findViewById(R.id.llShipped);
        this.shippedLayout.setOnClickListener(this);

        this.scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        // 隐藏导航条
        this.getTopBar().setVisibility(View.GONE);
        // The top bar is hidden and hideLoading is called at once, so the content panel shows
        // without a loading phase for the page itself.
        this.hideLoading();

        // 菜单
        this.initMenu();

        // Marked initialized before onFirstLoad so its isInitialized check passes; for a visible
        // fragment refreshProfile runs here and again in onResume, which follows onCreateView in
        // the lifecycle.
        setInitialized(true); // 设置已经初始化
        onFirstLoad(); // 首次加载

        // 返回视图
        return view;
    }

    @Override
    public void onClick(View view) {
        // Without IS_DEBUG every click handled here, whatever the view, opens LoginActivity.
        if (!AppConstants.IS_DEBUG) {
            startPage(LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.llProfileTop:
                    startPage(ProfileActivity.class);
                    break;

                case R.id.llUnpayed:
                    // The index extra is 1 for the unpaid shortcut, 2 for unshipped and 3 for
                    // shipped; the MENU_ORDER entry starts the same activity without it.
                    Bundle bundleUnpay = new Bundle();
                    bundleUnpay.putInt("index", 1);
                    startPageWithExtras(V2_BuyerOrderFragmentActivity.class, bundleUnpay);
                    break;

                case R.id.llUnshipped:
                    Bundle bundleShipped = new Bundle();
                    bundleShipped.putInt("index", 2);
                    startPageWithExtras(V2_BuyerOrderFragmentActivity.class, bundleShipped);
                    break;
                case R.id.llShipped:
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 3);
                    startPageWithExtras(V2_BuyerOrderFragmentActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // Needs both initialization and the user-visible hint, so a fragment created while not
        // visible refreshes only on a later onResume that finds the hint set.
        if (this.isInitialized() && this.getUserVisibleHint()) {
            this.refreshProfile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.getUserVisibleHint()) {
            this.refreshProfile();
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshProfile() {
        // With IS_DEBUG the name and phone come from UserPrefs and the phone row is hidden when
        // the stored value is empty; otherwise the phone is hidden and the name slot shows the
        // center_click_login text. Order counts load in both cases.
        if (AppConstants.IS_DEBUG) {
            this.nameView.setText(UserPrefs.getUna(this.context));
            if (TextUtils.isEmpty(UserPrefs.getMobile(this.context))) {
                this.mobileView.setVisibility(View.GONE);
            } else {
                this.mobileView.setVisibility(View.VISIBLE);
                this.mobileView.setText(UserPrefs.getMobile(this.context));
            }
        } else {
            this.mobileView.setVisibility(View.GONE);
            this.nameView.setText(R.string.center_click_login);
        }

        // 加载订单数量
        loadOrderCounts();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Settings opens even without IS_DEBUG; any other id then goes to promptLogin. Example: id
        // 7 always opens SettingActivity, while id 2 opens AddressActivity only with IS_DEBUG.
        // With IS_DEBUG, an id outside 1 to 7 matches no case and does nothing.
        if (AppConstants.IS_DEBUG || id == MENU_SETTING) {
            switch ((int) id) {
                case MENU_ORDER:
                    startPage(V2_BuyerOrderFragmentActivity.class);
                    break;
                case MENU_ADDRESS:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", true);
                    startPageWithExtras(AddressActivity.class, bundle);
                    break;
                case MENU_BALANCE:
                    startPage(BlanceActivity.class);
                    break;
                case MENU_SUGGESTION:
                    startPage(SuggestionActivity.class);
                    break;
                case MENU_SETTING:
                    startPage(SettingActivity.class);
                    break;
                case MENU_NOTICE:
                    startPage(NoticeActivity.class);
                    break;
                case MENU_WANT:
                    startPage(WantActivity.class);
                    break;
            }
        } else {
            promptLogin();
        }
    }

    /**
     * 初始化菜单
     */
    private void initMenu() {
        // Builds a new SparseArray and adapter on each call, so earlier item state is dropped;
        // onCreateView calls it once per view creation.
        this.menuItems = new SparseArray<CenterMenuItem>();

        CenterMenuItem orderItem = new CenterMenuItem();
        orderItem.setId(MENU_ORDER);
        orderItem.setIcoResId(R.drawable.bc_ico_order);
        orderItem.setName(getString(R.string.center_order));
        // Descriptions start from their format strings filled with 0, so counts read as zero until
        // updated; balance uses a fixed zero-amount text and the want entry reuses the setting
        // description string.
        orderItem.setDescription(String.format(getString(R.string.center_order_total), 0));

        CenterMenuItem addressItem = new CenterMenuItem();
        addressItem.setId(MENU_ADDRESS);
        addressItem.setIcoResId(R.drawable.bc_ico_address);
        addressItem.setName(getString(R.string.center_address));
        addressItem.setDescription(String.format(getString(R.string.center_address_total), 0));

        CenterMenuItem suggestionItem = new CenterMenuItem();
        suggestionItem.setId(MENU_SUGGESTION);
        suggestionItem.setIcoResId(R.drawable.main_menu_edit);
        suggestionItem.setName(getString(R.string.center_suggestion));
        suggestionItem.setDescription(String.format(getString(R.string.center_suggestion_total), 0));

        CenterMenuItem balanceItem = new CenterMenuItem();
        balanceItem.setId(MENU_BALANCE);
        balanceItem.setIcoResId(R.drawable.main_menu_blance);
        balanceItem.setName(getString(R.string.center_blance));
        balanceItem.setDescription("￥0.00元");

        CenterMenuItem settingItem = new CenterMenuItem();
        settingItem.setId(MENU_SETTING);
        settingItem.setIcoResId(R.drawable.main_menu_setup);
        settingItem.setName(getString(R.string.center_setting));
        settingItem.setDescription(getString(R.string.center_setting_total));

        CenterMenuItem wantItem = new CenterMenuItem();
        wantItem.setId(MENU_WANT);
        wantItem.setIcoResId(R.drawable.icon_xiadan_1);
        wantItem.setName(getString(R.string.center_want));
        wantItem.setDescription(getString(R.string.center_setting_total));

        CenterMenuItem noticeItem = new CenterMenuItem();
        noticeItem.setId(MENU_NOTICE);
        noticeItem.setIcoResId(R.drawable.icon_center_notice);
        noticeItem.setName(getString(R.string.center_notice));
        noticeItem.setDescription(String.format(getString(R.string.center_notice_total), 0));

        // 追加
        this.menuItems.put(orderItem.getId(), orderItem); // 订单管理
        // Put order differs from the MENU_ values, with want (5) before notice (6) before setting
        // (7), but the SparseArray sorts by key, so index order is order, address, suggestion,
        // balance, want, notice, setting.
        this.menuItems.put(addressItem.getId(), addressItem); // 收货地址
        this.menuItems.put(suggestionItem.getId(), suggestionItem); // 意见建议
        this.menuItems.put(balanceItem.getId(), balanceItem); // 账户余额
        this.menuItems.put(wantItem.getId(), wantItem); // 我要采购
        this.menuItems.put(noticeItem.getId(), noticeItem); // 系统消息
        this.menuItems.put(settingItem.getId(), settingItem); // 设置

        menuAdapter = new CenterMenuAdapter(this.context, this.menuItems); // 菜单适配器
        menuAdapter.setHighlightPosition(0);

        // 绑定适配器
        this.menuGrid.setAdapter(menuAdapter);
    }

    /**
     * 加载订单
     */
    private void loadOrderCounts() {
        // Each refresh creates a new loader and callbacks bound to this fragment and runs them
        // with force=false under the alert_msg_loading prompt; failures go to CenterErrorCallback.
        CenterLoader centerLoader = new CenterLoader(this); // 加载器
        CenterCallback centerCallback = new CenterCallback(this); // 结果回调
        CenterErrorCallback editCallback = new CenterErrorCallback(this); // 错误回调
        // 异步执行
        runAsync(centerLoader, centerCallback, editCallback, false, R.string.alert_msg_loading);
    }

}
