// Stand-in for the ads SDK's internal Volley-style HurlStack (plain: no job reaches it).
package androidx.datastore.preferences.protobuf;

public class i_2 {
}
