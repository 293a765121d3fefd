package unnamed;

final class ZhenTrigram extends Trigram {

	public ZhenTrigram() {
		// Lines are listed in array order: two in state one after a first line in state 0.
		super(new Line2[] { Line2.of(0),
				Line2.of(Line2.STATE_ONE), Line2.of(Line2.STATE_ONE)});
	}

	@Override
	public Branch getHexagram() {
		// The dirty flag selects between two fixed branches; no other state affects the result.
		if (dirty) {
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
	public LifeStage getMeaning() {
		return new WoodElement();
	}

}
