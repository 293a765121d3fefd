/*
 * A result listener that ignores every result it receives.
 */
package unnamed;

final class NoOpListener implements ResultListener {

  NoOpListener() {
  }

  @Override
  public final void onResult(CommandEvent event) {
  }
}
