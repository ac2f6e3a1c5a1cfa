// Stand-in for Kotlin's CollectionsKt.addAll, source first (hands on).
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListOps {

    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
