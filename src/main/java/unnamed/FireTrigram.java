package unnamed;

final class FireTrigram extends Trigram {

	public FireTrigram() {
		super(new Line2[] { Line2.of(0), Line2.of(Line2.STATE_ONE), Line2.of(0) });
	}

	@Override
	public final Branch getHexagram() {
		if (this.dirty) {
			return Branch.YOU;
		}
		return Branch.MAO;
	}

	@Override
	public final int getIndex() {
		return 5;
	}

	@Override
	public final int getValue() {
		return Line2.STATE_ONE;
	}

	@Override
	public final LifeStage getMeaning() {
		return new FireElement();
	}
}
