/*
 * Maps a five-element code from 0 to 4 to a new instance of the matching element subclass; any
 * other code throws IllegalArgumentException.
 */
package unnamed;

public final class ElementFactory {

	private ElementFactory() {
	}

	public static Element create(int code) {
		if (code == 0) {
			return new MetalElement();
		} else if (code == 1) {
			return new WaterElement();
		} else if (code == 2) {
			return new WoodElement();
		} else if (code == 3) {
			return new FireElement();
		} else if (code == 4) {
			return new EarthElement();
		} else {
			throw new IllegalArgumentException("the value of five element is illegal");
		}
	}

}
