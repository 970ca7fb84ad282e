/* Stand-in for agraham's Threading library for B4A (anywheresoftware.b4a.agraham.threading): Threading. */
package anywheresoftware.b4a.agraham.threading;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.BA;

public class Threading {
    private BA ba;
    private String eventName;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Runs the sub of module (a code module's class or a class instance) on a new thread. When it
     * ends, &lt;event&gt;_ended(endedOK As Boolean, error As String) is raised on the main thread.
     */
    public boolean Start(final Object module, String sub, final Object[] args) {
        Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
        final Method method = find(cls, "_" + sub.toLowerCase(BA.cul), args == null ? 0 : args.length);
        if (method == null)
            throw new RuntimeException("Sub " + sub + " was not found.");
        new Thread(new Runnable() {
            public void run() {
                String error = "";
                try {
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : module,
                            args == null ? new Object[0] : args);
                } catch (InvocationTargetException e) {
                    error = String.valueOf(e.getCause());
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                ba.raiseEventFromDifferentThread(Threading.this, null, 0, eventName + "_ended", false,
                        new Object[] {error.isEmpty(), error});
            }
        }).start();
        return true;
    }

    private static Method find(Class<?> cls, String name, int count) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == count) {
                    m.setAccessible(true);
                    return m;
                }
        return null;
    }
}
