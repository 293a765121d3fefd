package unnamed;

final class EarthTrigram extends Trigram {

	public EarthTrigram() {
		super(new Line2[] { Line2.of(0), Line2.of(0), Line2.of(0) });
	}

	@Override
	public final Branch getBranch() {
		if (this.flagged) {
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
	public final Rule5 createRule() {
		return new Rule6();
	}
}
