/*
 * Stand-in for the design-library TabLayout of the AppCompat B4A library (de.amberhome.objects):
 * android.support.design is not available, so the tabs are views in a horizontal LinearLayout.
 * SetViewPager ties them to a ViewPager: one tab per page titled from the adapter, a click on a
 * tab shows its page, and the selected tab follows the pager.
 */
package de.amberhome.objects;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class TabLayoutWrapper extends ViewWrapper<LinearLayout> {
    /** The row of tabs; it keeps its pager binding so that any wrapper of it sees the same tabs. */
    static class TabStrip extends LinearLayout {
        private final Paint indicator = new Paint();
        private ViewPager pager;
        private PagerAdapter adapter;
        private int selected = -1;

        private final DataSetObserver pagesChanged = new DataSetObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        };
        private final ViewPager.OnPageChangeListener pageChanged = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        };
        private final ViewPager.OnAdapterChangeListener adapterChanged = new ViewPager.OnAdapterChangeListener() {
            public void onAdapterChanged(ViewPager vp, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                setAdapter(newAdapter);
            }
        };

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            // The indicator under the selected tab is always white here, while the design
            // library's TabLayout takes its default indicator colour from the theme's accent
            // colour.
            indicator.setColor(Color.WHITE);
        }

        void setPager(ViewPager vp) {
            if (pager != null) {
                pager.removeOnPageChangeListener(pageChanged);
                pager.removeOnAdapterChangeListener(adapterChanged);
            }
            pager = vp;
            if (vp != null) {
                vp.addOnPageChangeListener(pageChanged);
                vp.addOnAdapterChangeListener(adapterChanged);
            }
            setAdapter(vp == null ? null : vp.getAdapter());
        }

        private void setAdapter(PagerAdapter a) {
            if (adapter != null)
                adapter.unregisterDataSetObserver(pagesChanged);
            adapter = a;
            if (a != null)
                a.registerDataSetObserver(pagesChanged);
            populate();
        }

        /** One tab per page of the adapter. */
        void populate() {
            removeAllViews();
            selected = -1;
            if (adapter == null)
                return;
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(title == null ? "" : title);
            }
            if (getChildCount() > 0)
                mark(Math.min(pager.getCurrentItem(), getChildCount() - 1));
        }

        private void addTab(CharSequence title) {
            final FrameLayout tab = new FrameLayout(getContext());
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tab.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    select(indexOfChild(tab));
                }
            });
            addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }

        /** Selects the tab and shows its page. */
        void select(int index) {
            if (index < 0 || index >= getChildCount())
                return;
            mark(index);
            if (pager != null && pager.getCurrentItem() != index)
                pager.setCurrentItem(index);
        }

        /** Shows the tab as the selected one. */
        void mark(int index) {
            selected = index;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
                getChildAt(i).setAlpha(i == index ? 1f : 0.6f);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selected < 0 || selected >= getChildCount())
                return;
            View tab = getChildAt(selected);
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicator);
        }
    }

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new TabStrip(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    private TabStrip strip() {
        return (TabStrip) getObject();
    }

    public void SetViewPager(ViewPager pager) {
        strip().setPager(pager);
    }

    /** Puts view in place of the tab's content. */
    public void SetTabCustomView(int index, View view) {
        ViewGroup tab = (ViewGroup) getObject().getChildAt(index);
        tab.removeAllViews();
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        tab.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void RemoveAllTabs() {
        strip().removeAllViews();
        strip().selected = -1;
    }

    public void SelectTab(int index) {
        strip().select(index);
    }
}
