/*
 * Builds six fragments in a fixed order, puts them in a ViewPager, and treats every child of the
 * tab bar as a tab whose index is its page. Tapping a tab moves the pager. The pager's
 * page-selected callback recolours the tabs, so taps and swipes both keep the highlight in step.
 * The first highlight is set by calling onPageSelected(0) directly.
 */
package cn.quasalin.primarylexueassistant.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.main.adapter.FragmentViewPagerAdapter;
import cn.quasalin.primarylexueassistant.main.fragment.MainFragment;
import cn.quasalin.primarylexueassistant.main.fragment.MineFragment;
import cn.quasalin.primarylexueassistant.main.fragment.ShuaTiFragment;
import cn.quasalin.primarylexueassistant.main.fragment.XueXiFragment;
import cn.quasalin.primarylexueassistant.main.fragment.ZhuanTiFragment;
import cn.quasalin.primarylexueassistant.main.fragment.ZsdFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the six tabs in a pager, with a bottom bar whose labels switch pages.
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String TAG = "GuideActivity";

    public ViewPager viewPager;
    public TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        applyBlueNavigationBar();

        // This order is the page order. It must match the order of the children in ll_tabs,
        // because tab i selects page i.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new ZsdFragment());
        fragments.add(new ShuaTiFragment());
        fragments.add(new ZhuanTiFragment());
        fragments.add(new XueXiFragment());
        fragments.add(new MineFragment());

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);

        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        // The tab count comes from the layout, not from the fragment list. Each child is cast to
        // TextView, so ll_tabs must hold only TextViews.
        tabs = new TextView[tabBar.getChildCount()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = (TextView) tabBar.getChildAt(i);
            tabs[i].setOnClickListener(this);
        }
        // Highlights the first tab at start, matching the pager's initial page 0.
        onPageSelected(0);
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by identity; only the tapped TextView can match.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Position 2, for example, turns tab 2 blueBackground and every other tab grayBlack.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.blueBackground : R.color.grayBlack));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
