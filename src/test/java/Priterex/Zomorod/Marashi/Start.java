package Priterex.Zomorod.Marashi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs the app under Robolectric from its launcher, lets the splash pass and
 * prints what the home screen shows and the drawer's items.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AppHost host = AppHost.launch();
        act_main home = (act_main) host.top();
        System.out.println("== " + home.getClass().getSimpleName());
        System.out.println("title:      " + home._lbltitle.getText());
        System.out.println("rep:        " + home._lbln_visitor.getText() + " | " + home._lblc_visitor.getText());
        System.out.println("version:    " + home._lblver.getText());
        System.out.println("activation: " + home._lblvaziat0.getText() + " " + home._lblvaziat.getText());
        System.out.println("service:    http://" + mcode._url);
        for (int i = 0; i < mcode._lvmenu.getSize(); i++)
            System.out.println("drawer " + (i + 1) + ":   " + AppHost.drawerItem(i));
    }
}
