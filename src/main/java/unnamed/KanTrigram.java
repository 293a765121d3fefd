/*
 * The trigram at palace index 1, with lines YOUNG_YIN, 0, YOUNG_YIN from the bottom and the water
 * element; its branch is SHEN when upper and YIN otherwise.
 */
package unnamed;

final class KanTrigram extends Trigram {

	public KanTrigram() {
		super(new LineType[] { LineType.of(LineType.YOUNG_YIN), LineType.of(0), LineType.of(LineType.YOUNG_YIN) });
	}

	@Override
	public final Branch getBranch() {
		if (this.upper) {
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
	public final Element getElement() {
		return new WaterElement();
	}
}
