package unnamed;

final class XunTrigram extends Trigram {

	public XunTrigram() {
		// Array order: the first line is in state one, then two lines in state 0.
		super(new Line2[] { Line2.of(Line2.STATE_ONE),
				Line2.of(0), Line2.of(0) });
	}

	@Override
	public Branch getHexagram() {
		// The dirty flag selects between two fixed branches; no other state affects the result.
		if (dirty) {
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
		return Line2.STATE_ONE;
	}

	@Override
	public LifeStage getMeaning() {
		return new WoodElement();
	}

}
