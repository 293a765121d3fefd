package unnamed;

/**
 * Is class for hold fire in ziping.
 * 
 */
public final class FireElement extends Element {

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
  public final boolean isTomb(Branch branch) {
    // Only XU matches, and every other branch returns false.
    if (branch.getCode() == Branch.XU.getCode()) {
      return true;
    }

    return false;
  }

}
