// Stand-in for a library internal that R8 renamed n0.y_2 in the built app (a text-layout scope of an
// unidentified library); only the members that the else branch of the app's kind class
// app.adbanner.DeferredAction reads. No app code builds that kind.
package n0;

public class y_2 {
    public Value a;
    public Object b;

    public static class Value {
        public Object value;
    }
}
