// Stand-in for a library internal that R8 renamed q1.N_2 in the built app (a layout result of an
// unidentified library); only the members that the else branch of the app's kind class
// app.adbanner.DeferredAction reads. No app code builds that kind.
package q1;

public class N_2 {
    public Input a;

    public static class Input {
        public Object a;
    }
}
