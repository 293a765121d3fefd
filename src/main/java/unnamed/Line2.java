package unnamed;

/**
 * The kind of one line: 0 young yang, 1 young yin, 2 old yang and 3 old yin. The old kinds are
 * moving lines. Each kind is one shared instance.
 */
public final class Line2 {

  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;
  public static final int STATE_THREE = 3;

  private static final String[] LABELS = { "\u2585\u2585\u2585\u2585\u2585\u3000",
      "\u2585\u2585\u3000\u2585\u2585\u3000", "\u2585\u2585\u2585\u2585\u2585\u25cb",
      "\u2585\u2585\u3000\u2585\u2585\u00d7" };

  private static final Line2[] KINDS = { new Line2(0), new Line2(STATE_ONE),
      new Line2(STATE_TWO), new Line2(STATE_THREE) };

  private final int state;

  private Line2(int state) {
    this.state = state;
  }

  public static Line2 of(int state) {
    return KINDS[state];
  }

  public boolean isMixed() {
    return state >= STATE_TWO;
  }

  /**
   * @return the still kind of the same polarity.
   */
  public Line2 normalized() {
    return KINDS[state % 2];
  }

  /**
   * @return the still kind of the other polarity, what a moving line changes into.
   */
  public Line2 swapped() {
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
