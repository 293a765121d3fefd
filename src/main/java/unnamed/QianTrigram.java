/*
 * The trigram at palace index 0, with three lines of state 0 and the metal element; its branch is
 * WU when upper and ZI otherwise.
 */
package unnamed;

final class QianTrigram extends Trigram {

	public QianTrigram() {
		super(new LineType[] { LineType.of(0), LineType.of(0), LineType.of(0) });
	}

	@Override
	public final Branch getBranch() {
		if (this.upper) {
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
	public final Element getElement() {
		return new MetalElement();
	}
}
