package messages.message.messanger.testing;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part before each test's Application is made: a new process. Robolectric runs the
 * tests of a class in one JVM, where the process lifecycle (a static singleton) would keep the
 * counts and state of the test before; here it starts over, as in a new process. Registered in
 * META-INF/services; AppSteps.startProcess then creates the manifest's providers, which attach it.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
            Class<?> type = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, sandbox);
            Object owner = field(type, "sInstance").get(null);
            field(type, "mStartedCounter").set(owner, 0);
            field(type, "mResumedCounter").set(owner, 0);
            field(type, "mPauseSent").set(owner, true);
            field(type, "mStopSent").set(owner, true);
            Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, sandbox);
            Constructor<?> make = registry.getConstructor(Class.forName("androidx.lifecycle.LifecycleOwner", true, sandbox));
            field(type, "mRegistry").set(owner, make.newInstance(owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
