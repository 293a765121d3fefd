package unnamed;

final class EarthTrigram extends Trigram {

	public EarthTrigram() {
		super(new Line2[] { Line2.of(0), Line2.of(0), Line2.of(0) });
	}

	@Override
	public final Branch getHexagram() {
		if (this.dirty) {
			return Branch.WU;
		}
		return Branch.ZI;
	}

	@Override
	public final int getIndex() {
		return 0;
	}

	@Override
	public final int getValue() {
		return 0;
	}

	@Override
	public final LifeStage getMeaning() {
		return new MetalElement2();
	}
}
