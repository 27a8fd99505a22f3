// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only the
// members that a library branch of the app kind class app.iptv.callbacks.ActionRunnable2 uses. No app code posts
// that kind.
package androidx.camera.core.impl;

public class y_2 {
    public java.util.LinkedHashMap<String, a_2> b = new java.util.LinkedHashMap<>();

    public static class a_2 {
        public boolean e;
        public boolean f;
    }
}
