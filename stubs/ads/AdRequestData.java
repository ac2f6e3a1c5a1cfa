// Stand-in for the ads SDK's AdRequest; payload is its internal request parcel (plain: no job reaches it).
package ads;

public class AdRequestData {
    public Object payload;
}
