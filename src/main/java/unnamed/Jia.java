package unnamed;

public final class Jia extends HeavenlyStem {

	public Jia() {
		super(0, "甲");
		ElementFactory.create(2);
	}

	@Override
	public final SpiritKind getBranch() {
		return SpiritKind.of(0);
	}
}
