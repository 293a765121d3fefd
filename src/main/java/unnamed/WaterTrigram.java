package unnamed;

final class WaterTrigram extends Trigram {

	public WaterTrigram() {
		super(new Line2[] { Line2.of(Line2.STATE_ONE), Line2.of(0), Line2.of(Line2.STATE_ONE) });
	}

	@Override
	public final Branch getHexagram() {
		if (this.dirty) {
			return Branch.SHEN;
		}
		return Branch.YIN;
	}

	@Override
	public final int getIndex() {
		return 1;
	}

	@Override
	public final int getValue() {
		return 0;
	}

	@Override
	public final LifeStage getMeaning() {
		return new WaterStem();
	}
}
