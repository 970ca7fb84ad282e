/* Stand-in for the Hitex recycler library (wir.hitex.recycler): the RelativeLayout that holds one list item. */
package wir.hitex.recycler;

import android.widget.RelativeLayout;

import anywheresoftware.b4a.objects.ViewWrapper;

public class HiRelativeLayout extends ViewWrapper<RelativeLayout> {
}
