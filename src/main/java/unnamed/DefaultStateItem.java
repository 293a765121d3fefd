package unnamed;

public final class DefaultStateItem extends Line {

	private final ItemState defaultState = ItemState.VARIABLE_MOMENT;

	public DefaultStateItem(int id, Line2 line2) {
		super(id, line2);
	}

	@Override
	public final ItemState getLeft() {
		return this.defaultState;
	}
}
