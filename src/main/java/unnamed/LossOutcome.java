package unnamed;

public final class LossOutcome extends ElementPair {
	
	public LossOutcome(Element branch, Element branch2) {
		super(branch, branch2);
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
