package unnamed;

/**
 * Palace index 5, lines young yang, young yin, young yang from the bottom. Its branches start at
 * MAO below and YOU above.
 */
final class LiTrigram extends Trigram {

	public LiTrigram() {
		super(new LineType[] { LineType.of(0), LineType.of(LineType.YOUNG_YIN), LineType.of(0) });
	}

	@Override
	public final Branch getBranch() {
		if (this.upper) {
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
		return LineType.YOUNG_YIN;
	}

	@Override
	public final Element getElement() {
		return new FireElement();
	}
}
