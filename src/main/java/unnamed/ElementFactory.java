package unnamed;

public final class ElementFactory {

	private ElementFactory() {
	}

	public static Element create(int branchValue) {
		if (branchValue == 0) {
			return new MetalElement();
		} else if (branchValue == 1) {
			return new WaterElement();
		} else if (branchValue == 2) {
			return new WoodElement();
		} else if (branchValue == 3) {
			return new FireElement();
		} else if (branchValue == 4) {
			return new EarthElement();
		} else {
			throw new IllegalArgumentException("the value of five element is illegal");
		}
	}

}
