/* Stand-in for GreenDroid (README): the action bar item types, each with the word its button shows. */
package greendroid.widget;

public enum e {
	LocateMyself("Locate");

	public final String label;

	e(String label) {
		this.label = label;
	}
}
