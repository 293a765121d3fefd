/*
 * Wood element with code 2, whose tomb test accepts only the WEI branch.
 */
package unnamed;

public final class WoodElement extends Element

{

  public WoodElement()
  {
    super(2, "\u6728");
  }

  @Override
  public final boolean isTomb(Branch branch)
  {
    // Matches only WEI.
    return branch.code == Branch.WEI.code;
  }

}
