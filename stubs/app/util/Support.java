// Stand-in for Kotlin's TypeIntrinsics arity check and kotlinx.coroutines' handleCoroutineException (plain).
package app.util;

import app.context.CallContext;
import app.screens.DeliveryException;

public final class Support {

    /**
     * Never throws here; TypeIntrinsics throws ClassCastException when the function has another
     * arity.
     */
    public static void checkArity(int arity, Object function) {
    }

    public static void reportError(CallContext context, DeliveryException error) {
    }
}
