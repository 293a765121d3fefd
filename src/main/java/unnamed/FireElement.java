package unnamed;

/**
 * Is class for hold fire in ziping.
 * 
 */
public final class FireElement extends LifeStage {

  /**
   * Creates new instance of fire.
   */
  public FireElement() {
    super(3, "火");
  }

  /**
   * {@inheritDoc} Fire for xu.
   */
  @Override
  public final boolean matches(Branch branch) {
    // Only the branch with code 10 matches, and every other branch returns false.
    if (branch.getCode() == 10) {
      return true;
    }

    return false;
  }

}
