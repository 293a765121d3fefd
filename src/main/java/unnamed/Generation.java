/*
 * Relation whose text wraps the first cell, either itself or its name, in fixed generation
 * wording.
 */
package unnamed;

public final class Generation extends Relation {

	public Generation(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	public final String toString() {
		return "得" + this.first + "生";
	}

	@Override
	public final String describe() {
		return "得" + this.getFirstName() + "生";
	}
}
