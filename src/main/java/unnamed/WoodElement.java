package unnamed;

public final class WoodElement extends LifeStage

{

  public WoodElement()
  {
    super(2, "\u6728");
  }

  @Override
  public final boolean matches(Branch branch)
  {
    // Matches only the branch whose code is 7.
    return branch.code == 7 ? true : false;
  }

}
