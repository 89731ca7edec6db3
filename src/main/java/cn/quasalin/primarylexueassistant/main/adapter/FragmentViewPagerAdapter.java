/*
 * Serves a caller-supplied list of fragments to a ViewPager through FragmentPagerAdapter, one page
 * per list entry. The list is kept by reference and must not be null, because getCount and getItem
 * read it directly.
 */
package cn.quasalin.primarylexueassistant.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
