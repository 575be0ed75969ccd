/* Stand-in for GreenDroid (README): the listener told the page that a PagedView shows. */
package greendroid.widget;

public interface p {

	void a(PagedView view, int page);
}
