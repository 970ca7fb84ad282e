/* Stand-in for the Hitex recycler library (wir.hitex.recycler): filtering a list of B4A Types by one field. */
package wir.hitex.recycler;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Hitex_Utils {
    /** The items of list whose public field fieldName passes the filter that is chosen next. */
    public Filter FilterSearchList(String fieldName, BA.IterableList list) {
        return new Filter(fieldName, list);
    }

    public static class Filter {
        private final String fieldName;
        private final BA.IterableList list;

        Filter(String fieldName, BA.IterableList list) {
            this.fieldName = fieldName;
            this.list = list;
        }

        /** A new list of the items whose field contains text (case ignored). */
        public List Contains(String text) {
            List result = new List();
            result.Initialize();
            String t = text.toLowerCase(BA.cul);
            for (int i = 0; i < list.getSize(); i++) {
                Object item = list.Get(i);
                try {
                    Field f = item.getClass().getField(fieldName);
                    if (String.valueOf(f.get(item)).toLowerCase(BA.cul).contains(t))
                        result.Add(item);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("No field " + fieldName + " in " + item.getClass().getSimpleName(), e);
                }
            }
            return result;
        }
    }
}
