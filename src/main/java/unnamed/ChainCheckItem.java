package unnamed;

import java.util.Iterator;

public class ChainCheckItem extends ElementPair {

	public ChainCheckItem(Element branch, Element branch2) {
		super(branch, branch2);
	}

	@Override
	protected final void initialize() {
		super.initialize();
		Iterator iterator = this.second.refresh();

		while (iterator.hasNext()) {
			ElementPair outcome2 = (ElementPair) iterator.next();
			Element outcome3 = outcome2.getFirst();
			if (outcome2.getSecond().getLeft().isShorterThan(outcome3.getLeft())) {
				continue;
			}
			if (outcome2.getClass() == Clash.class) {
				if (outcome2.isFlagged()) {
					outcome2.toggleFlag();
					this.toggleFlag();
				} else {
					this.toggleFlag();
				}
			} else if (outcome2.getClass() == ChainCheckItem.class) {
				this.toggleFlag();
			}
		}

		if (this.flagged && this.first.getLeft().getUnits() != 1 && this.first.getLeft().equals(ItemState.VARIABLE_MOMENT) && !this.second.getLeft().equals(ItemState.MOVING_MOMENT)) {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final String describe() {
		if (this.initialized) {
			return "合于" + this.getFirstName();
		} else {
			return super.describe();
		}
	}
}
