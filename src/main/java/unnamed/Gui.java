package unnamed;

public final class Gui extends HeavenlyStem {

	public Gui() {
		super(9, "癸");
		ElementFactory.create(1);
	}

	@Override
	public final SpiritKind getBranch() {
		return SpiritKind.of(5);
	}
}
