package unnamed;

/**
 * Modeled after spirit kinds which consist of six names.
 */
public final class SpiritKind extends NamedCode

{

  private static final SpiritKind[] KINDS = new SpiritKind[] {
      new SpiritKind("\u9752\u9f99"), //qinglong, i.e. azure dragon
      new SpiritKind("\u6731\u96c0"), //zhuque, i.e. vermilion bird
      new SpiritKind("\u52fe\u9648"), //gouchen
      new SpiritKind("\u817e\u86c7"), //tengshe, i.e. soaring snake
      new SpiritKind("\u767d\u864e"), //baihu, i.e. white tiger
      new SpiritKind("\u7384\u6b66") //xuanwu, i.e. black tortoise
  };

  private SpiritKind(String name)
  {
    super(0, name);
  }

  public static SpiritKind of(int i)
  {

    // The index must be 0 to 5, otherwise the array access throws.
    return KINDS[i];
  }

  public final SpiritKind next(int stages)
  {
    // Steps forward around the six kinds and wraps. For example, code 4 with 3 stages gives (4 +
    // 3) % 6 = 1.
    return KINDS[(this.code + stages) % KINDS.length];
  }

}
