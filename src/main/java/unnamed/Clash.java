/*
 * A Relation whose describe text is built around the first cell's name.
 */
package unnamed;

public final class Clash extends Relation {

	public Clash(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	public final String describe() {
		return "被" + this.getFirstName() + "冲";
	}
}
