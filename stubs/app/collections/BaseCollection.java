// Stand-in for kotlin.collections.AbstractCollection (hands on: extends it).
package app.collections;

import kotlin.collections.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
}
