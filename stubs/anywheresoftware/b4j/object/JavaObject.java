/* Stand-in for B4A's JavaObject library (anywheresoftware.b4j.object): JavaObject, calls by reflection. */
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Holds any object. When it holds a Class (InitializeStatic, or a module's class), fields and
 * methods are looked up as static members of that class.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The module's context: its activity, else its service or the application. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.service != null ? ba.service : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Constructor<?> best = null;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (accepts(c.getParameterTypes(), args) && (best == null || moreSpecific(c.getParameterTypes(), best.getParameterTypes())))
                best = c;
        if (best == null)
            throw new NoSuchMethodException("No constructor of " + className + " accepts " + argTypes(args));
        try {
            setObject(best.newInstance(args));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
        return this;
    }

    public Object GetField(String name) throws Exception {
        return field(name).get(target());
    }

    public void SetField(String name, Object value) throws Exception {
        field(name).set(target(), value);
    }

    /** Runs the (static or instance) method whose parameters accept args, boxing-aware. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Method m = method(name, args);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    private Class<?> type() {
        Object o = getObject();
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private Object target() {
        Object o = getObject();
        return o instanceof Class ? null : o;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            Field f;
            try {
                f = c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                continue;
            }
            if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isPublic(c.getModifiers()))
                f.setAccessible(true);
            return f;
        }
        throw new NoSuchFieldException(type().getName() + "." + name);
    }

    private Method method(String name, Object[] args) throws NoSuchMethodException {
        Method best = null;
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || !accepts(m.getParameterTypes(), args) || !usable(m))
                    continue;
                // an override found further up changes nothing: keep the first
                if (best == null || moreSpecific(m.getParameterTypes(), best.getParameterTypes())
                        && !moreSpecific(best.getParameterTypes(), m.getParameterTypes()))
                    best = m;
            }
        }
        if (best == null && getObject() instanceof Class) {
            // a method of the Class object itself (getName...)
            for (Method m : Class.class.getMethods())
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), args))
                    return m;
        }
        if (best == null)
            throw new NoSuchMethodException(type().getName() + "." + name + argTypes(args));
        if (!Modifier.isPublic(best.getModifiers()) || !Modifier.isPublic(best.getDeclaringClass().getModifiers())) {
            try {
                best.setAccessible(true);
            } catch (RuntimeException e) {
                // left as it is: invoke reports what cannot be reached
            }
        }
        return best;
    }

    /** A method that can be called on what this object holds: static ones on a class, all on an instance. */
    private boolean usable(Member m) {
        return !(getObject() instanceof Class) || Modifier.isStatic(m.getModifiers());
    }

    private static final HashMap<Class<?>, Class<?>> BOXES = new HashMap<Class<?>, Class<?>>();
    private static final String WIDENING = "byte short char int long float double";

    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (!accepts(types[i], args[i]))
                return false;
        return true;
    }

    /** Whether a parameter of type t takes a (as Method.invoke does: unboxing, then widening). */
    private static boolean accepts(Class<?> t, Object a) {
        if (a == null)
            return !t.isPrimitive();
        if (!t.isPrimitive())
            return t.isInstance(a);
        if (BOXES.get(t) == a.getClass())
            return true;
        for (java.util.Map.Entry<Class<?>, Class<?>> e : BOXES.entrySet())
            if (e.getValue() == a.getClass())
                return widens(e.getKey(), t);
        return false;
    }

    private static boolean widens(Class<?> from, Class<?> to) {
        if (from == boolean.class || to == boolean.class || to == char.class || to == short.class && from == char.class)
            return false;
        return WIDENING.indexOf(from.getName()) <= WIDENING.indexOf(to.getName());
    }

    private static boolean moreSpecific(Class<?>[] a, Class<?>[] b) {
        for (int i = 0; i < a.length; i++) {
            Class<?> x = a[i].isPrimitive() ? BOXES.get(a[i]) : a[i];
            Class<?> y = b[i].isPrimitive() ? BOXES.get(b[i]) : b[i];
            if (!y.isAssignableFrom(x))
                return false;
        }
        return true;
    }

    private static String argTypes(Object[] args) {
        StringBuilder sb = new StringBuilder("(");
        for (Object a : args)
            sb.append(sb.length() > 1 ? ", " : "").append(a == null ? "null" : a.getClass().getName());
        return sb.append(')').toString();
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception)
            return (Exception) t;
        if (t instanceof Error)
            throw (Error) t;
        return e;
    }
}
