package unnamed;

/**
 * The branch is hour of day like zi, chou, yin etc. It makes the main affirmation of MingLi.
 * 
 */
public final class Branch extends NamedCode {

  private final Element element;
  
  /**
   * Index i must hold the name of the branch with code i, because fromName maps a position here to
   * the same position in BRANCHES.
   */
  private static final String[] BRANCH_NAMES = new String[]{"子", "丑", "寅",
      "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

  /**
   * Zi.
   */
  public static final Branch ZI = new Branch(0, "子", ElementFactory
      .create(1));

  /**
   * Chou.
   */
  public static final Branch CHOU = new Branch(1, "丑", ElementFactory
      .create(4));

  /**
   * Yin.
   */
  public static final Branch YIN = new Branch(2, "寅", ElementFactory
      .create(2));

  /**
   * Mao.
   */
  public static final Branch MAO = new Branch(3, "卯", ElementFactory
      .create(2));

  /**
   * Chen.
   */
  public static final Branch CHEN = new Branch(4, "辰", ElementFactory
      .create(4));

  /**
   * Si.
   */
  public static final Branch SI = new Branch(5, "巳", ElementFactory
      .create(3));

  /**
   * Wu.
   */
  public static final Branch WU = new Branch(6, "午", ElementFactory
      .create(3));

  /**
   * Wei.
   */
  public static final Branch WEI = new Branch(7, "未", ElementFactory
      .create(4));

  /**
   * Shen.
   */
  public static final Branch SHEN = new Branch(8, "申", ElementFactory
      .create(0));

  /**
   * You.
   */
  public static final Branch YOU = new Branch(9, "酉", ElementFactory
      .create(0));

  /**
   * Xu.
   */
  public static final Branch XU = new Branch(10, "戌", ElementFactory
      .create(4));

  /**
   * Hai.
   */
  public static final Branch HAI = new Branch(11, "亥", ElementFactory
      .create(1));

  /**
   * Declared after the constants because static initializers run in textual order. Moving it above
   * them would fill the array with nulls.
   */
  private static final Branch[] BRANCHES = new Branch[]{ZI, CHOU, YIN,
      MAO, CHEN, SI, WU, WEI, SHEN, YOU, XU, HAI};

  /**
   * Creates the constant <code>Branch</code>.
   * 
   * @param no
   *                code of branch. It is sequenced with ZI is 0.
   * @param aName
   *                text name of branch
   * @param elem
   *                element that it belongs
   */
  private Branch(int no, String aName, Element elem) {
    super(no, aName);

    element = elem;
  }

  /**
   * Parses a branch object from its one-character name.
   * 
   * @param nameString
   *                The name of the branch.
   * @return The branch object, or <code>null</code> if no branch has the name.
   */
  public static Branch fromName(String nameString) {
    // Rejects anything but one character. A single character that matches no name returns null.
    if (nameString.length() != 1)
      throw new IllegalArgumentException(nameString + "  is illegal for the argument.");

    for (int i = 0; i < BRANCH_NAMES.length; i++) {
      if (nameString.equals(BRANCH_NAMES[i])) {
        return BRANCHES[i];
      }
    }

    return null;
  }

  /**
   * Finds the branch object from index.
   * 
   * @param indexValue The index of branches.
   * @return branch object
   */
  public static Branch fromIndex(final int indexValue) {
    // Wraps non-negative values, so 12 gives ZI. A negative index leaves a negative remainder and
    // the array access throws.
    return BRANCHES[indexValue % 12];
  }

  /**
   * Calculate next or former branch with offset cyclically.
   * 
   * @param offset
   *                if offset is great than 12, it will mod by 12
   * @return the branch for offset
   */
  public final Branch offset(final int offset) {
    // Wraps in both directions. For example, ZI with offset -2 or -14 gives 10, which is XU.
    int idx = Math.floorMod(this.code + offset, 12);

    return BRANCHES[idx];
  }

  /**
   * Concerned this branch is clash with another.
   * 
   * @param another
   *                another branch
   * @return <code>true</code> if clash
   */
  public final boolean isClash(Branch another) {
    // Clash means six apart, so ZI (0) clashes with WU (6). The test is symmetric because 6 + 6
    // wraps back modulo 12.
    if (another.getCode() == ((6 + this.code) % 12)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Whether the branch can match with another.
   * 
   * @param another
   *                the branch to match for
   * @return <code>true</code> if <code>another</code> is harmony.
   */
  public final boolean isHarmony(Branch another) {
    // Harmony means codes summing to 1 or 13. For example, ZI (0) with CHOU (1), and YIN (2) with
    // HAI (11).
    if (((another.getCode() + this.code) % 12) == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Gets the field <code>element</code>.
   * 
   * @return the element
   */
  public final Element getElement() {
    return element;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    // Shows the branch name followed directly by its element name, with no separator.
    return name + element.getName();
  }
}
