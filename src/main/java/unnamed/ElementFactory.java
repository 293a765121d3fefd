package unnamed;

public final class ElementFactory {

	private ElementFactory() {
	}

	public static LifeStage create(int branchValue) {
		if (branchValue == 0) {
			return new MetalElement2();
		} else if (branchValue == 1) {
			return new WaterStem();
		} else if (branchValue == 2) {
			return new WoodElement();
		} else if (branchValue == 3) {
			return new FireElement();
		} else if (branchValue == 4) {
			return new EarthState();
		} else {
			throw new IllegalArgumentException("the value of five element is illegal");
		}
	}

}
