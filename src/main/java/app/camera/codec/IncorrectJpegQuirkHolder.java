/*
 * Looks up IncorrectJpegMetadataQuirk from the given Quirks once, at construction, and keeps the
 * result in a public final field.
 */
package app.camera.codec;

import app.callbacks2.Quirks;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class IncorrectJpegQuirkHolder {

    public final IncorrectJpegMetadataQuirk incorrectJpegQuirk;

    public IncorrectJpegQuirkHolder(@NonNull Quirks quirks) {
        this.incorrectJpegQuirk = quirks.get(IncorrectJpegMetadataQuirk.class);
    }

}
