/*
 * Stand-in for amberhome's navigation drawer library (de.amberhome.navdrawer), the drawer that the
 * code module mcode builds for the home screen: a navigation panel that slides over the content
 * from one side, above a shade that closes it when touched.
 */
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    private PanelWrapper shade, navigation;

    /** Builds the drawer over parent (the activity's layout), navWidth pixels wide, at gravity's side. */
    public void Initialize2(BA ba, String EventName, ViewGroup parent, int navWidth, int gravity) {
        int w = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int h = parent.getHeight() > 0 ? parent.getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
        shade = new PanelWrapper();
        shade.Initialize(ba, "");
        shade.getObject().setBackgroundColor(0x88000000);
        shade.getObject().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CloseDrawer();
            }
        });
        navigation = new PanelWrapper();
        navigation.Initialize(ba, "");
        navigation.getObject().setBackgroundColor(0xFFFFFFFF);
        navigation.getObject().setClickable(true);
        parent.addView(shade.getObject(), new BALayout.LayoutParams(0, 0, w, h));
        int left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? w - navWidth : 0;
        parent.addView(navigation.getObject(), new BALayout.LayoutParams(left, 0, navWidth, h));
        CloseDrawer();
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    public void OpenDrawer() {
        shade.getObject().bringToFront();
        navigation.getObject().bringToFront();
        shade.setVisible(true);
        navigation.setVisible(true);
    }

    public void CloseDrawer() {
        shade.setVisible(false);
        navigation.setVisible(false);
    }

    public boolean IsDrawerOpen() {
        return navigation.getVisible();
    }
}
