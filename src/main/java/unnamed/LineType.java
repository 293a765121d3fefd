package unnamed;

/**
 * The kind of one line: 0 young yang, 1 young yin, 2 old yang and 3 old yin. The old kinds are
 * moving lines. Each kind is one shared instance.
 */
public final class LineType {

  public static final int YOUNG_YIN = 1;
  public static final int OLD_YANG = 2;
  public static final int OLD_YIN = 3;

  private static final String[] LABELS = { "\u2585\u2585\u2585\u2585\u2585\u3000",
      "\u2585\u2585\u3000\u2585\u2585\u3000", "\u2585\u2585\u2585\u2585\u2585\u25cb",
      "\u2585\u2585\u3000\u2585\u2585\u00d7" };

  /**
   * Indexed by state, so of returns the one shared instance per kind and identity comparison
   * holds. A state outside 0 to 3 throws ArrayIndexOutOfBoundsException.
   */
  private static final LineType[] KINDS = { new LineType(0), new LineType(YOUNG_YIN),
      new LineType(OLD_YANG), new LineType(OLD_YIN) };

  private final int state;

  private LineType(int state) {
    this.state = state;
  }

  public static LineType of(int state) {
    return KINDS[state];
  }

  public boolean isMoving() {
    // The old kinds are 2 and 3, so any state at or above OLD_YANG moves.
    return state >= OLD_YANG;
  }

  /**
   * @return the still kind of the same polarity.
   */
  public LineType normalized() {
    // state % 2 keeps the polarity: old yang 2 gives young yang 0, and old yin 3 gives young yin
    // 1.
    return KINDS[state % 2];
  }

  /**
   * @return the still kind of the other polarity, what a moving line changes into.
   */
  public LineType swapped() {
    // 1 - state % 2 flips the polarity: 2 gives 1, and 3 gives 0.
    return KINDS[1 - state % 2];
  }

  public String toBinary() {
    return String.valueOf(state);
  }

  public String getLabel() {
    return LABELS[state];
  }

  @Override
  public String toString() {
    return getLabel();
  }
}
