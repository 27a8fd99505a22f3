/*
 * Loads a legacy Glide module by class name through reflection. parseModule resolves the class,
 * calls its no-argument constructor and checks that the instance implements LegacyGlideModule.
 * Every failure becomes an unchecked exception that names the step that failed.
 */
package glide;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static LegacyGlideModule parseModule(String str) {
        Class cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiateException(cls, e);
            // throwInstantiateException always throws, so throw null is never reached; it only
            // lets the compiler see that module is assigned on every path.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiateException(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiateException(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiateException(cls, e);
            throw null;
        }
        if (!(module instanceof LegacyGlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (LegacyGlideModule) module;
    }

    // Always throws.
    public static void throwInstantiateException(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
