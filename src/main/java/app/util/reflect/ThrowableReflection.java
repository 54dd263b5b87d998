/*
 * Finds Throwable's single-argument addSuppressed once, at class initialization, by scanning
 * Throwable's public methods, and stores it in a static field that callers must null-check before
 * invoking.
 */
package app.util.reflect;

import java.lang.reflect.Method;

import checks.Checks;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    // Looks up Throwable.addSuppressed(Throwable); stays null where the runtime has no such method.
    static {
        Object success;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                success = null;
                break;
            }
            Method method = methods[i];
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Methods with any other parameter count map to null and never match; the first
                // match ends the scan.
                Class<?> it = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Checks.areEqual(it, Throwable.class)) {
                    success = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) success;
        for (Method other : methods) {
            if (Checks.areEqual(other.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
