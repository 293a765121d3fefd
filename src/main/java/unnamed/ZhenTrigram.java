package unnamed;

final class ZhenTrigram extends Trigram {

	public ZhenTrigram() {
		// Lines are listed in array order: two in state one after a first line in state 0.
		super(new LineType[] { LineType.of(0),
				LineType.of(LineType.YOUNG_YIN), LineType.of(LineType.YOUNG_YIN)});
	}

	@Override
	public Branch getBranch() {
		// The upper flag selects between two fixed branches; no other state affects the result.
		if (upper) {
			return Branch.WU;
		} else {
			return Branch.ZI;
		}
	}

	@Override
	public int getIndex() {
		return 3;
	}

	@Override
	public int getValue() {
		return 0;
	}

	@Override
	public Element getElement() {
		return new WoodElement();
	}

}
