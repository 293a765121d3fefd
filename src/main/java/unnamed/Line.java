package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Line extends Term {

	private int code;
	private Branch branch;
	/**
	 * Holds every relation recorded by matches, in the order it was accepted.
	 */
	private List relations = new ArrayList(64);
	private Relative relative;
	private LineType type;

	public Line() {
	}

	public Line(int code, LineType type) {
		this();
		this.code = code;
		this.type = type;
	}

	public final int getCode() {
		return code;
	}

	@Override
	public final Branch getBranch() {
		return branch;
	}

	public final void setBranch(Branch branch) {
		this.branch = branch;
	}

	public final Relative getRelative() {
		return relative;
	}

	public final void setRelative(Relative relative) {
		this.relative = relative;
	}

	public final LineType getType() {
		return type;
	}

	public final boolean harmonizesWith(Line other) {
		// Throws if the branch has not been set on either line.
		return branch.isHarmony(other.branch);
	}

	public final boolean isMoving() {
		return type.isMoving();
	}

	public final boolean clashesWith(Line other) {
		return branch.isClash(other.branch);
	}

	@Override
	public final String toString() {
		// Null parts print as "null" if the relative or branch has not been set.
		return type.getLabel() + relative + branch;
	}

	public final Line transform() {
		// Only a moving line changes: its copy swaps the line type. The new line never copies
		// branch or relative.
		if (type.isMoving()) {
			return new ChangedLine(this.code, type.swapped());
		} else {
			return new Line(this.code, this.type);
		}
	}

	@Override
	public Phase getPhase() {
		if (type.isMoving()) {
			return Phase.MOVING_MOMENT;
		} else {
			return Phase.STILL_MOMENT;
		}
	}

	// records every relation the other cell has to this line
	@Override
	public final boolean matches(Cell other) {
		// The other cell's phase must be shorter than this line's phase, otherwise the call
		// throws.
		if (!other.getPhase().isShorterThan(this.getPhase())) {
			throw new IllegalArgumentException();
		}
		boolean accepted = false;
		Element left = other.getElement();
		Element right = this.getElement();
		Branch leftBranch = other.getBranch();
		Branch rightBranch = this.getBranch();
		// Clash and harmony exclude each other; at most one of them is recorded.
		if (leftBranch.isClash(rightBranch)) {
			this.accept(new Clash(other, this));
			accepted = true;
		} else if (leftBranch.isHarmony(rightBranch)) {
			this.accept(new Harmony(other, this));
			accepted = true;
		}
		// Generation is checked first, so overcoming is recorded only when generation does not
		// hold.
		if (left.generates(right)) {
			this.accept(new Generation(other, this));
			accepted = true;
		} else if (left.overcomes(right)) {
			this.accept(new Overcoming(other, this));
			accepted = true;
		}
		// The branch right after an element's tomb is where it is cut off (jue).
		if (right.isTomb(leftBranch)) {
			this.accept(new Tomb(other, this));
			accepted = true;
		} else if (right.isTomb(leftBranch.offset(-1))) {
			this.accept(new JueZaiRelation(other, this));
			accepted = true;
		}
		return accepted;
	}

	@Override
	public final Element getElement() {
		// The element comes from the branch, so it throws until setBranch has been called.
		return branch.getElement();
	}

	@Override
	public final void accept(Relation relation) {
		this.relations.add(relation);
	}

	public final String describeRelations() {
		StringBuffer buf = new StringBuffer();
		for (Relation child : (Iterable < Relation > ) this.relations) {
			// Every description is followed by a comma, including the last; with no relations the
			// result is empty.
			buf.append(child.describe()).append(",");
		}
		return buf.toString();
	}

	@Override
	public final Iterator iterator() {
		return relations.iterator();
	}
}
