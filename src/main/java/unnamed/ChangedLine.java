/*
 * A Line whose phase is always VARIABLE_MOMENT, whatever line type it is built with.
 */
package unnamed;

public final class ChangedLine extends Line {

	private final Phase phase = Phase.VARIABLE_MOMENT;

	public ChangedLine(int id, LineType type) {
		super(id, type);
	}

	@Override
	public final Phase getPhase() {
		return this.phase;
	}
}
