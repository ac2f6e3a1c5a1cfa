// Stand-in for kotlin.jvm.internal.Intrinsics under a short name; hands on to it.
package a7;

import kotlin.jvm.internal.Intrinsics;

public final class m0_2 {
    public static void l(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
