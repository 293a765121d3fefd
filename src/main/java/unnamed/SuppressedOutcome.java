package unnamed;

public final class SuppressedOutcome extends ElementPair {

	public SuppressedOutcome(Element branch, Element branch2) {
		super(branch, branch2);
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
