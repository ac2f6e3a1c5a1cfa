// Stand-in for a library request value passed to FetchHolder's repository (plain: no job reaches it).
package request;

public final class TouchRequest {
}
