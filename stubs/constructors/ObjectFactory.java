// Stand-in for Gson's ObjectConstructor.
package constructors;

public interface ObjectFactory {
    Object createEnumSet();
}
