/*
 * Stand-in for GreenDroid's page change listener (outside UI library, shrunk build, no registry serves it):
 * told the page that a PagedView shows.
 */
package greendroid.widget;

public interface p {

	void a(PagedView view, int page);
}
