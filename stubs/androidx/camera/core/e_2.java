// Stand-in for an obfuscated CameraX internal (a captured frame) that the app's kind class app.pick.file.ArgRunnable
// (kind 0) passes on; it has no members the app uses. The app opens no camera, so nothing reaches it.
package androidx.camera.core;

public class e_2 {
}
