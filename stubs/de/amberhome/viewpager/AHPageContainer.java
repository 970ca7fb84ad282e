/*
 * Stand-in for the AHViewPager B4A library (de.amberhome.viewpager): AHPageContainer, the
 * PagerAdapter that holds the pages' views and titles.
 */
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHPageContainer extends AbsObjectWrapper<AHPageContainer.PageAdapter> {
    public static class PageAdapter extends PagerAdapter {
        final ArrayList<View> pages = new ArrayList<View>();
        final ArrayList<String> titles = new ArrayList<String>();

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pages.get(position);
            if (v.getParent() instanceof ViewGroup)
                ((ViewGroup) v.getParent()).removeView(v);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            int i = pages.indexOf(object);
            return i < 0 ? POSITION_NONE : i;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void Initialize(BA ba) {
        setObject(new PageAdapter());
    }

    public void AddPage(View page, String title) {
        getObject().pages.add(page);
        getObject().titles.add(title);
        getObject().notifyDataSetChanged();
    }

    public void DeletePage(int index) {
        getObject().pages.remove(index);
        getObject().titles.remove(index);
        getObject().notifyDataSetChanged();
    }

    public int getCount() {
        return getObject().getCount();
    }
}
