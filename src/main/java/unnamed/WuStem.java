/*
 * Fixed heavenly stem with code 4 and label 戊, whose spirit is SpiritKind.of(2).
 */
package unnamed;

public final class WuStem extends HeavenlyStem {
	
	public WuStem() {
		super(4, "戊");
		ElementFactory.create(4);
	}

	@Override
	public SpiritKind getSpirit() {
		return SpiritKind.of(2);
	}

}
