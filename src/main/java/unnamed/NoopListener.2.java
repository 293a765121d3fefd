package unnamed;

final class NoopListener implements ResultListener

{

  /**
   * Ignores every result.
   */
  @Override
  public final void onResult(CommandEvent evt)
  {}

}
