// Stand-in for a shrunk CameraX camera2 internal (a camera availability relay, package-private in the
// served library): only the field an app kind class's CameraX branch reads. Nothing in the app makes one.
package x;

public class p_2 {
    public static class a_2 {
        public android.hardware.camera2.CameraManager.AvailabilityCallback b;
    }
}
