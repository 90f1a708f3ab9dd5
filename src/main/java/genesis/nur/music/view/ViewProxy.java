package genesis.nur.music.view;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * Stand-in for a detached view: every call does nothing and returns the type's default.
 */
public final class ViewProxy {

    private ViewProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> viewClass) {
        return (T) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass},
                (proxy, method, args) -> defaultValue(method.getReturnType()));
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        return Array.get(Array.newInstance(type, 1), 0);
    }
}
