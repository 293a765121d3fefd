/*
 * Relation whose text puts the first cell, either itself or its name, after fixed tomb wording.
 */
package unnamed;

public final class Tomb extends Relation {

	public Tomb(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	public final String toString() {
		return "墓在" + this.first;
	}

	@Override
	public final String describe() {
		return "墓在" + this.getFirstName();
	}
}
