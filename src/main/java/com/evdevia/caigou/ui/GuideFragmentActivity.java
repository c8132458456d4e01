/*
 * Pages through the three guide images in a ViewPager. Each page has an enter button, but only the
 * last page shows it. A tap on enter clears the first-start flag and stores the current version
 * name. It then opens HomeActivity, unless the screen came from settings, and finishes.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.base.BaseFragmentActivity;
import com.galvetor.lib.util.DeviceUtils;

/**
 * 引导界面: 首次启动或新版本时由Splash打开; 从设置打开时带 index=true, 看完返回设置.
 */
public class GuideFragmentActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * This array sets both the page count and the page order; adding an image adds a page and
     * moves the enter button to the new last page.
     */
    private static final int[] PAGES = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3 };

    private ViewPager guidePager;
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Defaults to false when the extra is absent, so any launch without it goes on to
        // HomeActivity.
        fromSettings = getIntent().getBooleanExtra("index", false);
        guidePager = (ViewPager) findViewById(R.id.vpGuide);
        guidePager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btEnter:
                UserPrefs.setFirstStart(context, false);
                UserPrefs.setOldVersionName(context, DeviceUtils.getVersionName(context));
                // When opened from settings, the activity only finishes, which returns to the
                // screen below it.
                if (!fromSettings) {
                    startPage(HomeActivity.class);
                }
                finish();
                break;
        }
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = getLayoutInflater().inflate(R.layout.fm_guide, container, false);
            ((ImageView) page.findViewById(R.id.ivGuide)).setImageResource(PAGES[position]);
            Button enterButton = (Button) page.findViewById(R.id.btEnter);
            // 最后一页才能进入
            enterButton.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            // Every page shares the activity as its listener; onClick reacts only to R.id.btEnter.
            enterButton.setOnClickListener(GuideFragmentActivity.this);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; without this, pages that scroll away
            // would pile up in the container.
            container.removeView((View) object);
        }
    }
}
