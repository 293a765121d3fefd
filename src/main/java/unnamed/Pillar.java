package unnamed;

/**
 * The pillar class is data holding class for keeping a pillar information.
 * 
 *
 */
public final class Pillar {

  private HeavenlyStem stem;

  private Branch branch;
  private final Branch[] voidBranches = new Branch[2];

  private Pillar(HeavenlyStem heavenlyStem, Branch b) {
    this.stem = heavenlyStem;
    this.branch = b;

    // Offset is (11 + branch - stem) mod 12. For example, stem 0 and branch 0 give 11, so the
    // void branches are codes 10 and 11.
    int offsetValue = (11 + (this.branch.getCode()) - (this.stem.getCode())) % 12;

    this.voidBranches[0] = Branch.fromIndex(offsetValue - 1);
    this.voidBranches[1] = Branch.fromIndex(offsetValue);

  }

  /**
   * Leaves stem and branch null. toString then skips them, but equals and getBranchElement throw.
   */
  public Pillar() {
  }

  /**
   * Needs exactly two characters, stem then branch. An unknown branch name yields null, and the
   * constructor then throws.
   */
  public static Pillar parse(String name) {
    if (name.length() != 2) {
      throw new IllegalArgumentException(name
          + "  must like 甲子.");
    }

    return new Pillar(HeavenlyStem.fromName(name
        .substring(0, 1)), Branch.fromName(name.substring(1)));
  }

  /**
   * calculate next pillar from current and return new object.
   * 
   * @return the new pillar
   */
  public final Pillar next() {
    // Advances stem and branch together by one and returns a new pillar, leaving this one
    // unchanged.
    return new Pillar(this.stem.offset(1), this.branch.offset(1));
  }

  /**
   * Sets the field <code>branch</code>.
   * 
   * @param branch
   *                the branch to set
   */
  final void setBranch(Branch branch) {
    this.branch = branch;
  }

  /**
   * Getter of branch.
   * 
   * @return the branch.
   */
  public final Branch getBranch() {
    return this.branch;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean equals(Object another) {
    if (another == null) {
      return false;
    }

    if (another instanceof Pillar) {
      if (another == this) {
        return true;
      }

      Pillar other = (Pillar) another;

      if (other.branch.equals(this.branch) && other.stem.equals(this.stem)) {
        return true;
      }

    }

    return false;
  }

  /**
   * Equal pillars, same stem and branch, give the same hash code.
   */
  @Override
  public final int hashCode() {
    return 12 * this.stem.hashCode() + this.branch.hashCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    String strVal = "";

    if (this.stem != null) {
      strVal += this.stem.getName();
    }

    if (this.branch != null) {
      strVal += this.branch.getName();
    }

    return strVal;
  }

  /**
   * Gets the two void branches (旬空) of the pillar's decade.
   * 
   * @return the voidBranches property.
   */
  public final Branch[] getVoidBranches() {
    // Returns the internal array, so writes by callers change this pillar.
    return this.voidBranches;
  }

  /**
   * @return Returns the stem.
   */
  public final HeavenlyStem getStem() {
    return this.stem;
  }

  /**
   * Sets the stem.
   * 
   * @param stem
   *                The stem to set.
   */
  public final void setStem(HeavenlyStem stem) {
    this.stem = stem;
  }

  /**
   * Get branch element of pillar. For getting the Wu-Xing foundation of
   * pillar.
   * 
   * @return the element
   */
  public final Element getBranchElement() {
    return this.branch.getElement();
  }
}
