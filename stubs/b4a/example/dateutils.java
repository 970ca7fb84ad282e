/* Stand-in for B4X's DateUtils library (b4a.example.dateutils), a code module: its process globals only. */
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
