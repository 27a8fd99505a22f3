/*
 * Lets a module add its components to a Glide Registry.
 */
package glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
    void registerComponents(@NonNull Registry registry);
}
