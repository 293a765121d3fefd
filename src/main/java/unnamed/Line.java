package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Line extends Term {

	private int code;
	private Branch state;
	/**
	 * Holds every relation recorded by matches, in the order it was accepted.
	 */
	private List children = new ArrayList(64);
	private Relative extra;
	private Line2 type;

	public Line() {
	}

	public Line(int code, Line2 type) {
		this();
		this.code = code;
		this.type = type;
	}

	public final int getCode() {
		return code;
	}

	@Override
	public final Branch getInner() {
		return state;
	}

	public final void setState(Branch spirit) {
		this.state = spirit;
	}

	public final Relative getExtra() {
		return extra;
	}

	public final void setExtra(Relative extra) {
		this.extra = extra;
	}

	public final Line2 getType() {
		return type;
	}

	public final boolean canFollow(Line value) {
		// Throws if the state has not been set on either line.
		return state.isHarmony(value.state);
	}

	public final boolean isMoving() {
		return type.isMixed();
	}

	public final boolean canPrecede(Line hexagramValue) {
		return state.isClash(hexagramValue.state);
	}

	@Override
	public final String toString() {
		// Null parts print as "null" if the extra or state has not been set.
		return type.getLabel() + extra + state;
	}

	public final Line transform() {
		// Only a moving line changes: its copy swaps the line type. The new line never copies
		// state or extra.
		if (type.isMixed()) {
			return new DefaultStateItem(this.code, type.swapped());
		} else {
			return new Line(this.code, this.type);
		}
	}

	@Override
	public ItemState getLeft() {
		if (type.isMixed()) {
			return ItemState.MOVING_MOMENT;
		} else {
			return ItemState.STILL_MOMENT;
		}
	}

	// records every relation the other cell has to this line
	@Override
	public final boolean matches(Element cell) {
		final Element other = cell;
		final Line self = this;
		// The other cell's phase must be shorter than this line's phase, otherwise the call
		// throws.
		if (!other.getLeft().isShorterThan(self.getLeft())) {
			throw new IllegalArgumentException();
		}
		{
			boolean accepted = false;
			LifeStage left = other.getOwner();
			LifeStage right = self.getOwner();
			Branch leftSpirit = other.getInner();
			Branch rightSpirit = self.getInner();
			// Clash and harmony exclude each other; at most one of them is recorded.
			if (leftSpirit.isClash(rightSpirit)) {
				self.accept(new Clash(other, self));
				accepted = true;
			} else if (leftSpirit.isHarmony(rightSpirit)) {
				self.accept(new ChainCheckItem(other, self));
				accepted = true;
			}
			// Generation is checked first, so overcoming is recorded only when generation does not
			// hold.
			if (left.generates(right)) {
				self.accept(new GainOutcome(other, self));
				accepted = true;
			} else if (left.overcomes(right)) {
				self.accept(new LossOutcome(other, self));
				accepted = true;
			}
			// The branch right after an element's tomb is where it is cut off (jue).
			if (right.matches(leftSpirit)) {
				self.accept(new SuppressedOutcome(other, self));
				accepted = true;
			} else if (right.matches(leftSpirit.offset(-1))) {
				self.accept(new JueZaiRelation(other, self));
				accepted = true;
			}
			return accepted;
		}
	}

	@Override
	public final LifeStage getOwner() {
		// The owner comes from the state, so it throws until setState has been called.
		return state.getElement();
	}

	@Override
	public final void accept(ElementPair relation) {
		this.children.add(relation);
	}

	public final String describeRelations() {
		StringBuffer buf = new StringBuffer();
		for (ElementPair child : (Iterable < ElementPair > ) this.children) {
			// Every description is followed by a comma, including the last; with no relations the
			// result is empty.
			buf.append(child.describe()).append(",");
		}
		return buf.toString();
	}

	@Override
	public final Iterator refresh() {
		return children.iterator();
	}
}
