package unnamed;

/**
 * Modeled after spirit kinds which consist of six names.
 */
public final class SpiritKind extends NamedCode

{

  private static final SpiritKind[] KINDS = new SpiritKind[] {
      new SpiritKind(0, "\u9752\u9f99"), //qinglong, i.e. azure dragon
      new SpiritKind(1, "\u6731\u96c0"), //zhuque, i.e. vermilion bird
      new SpiritKind(2, "\u52fe\u9648"), //gouchen
      new SpiritKind(3, "\u817e\u86c7"), //tengshe, i.e. soaring snake
      new SpiritKind(4, "\u767d\u864e"), //baihu, i.e. white tiger
      new SpiritKind(5, "\u7384\u6b66") //xuanwu, i.e. black tortoise
  };

  private SpiritKind(int code, String name)
  {
    super(code, name);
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
