package unnamed;

final class DuiTrigram extends Trigram {

	public DuiTrigram() {
		// Array order: two lines in state 0, then the last line in state one.
		super(new LineType[] { LineType.of(0),
				LineType.of(0), LineType.of(LineType.YOUNG_YIN) });
	}

	@Override
	public Branch getBranch() {
		// The upper flag selects between two fixed branches; no other state affects the result.
		if (upper) {
			return Branch.HAI;
		} else {
			return Branch.SI;
		}
	}

	@Override
	public int getIndex() {
		return 7;
	}

	@Override
	public int getValue() {
		return LineType.YOUNG_YIN;
	}

	@Override
	public Element getElement() {
		return new MetalElement();
	}

}
