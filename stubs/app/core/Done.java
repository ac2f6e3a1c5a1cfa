// Stand-in for kotlin.Unit (its single value).
package app.core;

public final class Done {
    public static final Done INSTANCE = new Done();
}
