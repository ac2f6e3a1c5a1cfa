// Stand-in for Kotlin's CollectionsKt contains and plus (contains hands on; plus plain).
package app.collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {

    public static boolean contains(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
