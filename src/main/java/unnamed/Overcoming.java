/*
 * Relation whose text wraps the first cell, either itself or its name, in fixed overcoming
 * wording.
 */
package unnamed;

public final class Overcoming extends Relation {
	
	public Overcoming(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	public final String toString() {
		return "被" + this.first + "克";
	}

	@Override
	public final String describe() {
		return "被" + this.getFirstName() + "克";
	}
}
