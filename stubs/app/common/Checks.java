// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt; hands on to them.
package app.common;

import app.core.FailureResult;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }

    /**
     * Only this stub's FailureResult is recognised, so a kotlin.Result.Failure passed in is not
     * thrown here, unlike in kotlin's throwOnFailure.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            Checks.<RuntimeException>rethrow(((FailureResult) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
