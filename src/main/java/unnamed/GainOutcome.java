package unnamed;

public final class GainOutcome extends ElementPair {

	public GainOutcome(Element branch, Element branch2) {
		super(branch, branch2);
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
