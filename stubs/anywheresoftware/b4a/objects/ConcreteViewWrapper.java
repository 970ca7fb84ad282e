/* Stand-in for B4A's core library (anywheresoftware.b4a.objects): a wrapper of any view (B4A's View type). */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
