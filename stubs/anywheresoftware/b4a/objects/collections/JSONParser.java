/* Stand-in for B4A's JSON library (anywheresoftware.b4a.objects.collections): JSONParser and JSONGenerator, over org.json. */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.ObjectWrapper;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** The next value, a JSON array: objects in it become Map.MyMap, arrays java.util.List. */
    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList((JSONArray) next(JSONArray.class)));
        return l;
    }

    /** The next value, a JSON object. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap((JSONObject) next(JSONObject.class)));
        return m;
    }

    private Object next(Class<?> expected) throws JSONException {
        if (tokener == null)
            throw new RuntimeException("JSONParser should first be initialized.");
        Object v = tokener.nextValue();
        if (!expected.isInstance(v))
            throw new JSONException("Expected a " + (expected == JSONArray.class ? "JSON array" : "JSON object")
                    + " but found: " + v);
        return v;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v);
        if (v instanceof JSONArray)
            return toList((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }

    private static Map.MyMap toMap(JSONObject o) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<Object>(a.length());
        for (int i = 0; i < a.length(); i++)
            l.add(convert(a.get(i)));
        return l;
    }

    /** Writes lists and maps as JSON text. */
    public static class JSONGenerator {
        private JSONArray array;

        /**
         * Only a list can be given in this stub, unlike B4A's JSONGenerator, whose Initialize also
         * takes a map.
         */
        public void Initialize2(List list) throws JSONException {
            array = toArray(list.getObject());
        }

        public String ToString() {
            if (array == null)
                throw new RuntimeException("JSONGenerator should first be initialized.");
            return array.toString();
        }

        private static Object toJson(Object v) throws JSONException {
            if (v instanceof ObjectWrapper)
                v = ((ObjectWrapper<?>) v).getObject();
            if (v instanceof java.util.Map)
                return toObject((java.util.Map<?, ?>) v);
            if (v instanceof java.util.List)
                return toArray((java.util.List<?>) v);
            if (v instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object o : (Object[]) v)
                    a.put(toJson(o));
                return a;
            }
            return v == null ? JSONObject.NULL : v;
        }

        private static JSONObject toObject(java.util.Map<?, ?> m) throws JSONException {
            JSONObject o = new JSONObject();
            for (java.util.Map.Entry<?, ?> e : m.entrySet())
                o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
            return o;
        }

        private static JSONArray toArray(java.util.List<?> l) throws JSONException {
            JSONArray a = new JSONArray();
            for (Object o : l)
                a.put(toJson(o));
            return a;
        }
    }
}
