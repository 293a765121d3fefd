/*
 * A Relation whose initialize walks the relations held by the second cell and skips any whose
 * second cell has a shorter phase than its first. A Clash or a Harmony left over clears this
 * harmony's flag, and a flagged Clash also loses its own flag.
 */
package unnamed;

import java.util.Iterator;

public class Harmony extends Relation {

	public Harmony(Cell first, Cell second) {
		super(first, second);
	}

	@Override
	protected final void initialize() {
		super.initialize();
		Iterator iterator = this.second.iterator();

		while (iterator.hasNext()) {
			Relation relation = (Relation) iterator.next();
			if (relation.getSecond().getPhase().isShorterThan(relation.getFirst().getPhase())) {
				continue;
			}
			if (relation.getClass() == Clash.class) {
				if (relation.isFlagged()) {
					relation.clearFlag();
					this.clearFlag();
				} else {
					this.clearFlag();
				}
			} else if (relation.getClass() == Harmony.class) {
				this.clearFlag();
			}
		}

		// A harmony still flagged after the loop, from a VARIABLE_MOMENT cell to a cell outside
		// MOVING_MOMENT, is rejected.
		if (this.flagged && this.first.getPhase().getUnits() != 1 && this.first.getPhase().equals(Phase.VARIABLE_MOMENT) && !this.second.getPhase().equals(Phase.MOVING_MOMENT)) {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final String describe() {
		// Before initialize has run, the text falls back to the Relation description.
		if (this.initialized) {
			return "合于" + this.getFirstName();
		} else {
			return super.describe();
		}
	}
}
