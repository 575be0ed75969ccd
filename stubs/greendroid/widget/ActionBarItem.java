/* Stand-in for GreenDroid (README): the action bar item types, each with the word its button shows. */
package greendroid.widget;

public class ActionBarItem {

	public enum Type {
		LocateMyself("Locate");

		public final String label;

		Type(String label) {
			this.label = label;
		}
	}
}
