package unnamed;

public final class WaterStem extends LifeStage {
	
	public WaterStem() {
		super(1, "水");
	}

	@Override
	public boolean matches(Branch spirit) {
		// Accepts only a branch whose code is 4; every other branch returns false.
		return spirit.code == 4;
	}

}
