package unnamed;

final class DuiTrigram extends Trigram {

	public DuiTrigram() {
		// Array order: two lines in state 0, then the last line in state one.
		super(new Line2[] { Line2.of(0),
				Line2.of(0), Line2.of(Line2.STATE_ONE) });
	}

	@Override
	public Branch getHexagram() {
		// The dirty flag selects between two fixed branches; no other state affects the result.
		if (dirty) {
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
		return Line2.STATE_ONE;
	}

	@Override
	public LifeStage getMeaning() {
		return new MetalElement2();
	}

}
