/* Stand-in for B4A's runtime (anywheresoftware.b4a): what every generated activity is, to the runtime. */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
