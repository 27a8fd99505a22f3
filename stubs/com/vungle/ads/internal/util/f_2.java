// Stand-in for an internal object-stream helper of the Vungle (Liftoff) Ads SDK (not served on Maven
// Central), named by app/cast/CastInitListener (a merged class that also implements its provider
// interface). It opens a plain ObjectInputStream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class f_2 {
    public interface a_2 {
        ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException;
    }

    public static ObjectInputStream a(InputStream stream) throws IOException {
        return new ObjectInputStream(stream);
    }
}
