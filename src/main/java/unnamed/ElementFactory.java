package unnamed;

public final class ElementFactory {

	private ElementFactory() {
	}

	public static Rule5 create(int branchValue) {
		if (branchValue == 0) {
			return new Rule6();
		} else if (branchValue == 1) {
			return new Rule();
		} else if (branchValue == 2) {
			return new Rule4();
		} else if (branchValue == 3) {
			return new Rule2();
		} else if (branchValue == 4) {
			return new Rule3();
		} else {
			throw new IllegalArgumentException("the value of five element is illegal");
		}
	}

}
