// Stand-in for media3 PlayerView's surface-sync helper as the shrinker left it (PlayerView.SurfaceSyncGroupCompatV34
// is private in the served library): only the field an app kind class's media3 branch sets. Nothing in the app
// makes one, so the branch never runs.
package androidx.media3.ui;

public class e_2 {
    public android.window.SurfaceSyncGroup a;
}
