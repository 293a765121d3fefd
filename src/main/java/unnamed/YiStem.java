package unnamed;

/**
 * 乙木
 */
public final class YiStem extends HeavenlyStem {
  public YiStem() {
    super(1, "乙");
    // ElementFactory.create is called only for its side effect; the result is dropped.
    ElementFactory.create(2);
  }

  @Override
  public final SpiritKind getSpirit() {
    return SpiritKind.of(0);
  }
}
