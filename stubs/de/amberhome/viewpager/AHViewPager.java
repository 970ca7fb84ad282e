/*
 * Stand-in for the AHViewPager B4A library (de.amberhome.viewpager): AHViewPager, a ViewPager
 * showing an AHPageContainer's pages; raises <event>_PageChanged(Position).
 */
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ViewPager(ba.context));
        super.innerInitialize(ba, eventName, true);
        final ViewPager vp = getObject();
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ba.subExists(eventName + "_pagechanged"))
                    ba.raiseEvent(vp, eventName + "_pagechanged", position);
            }
        });
    }

    public void setPageContainer(AHPageContainer container) {
        getObject().setAdapter(container.getObject());
    }

    public int getCurrentPage() {
        return getObject().getCurrentItem();
    }

    public void setCurrentPage(int page) {
        getObject().setCurrentItem(page, false);
    }
}
