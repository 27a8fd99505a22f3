/*
 * Holds one nullable reference to an active camera session, which stays null until it is set.
 */
package app.camera.control;

import androidx.annotation.Nullable;

import camera2.ActiveSession;

public final class ConfigHolder {

    @Nullable
    public ActiveSession session;
}
