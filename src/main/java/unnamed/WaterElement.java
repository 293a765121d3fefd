package unnamed;

public final class WaterElement extends Element {
	
	public WaterElement() {
		super(1, "水");
	}

	@Override
	public boolean isTomb(Branch branch) {
		// Accepts only CHEN; every other branch returns false.
		return branch.code == Branch.CHEN.code;
	}

}
