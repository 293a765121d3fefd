/*
 * Fixed heavenly stem with code 2 and label 丙, whose spirit is SpiritKind.of(1).
 */
package unnamed;

public final class BingStem extends HeavenlyStem {
	
	public BingStem() {
		super(2, "丙");
		ElementFactory.create(3);
	}

	@Override
	public SpiritKind getSpirit() {
		return SpiritKind.of(1);
	}

}
