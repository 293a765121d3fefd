/*
 * Heavenly stem with code 9 whose spirit is spirit kind 5.
 */
package unnamed;

public final class GuiStem extends HeavenlyStem {

	public GuiStem() {
		super(9, "癸");
		ElementFactory.create(1);
	}

	@Override
	public final SpiritKind getSpirit() {
		return SpiritKind.of(5);
	}
}
