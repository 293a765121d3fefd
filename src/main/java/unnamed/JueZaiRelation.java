/*
 * Relation that Line.matches records when the line's element has its tomb one branch before the
 * other cell's branch; it prints as 绝在 plus the first cell.
 */
package unnamed;

public final class JueZaiRelation extends Relation {

	public JueZaiRelation(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	public String describe() {
		return "绝在" + getFirstName();
	}

	@Override
	public String toString() {
		return "绝在" + first;
	}
	
}
