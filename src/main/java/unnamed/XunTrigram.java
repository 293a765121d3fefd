package unnamed;

final class XunTrigram extends Trigram {

	public XunTrigram() {
		// Array order: the first line is in state one, then two lines in state 0.
		super(new LineType[] { LineType.of(LineType.YOUNG_YIN),
				LineType.of(0), LineType.of(0) });
	}

	@Override
	public Branch getBranch() {
		// The upper flag selects between two fixed branches; no other state affects the result.
		if (upper) {
			return Branch.WEI;
		} else {
			return Branch.CHOU;
		}
	}

	@Override
	public int getIndex() {
		return 4;
	}

	@Override
	public int getValue() {
		return LineType.YOUNG_YIN;
	}

	@Override
	public Element getElement() {
		return new WoodElement();
	}

}
