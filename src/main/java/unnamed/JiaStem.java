/*
 * Heavenly stem with code 0 whose spirit is spirit kind 0.
 */
package unnamed;

public final class JiaStem extends HeavenlyStem {

	public JiaStem() {
		super(0, "甲");
		ElementFactory.create(2);
	}

	@Override
	public final SpiritKind getSpirit() {
		return SpiritKind.of(0);
	}
}
