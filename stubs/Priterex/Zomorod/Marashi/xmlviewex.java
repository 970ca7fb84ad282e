/*
 * Stand-in for the XmlViewEx code module, which B4A compiles into the app's package: views from the
 * app's XML layout resources (inflated with LayoutInflater) and their children by id name.
 */
package Priterex.Zomorod.Marashi;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class xmlviewex {
    private static int resourceId(BA _ba, String _name, String _type) {
        int id = _ba.context.getResources().getIdentifier(_name, _type, BA.applicationContext.getPackageName());
        if (id == 0)
            throw new RuntimeException("No " + _type + " resource named " + _name);
        return id;
    }

public static String  _process_globals() throws Exception{
return "";
}
/** The view of the layout resource layoutName (res/layout/<layoutName>.xml). */
public static ConcreteViewWrapper  _inflatexmllayout(BA _ba,String _layoutname) throws Exception{
View v = LayoutInflater.from(_ba.context).inflate(resourceId(_ba, _layoutname, "layout"), null);
ConcreteViewWrapper w = new ConcreteViewWrapper();
w.setObject(v);
return w;
}
/** The child of parent whose id is @+id/<idName>. */
public static ConcreteViewWrapper  _findview(BA _ba,ConcreteViewWrapper _parent,String _idname) throws Exception{
View v = _parent.getObject().findViewById(resourceId(_ba, _idname, "id"));
if (v == null)
    throw new RuntimeException("No view with id " + _idname);
ConcreteViewWrapper w = new ConcreteViewWrapper();
w.setObject(v);
return w;
}
public static String  _setxmlviewtext(BA _ba,ConcreteViewWrapper _v,String _text) throws Exception{
((TextView) _v.getObject()).setText(_text);
return "";
}
public static String  _setxmlviewimage(BA _ba,ConcreteViewWrapper _v,anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd) throws Exception{
((ImageView) _v.getObject()).setImageDrawable(_bd.getObject());
return "";
}
}
